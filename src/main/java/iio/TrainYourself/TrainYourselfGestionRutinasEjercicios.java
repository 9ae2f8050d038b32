package iio.TrainYourself;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.Musculo;
import iio.TrainYourself.Negocio.RutinaEjercicio;
import iio.Utiles.Enum;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;

/**
 * Lists the exercises of one routine day. The "modoAcceso" extra sets the behaviour: 1 opens
 * training on tap, 2 adds an "add" row at the top and allows deleting with a long press, and 3
 * only shows a toast on tap.
 */
public class TrainYourselfGestionRutinasEjercicios extends Activity {

	/** Lista de músculos disponibles */
    private  ArrayList<Musculo> listaMusculos=null;
    /** Lista de ejercicios de la rutina */
    private  ArrayList<RutinaEjercicio> listaEjercicios=null;
    /** Identificador del dia */
    private  int m_IdDia=0;
    /** Nombre del día */
    private  String m_NombreDia=null;
    /** Variable que contiene el modo de acceso a la utilidad. Puede ser: Entrenar(1), Modificar rutina (2) o Seguimiento (3). */
	private int m_ModoAcceso=Enum.ModoAcceso.Entrenamiento;
	
	
	
	/**
	 * Método que se ejecuta al crear la actividad
	 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	try{
    		  super.onCreate(savedInstanceState);	       
    		  Publicidad.iniciarPublicidad(this, R.id.idAdView);
	          setContentView(R.layout.lista); 
	          
	          //Obteniendo los extras de la llamada
			  Bundle extras = getIntent().getExtras();
		      // Without extras the day id stays 0 and the mode stays 1. With extras, Bundle.getInt
		      // returns 0 for a missing key, so a call without "modoAcceso" gets mode 0, which
		      // sets no message and only shows toasts.
		      if (extras != null) {
		    	  m_NombreDia=extras.getString("nombre");
		    	  m_IdDia=extras.getInt("idDia");
		    	  m_ModoAcceso= extras.getInt("modoAcceso");
		      }
		      
		      //Personalizando el mensaje en torno al modo de acceso seleccionado
		      if (m_ModoAcceso==Enum.ModoAcceso.Entrenamiento) Navegacion.textViewAsignarTexto(this, R.id.txMensaje, "Selecciona el ejercicio que vas a entrenar");
		      if (m_ModoAcceso==Enum.ModoAcceso.Gestion) Navegacion.textViewAsignarTexto(this, R.id.txMensaje, "Manten pulsado un ejercicio si quieres eliminarlo");
		      if (m_ModoAcceso==Enum.ModoAcceso.Seguimiento) Navegacion.textViewAsignarTexto(this, R.id.txMensaje, "Selecciona el ejercicio que deseas consultar");
		          
	          // Both lists must be loaded before the listeners run. The click handlers index
	          // listaEjercicios, and the add dialog reads listaMusculos without reloading it.
	          actualizarMusculos();
	          actualizarListaEjercicios();
	          //Asociando el evento al listado de ejercicios
	          ListView lv = (ListView) findViewById(R.id.lstElementos);
		      lv.setTextFilterEnabled(true);
		      lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        	  // The row is read from the adapter, which the text filter may have narrowed.
		        	  // In mode 2 the unfiltered list starts with the "add" row.
		        	  RutinaEjercicio ejercicioSeleccionado=(RutinaEjercicio) parent.getItemAtPosition(position);
		        	  //Si elegimos añadir (id==0), solicitamos el músculo
		        	  int idEjercicio=ejercicioSeleccionado.getIdEjercicio();
		        	  // Id 0 is the "add" row inserted by actualizarListaEjercicios in mode 2.
		        	  if (idEjercicio==Ejercicio.IdNuevoEjercicio) crearNuevoEjercicioElegirMusculo(); 
		        	  //Si elegimos un ejercicio para comenzar a entrenar
		        	  else{
		        		  Toast.makeText(getApplicationContext(), ejercicioSeleccionado.toString(), Toast.LENGTH_SHORT).show();
			        	  // In modes 2 and 3 a real exercise only shows the toast.
			        	  if (m_ModoAcceso==Enum.ModoAcceso.Entrenamiento) Navegacion.navegarHaciaActivity(TrainYourselfGestionRutinasEjercicios.this, new TrainYourselfEntrenarEjercicio(),
			        			  					"idEjercicio", idEjercicio, "idDia", m_IdDia);
	        	  
		        	  }
		          }
		      });
		      //Asignando el evento para la pulsación larga 
		      lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){

		    	    // The check on position 0 relies on the "add" row always being first in mode
		    	    // 2.
		    	    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		    	    	//Si estamos en modo modificar rutina y no está sobre el elemento de añadir ejercicio, permitir borrar el ejercicio seleccionado
		    	    	if (m_ModoAcceso==Enum.ModoAcceso.Gestion && position!=0){
		    	    		RutinaEjercicio r=listaEjercicios.get(position);
			    	        borrarRutinaEjercicio(r);
			    	        return true;
		    	    	}
		    	        // Any other long press is left unconsumed, so the list may also deliver a
		    	        // normal click for the same row.
		    	        return false;
		    	    }});
    	}catch(Exception e){
			Navegacion.error(this, e);
    	}
    }
    
    /**
     * Método que obtiene el listado de los músculos disponibles
     */
    public void actualizarMusculos(){
    	listaMusculos=Musculo.Consultar();
    }
    
