/*
 * Builds the management menu screen: after the layout loads, two buttons are each handed to
 * Navegacion.inicializarBotonCambioPantalla with a target activity (the routine list or
 * TrainYourselfEntrenarLibre) and a "modoAcceso" extra set to Gestion.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;

import iio.Utiles.Enum;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

public class TrainYourselfGestion extends Activity {

	/**
	 * Creación de la actividad
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			Publicidad.iniciarPublicidad(this, R.id.idAdView);
			setContentView(R.layout.gestion);
			
			// Gestionar Rutinas
			Navegacion.inicializarBotonCambioPantalla( 
					R.id.btRutinas, this, 
					new TrainYourselfGestionRutinas(), 
					"modoAcceso", Enum.ModoAcceso.Gestion);
	
			// Gestionar ejercicios
			Navegacion.inicializarBotonCambioPantalla( 
					R.id.btEjercicios, this, 
					new TrainYourselfEntrenarLibre(), 
					"modoAcceso", Enum.ModoAcceso.Gestion);
		}
		catch( Exception e ){
			// Any exception raised while setting up ads, layout or buttons is passed to
			// Navegacion.error together with this activity.
			Navegacion.error(this, e);
		}							 						 
	}
}
