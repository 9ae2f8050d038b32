package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;

import iio.Utiles.Enum;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

/**
 * Tracking menu. Free training and routines are opened in mode 3 (tracking), and tracking by date
 * is opened with no extras.
 */
public class TrainYourselfSeguimiento extends Activity {

	/**
	 * Método que se ejecuta al crear la actividad
	 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	try{
    		  super.onCreate(savedInstanceState);
    		  Publicidad.iniciarPublicidad(this, R.id.idAdView);
	          setContentView(R.layout.seguimiento);
	          
	          //Cambio de pantalla para ir al entrenamiento libre
	          Navegacion.inicializarBotonCambioPantalla(R.id.btLibre, this, 
	        		  new TrainYourselfEntrenarLibre(), "modoAcceso", Enum.ModoAcceso.Seguimiento);

	          //Cambio de pantalla para ir a rutinas
	          Navegacion.inicializarBotonCambioPantalla(R.id.btRutina, this, 
	        		  new TrainYourselfGestionRutinas(), "modoAcceso", Enum.ModoAcceso.Seguimiento);
	          
	          //Cambio de pantalla para ir al seguimiento por fechas
	          Navegacion.inicializarBotonCambioPantalla(R.id.btFechas, this, 
	        		  new TrainYourselfSeguimientoFechas());
	          
    	}catch(Exception e){
			Navegacion.error(this, e);
    	}
    }
    
	
}