    /**
     * Método que obtiene la lista de ejercicios de la rutina y la muestra en el listado
     */
    public void actualizarListaEjercicios(){
    	// The list and adapter are rebuilt on every call, and insert and delete call this to
    	// refresh the view. The "add" row is added again each time, so it never duplicates or
    	// disappears.
    	listaEjercicios= RutinaEjercicio.Consultar(m_IdDia);
        
    	//Si estamos en el modo de modificar rutina, se añade el elemento para añadir ejercicios al principio de la lista
    	if (m_ModoAcceso==Enum.ModoAcceso.Gestion) listaEjercicios.add(0, new RutinaEjercicio(RutinaEjercicio.IdNuevoEjercicio, m_IdDia, Ejercicio.IdNuevoEjercicio));
          		
    	//Mostrando la lista
        ListAdapter adapter = new ArrayAdapter<RutinaEjercicio>(this, android.R.layout.simple_list_item_1, listaEjercicios );
        ListView list = (ListView) findViewById(R.id.lstElementos);
        list.setAdapter(adapter);
    }
    
    /**
     * Método que crea un cuadro de diálogo para solicitar el músculo a utilizar
     */
    public void crearNuevoEjercicioElegirMusculo(){
    	// Use the Builder class for convenient dialog construction
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage("Selecciona un músculo para ver sus ejercicios");
	    builder.setTitle("Añadir Ejercicio");
	    builder.setIcon(R.drawable.mas);
	    final Spinner musculoSpinner = new Spinner(this);
	    // This uses the muscle list loaded in onCreate, so muscles added later do not show until
	    // the activity is recreated.
	    ArrayAdapter<Musculo> musculoAdapter=new ArrayAdapter<Musculo>(this, android.R.layout.simple_spinner_item, listaMusculos);
	    musculoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    musculoSpinner.setAdapter(musculoAdapter);
	    builder.setView(musculoSpinner);
	    
	    builder.setPositiveButton("Elegir músculo", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
			       try{
			    	   Musculo m=(Musculo)musculoSpinner.getSelectedItem();
			    	   Toast.makeText(getApplicationContext(), m.toString(), Toast.LENGTH_SHORT).show();
			    	   // The exercise dialog is opened before this one is closed, so the two
			    	   // briefly overlap.
			    	   crearNuevoEjercicioElegirEjercicio(m);
			    	   dialog.cancel();
			    	   
			       }
			       catch (Exception e) {
			    	   // getMessage can be null, in which case the toast has no text.
			    	   String error=e.getMessage(); 
			    	   Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
			       } 
			   }
	    });
	    
	    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
			       dialog.cancel();
			   }
	    });
	    
	    AlertDialog alert = builder.create();
	    alert.show();
	    
    }
    
    /**
     * Método que crea un cuadro de diálogo para solicitar el ejercicio del músculo a añadir a la rutina
     */
    public void crearNuevoEjercicioElegirEjercicio(Musculo musculo){
    	
    	//Obteniendo la lista de los ejercicios del músculo seleccionado
    	ArrayList<Ejercicio> ejerciciosMusculo=Ejercicio.Consultar(musculo.getIdMusculo());
    	// With no exercises for the muscle, a toast is shown instead of an empty dialog.
    	if (ejerciciosMusculo.size()>0){
	    // Use the Builder class for convenient dialog construction
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setMessage("Selecciona el ejercicio que quieres añadir a este día de la rutina");
		    builder.setTitle("Añadir Ejercicio");
		    builder.setIcon(R.drawable.mas);
		    final Spinner ejercicioSpinner = new Spinner(this);
		    ArrayAdapter<Ejercicio> ejerciciosAdapter=new ArrayAdapter<Ejercicio>(this, android.R.layout.simple_spinner_item, ejerciciosMusculo);
		    ejerciciosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    ejercicioSpinner.setAdapter(ejerciciosAdapter);
		    builder.setView(ejercicioSpinner);
		    
		    builder.setPositiveButton("Añadir Ejercicio", new DialogInterface.OnClickListener() {
				   public void onClick(DialogInterface dialog, int id) {
				       try{
				    	   Ejercicio e=(Ejercicio)ejercicioSpinner.getSelectedItem();
				    	   //Creando el nuevo ejercicio de la rutina y salvándolo en la base de datos
				    	   RutinaEjercicio nuevo= new RutinaEjercicio(m_IdDia, e.getIdEjercicio());
				    	   // The row is saved before the list is reloaded, so the reload from the
				    	   // database includes it.
				    	   nuevo.Insertar();
				    	   //Actualizando la lista de ejercicios a realizar
				    	   actualizarListaEjercicios();
				    	   Toast.makeText(getApplicationContext(), "Ejercicio añadido correctamente", Toast.LENGTH_SHORT).show();
				    	   dialog.cancel();
				       }
				       catch (Exception e) {
				    	   String error=e.getMessage(); 
				    	   Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
				       }
				   }
		    });
		    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
				   public void onClick(DialogInterface dialog, int id) {
					   Toast.makeText(getApplicationContext(), "Acción cancelada", Toast.LENGTH_SHORT).show();			   
					   dialog.cancel();
				   }
		    });
		    
		    AlertDialog alert = builder.create();
		    alert.show();
    	}else Toast.makeText(getApplicationContext(), "No se han encontrado ejercicicos para el músculo seleccionado", Toast.LENGTH_SHORT).show();
    }
    
    
    /**
     * Cuadro de dialogo para borrar un ejercicio de la rutina
     * @param r Ejercicio de la rutina a borrar.
     */
    public void borrarRutinaEjercicio(final RutinaEjercicio r){

	    // Use the Builder class for convenient dialog construction
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    // The name is shown in upper case only in this message. The toast after deletion uses it
	    // unchanged.
	    builder.setMessage("Has seleccionado el ejercicio "+r.getNombre().toUpperCase());
	    builder.setTitle("Eliminar ejercicio de la rutina");
	    builder.setIcon(R.drawable.menos);
	    
	    builder.setPositiveButton("Eliminar ejercicio", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
			       // The row is deleted first and then the list is rebuilt, so the "add" row is
			       // restored in mode 2. AlertDialog closes itself after a button press.
			       r.Eliminar();
			       actualizarListaEjercicios();
			       Toast.makeText(getApplicationContext(), r.getNombre()+" eliminado", Toast.LENGTH_SHORT).show();
			   }
	    });
	    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
				   Toast.makeText(getApplicationContext(), "Acción cancelada", Toast.LENGTH_SHORT).show();			   
				   dialog.cancel();
			   }
	    });
	    
	    AlertDialog alert = builder.create();
	    alert.show();
    }
}
