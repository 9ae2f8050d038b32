/*
 * Shows the exercises of one muscle and acts on a tap by access mode: training opens the set
 * recorder, follow-up opens the exercise history, and management lets the user create exercises
 * from a "Crear nuevo ejercicio" row at the top and delete others by long press. Creation and
 * deletion both go through dialogs and then rebuild the list with actualizarListaEjercicios, which
 * is also what re-adds the top row.
 */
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
import android.widget.TextView;
import android.widget.Toast;

import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.Musculo;
import iio.Utiles.Enum;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;

public class TrainYourselfEntrenarMusculo extends Activity {
	private ArrayList<Ejercicio> listaEjercicios = null;
	/**
	 * Muscle name used in the creation dialog's title; it is filled only when the intent carries
	 * extras.
	 */
	private String musculoSeleccionado = null;
	private int idMusculo = 0;
	/**
	 * Keeps training mode only when the intent has no extras; otherwise it takes "modoAcceso",
	 * which reads as 0 if absent.
	 */
	private int m_ModoAcceso=Enum.ModoAcceso.Entrenamiento;

	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			Publicidad.iniciarPublicidad(this, R.id.idAdView);
			setContentView(R.layout.lista);

			Bundle bundle = getIntent().getExtras();
			if(bundle != null) {
				idMusculo=bundle.getInt("idMusculo");
				musculoSeleccionado=Musculo.ConsultarUno(idMusculo).getNombre();
				m_ModoAcceso=bundle.getInt("modoAcceso");
			}		
			
			if (m_ModoAcceso==Enum.ModoAcceso.Entrenamiento) {
		    	Navegacion.textViewAsignarTexto(this, R.id.txMensaje, "Selecciona el ejercicio que vas a entrenar");
			}
			if (m_ModoAcceso==Enum.ModoAcceso.Gestion) {
		    	Navegacion.textViewAsignarTexto(this, R.id.txMensaje, "Manten pulsado un ejercicio si quieres eliminarlo");
			}
			if (m_ModoAcceso==Enum.ModoAcceso.Seguimiento) {
		    	Navegacion.textViewAsignarTexto(this, R.id.txMensaje, "Selecciona el ejercicio que deseas consultar");
			}

