package iio.TrainYourself;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.androidplot.xy.XYSeries;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.XYPlot;

import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.Entrenamiento;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Draws a line chart of the points scored in each training of one exercise.
 */
public class TrainYourselfSeguimientoEjercicioGrafica extends Activity {
	
	
	/** Clase para mostrar la estadística*/
    private XYPlot m_GraficaEstadistica;
	
	/** Lista de eventos relativos al ejercicio*/
	private ArrayList<Entrenamiento> historicoEjercicios=null;

	/** Id de ejercicio a seleccionar */
	private int m_IdEjercicio=0;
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
	          setContentView(R.layout.seguimiento_entrenar);
	          
	          //Obteniendo los extras de la llamada
			  Bundle extras = getIntent().getExtras();
			  if (extras != null) {
		    	  m_IdEjercicio = extras.getInt("idEjercicio");
		    	  Ejercicio e= Ejercicio.ConsultarUno(m_IdEjercicio);
		    	  m_EjercicioSelecionado = e.getNombre();
		    	  m_MusculoSeleccionado= e.getNombreMusculo();
			  }
		    		    
		    //Cargando el título
		    TextView txTitulo= (TextView) findViewById(R.id.txTitulo);
		    // The title is "EXERCISE (MUSCLE)" in upper case. Without extras it shows just " ()".
		    txTitulo.setText((m_EjercicioSelecionado + " (" + m_MusculoSeleccionado + ")").toUpperCase());

         
			//Cargando los datos del histórico
			historicoEjercicios=Ejercicio.ObtenerHistoricoEntrenamiento(m_IdEjercicio);
			// One extra slot lets the series start at 0. For example, 3 trainings give 4 values:
			// 0, p1, p2, p3.
			int tamanio = historicoEjercicios.size()+1;
			Number[] serieNumerica= new Number[tamanio];
			serieNumerica[0]=0;
				
			for (int i=0;i<historicoEjercicios.size();i++){	
				Entrenamiento entr=historicoEjercicios.get(i);
				double puntosDouble = entr.getPuntos();
				int puntos=(int) Math.round(puntosDouble);
				// Points are rounded to the nearest integer, for example 12.5 becomes 13 and 12.4
				// becomes 12.
				serieNumerica[i+1]=puntos;    			
			}
		  
			mostrarGrafica(serieNumerica);
			
    	}catch(Exception e){
    		//Por si aparece algún error relativo a la grafica
			Navegacion.error(this, e);
    	}
    }

    /**
     * Método que muestra la gráfica de los datos pasados por parámetro
     * @param arrayPuntos
     */
	public void mostrarGrafica(Number[] arrayPuntos) {
		try{
			
				//Mostrando y configurando la gráfica
			    m_GraficaEstadistica=(XYPlot) findViewById(R.id.graficaEstadistica);
				m_GraficaEstadistica.setTitle("");
			    m_GraficaEstadistica.setRangeLabel("");
			    m_GraficaEstadistica.setDomainLabel("Nº de entrenamientos");
			    m_GraficaEstadistica.setHorizontalScrollBarEnabled(true);
			    m_GraficaEstadistica.setVerticalScrollBarEnabled(true);
			    
			    // With Y_VALS_ONLY the x value is the array index, so the x axis counts trainings
			    // and the origin point is the added 0.
			    XYSeries series1= new SimpleXYSeries(Arrays.asList(arrayPuntos), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Puntos por ejercicio");
			    // The colours are, in order, line, point and fill; no point labels.
			    LineAndPointFormatter series1Format= new LineAndPointFormatter(Color.rgb(0, 200, 0), Color.rgb(0, 100, 0), Color.rgb(150, 190, 150), null);
			    
			    m_GraficaEstadistica.addSeries(series1, series1Format);
				        
			    m_GraficaEstadistica.setTicksPerRangeLabel(3);
		}catch(Exception e){
	    	e.getMessage();
		}
		
	}

	
	
}
