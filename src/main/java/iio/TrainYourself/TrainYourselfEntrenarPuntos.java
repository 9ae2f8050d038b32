/*
 * Shows the result of one saved set: the exercise and muscle title, the text describing the set,
 * and its points rounded to a whole number. onCreate reads "puntos", "registro" and "idEjercicio"
 * from the extras and looks the exercise up to get both names. Only then does it call
 * ActualizarInfo, which needs those names filled.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import iio.TrainYourself.Negocio.Ejercicio;
import iio.Utiles.Funciones;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

public class TrainYourselfEntrenarPuntos extends Activity {
	private String m_MusculoSeleccionado=null;
	private String m_EjercicioSelecionado=null;
	private String m_Registro=null;
	private int m_IdEjercicio=0;
	private double m_Puntos=0;


	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			Publicidad.iniciarPublicidad(this, R.id.idAdView);
			setContentView(R.layout.entrenar_puntos);
			Bundle bundle = getIntent().getExtras();
			if(bundle != null) {
				m_Puntos=bundle.getDouble("puntos");
				m_Registro=bundle.getString("registro");
				m_IdEjercicio=bundle.getInt("idEjercicio");
				Ejercicio e=Ejercicio.ConsultarUno(m_IdEjercicio);
				m_EjercicioSelecionado=e.getNombre();
				m_MusculoSeleccionado=e.getNombreMusculo();
			}			
			
			ActualizarInfo();

		} catch (Exception e) {
			Navegacion.error(this, e);
		}
	}
	
	public void ActualizarInfo() {
//		Inicializamos los controles
		TextView txNombreEjercicio=(TextView)findViewById(R.id.txNombreEjercicio);
		TextView txNombreMusculo=(TextView)findViewById(R.id.txNombreMusculo);
		TextView txRegistro=(TextView)findViewById(R.id.txRegistro);
		TextView txPuntos=(TextView)findViewById(R.id.txPuntos);
		TextView view=(TextView)findViewById(R.id.txMensaje);

		// The title is built the same way as on the recording screen, so the separate muscle label
		// is emptied and hidden.
		String titulo=m_EjercicioSelecionado.toUpperCase()+" ("+m_MusculoSeleccionado.toUpperCase()+")";
		txNombreEjercicio.setText(titulo);
		txNombreMusculo.setText("");
		txNombreMusculo.setVisibility(TextView.GONE);
		txRegistro.setText(m_Registro);
		txPuntos.setText(Funciones.RedondearAEntero(m_Puntos));
	}
	


}
