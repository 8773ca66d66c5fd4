/*
 * A CSV record that doubles as a list node via siguiente.
 */
package Datos;

public class CpnRegistroCsv extends RegistroCsv {

    protected CpnRegistroCsv siguiente = null;

    public CpnRegistroCsv()
    {
    }

    public CpnRegistroCsv(String pCadena)
    {
        super(pCadena);
    }

}
