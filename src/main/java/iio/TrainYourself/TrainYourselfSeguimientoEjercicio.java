package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.Entrenamiento;
import iio.TrainYourself.Negocio.Musculo;
import iio.Utiles.Funciones;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;
import java.util.Date;

/**
 * Summary of one exercise: times done, first, last and best training, best points, and the muscle
 * image.
 */
public class TrainYourselfSeguimientoEjercicio extends Activity {

	
	/** Lista de eventos relativos al ejercicio*/
	private ArrayList<Entrenamiento> historicoEjercicios=null;
	/** Id de ejercicio a seleccionar */
	private int m_IdEjercicio=0;
	/** Id del músculo */
	private int m_IdMusculo=0;
	/** Nombre del ejercicio */
	private String m_EjercicioSelecionado="";
	/** Nombre del músculo */
	private String m_MusculoSeleccionado="";
	
	
	
	/**
	 * Método que se ejecuta al crear la actividad
	 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	try{
    		super.onCreate(savedInstanceState);
	        Publicidad.iniciarPublicidad(this, R.id.idAdView);
	        setContentView(R.layout.seguimiento_ejercicio);
	          
	        //Obteniendo los extras de la llamada
			Bundle extras = getIntent().getExtras();
		    // Without extras the id stays 0 and the names stay empty. The history is still queried
		    // with id 0.
		    if (extras != null) {
		    	m_IdEjercicio = extras.getInt("idEjercicio");
		    	Ejercicio e= Ejercicio.ConsultarUno(m_IdEjercicio);
		    	m_EjercicioSelecionado = e.getNombre();
		    	m_MusculoSeleccionado= e.getNombreMusculo();
		    	m_IdMusculo=e.getIdMusculo();
		    }
		    
		    //Cambio de pantalla para ir a la página de gráficas
	        Navegacion.inicializarBotonCambioPantalla(R.id.btGrafica, this, 
	      		  new TrainYourselfSeguimientoEjercicioGrafica(), "idEjercicio", m_IdEjercicio);
	          
	        //Cambio de pantalla para ir a la página del histórico
	        Navegacion.inicializarBotonCambioPantalla(R.id.btListado, this, 
	      		  new TrainYourselfSeguimientoEjercicioHistorico(), "idEjercicio", m_IdEjercicio);
	          
		   	//Obteniendo el objeto
		    TextView txNombreEjercicio= (TextView) findViewById(R.id.txNombreEjercicio);
		    TextView txPrimeraVez= (TextView) findViewById(R.id.txPrimeraVez);
		    TextView txUltimaVez= (TextView) findViewById(R.id.txUltimaVez);
		    TextView txMejorVez= (TextView) findViewById(R.id.txMejorVez);
		    TextView txPuntos= (TextView) findViewById(R.id.txPuntos);
		    TextView txVecesRealizado= (TextView) findViewById(R.id.txVecesRealizado);
		    
		    //Cargando los datos del histórico
		    historicoEjercicios=Ejercicio.ObtenerHistoricoEntrenamiento(m_IdEjercicio);
		    int veces=historicoEjercicios.size();
		    
		    //Asignando valores
		    txNombreEjercicio.setText(m_EjercicioSelecionado.toUpperCase());
		    txVecesRealizado.setText("Nº de veces realizado: "+ veces+" veces");
		    
		    //Si hay valores
		    if (veces!=0){
		    	//Calculando el mejor resultado
		    	double puntos=0;
		    	// The best date starts as "now". Because points start at 0 and the comparison is
		    	// strict, a history where every score is 0 or less shows today's date with 0
		    	// points. On ties, the earliest entry in list order wins.
		    	Date mejorVez = new Date();
		    	for (int i=0;i<historicoEjercicios.size();i++){
		    		 Entrenamiento e= historicoEjercicios.get(i);
		    		 if (puntos<e.getPuntos()){
		    			 puntos=e.getPuntos();
		    			 mejorVez=e.getFecha();
		    		 }
		    	} 
		    	//Mostrando datos
		    	txPrimeraVez.setText("Primera vez: "+Funciones.getDate(historicoEjercicios.get(0).getFecha()));
		    	txUltimaVez.setText("Última vez: "+Funciones.getDate(historicoEjercicios.get(veces-1).getFecha()));
		    	txMejorVez.setText("Mejor vez: "+Funciones.getDate(mejorVez));
		    	txPuntos.setText("Puntos mejor vez: "+puntos+" puntos");
		    }
		    
		  //Cargando la imagen del músculo en cuestión
	        ImageView image = (ImageView)findViewById(R.id.imgMusculo);
	        // Without extras the muscle id stays 0.
	        image.setImageResource(Musculo.obtenerIdImagen(m_IdMusculo));
    	}catch(Exception e){
			Navegacion.error(this, e);
    	}
	}
    

}
