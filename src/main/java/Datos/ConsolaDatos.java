/*
 * Console subclass that shows the file notice when built; nada does nothing.
 */
package Datos;

import Presentacion.Consola;

public class ConsolaDatos extends Consola {

    public ConsolaDatos() 
    {
        presentarAvisoLegalArchivos();
    }
    
    public void nada()
    {
    }
}
