/*
 * Unit tests of RegistroCsv and CpsRegistrosCsv. crearRegistro builds the record 1, "Ana", 30,
 * 1.65f, true, so positions 1 to 5 hold those values. The tests check how the text is composed and
 * how values are read by 1-based position. They also check the default values for non-numeric or
 * out-of-range positions, comparison that ignores case, and list access in the order items were
 * added.
 */
package Datos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegistroCsvTest
{
    private RegistroCsv crearRegistro()
    {
        RegistroCsv r = new RegistroCsv();
        r.agregarValor(1);
        r.agregarValor("Ana");
        r.agregarValor(30);
        r.agregarValor(1.65f);
        r.agregarValor(true);
        return r;
    }

    @Test
    public void componeYLeeValores()
    {
        RegistroCsv tRegistro = crearRegistro();
        // Every value is followed by a comma, including the last one.
        assertEquals("1,Ana,30,1.65,true,", tRegistro.cadena);
        assertEquals(1, tRegistro.extraerValorEntero(1));
        assertEquals("Ana", tRegistro.extraerValorCadena(2));
        assertEquals(30, tRegistro.extraerValorEntero(3));
        assertEquals(1.65f, tRegistro.extraerValorFlotante(4), 0f);
        assertTrue(tRegistro.extraerValorBooleano(5));
    }

    @Test
    public void valorNoNumericoOAusenteDaCero()
    {
        RegistroCsv tRegistro = crearRegistro();
        // Position 2 holds "Ana", which is not numeric, so reading it as a number gives 0 instead
        // of throwing. Position 6 is past the five values and gives 0 or "".
        assertEquals(0, tRegistro.extraerValorEntero(2));
        assertEquals(0f, tRegistro.extraerValorFlotante(2), 0f);
        assertEquals(0, tRegistro.extraerValorEntero(6));
        assertEquals(0f, tRegistro.extraerValorFlotante(6), 0f);
        assertEquals("", tRegistro.extraerValorCadena(6));
    }

    @Test
    public void comprobarValorIgnoraMayusculas()
    {
        RegistroCsv tRegistro = crearRegistro();
        // "ANA" matches "Ana" ignoring case. "Ana" at position 3 is compared with "30", so the
        // result is false.
        assertTrue(tRegistro.comprobarValorPosicion("ANA", 2));
        assertFalse(tRegistro.comprobarValorPosicion("Ana", 3));
        assertTrue(tRegistro.comprobarValorPosicion(30, 3));
        assertTrue(tRegistro.comprobarValorPosicion(1.65f, 4));
        assertTrue(tRegistro.comprobarValorPosicion(true, 5));
    }

    @Test
    public void listaRecuperaEnOrdenDeInclusion()
    {
        CpsRegistrosCsv tLista = new CpsRegistrosCsv();
        CpnRegistroCsv tPrimero = new CpnRegistroCsv("1,Ana,");
        CpnRegistroCsv tSegundo = new CpnRegistroCsv("2,Luis,");
        CpnRegistroCsv tTercero = new CpnRegistroCsv("3,Eva,");
        tLista.incluir(tPrimero);
        tLista.incluir(tSegundo);
        tLista.incluir(tTercero);
        assertEquals(3, tLista.contar());
        // assertSame shows the list returns the same objects it was given, not copies.
        assertSame(tPrimero, tLista.recuperar(1));
        assertSame(tSegundo, tLista.recuperar(2));
        assertSame(tTercero, tLista.recuperar(3));
        // Indexes 0 and 4 fall outside 1..3 and give a record with an empty cadena instead of
        // throwing.
        assertEquals("", tLista.recuperar(0).cadena);
        assertEquals("", tLista.recuperar(4).cadena);
    }
}
