package iio.TrainYourself;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import iio.TrainYourself.Negocio.Rutina;
import iio.Utiles.Enum;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;

/**
 * Actividad para la gestión de rutinas
 *
 */
public class TrainYourselfGestionRutinas extends Activity {

	/**
	 * Reassigned on every refresh. The click listeners read this field, so list positions always
	 * match the adapter currently shown.
	 */
	private ArrayList<Rutina> listaRutinas = null;
	/**
	 * Defaults to 1 when no extras arrive. If extras exist without the key, getInt yields 0, which
	 * matches no mode: no message is shown and clicks do nothing.
	 */
	private int m_ModoAcceso = Enum.ModoAcceso.Entrenamiento;

	/**
	 * Creacion de la actividad
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			Publicidad.iniciarPublicidad(this, R.id.idAdView);
			setContentView(R.layout.lista);

			Bundle extras = getIntent().getExtras(); 
			if (extras != null) 
			{
				m_ModoAcceso = extras.getInt("modoAcceso");
			}

			if( m_ModoAcceso == Enum.ModoAcceso.Entrenamiento ){
				Navegacion.textViewAsignarTexto(this,  R.id.txMensaje, 
						"Selecciona la rutina que vas a trabajar");
			}
			if( m_ModoAcceso == Enum.ModoAcceso.Gestion ){
				Navegacion.textViewAsignarTexto(this,  R.id.txMensaje, 
						"Manten pulsada una rutina si quieres eliminarla");
			}
			if( m_ModoAcceso == Enum.ModoAcceso.Seguimiento ){
				Navegacion.textViewAsignarTexto(this,  R.id.txMensaje, 
						"Selecciona la rutina que deseas consultar");
			}

			actualizarListaRutinas();

			ListView lv = (ListView) findViewById(R.id.lstElementos);
			lv.setTextFilterEnabled(true);

			// Al pulsar un elemento de la lista
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@SuppressWarnings("rawtypes")
				public void onItemClick(AdapterView estaLista, View vistaElemento,
						int posicion, long id) {
					// The row is read from the adapter, which the text filter may have narrowed.
					// In mode 2 the unfiltered list starts with the id-0 "Crear nueva rutina" entry.
					Rutina rutinaSeleccionada = (Rutina)estaLista.getItemAtPosition(posicion);
					int idRutina = rutinaSeleccionada.getIdRutina();

					// Modes 1 and 2 both open the days screen and pass the mode on. Mode 3 opens
					// the tracking screen with only the id.
					if( m_ModoAcceso == Enum.ModoAcceso.Entrenamiento || m_ModoAcceso == Enum.ModoAcceso.Gestion ){
						if( idRutina == Rutina.IdNuevaRutina){
							crearNuevaRutina();
						}
						else{
							Toast.makeText( getApplicationContext(),	
								rutinaSeleccionada.toString(), Toast.LENGTH_SHORT).show();
							Navegacion.navegarHaciaActivity( 
								TrainYourselfGestionRutinas.this, 
								new TrainYourselfGestionRutinasDias(), 
								"idRutina", idRutina, 
								"nombre", rutinaSeleccionada.toString(), 
								"modoAcceso", m_ModoAcceso);
						}
					}
					else if( m_ModoAcceso == Enum.ModoAcceso.Seguimiento ){
						Navegacion.navegarHaciaActivity(
								TrainYourselfGestionRutinas.this,
								new TrainYourselfSeguimientoRutina(), 
								"idRutina", idRutina);
					}
				}
			});

			// Al mantener pulsado un elemento en la lista
			lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@SuppressWarnings("rawtypes")
				@Override
				public boolean onItemLongClick(AdapterView<?> estaLista, View vistaElemento,
						int posicion, long id) {
					// Position 0 is skipped because in mode 2 it is the create entry, not a stored
					// routine.
					if( m_ModoAcceso == Enum.ModoAcceso.Gestion && posicion != 0 ){
						Rutina rutinaSeleccionada = listaRutinas.get(posicion);
						borrarRutina( rutinaSeleccionada );
						return true;
					}
					return false;
				}
			});
		}
		catch( Exception e ){
			Navegacion.error(this, e);
		}
	}

	/**
	 * Actualiza el listado de rutinas
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void actualizarListaRutinas(){
		// Reloaded before the create entry is inserted, so each refresh starts from the stored
		// routines only.
		this.listaRutinas = Rutina.Consultar();
		// Añade al listado la opción de añadir rutina sólo en el modo acceso 2 (gestión rutinas)
		if( m_ModoAcceso == Enum.ModoAcceso.Gestion ){
			// Id 0 marks this synthetic entry. The click handler turns id 0 into creation, and the
			// long-press handler excludes position 0.
			listaRutinas.add(0, new Rutina(Rutina.IdNuevaRutina,"Crear nueva rutina") );
		}
		ListAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, listaRutinas);		
		ListView list = (ListView)findViewById(R.id.lstElementos);     
		list.setAdapter(adapter);
	}

	/**
	 * Crea una nueva rutina a partir del campo de texto proporcionado por el usuario
	 */
	public void crearNuevaRutina(){
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage( "Introduce el nombre de la rutina y pulsa el botón \"Crear Rutina\"" );
		builder.setTitle("Nueva rutina");
		builder.setIcon(R.drawable.mas);

		// Conseguir EditText para el nombre de la rutina
		final EditText etNombreRutina = new EditText(this);
		etNombreRutina.setPadding(20, 0, 20, 10);
		builder.setView(etNombreRutina);

		// Conseguir boton de "Crear" y crear la rutina cuando se pulse
		builder.setPositiveButton("Crear rutina", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				try{
					// Crear la rutina según el nombre proporcionado
					String nombreRutina = etNombreRutina.getText().toString();
					// An empty name cancels creation. A name made only of spaces passes this
					// check.
					if (nombreRutina.length() != 0) {
						Rutina r = new Rutina( nombreRutina );
						r.Insertar();
						actualizarListaRutinas();
						Toast.makeText( 
								getApplicationContext(),	
								"Rutina creada",
								Toast.LENGTH_SHORT ).show();
					}
					else {
						Toast.makeText( 
								getApplicationContext(),	
								"No se ha indicado ningun nombre. Acción cancelada.",
								Toast.LENGTH_SHORT ).show();
					}
					dialog.cancel();
				}
				catch( Exception e ){
					// The insert or the refresh failed. The list shown is left as it was before
					// this attempt.
					String error = e.getMessage();
					Toast.makeText( 
							getApplicationContext(),	
							error,
							Toast.LENGTH_SHORT ).show();
				}    	   
			}
		});

		// Conseguir el botón de cancelar
		builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Toast.makeText( 
						getApplicationContext(),	
						"Acción cancelada",
						Toast.LENGTH_SHORT ).show();
				dialog.cancel();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	
	/**
	 * Abre una ventana para borrar la rutina seleccionada como parámetro
	 * @param r Rutina a borrar
	 */
	public void borrarRutina( final Rutina r ){
		try{
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage( "Has seleccionado la rutina " + r.getNombre().toUpperCase() );
			builder.setTitle("Eliminar rutina");
			builder.setIcon(R.drawable.menos);

			// Conseguir boton de "Eliminar rutina" y borrar la rutina cuando se pulse
			builder.setPositiveButton("Eliminar rutina", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Eliminar la rutina seleccionada
					r.Eliminar();
					// Reload so the deleted routine disappears and positions stay aligned with the
					// new list.
					actualizarListaRutinas();
					Toast.makeText( 
							getApplicationContext(),	
							r.getNombre() + " eliminada",
							Toast.LENGTH_SHORT ).show();
				}
			});

			// Ver cuando se cancela la acción
			builder.setNegativeButton( "Cancelar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					Toast.makeText( 
							getApplicationContext(),	
							"Acción cancelada",
							Toast.LENGTH_SHORT ).show();
					dialog.cancel();
				}
			});

			AlertDialog alert = builder.create();
			alert.show();
		}
		catch( Exception e ){
			// Any failure while building the dialog, such as a routine whose name is null, returns
			// to the TrainYourself screen.
			Navegacion.navegarHaciaActivity( this, new TrainYourself() );
		}
	}
}
