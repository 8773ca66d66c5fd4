/*
 * Keeps records as a singly linked chain of CpnRegistroCsv nodes that starts at primero and is
 * joined through each node's siguiente field. Nodes are added at the tail and looked up by 1-based
 * position, and every walk starts again from the head.
 */
package Datos;

public class CpsRegistrosCsv {

    private CpnRegistroCsv primero = null;

    public int contar()
    {
        int rRegistros = 0;
        CpnRegistroCsv actual = primero;
        while (actual != null)
        {
            actual = actual.siguiente;
            rRegistros++;
        }
        return rRegistros;
    }

    /**
     * Walks to the tail on every call; the node is linked as given, so any nodes already chained
     * after it join the list too.
     */
    public void incluir(CpnRegistroCsv pCpnRegistroCsv)
    {
        CpnRegistroCsv ultimo = primero;
        if (ultimo != null)
        {
            while (ultimo.siguiente != null)
            {
                ultimo = ultimo.siguiente;
            }
            ultimo.siguiente = pCpnRegistroCsv;
        }
        else
        {
            primero = pCpnRegistroCsv;
        }
    }

    public CpnRegistroCsv recuperar(int pPosicion)
    {
        CpnRegistroCsv rRegistroCsv;
        // Positions are 1-based. Zero, a negative number or a value past the count returns a fresh
        // empty node instead of null; for example, recuperar(3) on two nodes.
        if (pPosicion > 0 && pPosicion <= this.contar())
        {
            rRegistroCsv = primero;
            int i = 1;
            while (i < pPosicion)
            {
                rRegistroCsv = rRegistroCsv.siguiente;
                i++;
            }
        }
        else
        {
            rRegistroCsv = new CpnRegistroCsv();
        }
        return rRegistroCsv;
    }
}
