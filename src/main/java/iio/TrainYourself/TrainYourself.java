package iio.TrainYourself;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import iio.TrainYourself.Datos.BaseDatos;
import iio.TrainYourself.Datos.BaseDatosConstantes;
import iio.TrainYourself.Negocio.Calentamiento;
import iio.TrainYourself.Negocio.EntrenamientoRutina;
import iio.TrainYourself.Negocio.Musculo;
import iio.Utiles.Navegacion;

//Programa
public class TrainYourself extends Activity {
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.main);
        
        // The connection is opened only once and kept in BaseDatos, so a later onCreate reuses the
        // open one instead of opening a second.
        if(!BaseDatos.isConexionAbierta()){
        	SQLiteDatabase myDB = this.openOrCreateDatabase(BaseDatosConstantes.NombreBD, Context.MODE_PRIVATE, null); 
            
            BaseDatos.pasarConexion(myDB);
        }
    
        // Must run after the connection is handed over, because every install step starts by
        // querying the database.
        InstalarDatos();
        
        Navegacion.inicializarBotonCambioPantalla(R.id.btEntrenar, this, new TrainYourselfEntrenar());
    	Navegacion.inicializarBotonCambioPantalla(R.id.btSeguimiento, this, new TrainYourselfSeguimiento());
    	Navegacion.inicializarBotonCambioPantalla(R.id.btRutina, this, new TrainYourselfGestion());
    	Navegacion.inicializarBotonCambioPantalla(R.id.btValorar, this, new TrainYourselfValoracion());
    }
    
    
    /** El botón atrás pregunta si salir; el resto de teclas se consumen sin efecto */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
	   if (keyCode == KeyEvent.KEYCODE_BACK) {
	      this.Salir();
	   }
	   return ret;
	}
	  
	/**
	 * Only "Salir" finishes this activity; "Continuar" just closes the dialog and leaves the
	 * screen as it was.
	 */
	public void Salir(){

   	   AlertDialog.Builder builder = new AlertDialog.Builder(this);
   	   builder.setMessage("¿Desea salir realmente de la aplicación? ");
   	   builder.setTitle("Cerrar el programa");
   	   builder.setIcon(R.drawable.menos);
   	   builder.setPositiveButton("Salir", new DialogInterface.OnClickListener() {
   	      public void onClick(DialogInterface dialog, int id) {
   	    	 
   	    	  TrainYourself.this.finish();
   	      }
   	   });

   	   builder.setNegativeButton("Continuar",new DialogInterface.OnClickListener() {
   	      public void onClick(DialogInterface dialog, int id) {
   	         dialog.cancel();
   	      }
   	   });

   	   AlertDialog alert = builder.create();

   	   alert.show();
	  	   
	   }
    
    ///Opciones de menú
    // TODO :La opción información no se asocia con ningún comportamiento particular por lo que se puede asociar una acción que nos lleve a una pantalla de información
    
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    /**
     * Both known items only show a toast; any other item goes to the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
    	
        switch (item.getItemId()) {
        case R.id.btConfig:
        	Toast.makeText(getApplicationContext(), "Opciones",Toast.LENGTH_SHORT).show();
        	return true;
        case R.id.btInfo:
	    	Toast.makeText(getApplicationContext(), "Acerca de",Toast.LENGTH_SHORT).show();
	    	return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
    
    /**
     * Runs on every start. Each step installs only what its own check finds missing, so the
     * versions must stay in this order.
     */
    public void InstalarDatos(){
    	//En estas funciones debe existir la instalación de los datos en orden de versiones
    	instalarVersion1();
    	instalarVersion1_1();
    	instalarVersion1_2();
    }
	
	/**
	 * An SQLiteException from the query is taken to mean the tables do not exist yet. Muscles go
	 * in before exercises, and exercises before the routines that link to them.
	 */
	public void instalarVersion1(){
        //Versión 1.0 de la aplicación. Sera la primera instalación
        //Musculos y sus ejercicios
        try{
        	Musculo.Consultar();
        } catch(SQLiteException e){
        	BaseDatosConstantes.instalarMusculos();
        	BaseDatosConstantes.instalarEjercicios();
        	//Crear las rutinas y sus asociación con ejercicios
        	BaseDatosConstantes.instalarRutinas();
        }
       
        // Calentamiento y sus ejercicios
        try{
        	// Checked separately, so a database that already has muscles but no warm-ups still
        	// gets them.
        	Calentamiento.Consultar();
        } catch (SQLiteException e){
            BaseDatosConstantes.instalarCalentamientos();
        }      
    }
	
	public void instalarVersion1_1(){

        //Instalacion rutinas desde 1.1
        try {
       	    // Comprobar si existe una nueva estructura de datos
        	EntrenamientoRutina.Consultar();
		} catch (SQLiteException e) {
            // Only installed when the query on the newer routine structure fails.
            BaseDatosConstantes.instalarRutinas_v2();
		}
	}
	


	public void instalarVersion1_2(){
		
		try {
	        // Corrección de posibles emboladuras del nombre del ejercicio abdominales
			BaseDatosConstantes.correcionTextoAbdominales();
		} catch (SQLiteException e) {
			// Si falla la corrección se continúa sin ella
		}
	}

	
}