			actualizarListaEjercicios();
			ListView lv = (ListView) findViewById(R.id.lstElementos);
			lv.setTextFilterEnabled(true);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent,
						View view, int position, long id) {
					Toast.makeText(getApplicationContext(),
							((TextView) view).getText(), Toast.LENGTH_SHORT).show();

					Ejercicio ejercicioSeleccionado;
					ejercicioSeleccionado=(Ejercicio) parent.getItemAtPosition(position);

					switch (m_ModoAcceso) {
					// Only the exercise id is passed, so the recorder screen receives no "idDia"
					// extra.
					case Enum.ModoAcceso.Entrenamiento: {
						Navegacion.navegarHaciaActivity(TrainYourselfEntrenarMusculo.this,
								new TrainYourselfEntrenarEjercicio(),"idEjercicio",ejercicioSeleccionado.getIdEjercicio());
						break;
					}
					case Enum.ModoAcceso.Gestion: {
						// In management mode a tap does nothing unless the row's id equals
						// Ejercicio.IdNuevoEjercicio.
						if (ejercicioSeleccionado.getIdEjercicio()==Ejercicio.IdNuevoEjercicio) {
							crearNuevoEjercicio();
						}
						break;
					}
					case Enum.ModoAcceso.Seguimiento: {
						Navegacion.navegarHaciaActivity(TrainYourselfEntrenarMusculo.this,
								new TrainYourselfSeguimientoEjercicio(),"idEjercicio",ejercicioSeleccionado.getIdEjercicio());
						break;
					}
					}
					// Modo = 1 Entrenar ejercicio
					// Modo = 2 Gestionar ejercicio
					// Modo = 3 Consultar ejercicio
				}

			});

			lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {  
                @Override  
                public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
                	// Position 0 holds the creation row in management mode, so it is never offered
                	// for deletion; the exercise is read from listaEjercicios at the same
                	// position.
                	if ((m_ModoAcceso==Enum.ModoAcceso.Gestion) && (position!=0)) {
	                	Ejercicio e=listaEjercicios.get(position);
	                	borrarEjercicio(e);
	                	return true;
                	}                	
                    // Any other long press is left unconsumed.
                    return false;  
                }
            });  

		} catch (Exception e) {
			Navegacion.error(this, e);
		}
	}

	/**
	 * Asks for a name in a dialog; a non-empty name is stored as a new exercise of the current
	 * muscle and the list is rebuilt, while an empty name only shows a cancellation message.
	 */
	public void crearNuevoEjercicio() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Introduce el nombre del ejercicio");
		builder.setTitle(musculoSeleccionado.toUpperCase()+": Nuevo Ejercicio");
		builder.setIcon(R.drawable.mas);

		 
		// Set an EditText view to get user input 
		final EditText etNombre = new EditText(this);
		etNombre.setPadding(20, 0, 20, 10);
		builder.setView(etNombre);

		builder.setPositiveButton("Crear ejercicio", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int id) {
		    	try {
		    		String nombre = etNombre.getText().toString();
		    		if (nombre.length()!=0) {
			    		// Creamos el ejercicio
			    		Ejercicio e = new Ejercicio(idMusculo,nombre,"",0,0);			    		

			    		// Lo guardamos en la base de datos
			    		e.Insertar();
			    	    
			    		// Actualizamos la lista de ejercicios
			    		actualizarListaEjercicios();
			    		Toast.makeText(getApplicationContext(), "Ejercicio creado"
			    				, Toast.LENGTH_SHORT).show();

		    		}
		    		else {
		    			Toast.makeText(getApplicationContext(), "No se ha indicado ningun nombre. Acción cancelada."
		    				, Toast.LENGTH_SHORT).show(); 
		    		}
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
				Toast.makeText(getApplicationContext(), "Acción cancelada"
			    		, Toast.LENGTH_SHORT).show();
		    	dialog.cancel();
		    }
		});		
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Reloads the muscle's exercises and attaches a new adapter; in management mode the creation
	 * row is then inserted at index 0 of the same list the adapter holds, shifting every exercise
	 * down one position.
	 */
	private void actualizarListaEjercicios() {
		listaEjercicios=Ejercicio.Consultar(idMusculo);
		ListAdapter adapter = new ArrayAdapter<Ejercicio>(this, android.R.layout.simple_list_item_1,listaEjercicios);
		ListView list = (ListView) findViewById(R.id.lstElementos);
		list.setAdapter(adapter);
		if (m_ModoAcceso==Enum.ModoAcceso.Gestion) {
			listaEjercicios.add(0,new Ejercicio(0, "Crear nuevo ejercicio", "", 0, 0));
		}		
	}

	/**
	 * Deletes only after confirmation; on confirm the exercise is removed and the list reloaded,
	 * which drops its row.
	 */
	public void borrarEjercicio(final Ejercicio e) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Has seleccionado el ejercicio "+e.getNombre().toUpperCase());
		builder.setTitle("Eliminar ejercicio");
		builder.setIcon(R.drawable.menos);
		builder.setPositiveButton("Eliminar ejercicio", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int id) {
		    	e.Eliminar();
		    	actualizarListaEjercicios();
		    	Toast.makeText(getApplicationContext(), e.getNombre()+" eliminado"
			    		, Toast.LENGTH_SHORT).show();		    	
		    }
		});
		builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int id) {
				Toast.makeText(getApplicationContext(), "Acción cancelada"
			    		, Toast.LENGTH_SHORT).show();
		    	dialog.cancel();
		    }
		});		
		AlertDialog alert = builder.create();
		alert.show();		
	}

}
