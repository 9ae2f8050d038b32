/*
 * Shows summary statistics for one routine whose id arrives in the "idRutina" intent extra: name,
 * days trained, first and last dates, best day and best week by points. onCreate loads the
 * routine, hides the chart and list buttons, then walks the routine's training days once. During
 * that walk it sums points per week code in a Hashtable and tracks the best day and best week. If
 * no extras arrive, m_Rutina stays null and its first use throws into the catch, which passes the
 * exception to Navegacion.error.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import iio.TrainYourself.Negocio.Entrenamiento;
import iio.TrainYourself.Negocio.EntrenamientoRutina;
import iio.TrainYourself.Negocio.Rutina;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class TrainYourselfSeguimientoRutina extends Activity {
	private Rutina m_Rutina = null;
	private ArrayList<Entrenamiento> historicoEjercicios=null;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	try {
    		super.onCreate(savedInstanceState);
    		Publicidad.iniciarPublicidad(this, R.id.idAdView);
    		// Vista
    		setContentView(R.layout.seguimiento_rutina);
    		// Recogemos el parámetro
       		Bundle extras = getIntent().getExtras();
    		if (extras!=null) {
    			// Bundle.getInt returns 0 when the key is absent, so a missing id queries routine
    			// 0.
    			int idRutina = extras.getInt("idRutina");
    			m_Rutina = Rutina.ConsultarUno(idRutina);
    		}
    		Button btGrafica = (Button)findViewById(R.id.btGrafica);
    		Button btListado = (Button)findViewById(R.id.btListado);
    		// Ocultamos los botones de gráfica y listado
    		btGrafica.setVisibility(View.GONE);
    		btListado.setVisibility(View.GONE);
			TextView txNombreRutina = (TextView)findViewById(R.id.txNombreRutina);
			TextView txPrimeraVez = (TextView)findViewById(R.id.txPrimeraVez);
			TextView txUltimaVez =  (TextView)findViewById(R.id.txUltimaVez);
			TextView txMejorDia =  (TextView)findViewById(R.id.txMejorDia);
			TextView txMejorSemana =  (TextView)findViewById(R.id.txMejorSemana);
			TextView txVecesRealizado =  (TextView)findViewById(R.id.txVecesRealizado);
			// Mejor día
			EntrenamientoRutina mejor = new EntrenamientoRutina();
			String mejorSemana="";
			// Starting at 0 means a week only becomes the best with a positive total.
			double mejorSemanaPuntos=0;
			List<EntrenamientoRutina> dias = m_Rutina.getEntrenamientos();
			// Calculamos la mejor semana
			Hashtable<String, Double> semanas = new Hashtable<String, Double>();
			for (int i=0;i<dias.size(); i++) {
				// Cálculo de datos
				EntrenamientoRutina dia = dias.get(i);
				// The running total for the week is compared after each day. For example, days of
				// 5 and 7 points in one week give 5, then 12, and the best week moves to 12.
				String estaSemana = dia.getCodSemana();
				Double estaSemanaPuntos = dia.getPuntos();
				// ¿Primer día de la semana?
				if (semanas.get(estaSemana)!=null)
					estaSemanaPuntos += semanas.get(estaSemana);
				// Ponemos el total por semanas
				semanas.put(estaSemana, estaSemanaPuntos);
				// Mejor día
				if (mejor.getPuntos()<dia.getPuntos())
					mejor = dia;
				// Mejor semana
				if (mejorSemanaPuntos<estaSemanaPuntos) {
					// The comparison is strict, so on equal totals the week reached first stays
					// the best.
					mejorSemana = estaSemana;
					mejorSemanaPuntos = estaSemanaPuntos;
				}
			}
			// Rellenamos las cajas de textos
			txNombreRutina.setText(m_Rutina.getNombre().toUpperCase());
			txVecesRealizado.setText("Días de entrenados: " + dias.size() + " días");
			// With no training days only the name and "0 días" are filled; the other labels keep
			// their layout text.
			if (dias.size()!=0) {
				// First and last time are taken by position in the list returned by
				// getEntrenamientos, not by comparing dates.
				EntrenamientoRutina primeraVez = dias.get(0); 
				txPrimeraVez.setText("Primera vez: " + primeraVez.getFechaTexto());
				EntrenamientoRutina ultimaVez = dias.get(dias.size()-1); 
				txUltimaVez.setText("Última vez: " + ultimaVez.getFechaTexto());
				txMejorDia.setText("Mejor día: " + mejor.getFechaTexto() + " (" + mejor.getPuntos() + " puntos)");
				txMejorSemana.setText("Mejor semana: " + mejorSemana + " (" + mejorSemanaPuntos + " puntos)");
			}
    	}
    	catch (Exception ex) {
    		Navegacion.error(this,ex);
    	}
    }
}
