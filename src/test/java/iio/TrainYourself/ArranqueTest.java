/*
 * Checks the main screen's start-up. The first launch fills the database with muscles, exercises
 * and warm-ups but creates no routines. A second launch leaves those counts unchanged. The back
 * key asks before closing.
 */
package iio.TrainYourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;

import iio.TrainYourself.Negocio.Calentamiento;
import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.EntrenamientoRutina;
import iio.TrainYourself.Negocio.Musculo;
import iio.TrainYourself.Negocio.Rutina;

public class ArranqueTest extends Pantallas {

	@Test
	public void elPrimerArranqueInstalaLosDatosYLosSiguientesNoAnadenNada() {
		TrainYourself app = inicio();
		assertEquals("Entrenar", texto(app, R.id.btEntrenar));
		assertEquals("Valorar", texto(app, R.id.btValorar));
		assertEquals(8, Musculo.Consultar().size());
		assertEquals(29, Ejercicio.Consultar("1=1").size());
		assertEquals("[Cinta, Bicicleta, Elíptica]", Calentamiento.Consultar().toString());
		assertEquals(0, Rutina.Consultar().size());
		assertEquals(0, EntrenamientoRutina.Consultar().size());

		// A second start on the same database must find the rows already there. If it added them
		// again, the 8 and 29 counts would grow.
		inicio();
		assertEquals(8, Musculo.Consultar().size());
		assertEquals(29, Ejercicio.Consultar("1=1").size());
		assertEquals(3, Calentamiento.Consultar().size());
	}

	@Test
	public void atrasPreguntaSiSalirYSoloSalirCierra() {
		TrainYourself app = inicio();
		// true means the activity consumed the back key instead of letting the default close the
		// screen.
		assertTrue(app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("Cerrar el programa", shadowOf(dialogo()).getTitle());
		// Answering no to the close dialog must leave the activity running.
		responder(AlertDialog.BUTTON_NEGATIVE, null);
		assertFalse(app.isFinishing());

		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		responder(AlertDialog.BUTTON_POSITIVE, null);
		assertTrue(app.isFinishing());
	}
}
