/*
 * Prints a fixed-width text console interface and reads typed values from standard input. Divider
 * lines, centered titles and a header are built from the protected text fields, which subclasses
 * can set before calling presentarEncabezado. Every prompt, pause and capture reads whole lines
 * from the one shared Scanner. presentarFin overwrites the section fields, so its header shows the
 * end message.
 */
package Presentacion;

import java.util.Scanner;

public class Consola
{
    /**
     * Each read takes a whole line, so prompts and pauses stay in step with what the user typed.
     */
    public Scanner scanner = new Scanner(System.in);

    protected String caracterLineaDivisoria = "-";
    /**
     * This width sets both the divider length and the space used for centering.
     */
    protected int cantidadCaracteresLinea = 80;

    protected String nombreAplicacion = "NOMBRE DE APLICACIÓN";
    protected String seccionPrincipal = "SECCIÓN PRINCIPAL";
    protected String seccionSecundaria = "Sección secundaria";
    protected String mensajePausa = "Pulse ENTER para continuar...";
    protected String mensajeFin = "Fin";

    private String avisoLegalConsola = "Framework Consola | ORG - EJEMPLO | Versión 1.20230314";
    private String avisoLegalArchivos = "Framework Archivos | ORG - EJEMPLO | Versión 1.20230314";
    protected void presentarLineaDivisoria()
    {
        for (int i = 0; i < cantidadCaracteresLinea ; i++)
        {
            System.out.print(caracterLineaDivisoria);
        }
        System.out.println();
    }

    protected void presentarRotuloCentrado(String pRotulo)
    {
        // For example, a 20-character label gets 80-20=60 spare columns, and 30 spaces are printed
        // before it; a label longer than 80 gives a negative count, the loop never runs, and the
        // label prints flush left.
        int tEspacios = cantidadCaracteresLinea - pRotulo.length();
        for (int i = 0; i < tEspacios / 2; i++)
        {
            System.out.print(" ");
        }
        System.out.println(pRotulo);
    }

    protected void presentarLineaEnBlanco()
    {
        System.out.println();
    }

    protected void presentarEncabezado()
    {
        presentarAvisoLegalConsola();
        presentarLineaDivisoria();
        // An empty field is skipped, so setting it to "" drops that title line from the header.
        if (nombreAplicacion.length() > 0)
        {
            presentarRotuloCentrado(nombreAplicacion);
        }
        if (seccionPrincipal.length() > 0)
        {
            presentarRotuloCentrado(seccionPrincipal);
        }
        if (seccionSecundaria.length() > 0)
        {
            presentarRotuloCentrado(seccionSecundaria);
        }

        presentarLineaDivisoria();
        presentarLineaEnBlanco();
    }

    protected void presentarRotulo(String pRotulo)
    {
        System.out.print(pRotulo);
    }

    protected void presentarLinea(String pLinea)
    {
        System.out.println(pLinea);
    }

    protected void presentarPausa()
    {
        presentarLineaEnBlanco();
        System.out.print(mensajePausa);
        scanner.nextLine();
        presentarLineaEnBlanco();
    }

    protected void presentarCierreSeccion()
    {
        presentarLineaEnBlanco();
        presentarLineaDivisoria();
        presentarLineaEnBlanco();
        presentarLineaEnBlanco();
        presentarLineaEnBlanco();
    }
    
    public void presentarFin()
    {
        // These fields stay changed, so any later header also shows mensajeFin and no secondary
        // section.
        seccionPrincipal = mensajeFin;
        seccionSecundaria = "";
        presentarEncabezado();
    }

    protected String capturarDatoCadena(String pRotulo)
    {
        // print keeps the cursor on the prompt line, so the answer is typed next to it.
        presentarRotulo(pRotulo);
        return scanner.nextLine();
    }
    protected int capturarDatoEntero(String pRotulo)
    {
        presentarRotulo(pRotulo);
        // Integer.parseInt does not trim, so blank input, spaces or non-digits throw
        // NumberFormatException.
        return Integer.parseInt(scanner.nextLine());
    }

    protected float capturarDatoFlotante(String pRotulo)
    {
        presentarRotulo(pRotulo);
        // Float.parseFloat trims surrounding whitespace but throws NumberFormatException on blank
        // or non-numeric text.
        return Float.parseFloat(scanner.nextLine()); 
    }

    protected boolean capturarDatoBooleano(String pRotulo)
    {
        presentarRotulo(pRotulo);
        // This returns true only for "true" in any letter case; every other input, including an
        // empty line, gives false rather than an error.
        return Boolean.parseBoolean(scanner.nextLine());
    }

    protected void presentarAvisoLegalConsola()
    {
        presentarRotuloCentrado(avisoLegalConsola);
    }

    protected void presentarAvisoLegalArchivos()
    {
        // presentarEncabezado does not call this, so callers must print it themselves.
        presentarRotuloCentrado(avisoLegalArchivos);
    }
}
