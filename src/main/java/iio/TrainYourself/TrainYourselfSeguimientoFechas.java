/*
 * Shows, for each of eight muscle groups, the most recent date on which any of its exercises was
 * trained. onCreate starts the ads, sets the layout, then calls actualizarUltimaVez once per
 * group. actualizarUltimaVez asks getFechaUltimaVez for the latest date and writes "group: date"
 * into that group's view. getFechaUltimaVez fills the shared lista field with the group's
 * exercises and keeps the newest date among each exercise's last training. Any exception during
 * setup is handed to Navegacion.error.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;

import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.Entrenamiento;
import iio.TrainYourself.Negocio.Musculo;
import iio.Utiles.Funciones;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;
import java.util.Date;

public class TrainYourselfSeguimientoFechas extends Activity {
	/**
	 * Overwritten on every getFechaUltimaVez call, so after onCreate it holds the exercises of the
	 * last group queried.
	 */
	private ArrayList<Ejercicio> lista = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	try {
    		super.onCreate(savedInstanceState);
    		Publicidad.iniciarPublicidad(this, R.id.idAdView);
    		// Vista
    		setContentView(R.layout.seguimiento_fechas);
			// Rellenamos los textos con la última vez que se hizo ejercicio
			actualizarUltimaVez("Abdominales", Musculo.ID_ABDOMINALES, R.id.txAbdominales);
			actualizarUltimaVez("Antebrazos", Musculo.ID_ANTEBRAZOS, R.id.txAntebrazos);
			actualizarUltimaVez("Biceps", Musculo.ID_BICEPS, R.id.txBiceps);
			actualizarUltimaVez("Espalda", Musculo.ID_ESPALDA, R.id.txEspalda);
			actualizarUltimaVez("Hombros", Musculo.ID_HOMBROS, R.id.txHombros);
			actualizarUltimaVez("Pectorales", Musculo.ID_PECTORALES, R.id.txPectorales);
			actualizarUltimaVez("Piernas", Musculo.ID_PIERNAS, R.id.txPiernas);
			actualizarUltimaVez("Triceps", Musculo.ID_TRICEPS, R.id.txTriceps);
    	}
    	catch (Exception ex) {
    		Navegacion.error(this,ex);
    	}
    }
    
    private void actualizarUltimaVez(String musculo, int idMusculo, int idView) {
    	Date ultimaVez = getFechaUltimaVez(idMusculo);
    	// When no exercise of the group has a training, nothing is written and the view keeps the
    	// text from the layout.
    	if (ultimaVez!=null)
    		Navegacion.textViewAsignarTexto(this, idView, musculo + ": " + Funciones.getDate(ultimaVez));
    }
    
    private Date getFechaUltimaVez(int idMusculo) {
    	Date ultimaVez = null;
    	lista = Ejercicio.Consultar(idMusculo);
		for (int i=0; i<lista.size(); i++) {
			Entrenamiento ultimo = Entrenamiento.ConsultarUltimo(lista.get(i).getIdEjercicio());
			// Exercises with no training are skipped, and a date replaces the current one only if
			// strictly later. For example, dates 3rd, 10th and 7th leave the 10th.
			if (ultimo!=null && (ultimaVez==null || ultimaVez.before(ultimo.getFecha()))) {
				ultimaVez = ultimo.getFecha();
			}
		}
		return ultimaVez;
    }
}
