/*
 * A console program that reads one person's name, age, height and active flag and saves them to
 * the "agenda" file as a five-column CSV record, with a new integer id in front. It then lists
 * every stored record, prints how many there are, and looks one up by name. Prompting and printing
 * come from the inherited Consola helpers. ArchivoCsv handles all the file access.
 */
import Datos.ArchivoCsv;
import Datos.CpsRegistrosCsv;
import Datos.RegistroCsv;
import Presentacion.Consola;

public class Agenda extends Consola
{
    /**
     * Base name given to every ArchivoCsv call. The tests show the data is stored under this name
     * plus ".txt".
     */
    private String nombreArchivo = "agenda";

    public static void main(String[] pArgumentos)
    {
        Agenda tAgenda = new Agenda();
        tAgenda.ejecutar();
    }

    public void ejecutar()
    {
        // These inherited fields must be set before presentarEncabezado runs, because the header
        // is built from them.
        nombreAplicacion = "AGENDA";
        seccionPrincipal = "ALTA DE PERSONAS";
        seccionSecundaria = "Ejemplo de uso";
        presentarEncabezado();

        String tNombre = capturarDatoCadena("Nombre: ");
        int tEdad = capturarDatoEntero("Edad: ");
        float tAltura = capturarDatoFlotante("Altura: ");
        boolean tActivo = capturarDatoBooleano("Activo (true/false): ");

        ArchivoCsv tArchivo = new ArchivoCsv();
        RegistroCsv tRegistro = new RegistroCsv();
        // The id is fetched before the record is written. The tests show it is 1 for a missing
        // file and 4 after three records. The order of the agregarValor calls fixes the columns: 1
        // id, 2 name, 3 age, 4 height, 5 active.
        tRegistro.agregarValor(tArchivo.obtenerNuevoIdEntero(nombreArchivo));
        tRegistro.agregarValor(tNombre);
        tRegistro.agregarValor(tEdad);
        tRegistro.agregarValor(tAltura);
        tRegistro.agregarValor(tActivo);
        tArchivo.grabarRegistro(nombreArchivo, tRegistro);

        presentarLineaEnBlanco();
        CpsRegistrosCsv tRegistros = tArchivo.recuperarRegistros(nombreArchivo);
        // The collection is 1-based, so the loop runs from 1 to contar() inclusive.
        for (int i = 1; i <= tRegistros.contar(); i++)
        {
            presentarLinea(tRegistros.recuperar(i).cadena);
        }
        presentarLinea("Registros: " + tArchivo.contarRegistros(nombreArchivo));

        presentarLineaEnBlanco();
        String tBuscado = capturarDatoCadena("Nombre a buscar: ");
        // Column 2 is the name. The tests show matching ignores case and returns the first match
        // in file order.
        RegistroCsv tEncontrado = tArchivo.recuperarRegistro(nombreArchivo, tBuscado, 2);
        // No match is reported as a record with an empty cadena, not as null.
        if (tEncontrado.cadena.length() > 0)
        {
            presentarLinea("Encontrado: " + tEncontrado.cadena);
        }
        else
        {
            presentarLinea("No se ha encontrado ningún registro.");
        }

        presentarCierreSeccion();
        presentarFin();
    }
}
