/*
 * Training menu with three buttons. Free training and routines open with the extra "modoAcceso"
 * set to Enum.ModoAcceso.Entrenamiento, and the warm-up list opens with no extras. Any failure
 * during setup goes to Navegacion.error.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;

import iio.Utiles.Enum;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

public class TrainYourselfEntrenar extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		try{
	        super.onCreate(savedInstanceState);
			Publicidad.iniciarPublicidad(this,R.id.idAdView);
	        
	        // The buttons below are looked up in this layout, so it must be set first.
	        setContentView(R.layout.entrenar);
	        
	        Navegacion.inicializarBotonCambioPantalla(R.id.btLibre,this,new TrainYourselfEntrenarLibre(),"modoAcceso",Enum.ModoAcceso.Entrenamiento);
	        Navegacion.inicializarBotonCambioPantalla(R.id.btRutina,this,new TrainYourselfGestionRutinas(),"modoAcceso",Enum.ModoAcceso.Entrenamiento);
	        Navegacion.inicializarBotonCambioPantalla(R.id.btCalentar,this,new TrainYourselfCalentamiento());
		}
		catch(Exception e){
			Navegacion.error(this, e);
		}

	}


}
