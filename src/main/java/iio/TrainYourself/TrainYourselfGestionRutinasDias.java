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

import iio.TrainYourself.Negocio.RutinaDia;
import iio.Utiles.Enum;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;

/**
 * Actividad para la gestión de los días de una rutina
 *
 */
public class TrainYourselfGestionRutinasDias extends Activity {

	private ArrayList<RutinaDia> listaDias = null;
	/**
	 * Id of the parent routine. It is used both to load its days and to attach new ones. It stays
	 * 0 when no extras arrive.
	 */
	private int m_IdRutina = 0;
	private String m_NombreRutina = null;
	/**
	 * Defaults to 1 without extras, or 0 if extras lack the key. The mode is forwarded unchanged
	 * to the exercises screen.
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

			// Recibir el nombre y el id de la rutina seleccionada y el modo de acceso
			Bundle extras = getIntent().getExtras(); 
			if (extras != null) 
			{
				m_NombreRutina = extras.getString("nombre");
				m_IdRutina = extras.getInt("idRutina");
				m_ModoAcceso = extras.getInt("modoAcceso");
			}

			if( m_ModoAcceso == Enum.ModoAcceso.Entrenamiento ){
				Navegacion.textViewAsignarTexto(this,  R.id.txMensaje, 
						"Selecciona el día que vas a trabajar");
			}
			if( m_ModoAcceso == Enum.ModoAcceso.Gestion ){
				Navegacion.textViewAsignarTexto(this,  R.id.txMensaje, 
						"Manten pulsado un día si quieres eliminarlo");
			}
			if( m_ModoAcceso == Enum.ModoAcceso.Seguimiento ){
				Navegacion.textViewAsignarTexto(this,  R.id.txMensaje, 
						"Selecciona el día que deseas consultar");
			}

			actualizarListaDias();

			ListView lv = (ListView) findViewById(R.id.lstElementos);
			lv.setTextFilterEnabled(true);

			// Al pulsar un elemento de la lista
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@SuppressWarnings("rawtypes")
				public void onItemClick(AdapterView estaLista, View vistaElemento,
						int posicion, long id) {
					RutinaDia diaSeleccionado = (RutinaDia)estaLista.getItemAtPosition(posicion);
					int idDia = diaSeleccionado.getIdDia();
					// Creation is keyed on id 0 in every mode, but only mode 2 adds the id-0
					// "Añadir otro día" entry.
					if( idDia == RutinaDia.IdNuevoDia){
						crearNuevoDia();
					}
					else{
						Toast.makeText( 
								getApplicationContext(),	
								diaSeleccionado.toString(), Toast.LENGTH_SHORT ).show();
						// The day's id, its display name and the current mode are handed to the
						// exercises screen.
						Navegacion.navegarHaciaActivity( 
								TrainYourselfGestionRutinasDias.this, 
								new TrainYourselfGestionRutinasEjercicios(), 
								"idDia", idDia, 
								"nombre", diaSeleccionado.toString(), 
								"modoAcceso", m_ModoAcceso );
					}
				}			
			});

			// Al mantener pulsado un elemento en la lista
			lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@SuppressWarnings("rawtypes")
				@Override
				public boolean onItemLongClick(AdapterView<?> estaLista, View vistaElemento,
						int posicion, long id) {
					// Position 0 is the "Añadir otro día" entry in mode 2, so it cannot be
					// deleted.
					if( m_ModoAcceso == Enum.ModoAcceso.Gestion && posicion != 0 ){
						RutinaDia diaSeleccionado = listaDias.get(posicion);
						borrarRutinaDia( diaSeleccionado );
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
	 * Actualiza el listado de días
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void actualizarListaDias(){
		// Reloaded for the current routine before the add entry is inserted. The field is
		// reassigned so listeners see the new list.
		this.listaDias = RutinaDia.Consultar( m_IdRutina );
		// Añade al listado la opción de añadir día sólo en el modo acceso 2 (gestión rutinas)
		if( m_ModoAcceso == Enum.ModoAcceso.Gestion ){
			listaDias.add(0, new RutinaDia(0,"Añadir otro día", 0) );
		}
		ListAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, listaDias);		
		ListView list = (ListView)findViewById(R.id.lstElementos);     
		list.setAdapter(adapter);
	}

	/**
	 * Crea un nuevo día a partir del campo de texto proporcionado por el usuario
	 */
	public void crearNuevoDia(){
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage( "Introduce el nombre del nuevo día. (Dejar en blanco para nombre automático)" );
		builder.setTitle("Añadir nuevo día");
		builder.setIcon(R.drawable.mas);

		// Conseguir Texto para el nombre del día
		final EditText etNombreDia = new EditText(this);
		etNombreDia.setPadding(20, 0, 20, 10);
		builder.setView(etNombreDia);

		// Conseguir boton de "Añadir día" y crear el día cuando se pulse
		builder.setPositiveButton("Añadir Día", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				try{
					// Crear el día según el nombre proporcionado
					String nombreDia = etNombreDia.getText().toString();
					if (nombreDia.length() == 0) {
						// The size includes the add entry when it is present. With 3 stored days
						// plus the entry, the size is 4 and the name becomes "Día 4". Without the
						// entry it would be "Día 3".
						nombreDia = "Día " + listaDias.size();
					}
					// Takes the same listaDias.size() value as the automatic name, read before the
					// insert and refresh change the list.
					RutinaDia r = new RutinaDia( m_IdRutina, nombreDia, listaDias.size() );
					r.Insertar();
					actualizarListaDias();
					Toast.makeText( 
							getApplicationContext(),	
							"Día añadido",
							Toast.LENGTH_SHORT ).show();
					dialog.cancel();
				}
				catch( Exception e ){
					// Insert or refresh failed. The dialog is not cancelled here, and the list
					// keeps its previous contents.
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
	 * Abre una ventana para borrar el día de la rutina seleccionado como parámetro
	 * @param r Día de la rutina a borrar
	 */
	public void borrarRutinaDia( final RutinaDia r ){
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage( "Has seleccionado el día " + r.getNombre().toUpperCase() );
		builder.setTitle("Eliminar día de la rutina");
		builder.setIcon(R.drawable.menos);

		// Conseguir boton de "Eliminar día" y borrar el día cuando se pulse
		builder.setPositiveButton("Eliminar día", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Eliminar el día de la rutina seleccionado
				r.Eliminar();
				// Reload after deleting so the entry is removed and positions match the refreshed
				// list.
				actualizarListaDias();
				Toast.makeText( 
						getApplicationContext(),	
						r.getNombre() + " eliminado",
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
}
