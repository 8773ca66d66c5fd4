/*
 * Tests of Consola's screen layout and keyboard capture. Before each test System.out is redirected
 * to a buffer, and after each test it is restored. leerSalida turns line separators into "\n" and
 * empties the buffer, so each assertion sees only the output since the last read. The input is fed
 * from a fixed Scanner, so no keyboard is needed.
 */
package Presentacion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConsolaTest
{
    /**
     * The expected notice line that opens both the header and the end screen, leading spaces
     * included.
     */
    private static final String AVISO = "             Framework Consola | ORG - EJEMPLO | Versión 1.20230314";
    private static final String DIVISORIA = "-".repeat(80);

    private PrintStream salidaOriginal = System.out;
    private ByteArrayOutputStream salida = new ByteArrayOutputStream();
    /**
     * Built before the redirect, so anything the constructor prints goes to the real console and
     * not to the buffer.
     */
    private Consola consola = new Consola();

    @Before
    public void capturarSalida()
    {
        System.setOut(new PrintStream(salida, true, StandardCharsets.UTF_8));
    }

    @After
    public void restaurarSalida()
    {
        System.setOut(salidaOriginal);
    }

    private String leerSalida()
    {
        // Using "\n" keeps the expected strings the same on any OS. reset makes the next read
        // start empty.
        String r = salida.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
        salida.reset();
        return r;
    }

    @Test
    public void presentaEncabezadoLineasYFin()
    {
        consola.nombreAplicacion = "AGENDA";
        consola.seccionPrincipal = "";
        consola.seccionSecundaria = "Altas";
        consola.presentarEncabezado();
        // An empty seccionPrincipal adds no line. The 37 spaces before the 6-character "AGENDA"
        // and the 5-character "Altas" match centring in 80 columns by integer division: (80-6)/2 =
        // 37 and (80-5)/2 = 37. split with -1 keeps the trailing empty strings, so the two final
        // blank lines are checked.
        String[] tEsperado = { AVISO, DIVISORIA, " ".repeat(37) + "AGENDA", " ".repeat(37) + "Altas", DIVISORIA, "", "" };
        assertArrayEquals(tEsperado, leerSalida().split("\n", -1));

        consola.presentarRotulo("Nombre: ");
        consola.presentarLinea("Ana");
        consola.presentarCierreSeccion();
        // presentarRotulo adds no newline, so "Ana" lands on the same line as the label.
        assertEquals("Nombre: Ana\n\n" + DIVISORIA + "\n\n\n\n", leerSalida());

        consola.presentarFin();
        // Here the section lines are replaced by "Fin". The 3-character "Fin" gets (80-3)/2 = 38
        // spaces.
        String[] tFin = { AVISO, DIVISORIA, " ".repeat(37) + "AGENDA", " ".repeat(38) + "Fin", DIVISORIA, "", "" };
        assertArrayEquals(tFin, leerSalida().split("\n", -1));
    }

    @Test
    public void capturaDatosTecleados()
    {
        // The empty line is the input that presentarPausa will consume.
        consola.scanner = new Scanner("Ana\n30\n1.65\ntrue\n\nresto\n");
        assertEquals("Ana", consola.capturarDatoCadena("Nombre: "));
        assertEquals(30, consola.capturarDatoEntero("Edad: "));
        assertEquals(1.65f, consola.capturarDatoFlotante("Altura: "), 0f);
        assertTrue(consola.capturarDatoBooleano("Activo: "));
        // The pause reads exactly the empty line, leaving "resto" for the next read. Each prompt
        // prints without a newline.
        consola.presentarPausa();
        assertEquals("resto", consola.scanner.nextLine());
        assertEquals("Nombre: Edad: Altura: Activo: \nPulse ENTER para continuar...\n", leerSalida());
    }
}
