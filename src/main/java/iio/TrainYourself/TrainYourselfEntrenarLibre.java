/*
 * Lists every muscle and passes the chosen one to the exercise list, along with the access mode
 * this screen received. Here the mode only picks the prompt text; the next screen uses it to
 * decide what tapping an exercise does.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import iio.TrainYourself.Negocio.Musculo;
import iio.Utiles.Enum;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;

public class TrainYourselfEntrenarLibre extends Activity {
	private ArrayList<Musculo> listaMusculos = null;
	/**
	 * Stays 0 unless the extras carry "modoAcceso"; a value matching none of the three modes
	 * leaves the prompt text unchanged.
	 */
	private int modoAcceso=0;

	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			Publicidad.iniciarPublicidad(this, R.id.idAdView);
			setContentView(R.layout.lista);


			Bundle bundle = getIntent().getExtras();
			if(bundle != null) {
				modoAcceso=bundle.getInt("modoAcceso");
			}			

			if (modoAcceso==Enum.ModoAcceso.Entrenamiento) {
				Navegacion.textViewAsignarTexto(this, R.id.txMensaje, "Selecciona el músculo que vas a entrenar");
			}
			if (modoAcceso==Enum.ModoAcceso.Gestion) {
				Navegacion.textViewAsignarTexto(this, R.id.txMensaje, "Selecciona el músculo que deseas gestionar");
			}
			if (modoAcceso==Enum.ModoAcceso.Seguimiento) {
				Navegacion.textViewAsignarTexto(this, R.id.txMensaje, "Selecciona un músculo");
			}

			listaMusculos=Musculo.Consultar();
			ListAdapter adapter = new ArrayAdapter<Musculo>(this, android.R.layout.simple_list_item_1,listaMusculos);

			ListView list = (ListView) findViewById(R.id.lstElementos);
			list.setAdapter(adapter);
			list.setTextFilterEnabled(true);


			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					// The tapped row's text is echoed as a toast before navigating.
					Toast.makeText(getApplicationContext(), ((TextView) view).getText(), Toast.LENGTH_SHORT).show();
					int idMusculo;
					// The row is read from the adapter, which the text filter may have narrowed.
					idMusculo=((Musculo) parent.getItemAtPosition(position)).getIdMusculo();
					// Pasamos el parámetro del modo de acceso a la siguiente pantalla
					Navegacion.navegarHaciaActivity(TrainYourselfEntrenarLibre.this,
							new TrainYourselfEntrenarMusculo(),
							"modoAcceso",modoAcceso,"idMusculo",idMusculo);
				}
			});	
		} catch (Exception e) {
			Navegacion.error(this, e);
		}
	}
}
