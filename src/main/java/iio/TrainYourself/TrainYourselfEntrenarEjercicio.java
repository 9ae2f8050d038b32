/*
 * Records sets of one exercise for a training day. On create it loads the exercise and the day
 * from the intent extras, shows the title, today's set count and points, and pre-fills weight and
 * repetitions from the latest stored record. Saving a set finds or creates today's training
 * record, inserts the set, and adds its points to that record. On a routine day it also adds them
 * to the routine's aggregate, then opens the points screen. The m_NumSeries field is shared state:
 * ActualizarNumSeries sets it and almacenarSerie reads it to number the new set, so it has to be
 * recounted after each save or delete.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.Entrenamiento;
import iio.TrainYourself.Negocio.EntrenamientoRutina;
import iio.TrainYourself.Negocio.Rutina;
import iio.TrainYourself.Negocio.RutinaDia;
import iio.TrainYourself.Negocio.Serie;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.Date;
import java.util.List;

public class TrainYourselfEntrenarEjercicio extends Activity {
	//Variables
	private Ejercicio m_Ejercicio=null;
	/**
	 * Day being trained; when its id is 0, routine aggregates are neither increased on save nor
	 * reduced on delete.
	 */
	private RutinaDia m_Dia=null;
	/**
	 * Sets already stored today for this exercise and day, as last counted by ActualizarNumSeries.
	 */
	private int m_NumSeries=0;

	public void onCreate(Bundle savedInstanceState) {
		try {

			super.onCreate(savedInstanceState);
			Publicidad.iniciarPublicidad(this, R.id.idAdView);
			setContentView(R.layout.entrenar_ejercicio);

			Bundle bundle = getIntent().getExtras();
			if(bundle != null) {
				m_Ejercicio=Ejercicio.ConsultarUno(bundle.getInt("idEjercicio"));
				// A missing "idDia" extra reads as 0 from getInt.
				m_Dia=RutinaDia.ConsultarUno(bundle.getInt("idDia"));
			}			

//			Actualizamos la información
			ActualizarInfo();

//			Inicializamos los botones
			InicializaBotonOperacion(R.id.btMenosPeso,R.id.etPeso,false,0.5f,true);
			// Weight steps down by 0.5 and up by 1.0 and keeps decimals; repetitions step by 1
			// both ways and are shown as whole numbers.
			InicializaBotonOperacion(R.id.btMasPeso,R.id.etPeso,true,1.0f,true);
			InicializaBotonOperacion(R.id.btMenosRepeticiones,R.id.etRepeticiones,false,1.0f,false);
			InicializaBotonOperacion(R.id.btMasRepeticiones,R.id.etRepeticiones,true,1.0f,false);

			Button btGuardarSerie=(Button)findViewById(R.id.btGuardarSerie);
			btGuardarSerie.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// The steps run in this order: find or create today's record, parse both
						// inputs, store the set, update routine points, open the points screen,
						// recount today's sets; any exception is shown as a toast with its text.
						Entrenamiento entrenar = obtenerEntrenamiento();
					
						EditText edPeso=(EditText)findViewById(R.id.etPeso);
						EditText edRepeticiones=(EditText)findViewById(R.id.etRepeticiones);
						float peso=Float.parseFloat(edPeso.getText().toString());
						int repeticiones=Integer.parseInt(edRepeticiones.getText().toString());

						double puntosSerie;
						puntosSerie=almacenarSerie(entrenar,peso,repeticiones);
						
						almacenarEstadisticasRutina(entrenar,puntosSerie);

						Intent intent=new Intent(TrainYourselfEntrenarEjercicio.this,TrainYourselfEntrenarPuntos.class);
						intent.putExtra("idEjercicio",m_Ejercicio.getIdEjercicio());
						// For 8 repetitions at 60.0 this reads "8 repeticiones de 60.0 Kg.".
						intent.putExtra("registro",repeticiones+" repeticiones de "+peso+" Kg.");
						intent.putExtra("puntos",puntosSerie);
						startActivity(intent);
						// Recounting after the save raises m_NumSeries, so the next set saved is
						// scored with the next position.
						ActualizarNumSeries();
						
					}
					catch (Exception e) {
							String error=e.toString();
						Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
					}
				}});


		} catch (Exception e) {
			Navegacion.error(this, e);
		}
	}

	/**
	 * Rebuilds the whole screen; it runs at creation and again after a set is deleted.
	 */
	public void ActualizarInfo() {
		ActualizarDatosTitulo();
		ActualizarNumSeries();
		ActualizarUltimoRegistro();
	}

	public void ActualizarDatosTitulo() {
//		Inicializamos los controles
		TextView txNombreEjercicio=(TextView)findViewById(R.id.txNombreEjercicio);
		TextView txNombreMusculo=(TextView)findViewById(R.id.txNombreMusculo);

		// Exercise and muscle share one upper-cased title such as "SQUAT (LEGS)", so the separate
		// muscle label is emptied and hidden.
		String titulo=m_Ejercicio.getNombre().toUpperCase()+" ("+m_Ejercicio.getNombreMusculo().toUpperCase()+")";
		txNombreEjercicio.setText(titulo);
		txNombreMusculo.setText("");
		txNombreMusculo.setVisibility(TextView.GONE);
	}

	public void ActualizarUltimoRegistro() {
//		Inicializamos los controles
		TextView txUltimo=(TextView)findViewById(R.id.txUltimoRegistro);
		EditText etPeso=(EditText)findViewById(R.id.etPeso);
		EditText etRepeticiones=(EditText)findViewById(R.id.etRepeticiones);

//		Mostramos el último registro
		List<Entrenamiento> lista;
		// Queries with no date and day 0 and treats the last returned record as the latest; its
		// first set pre-fills the weight and repetition inputs.
		lista=Entrenamiento.Consultar(null,0,m_Ejercicio.getIdEjercicio());
		// With no history both inputs start at "0", so the step buttons and the save parser have a
		// number to work from.
		if (lista.size()==0) {
			txUltimo.setText("Último: No hay registros");
			etPeso.setText("0");
			etRepeticiones.setText("0");
		}
		else {
			Entrenamiento ultimo=lista.get(lista.size()-1);

			String detalleSeries="Último: "+ultimo.getDetalleSeries();
			String primerPeso=""+ultimo.getPrimerPeso();
			String primeraRepeticion=""+ultimo.getPrimeraRepeticion();

			txUltimo.setText(detalleSeries);
			etPeso.setText(primerPeso);
			etRepeticiones.setText(primeraRepeticion);
		}
	}

	/**
	 * Counts only the sets of today's record for this day and exercise; with no such record the
	 * count is 0 and the points label keeps its previous text.
	 */
	public int ActualizarNumSeries() {
//		Inicializamos los controles
		TextView txMejor=(TextView)findViewById(R.id.txMejorRegistro);
		TextView txPuntos=(TextView)findViewById(R.id.txPuntos);

		int numSeries=0;

//		Mostramos las series realizadas hoy
		List<Entrenamiento> listaHoy;
		listaHoy=Entrenamiento.Consultar(new Date(),m_Dia.getIdDia(),m_Ejercicio.getIdEjercicio());
		if (listaHoy.size()!=0) {
			// When several records match, the last one supplies the points total and the set
			// count.
			Entrenamiento hoy=listaHoy.get(listaHoy.size()-1);
			txPuntos.setText("Puntos totales: "+hoy.getNumPuntos());

			List<Serie> series=Serie.Consultar(hoy.getIdEntrenamiento());
			numSeries=series.size();
		}
		// Reset to 0 when no record exists today, so the first set of the day is scored as
		// position 1.
		m_NumSeries=numSeries;

		txMejor.setText("Series realizadas hoy: "+m_NumSeries);

		return numSeries;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.entrenar_ejercicio, menu);
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		boolean resultado;
		// Delete removes the last set for this day and exercise; statistics opens the exercise
		// history, passing the exercise id.
		switch (item.getItemId()) {
		case R.id.btBorrar: {
			borrarUltimaSerie(m_Ejercicio.getIdEjercicio());
			resultado=true;
			break;
		}		
		case R.id.btEstadisticas: {
			Toast.makeText(getApplicationContext(), "Accediendo al historial del ejercicio", Toast.LENGTH_SHORT).show();
			Navegacion.navegarHaciaActivity(TrainYourselfEntrenarEjercicio.this,
					new TrainYourselfSeguimientoEjercicio(),"idEjercicio",m_Ejercicio.getIdEjercicio());

			resultado=true;
			break;
		}
		default:
			resultado=super.onOptionsItemSelected(item);
		}
        return resultado;
    }

	/**
	 * Undoes the latest set: it takes the last record for this day and exercise on any date,
	 * recomputes that set's points from its position, weight and repetitions, and subtracts them
	 * where almacenarSerie added them.
	 */
	public void borrarUltimaSerie(int idEjercicio) {
		try {
			List<Entrenamiento> lista;
			lista=Entrenamiento.Consultar(null,m_Dia.getIdDia(),idEjercicio);
			if (lista.size()==0) {
				Toast.makeText(getApplicationContext(), "No hay ejercicios para borrar", Toast.LENGTH_SHORT).show();
			}
			else {
				Entrenamiento ultimo=lista.get(lista.size()-1);
				List<Serie> series=Serie.Consultar(ultimo.getIdEntrenamiento());
				Serie ultimaSerie=series.get(series.size()-1);
				// The position is the set count, matching how the set was scored when saved: a
				// third set was stored with m_NumSeries+1 = 3, and series.size() is 3 here.
				double puntosSerie=Entrenamiento.puntosPorSerie(series.size(),ultimaSerie.getPeso(),ultimaSerie.getRepeticiones(), false);
				// Only routine days carry an aggregate, mirroring almacenarEstadisticasRutina.
				if (m_Dia.getIdDia()!=0) {
					EntrenamientoRutina er=EntrenamientoRutina.ConsultarUno(ultimo);
					if (er!=null) {
						er.RestaPuntos(puntosSerie);
					}
				}
								
				// A record holding a single set is removed along with it rather than kept with no
				// sets; otherwise only its points are reduced.
				if (series.size()==1) {
					ultimo.Eliminar();
					ultimaSerie.Eliminar();
				}
				else {
					ultimo.RestaPuntos(puntosSerie);
					ultimaSerie.Eliminar();
				}
				Toast.makeText(getApplicationContext(), "Serie borrada", Toast.LENGTH_SHORT).show();
				ActualizarInfo();
			}
			
		}
		catch (Exception e) {
			// Any failure, including a record with no sets, ends here and is shown as a toast with
			// the exception text.
			String error=e.toString();
			Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
		}		

	}

	/**
	 * Wires one step button to one text field; the parameters are copied to finals so the listener
	 * can read them on later clicks.
	 */
	private void InicializaBotonOperacion(int idBoton,int idEditText,boolean sumar,float incremento,boolean decimales) {
		final EditText edPanel=(EditText)findViewById(idEditText);
		final boolean operacionSumar=sumar;
		final boolean ponerDecimales=decimales;
		final float masIncremento=incremento;

		Button btOperacion=(Button)findViewById(idBoton);

		btOperacion.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Float valorActual;

				try {
					// Non-numeric text, including an empty field, falls to the catch and sets the
					// value to 0.
					valorActual=Float.parseFloat(edPanel.getText().toString());
					if (operacionSumar) {
						valorActual=valorActual+masIncremento;
					}
					else {
						valorActual=valorActual-masIncremento;
					}
					// Values are clamped at 0: repetitions 0 minus 1 give 0, and weight 0.3 minus
					// 0.5 gives 0.0.
					if (valorActual<0) valorActual=0f;
				}
				catch (Exception e) {
					valorActual=0f;
				}
				// Weight keeps its fraction (9.5 shows "9.5"), while repetitions are truncated by
				// intValue, so "2.7" plus 1 shows "3".
				if (ponerDecimales) {
					edPanel.setText(""+valorActual);
				}
				else {
					edPanel.setText(""+valorActual.intValue());
				}
			}});

	}

	/**
	 * Returns the first of today's records for this day and exercise, or inserts a new one dated
	 * now with one set; either way the caller gets a record whose id the new set can reference.
	 */
	public Entrenamiento obtenerEntrenamiento() {
		// Comprobamos en que registro tenemos que almacenar el ejercicio
		Date hoy=new Date();
		Entrenamiento entrenar=new Entrenamiento();

		List<Entrenamiento> lista;
		lista = Entrenamiento.Consultar(hoy,m_Dia.getIdDia(),m_Ejercicio.getIdEjercicio());

		if (lista.size()!=0) {
			entrenar=lista.get(0);
		}
		else {
			entrenar.setIdEjercicio(m_Ejercicio.getIdEjercicio());
			entrenar.setFecha(new Date());
			entrenar.setNumSeries(1);
			entrenar.setIdDia(m_Dia.getIdDia());
			entrenar.Insertar();
		}
		return entrenar;
	}

	// Almacena la serie en la base de datos
	public double almacenarSerie(Entrenamiento entrenar, float peso, int repeticiones) {
		// The set is linked through the record's id, which obtenerEntrenamiento supplies for both
		// found and newly inserted records.
		Serie s=new Serie();
		s.setPeso(peso);
		s.setRepeticiones(repeticiones);
		s.setIdEntrenamiento(entrenar.getIdEntrenamiento());
		s.Insertar();
		// m_NumSeries counts the series before this one, so this one is number m_NumSeries+1.
		double puntosSerie=Entrenamiento.puntosPorSerie(m_NumSeries+1,peso,repeticiones,  false);
		// The record's points grow by this set's score; the same value is returned for the routine
		// aggregate and the points screen.
		entrenar.SumaPuntos(puntosSerie);

		Toast.makeText(getApplicationContext(), "Serie guardada: "+s.toString(), Toast.LENGTH_SHORT).show();
		return puntosSerie;
	}

	/**
	 * Adds a set's points to the routine aggregate for the record's date; only records with a
	 * non-zero day take part, and the first set there creates the aggregate holding just these
	 * points.
	 */
	public void almacenarEstadisticasRutina(Entrenamiento e,double puntosSerie) {
		// Comprobamos SI tenemos que crear un registro en entrenamiento rutina (con los datos agregados e de entrenamiento)
		if (e.getIdDia()!=0) {
			EntrenamientoRutina er=EntrenamientoRutina.ConsultarUno(e);
			if (er!=null) {
				er.SumaPuntos(puntosSerie);
			}
			else {
				// Obtenemos el idRutina
				Rutina r=RutinaDia.ConsultarUno(e.getIdDia()).getRutina();
				// The routine is reached through the record's day, and the new aggregate is dated
				// with the record's date.
				EntrenamientoRutina er1=new EntrenamientoRutina(r.getIdRutina(),e.getFecha(),puntosSerie);
				er1.Insertar();
			}
		}		
	}

}
