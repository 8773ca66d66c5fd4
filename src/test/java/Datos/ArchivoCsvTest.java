/*
 * JUnit 4 tests of ArchivoCsv, run against a temporary folder. Before each test, grabarPersonas
 * builds the paths and writes three people through grabar, so every test starts with ids 1 to 3 in
 * that order. Two of the people, "Ana" and "ana", differ only in case. The tests check the written
 * lines, counts and lookups by value and column, and the order of retrieved lists. They also check
 * the empty results for a file that does not exist, and that the reader is closed after a search.
 */
package Datos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArchivoCsvTest
{
    /**
     * TemporaryFolder gives each test a fresh folder and deletes it afterwards, so records never
     * pile up across tests.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * The tests inspect this instance's fileReader after searches.
     */
    private ArchivoCsv archivo = new ArchivoCsv();
    private String nombreArchivo;
    private String inexistente;

    /**
     * The id must be requested before grabarRegistro, which keeps the ids consecutive. The order
     * of the added values sets the column positions that the search tests use: 2 name, 3 age, 4
     * height, 5 active.
     */
    private void grabar(String pNombre, int pEdad, float pAltura, boolean pActivo)
    {
        RegistroCsv tRegistro = new RegistroCsv();
        tRegistro.agregarValor(archivo.obtenerNuevoIdEntero(nombreArchivo));
        tRegistro.agregarValor(pNombre);
        tRegistro.agregarValor(pEdad);
        tRegistro.agregarValor(pAltura);
        tRegistro.agregarValor(pActivo);
        archivo.grabarRegistro(nombreArchivo, tRegistro);
    }

    @Before
    public void grabarPersonas()
    {
        // Names are passed without an extension, and the file on disk is the name plus ".txt".
        // "nadie" is never written, so that file never exists.
        nombreArchivo = carpeta.getRoot().getPath() + File.separator + "personas";
        inexistente = carpeta.getRoot().getPath() + File.separator + "nadie";
        grabar("Ana", 30, 1.65f, true);
        grabar("Luis", 40, 1.8f, false);
        grabar("ana", 25, 1.65f, true);
    }

    @Test
    public void grabaUnaLineaPorRegistroConIdNuevo() throws Exception
    {
        List<String> tLineas = Files.readAllLines(Paths.get(nombreArchivo + ".txt"));
        // Each line ends with a trailing comma, and 1.65f is written as "1.65".
        assertEquals(List.of("1,Ana,30,1.65,true,", "2,Luis,40,1.8,false,", "3,ana,25,1.65,true,"), tLineas);
        // After three records the next id is 4. Asking for it does not use it up, so the string
        // form also gives "4".
        assertEquals(4, archivo.obtenerNuevoIdEntero(nombreArchivo));
        assertEquals("4", archivo.obtenerNuevoIdCadena(nombreArchivo));

        // System.out is swapped for a buffer to capture the banner the constructor prints, then
        // restored at once so later output goes back to the console.
        PrintStream tSalidaOriginal = System.out;
        ByteArrayOutputStream tSalida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(tSalida, true, StandardCharsets.UTF_8));
        new ArchivoCsv();
        System.setOut(tSalidaOriginal);
        assertTrue(tSalida.toString(StandardCharsets.UTF_8).contains("Framework Archivos | ORG - EJEMPLO | Versión 1.20230314"));
    }

    @Test
    public void cuentaTodosOLosQueCoinciden()
    {
        assertEquals(3, archivo.contarRegistros(nombreArchivo));
        // "ANA" matches both "Ana" and "ana" in column 2, so matching ignores case. 1.65f matches
        // two rows in column 4, and false matches one row in column 5.
        assertEquals(2, archivo.contarRegistros(nombreArchivo, "ANA", 2));
        assertEquals(1, archivo.contarRegistros(nombreArchivo, 40, 3));
        assertEquals(2, archivo.contarRegistros(nombreArchivo, 1.65f, 4));
        assertEquals(1, archivo.contarRegistros(nombreArchivo, false, 5));
        assertEquals(0, archivo.contarRegistros(nombreArchivo, "Eva", 2));
        // ready() on a closed reader throws IOException, so this proves the count closed its
        // reader.
        assertThrows(IOException.class, archivo.fileReader::ready);
    }

    @Test
    public void recuperaElPrimeroQueCoincide()
    {
        // "aNa" matches rows 1 and 3, but row 1 comes back because it is first in the file.
        assertEquals("1,Ana,30,1.65,true,", archivo.recuperarRegistro(nombreArchivo, "aNa", 2).cadena);
        assertEquals("2,Luis,40,1.8,false,", archivo.recuperarRegistro(nombreArchivo, 40, 3).cadena);
        assertEquals("", archivo.recuperarRegistro(nombreArchivo, "Eva", 2).cadena);
        assertThrows(IOException.class, archivo.fileReader::ready);
    }

    @Test
    public void recuperaListasEnOrdenDelArchivo()
    {
        CpsRegistrosCsv tTodos = archivo.recuperarRegistros(nombreArchivo);
        assertEquals(3, tTodos.contar());
        assertEquals("2,Luis,40,1.8,false,", tTodos.recuperar(2).cadena);

        // Filtering column 5 for true keeps rows 1 and 3 in file order and skips Luis.
        CpsRegistrosCsv tActivos = archivo.recuperarRegistros(nombreArchivo, true, 5);
        assertEquals(2, tActivos.contar());
        assertEquals("1,Ana,30,1.65,true,", tActivos.recuperar(1).cadena);
        assertEquals("3,ana,25,1.65,true,", tActivos.recuperar(2).cadena);
    }

    @Test
    public void archivoInexistenteQuedaVacio()
    {
        // A missing file gives zero, an empty list, an empty record, and a first id of 1.
        assertEquals(0, archivo.contarRegistros(inexistente));
        assertEquals(0, archivo.recuperarRegistros(inexistente).contar());
        assertEquals("", archivo.recuperarRegistro(inexistente, "Ana", 2).cadena);
        assertEquals(1, archivo.obtenerNuevoIdEntero(inexistente));
    }
}
