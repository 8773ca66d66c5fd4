/*
 * Holds one record as a single comma-joined string in cadena and reads its fields back by 1-based
 * position. Extraction counts commas one character at a time. The typed readers parse the
 * extracted text and fall back to 0, 0.0f or false when parsing fails.
 */
package Datos;

public class RegistroCsv {

    public String cadena;

    public RegistroCsv()
    {
        cadena = "";
    }

    public RegistroCsv(String pCadena)
    {
        cadena = pCadena;
    }

    /**
     * Each value is followed by a comma, so adding 7, "Ana" and true gives "7,Ana,true,".
     */
    public void agregarValor(String pValor)
    {
        cadena = cadena + pValor + ",";
    }

    public void agregarValor(int pValor)
    {
        cadena = cadena + pValor + ",";
    }

    public void agregarValor(float pValor)
    {
        cadena = cadena + pValor + ",";
    }

    public void agregarValor(boolean pValor)
    {
        cadena = cadena + pValor + ",";
    }

    /**
     * The field counter j starts at 1 and grows on each comma. Characters are copied only while j
     * equals pPosicion, and the loop ends once j passes it. For "7,Ana,true," at position 2, "Ana"
     * is copied, then j becomes 3 and the loop stops. A comma inside a value counts as a
     * separator.
     */
    public String extraerValorCadena(int pPosicion)
    {
        String rValor = "";
        int j = 1;
        for (int i = 0; i < cadena.length() && j <= pPosicion; i++)
        {
            if (cadena.substring(i, i + 1).compareTo(",") == 0)
            {
                j++;
            }
            else
            {
                if (j == pPosicion)
                {
                    rValor = rValor + cadena.substring(i, i + 1);
                }
            }
        }
        return rValor;
    }

    /**
     * Yields 0 both for a stored 0 and for text that is not a valid integer.
     */
    public int extraerValorEntero(int pPosicion)
    {
        int rValor;
        try
        {
            rValor = Integer.parseInt(extraerValorCadena(pPosicion));
        }
        catch (Exception e)
        {
            rValor = 0;
        }
        return rValor;
    }

    public float extraerValorFlotante(int pPosicion)
    {
        float rValor;
        try
        {
            rValor = Float.parseFloat(extraerValorCadena(pPosicion));
        }
        catch (Exception e)
        {
            rValor = 0.0f;
        }
        return rValor;
    }

    public boolean extraerValorBooleano(int pPosicion)
    {
        boolean rValor;
        try
        {
            // Boolean.parseBoolean does not throw; any text other than "true", in any case, gives
            // false.
            rValor = Boolean.parseBoolean(extraerValorCadena(pPosicion));
        }
        catch (Exception e)
        {
            rValor = false;
        }
        return rValor;
    }

    public boolean comprobarValorPosicion(String pValor, int pPosicion)
    {
        boolean rValorPosicion = (pValor.compareToIgnoreCase(extraerValorCadena(pPosicion)) == 0);
        return rValorPosicion;
    }

    public boolean comprobarValorPosicion(int pValor, int pPosicion)
    {
        boolean rValorPosicion = (String.valueOf(pValor).compareToIgnoreCase(extraerValorCadena(pPosicion)) == 0);
        return rValorPosicion;
    }

    public boolean comprobarValorPosicion(float pValor, int pPosicion)
    {
        boolean rValorPosicion = (String.valueOf(pValor).compareToIgnoreCase(extraerValorCadena(pPosicion)) == 0);
        return rValorPosicion;
    }

    public boolean comprobarValorPosicion(boolean pValor, int pPosicion)
    {
        boolean rValorPosicion = (String.valueOf(pValor).compareToIgnoreCase(extraerValorCadena(pPosicion)) == 0);
        return rValorPosicion;
    }
}
