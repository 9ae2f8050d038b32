package iio.TrainYourself;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.Entrenamiento;
import iio.Utiles.Funciones;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;

/**
 * Lists the past trainings of one exercise. Tapping a row opens its series detail.
 */
public class TrainYourselfSeguimientoEjercicioHistorico extends ListActivity {
	
	/** Lista de eventos relativos al ejercicio*/
	private ArrayList<Entrenamiento> historicoEjercicios=null;
	/** Id de ejercicio a seleccionar */
	private int m_IdEjercicio=0;
	
	/**
	 * Método que se ejecuta al crear la actividad
	 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	try{
    		  super.onCreate(savedInstanceState);
	          Publicidad.iniciarPublicidad(this, R.id.idAdView);
		                      
		      //Obteniendo los extras de la llamada
		      Bundle extras = getIntent().getExtras();
		      // Without extras the history is queried with id 0.
		      if (extras != null) {
		    	  m_IdEjercicio = extras.getInt("idEjercicio");
		      }
		      
		      historicoEjercicios=Ejercicio.ObtenerHistoricoEntrenamiento(m_IdEjercicio);
		      ListAdapter adapter = new ArrayAdapter<Entrenamiento>(this, android.R.layout.simple_list_item_1, historicoEjercicios );
		      setListAdapter(adapter);
		    
		      ListView lv = getListView();
		      lv.setTextFilterEnabled(true);
		      
		      lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        	  // The row is read from the adapter, which the text filter may have narrowed.
		        	  Entrenamiento e= (Entrenamiento)parent.getItemAtPosition(position);
		        	  mostrarDetalleEntrenamiento(e);
		          }
		      });
    		
    	}catch(Exception e){
			Navegacion.error(this, e);
    	}  
	}
    
    /**
     * Muestra un cuadro de diálogo con el detalle de un entrenamiento
     * @param e Entrenamiento a mostrar.
     */
    public void mostrarDetalleEntrenamiento(Entrenamiento e){
    	// Use the Builder class for convenient dialog construction
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    // The title shows the training date and the message shows its series.
	    builder.setMessage("Series realizadas: "+e.getDetalleSeries());
	    builder.setTitle("Detalle del día "+Funciones.getDate(e.getFecha()));
	    builder.setIcon(R.drawable.mas);
	    
	    // This is the only button. It just closes the dialog.
	    builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
			       dialog.cancel();
			   }
	    });
	    
	    AlertDialog alert = builder.create();
	    alert.show();
	    
    }
    
 

}
