/*
 * Shows one warm-up, fills its speed, calories, time and distance fields from the last saved
 * series, and saves a new series stamped with the current date when the button is pressed.
 * onCreate first copies the id and name from the intent extras into the fields. It then calls
 * ActualizarInfo, which depends on both, and wires the save button. valorMas and valorMenos step a
 * field's number up or down.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import iio.TrainYourself.Negocio.CalentamientoSerie;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.Date;
import java.util.List;

public class TrainYourselfCalentamientoEjercicio extends Activity {
	
	/**
	 * Set from the "nombre" extra and shown under the title; it stays null if the screen starts
	 * without extras.
	 */
	private String m_CalentamientoSeleccionado = null;
	/**
	 * Set from the "idCalentamiento" extra (0 when absent). It selects which series are loaded and
	 * is the id written into every new series.
	 */
	private int m_IdCalentamiento= 0;
	
	public void onCreate(Bundle savedInstanceState) {
		try{
		
			super.onCreate(savedInstanceState);
			Publicidad.iniciarPublicidad(this,R.id.idAdView);
			
	        // The layout must be set before ActualizarInfo and the findViewById calls below, which
	        // look up views in it.
	        setContentView(R.layout.calentamiento);
			
	        // Obtener parametro
	        Bundle extras = getIntent().getExtras();
	    	// Without extras both fields keep their defaults, so ActualizarInfo queries id 0.
	    	if(extras != null)
	    	{
	    		m_CalentamientoSeleccionado = extras.getString("nombre");
	    		m_IdCalentamiento = extras.getInt("idCalentamiento");
	    	}
	    	
	    	// Obtener datos para mostrar el último
	    	ActualizarInfo(m_IdCalentamiento);
	    	
			// Obtener los objetos
			final EditText etVelocidad = (EditText)this.findViewById(R.id.etVelocidad);
			final EditText etCalorias = (EditText)this.findViewById(R.id.etCalorias);
			final EditText etTiempo = (EditText)this.findViewById(R.id.etTiempo);
			final EditText etDistancia = (EditText)this.findViewById(R.id.etDistancia);
			
			final Button btGuardarSerie = (Button)this.findViewById(R.id.btGuardarSerie);
			    
			  // The fields are read when the button is clicked, so the saved series holds whatever
			  // the user has edited since the screen opened.
			  btGuardarSerie.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
			    	
			    	// All four values are parsed before Insertar. An empty or non-numeric field
			    	// throws here, nothing is saved, and the exception message is shown as a
			    	// toast.
			    	try{
				    	// Obtener la fecha actual
				        Date date = new Date();
				        
				        //Crear la serie de calentamiento
				        CalentamientoSerie serie= new CalentamientoSerie();
				        
				        //Obtener valores de la interfaz
				        float velocidadMedia=Float.parseFloat(etVelocidad.getText().toString());
				        float calorias=Float.parseFloat(etCalorias.getText().toString());
				        float tiempo=Float.parseFloat(etTiempo.getText().toString());
				        float distancia=Float.parseFloat(etDistancia.getText().toString());   	
				        	
				        serie.setIdCalentamiento(m_IdCalentamiento);
				        serie.setFecha(date);
				        serie.setVelocidadMedia(velocidadMedia);
				        serie.setCalorias(calorias);
				        // The time field is stored as minutes.
				        serie.setMinutos(tiempo);
				        serie.setDistancia(distancia);
				      
				        serie.Insertar();
				        
				        Toast.makeText(getApplicationContext(),"Calentamiento guardado",Toast.LENGTH_SHORT).show();
			    		
			    	} catch(Exception e){
			    		String error = e.getMessage();
			    		
			    		Toast.makeText(getApplicationContext(),error,Toast.LENGTH_SHORT).show();
			    	}
			    }
		  }); 

		}catch(Exception e){
			// Any failure during setup sends the user back to the main screen.
			Navegacion.navegarHaciaActivity(this, new TrainYourself());
		}
		  
		    
	}

	/**
	 * A blank field counts as 0. Below 15 the step is 0.5, and from 15 up it is 1: 14.5 becomes
	 * 15.0, then 16.0.
	 */
	public void valorMas(EditText dato){
		String valorAnterior=dato.getText().toString();
    	float numero=0;
    	if(!valorAnterior.trim().equals(""))  numero=Float.parseFloat(valorAnterior);
		if(numero < 15)
				numero+=0.5;
        else
                numero+=1;
		// Concatenating the float gives text such as "15.0", which parseFloat reads back on the
		// next step.
		dato.setText(numero + "");
	}
	
	/**
	 * Subtracts 0.5 but never goes below zero: 2 becomes 1.5, 0.3 becomes 0.0, and a blank field
	 * becomes 0.0.
	 */
	public void valorMenos(EditText dato){
		String valorAnterior=dato.getText().toString();
	    float numero=0;
	    if(!valorAnterior.trim().equals(""))  numero=Float.parseFloat(valorAnterior);
		if(numero >= 0.5)
			numero-=0.5;
		else
			numero=0;
		dato.setText(numero + "");
	}
	
	public void ActualizarInfo(int idCalentamiento){
		try{
			
			// Obtener elementos
	    	final EditText etVelocidad = (EditText)this.findViewById(R.id.etVelocidad);
			final EditText etCalorias = (EditText)this.findViewById(R.id.etCalorias);
			final EditText etTiempo = (EditText)this.findViewById(R.id.etTiempo);
			final EditText etDistancia = (EditText)this.findViewById(R.id.etDistancia);
			
	    	final TextView txNombreCalentamiento = (TextView)this.findViewById(R.id.txNombreCalentamiento);
	    	final TextView txUltimaVez = (TextView)this.findViewById(R.id.txUltimaVez);
	    	final TextView txDatosUltimo = (TextView)this.findViewById(R.id.txDatosUltimo);
	    	final TextView txDatosMejor = (TextView)this.findViewById(R.id.txDatosMejor);
			
			// Generar textos
			txNombreCalentamiento.setText("CALENTAMIENTO");
			// This view shows the warm-up's name, not a date.
			txUltimaVez.setText(m_CalentamientoSeleccionado);
			
			// Obtener último registro
			List<CalentamientoSerie> lista = CalentamientoSerie.Consultar(idCalentamiento);
			
			// With no saved series, a prompt is shown and every field is reset to "0", so saving
			// right away parses cleanly.
			if(lista.size()==0){
				txDatosUltimo.setText("Aún no has hecho este calentamiento");
				txDatosMejor.setText("");
				
				etVelocidad.setText("0");
				etCalorias.setText("0");
				etTiempo.setText("0");
				etDistancia.setText("0");	
			}
			else{
				// The last element of the returned list is taken as the latest series and
				// pre-fills the fields. txDatosMejor is left blank in both branches.
				CalentamientoSerie ultimo = lista.get(lista.size()-1);
				txDatosUltimo.setText("Último: " + ultimo.toString());
				txDatosMejor.setText("");
				
				etVelocidad.setText("" + ultimo.getVelocidadMedia());
				etCalorias.setText("" + ultimo.getCalorias());
				etTiempo.setText("" + ultimo.getMinutos());
				etDistancia.setText("" + ultimo.getDistancia());
			}
		} catch (Exception e){
			// Errors while loading are passed to Navegacion.error.
			Navegacion.error(this, e);
		}
	}
	
}
