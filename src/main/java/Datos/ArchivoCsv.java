/*
 * Stores and queries comma-separated records in plain text files, one record per line, with the
 * extension field appended to every file name. The counting and lookup methods open the file and
 * read it line by line through the shared reader fields. They compare the field at a 1-based
 * position with the given value, ignoring case. The int, float and boolean overloads turn their
 * value into text with String.valueOf and then call the String version. Writing appends one line
 * per record. Every I/O exception is swallowed, so callers get whatever was gathered before the
 * failure, or an empty result.
 */
package Datos;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

public class ArchivoCsv {
    
    /**
     * These reader and writer fields are shared by all methods and reassigned on each call, so
     * they only refer to the most recently opened file.
     */
    public FileReader fileReader = null;
    public BufferedReader bufferedReader = null;
    public FileWriter fileWriter = null;
    public PrintWriter printWriter = null;

    /**
     * Appended to every base name passed in, so "clientes" is read and written as "clientes.txt".
     */
    public String extension = ".txt";
    
    public ArchivoCsv()
    {
        // Al crearse, la consola presenta el aviso legal sobre archivos
        ConsolaDatos consola = new ConsolaDatos();
        // nada has an empty body, so the notice comes only from the ConsolaDatos constructor.
        consola.nada();
    }
    
    /**
     * Counts every line, blank ones included, because readLine returns null only at end of file; a
     * file that cannot be opened yields 0.
     */
    public int contarRegistros(String pNombreArchivo)
    {
        String tNombreArchivo = pNombreArchivo + extension;
        int rCantidadRegistros = 0;
        String tCadena;
        
        try 
        {
            fileReader = new FileReader(tNombreArchivo);
            bufferedReader = new BufferedReader(fileReader);
            do
            {
                tCadena = bufferedReader.readLine();
                if (tCadena != null)
                {
                    rCantidadRegistros++;
                }
            }
            while (tCadena != null);
            
            fileReader.close();
        } 
        
        catch (Exception e) 
        { }
        
        return rCantidadRegistros;
    }
    
    /**
     * Counts the lines whose field at pPosicion equals pValor, ignoring case; one RegistroCsv is
     * reused, and its cadena is overwritten by each line.
     */
    public int contarRegistros(String pNombreArchivo, String pValor, int pPosicion)
    {
        String tNombreArchivo = pNombreArchivo + extension;
        int rCantidadRegistros = 0;
        RegistroCsv tRegistro = new RegistroCsv();
        String tValor;
        
        try 
        {
            fileReader = new FileReader(tNombreArchivo);
            bufferedReader = new BufferedReader(fileReader);
            do
            {
                tRegistro.cadena = bufferedReader.readLine();
                if (tRegistro.cadena != null)
                {
                    // The field is extracted only for non-null lines, because extraerValorCadena
                    // reads the length of cadena.
                    tValor = tRegistro.extraerValorCadena(pPosicion);
                    if (tValor.compareToIgnoreCase(pValor) == 0)
                    {
                        rCantidadRegistros++;
                    }
                }
            }
            while (tRegistro.cadena != null);
            
            fileReader.close();
        } 
        
        catch (Exception e) 
        { }
        
        return rCantidadRegistros;
    }
    
    public int contarRegistros(String pNombreArchivo, int pValor, int pPosicion)
    {
        String tValor = String.valueOf(pValor);
        int rCantidadRegistros = contarRegistros(pNombreArchivo, tValor, pPosicion);
        return rCantidadRegistros;
    }
    
    /**
     * The match is against the String.valueOf text, so 2.5f matches a stored "2.5" but not "2.50".
     */
    public int contarRegistros(String pNombreArchivo, float pValor, int pPosicion)
    {
        String tValor = String.valueOf(pValor);
        int rCantidadRegistros = contarRegistros(pNombreArchivo, tValor, pPosicion);
        return rCantidadRegistros;
    }
    
    /**
     * Because the comparison ignores case, true matches both "true" and "TRUE" in the file.
     */
    public int contarRegistros(String pNombreArchivo, boolean pValor, int pPosicion)
    {
        String tValor = String.valueOf(pValor);
        int rCantidadRegistros = contarRegistros(pNombreArchivo, tValor, pPosicion);
        return rCantidadRegistros;
    }
    
    /**
     * The next id is the line count plus one: a file with 4 lines gives 5, and a missing file
     * gives 1.
     */
    public int obtenerNuevoIdEntero(String pNombreArchivo)
    {
        int rNuevoIdEntero = contarRegistros(pNombreArchivo) + 1;
        return rNuevoIdEntero;
    }
    
    public String obtenerNuevoIdCadena(String pNombreArchivo)
    {
        String rNuevoIdCadena = String.valueOf(obtenerNuevoIdEntero(pNombreArchivo));
        return rNuevoIdCadena;
    }
    
    /**
     * Opens in append mode, so existing lines are kept and a missing file is created; println ends
     * the record with a line separator.
     */
    public void grabarRegistro(String pNombreArchivo, RegistroCsv pRegistro)
    {
        String tNombreArchivo = pNombreArchivo + extension;
        
        try 
        {
            fileWriter = new FileWriter(tNombreArchivo, true);
            printWriter = new PrintWriter(fileWriter);
            printWriter.println(pRegistro.cadena);
            // Closing the FileWriter pushes the text written through the PrintWriter out to the
            // file.
            fileWriter.close();
        } 
        
        catch (Exception e) 
        { }
    }
    
