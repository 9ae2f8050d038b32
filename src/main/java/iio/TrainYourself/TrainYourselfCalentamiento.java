/*
 * Lists the warm-ups stored in the database and, on a tap, opens
 * TrainYourselfCalentamientoEjercicio with the chosen warm-up's id and name as intent extras.
 * onCreate fills the list adapter from obtenerCalentamientos. If the query fails, a toast shows
 * the error and an empty list comes back, so the screen still opens. Any other failure while
 * building the list goes to Navegacion.error.
 */
package iio.TrainYourself;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import iio.TrainYourself.Negocio.Calentamiento;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;

public class TrainYourselfCalentamiento extends ListActivity{

	/**
	 * Filled once in onCreate from obtenerCalentamientos, and null until then.
	 */
	private ArrayList<Calentamiento> listaCalentamientos = null;
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Publicidad.iniciarPublicidad(this,R.id.idAdView);
        try{

        	// Obtener alemetnos y mostrar
        	listaCalentamientos = obtenerCalentamientos();
        	// Each row shows the Calentamiento's toString in the one-line system layout.
        	ArrayAdapter<Calentamiento> adapter = new ArrayAdapter<Calentamiento>(this,android.R.layout.simple_list_item_1, listaCalentamientos);
        	setListAdapter(adapter);
        	
        	// Detectar eventos
        	ListView lv = getListView();
        	// With the text filter on, typing narrows the rows by that displayed text.
        	lv.setTextFilterEnabled(true);
        	lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	
	    		@Override
	    		public void onItemClick(AdapterView<?> parent, View view, int position, long id){
	    		    // Avisar del click pulsado
	    			Toast.makeText(getApplicationContext(), ((TextView)view).getText(),
	    			Toast.LENGTH_SHORT).show();
	    			    
	    			// Obtener elemento seleccionado
	    			Calentamiento seleccionado = (Calentamiento) parent.getItemAtPosition(position);
	    			    
	    			// Generar nueva ventana
	    			Intent intent = new Intent(TrainYourselfCalentamiento.this,TrainYourselfCalentamientoEjercicio.class);
	    			// TrainYourselfCalentamientoEjercicio reads exactly these two keys, so
	    			// renaming one here means renaming it there too.
	    			intent.putExtra("idCalentamiento", seleccionado.getIdCalentamiento());
	    			intent.putExtra("nombre",seleccionado.getNombre());
			    
					startActivity(intent);
				}
	    	});
	    	
        } catch (Exception e){
        	Navegacion.error(this,e);
        }
	}
	
	public ArrayList<Calentamiento> obtenerCalentamientos(){
		ArrayList<Calentamiento> lista = new ArrayList<Calentamiento>();
		
		try{
			//Consultar los calentamientos en la base de datos
            lista = Calentamiento.Consultar();
            
		} catch (Exception e){
			// On failure the error goes to a toast and lista keeps the empty list made above, so
			// the adapter gets an empty list and never null.
			Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
		}
		
		return lista;
	}
}
