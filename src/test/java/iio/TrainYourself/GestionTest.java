/*
 * Drives the routine and exercise management lists through taps, long presses and dialog answers,
 * checking toasts, list rows and stored rows. Row 0 of each list is the create or add entry, so
 * real items start at position 1. Creating means tapping row 0 and answering the dialog; deleting
 * means a long press and a confirmation. conRutina builds on this to give later tests a named
 * routine. The last test bypasses the screens and checks that deleting a routine cascades to its
 * days and their exercises.
 */
package iio.TrainYourself;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;

import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.Rutina;
import iio.TrainYourself.Negocio.RutinaDia;
import iio.TrainYourself.Negocio.RutinaEjercicio;

public class GestionTest extends Pantallas {

	private static Activity rutinas() {
		return pulsar(pulsar(inicio(), R.id.btRutina), R.id.btRutinas);
	}

	private static Activity conRutina(String nombre) {
		Activity rutinas = rutinas();
		tocar(rutinas, 0);
		responder(BUTTON_POSITIVE, nombre);
		return rutinas;
	}

	@Test
	public void seCreanYBorranRutinas() {
		Activity rutinas = rutinas();
		assertEquals("Crear nueva rutina", elemento(rutinas, 0));
		mantener(rutinas, 0);
		// A long press on the create row opens no dialog.
		assertNull(dialogo());

		tocar(rutinas, 0);
		// An empty name cancels with a toast and stores nothing.
		responder(BUTTON_POSITIVE, "");
		assertEquals("No se ha indicado ningun nombre. Acción cancelada.", toast());
		assertEquals(0, Rutina.Consultar().size());

		tocar(rutinas, 0);
		responder(BUTTON_POSITIVE, "Fuerza");
		assertEquals("Rutina creada", toast());
		assertEquals("Fuerza", elemento(rutinas, 1));

		mantenerPulsado(rutinas, 1);
		// A real long press must not also count as a tap that opens the routine's days.
		assertNull(shadowOf(rutinas).getNextStartedActivity());
		// Answering no keeps the routine.
		responder(BUTTON_NEGATIVE, null);
		assertEquals(1, Rutina.Consultar().size());
		mantener(rutinas, 1);
		assertEquals("Has seleccionado la rutina FUERZA", shadowOf(dialogo()).getMessage().toString());
		responder(BUTTON_POSITIVE, null);
		assertEquals("Fuerza eliminada", toast());
		assertEquals(0, Rutina.Consultar().size());
		assertEquals(1, lista(rutinas).getCount());
	}

	@Test
	public void seAnadenYBorranDias() {
		Activity dias = elegir(conRutina("Fuerza"), 1);
		assertEquals("Añadir otro día", elemento(dias, 0));
		tocar(dias, 0);
		// Unlike routines, an empty day name is accepted here and becomes "Día 1".
		responder(BUTTON_POSITIVE, "");
		tocar(dias, 0);
		responder(BUTTON_POSITIVE, "Pierna");
		assertEquals("Día 1", elemento(dias, 1));
		assertEquals("Pierna", elemento(dias, 2));

		mantenerPulsado(dias, 1);
		assertNull(shadowOf(dias).getNextStartedActivity());
		responder(BUTTON_POSITIVE, null);
		assertEquals("Día 1 eliminado", toast());
		assertEquals("[Pierna]", RutinaDia.Consultar(Rutina.Consultar().get(0).getIdRutina()).toString());
	}

	@Test
	public void seAnadenYBorranEjerciciosDelDia() {
		Activity dias = elegir(conRutina("Fuerza"), 1);
		tocar(dias, 0);
		responder(BUTTON_POSITIVE, "Pecho");
		Activity ejercicios = elegir(dias, 1);
		assertEquals("Añadir ejercicio", elemento(ejercicios, 0));

		tocar(ejercicios, 0);
		((Spinner) shadowOf(dialogo()).getView()).setSelection(5);
		responder(BUTTON_POSITIVE, null);
		((Spinner) shadowOf(dialogo()).getView()).setSelection(1);
		responder(BUTTON_POSITIVE, null);
		assertEquals("Ejercicio añadido correctamente", toast());
		assertEquals("Press de Banca Inclinado", elemento(ejercicios, 1));

		mantener(ejercicios, 1);
		responder(BUTTON_POSITIVE, null);
		assertEquals("Press de Banca Inclinado eliminado", toast());
		assertEquals(1, lista(ejercicios).getCount());
	}

	@Test
	public void seCreanYBorranEjercicios() {
		Activity piernas = elegir(pulsar(pulsar(inicio(), R.id.btRutina), R.id.btEjercicios), 6);
		assertEquals("[Crear nuevo ejercicio, Sentadillas]", "[" + elemento(piernas, 0) + ", " + elemento(piernas, 1) + "]");
		tocar(piernas, 0);
		assertEquals("PIERNAS: Nuevo Ejercicio", shadowOf(dialogo()).getTitle());
		responder(BUTTON_POSITIVE, "");
		assertEquals("No se ha indicado ningun nombre. Acción cancelada.", toast());
		tocar(piernas, 0);
		responder(BUTTON_POSITIVE, "Prensa");
		assertEquals("Prensa", elemento(piernas, 2));
		assertEquals(1, Ejercicio.Consultar("Nombre = 'Prensa'").size());

		mantener(piernas, 1);
		responder(BUTTON_POSITIVE, null);
		assertEquals("Sentadillas eliminado", toast());
		// With Sentadillas removed, this query returns only the new Prensa.
		assertEquals("[Prensa]", Ejercicio.Consultar(7).toString());
	}

	@Test
	public void borrarUnaRutinaBorraSusDiasYSusEjercicios() {
		inicio();
		new Rutina("Fuerza").Insertar();
		new Rutina("Volumen").Insertar();
		Rutina fuerza = Rutina.Consultar().get(0);
		new RutinaDia(fuerza.getIdRutina(), "Pecho", 1).Insertar();
		new RutinaDia(fuerza.getIdRutina(), "Espalda", 2).Insertar();
		// Relies on Volumen getting id 2 and the days getting ids 1 to 3 in insertion order on the
		// fresh database. Days 1 and 2 then belong to Fuerza, and day 3 to Volumen.
		new RutinaDia(2, "Pierna", 1).Insertar();
		for (RutinaDia dia : RutinaDia.Consultar("1=1"))
			new RutinaEjercicio(dia.getIdDia(), 18).Insertar();

		fuerza.Eliminar();
		assertEquals("[Volumen]", Rutina.Consultar().toString());
		assertEquals("[Pierna]", RutinaDia.Consultar("1=1").toString());
		// Fuerza's two days lose their exercises, while Volumen's day keeps its one.
		assertEquals(0, RutinaEjercicio.Consultar(1).size() + RutinaEjercicio.Consultar(2).size());
		assertEquals(1, RutinaEjercicio.Consultar(3).size());
	}
}