    /**
     * Returns the first line whose field at pPosicion matches pValor, ignoring case. The loop
     * stops on a match or at end of file. At the end, the last object built is an empty
     * RegistroCsv, so an absent value returns an empty record rather than null. An unreadable file
     * returns an empty record through the catch.
     */
    public RegistroCsv recuperarRegistro(String pNombreArchivo, String pValor, int pPosicion)
    {
        String tNombreArchivo = pNombreArchivo + extension;
        RegistroCsv rRegistro;
        String tValor;
        String tCadena;
        
        try 
        {
            fileReader = new FileReader(tNombreArchivo);
            bufferedReader = new BufferedReader(fileReader);
            do
            {
                tCadena = bufferedReader.readLine();
                // At end of file an empty record is built so that extraerValorCadena still has a
                // string to scan.
                rRegistro = (tCadena != null) ? new RegistroCsv(tCadena) : new RegistroCsv();
                tValor = rRegistro.extraerValorCadena(pPosicion);
            }
            while (tCadena != null && tValor.compareToIgnoreCase(pValor) != 0);
            
            fileReader.close();
        } 
        
        catch (Exception e) 
        {
            rRegistro = new RegistroCsv();
        }
        
        return rRegistro;
    }
    
    public RegistroCsv recuperarRegistro(String pNombreArchivo, int pValor, int pPosicion)
    {
        String tValor = String.valueOf(pValor);
        RegistroCsv rRegistro = recuperarRegistro(pNombreArchivo, tValor, pPosicion);
        return rRegistro;
    }
    
    public RegistroCsv recuperarRegistro(String pNombreArchivo, float pValor, int pPosicion)
    {
        String tValor = String.valueOf(pValor);
        RegistroCsv rRegistro = recuperarRegistro(pNombreArchivo, tValor, pPosicion);
        return rRegistro;
    }
    
    public RegistroCsv recuperarRegistro(String pNombreArchivo, boolean pValor, int pPosicion)
    {
        String tValor = String.valueOf(pValor);
        RegistroCsv rRegistro = recuperarRegistro(pNombreArchivo, tValor, pPosicion);
        return rRegistro;
    }
    
    /**
     * Counts the lines first, then reopens the file and reads exactly that many. Each line is
     * wrapped in a CpnRegistroCsv node and appended to the result, so the nodes keep file order.
     */
    public CpsRegistrosCsv recuperarRegistros(String pNombreArchivo)
    {
        CpsRegistrosCsv rRegistros = new CpsRegistrosCsv();
        String tNombreArchivo = pNombreArchivo + extension;
        int cantidad = contarRegistros(pNombreArchivo);
        CpnRegistroCsv tRegistro;
        
        try 
        {
            fileReader = new FileReader(tNombreArchivo);
            bufferedReader = new BufferedReader(fileReader);
            for (int i = 0; i < cantidad; i++)
            {
                tRegistro = new CpnRegistroCsv(bufferedReader.readLine());
                rRegistros.incluir(tRegistro);
            }
            fileReader.close();
        }    
        catch (Exception e)
        { }
        
        return rRegistros;
    }
    
     public CpsRegistrosCsv recuperarRegistros(String pNombreArchivo, String pValor, int pPosicion)
    {
        CpsRegistrosCsv rRegistros = new CpsRegistrosCsv();
        String tNombreArchivo = pNombreArchivo + extension;
        int cantidad = contarRegistros(pNombreArchivo, pValor, pPosicion);
        CpnRegistroCsv tRegistro;
        
        try 
        {
            fileReader = new FileReader(tNombreArchivo);
            bufferedReader = new BufferedReader(fileReader);
            int i = 0;
            while (i < cantidad)
            {
                tRegistro = new CpnRegistroCsv(bufferedReader.readLine());
                if (tRegistro.comprobarValorPosicion(pValor, pPosicion) == true)
                {
                    rRegistros.incluir(tRegistro);
                    // i advances only on a match, because it counts collected records, not lines
                    // read.
                    i++;
                }
            }
            fileReader.close();
        }    
        catch (Exception e)
        { }
        
        return rRegistros;
    }
    
    public CpsRegistrosCsv recuperarRegistros(String pNombreArchivo, int pValor, int pPosicion)
    {
        String tValor = String.valueOf(pValor);
        CpsRegistrosCsv rRegistros = recuperarRegistros(pNombreArchivo, tValor, pPosicion);
        return rRegistros;
    }
    
    public CpsRegistrosCsv recuperarRegistros(String pNombreArchivo, float pValor, int pPosicion)
    {
        String tValor = String.valueOf(pValor);
        CpsRegistrosCsv rRegistros = recuperarRegistros(pNombreArchivo, tValor, pPosicion);
        return rRegistros;
    }
    
    public CpsRegistrosCsv recuperarRegistros(String pNombreArchivo, boolean pValor, int pPosicion)
    {
        String tValor = String.valueOf(pValor);
        CpsRegistrosCsv rRegistros = recuperarRegistros(pNombreArchivo, tValor, pPosicion);
        return rRegistros;
    }
}
