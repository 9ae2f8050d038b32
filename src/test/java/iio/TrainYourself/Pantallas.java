/*
 * Base for the screen tests. Its static helpers act on a Robolectric activity and return whatever
 * activity it asked to open, so tests can chain calls such as elegir(pulsar(inicio(), id), 5). A
 * list is found either as a ListActivity's own list or as the lstElementos view. Dialogs and
 * toasts are read from the latest one Robolectric recorded. The main looper is drained after each
 * action so posted work has run before any assertion.
 */
package iio.TrainYourself;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import iio.TrainYourself.Datos.BaseDatos;

/** Recorre las pantallas como un usuario: pulsa, elige y abre lo que la aplicación arranca */
@RunWith(RobolectricTestRunner.class)
public abstract class Pantallas {

	/**
	 * cerrarConexion is static, so the connection outlives each activity. Closing it after every
	 * test stops the next test from reusing a handle to the previous database.
	 */
	@After
	public void cerrarBaseDatos() {
		BaseDatos.cerrarConexion();
	}

	static Activity abrir(Intent intent) {
		try {
			// The target class comes from the intent's component. A missing class becomes an
			// AssertionError, so the test fails instead of erroring.
			Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(clase, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static TrainYourself inicio() {
		return Robolectric.buildActivity(TrainYourself.class).setup().get();
	}

	/** La pantalla que la actividad ha pedido abrir */
	static Activity siguiente(Activity origen) {
		// Posted work is drained first because a screen may start the next activity from a posted
		// runnable. getNextStartedActivity also consumes the intent, so each started screen is
		// returned only once.
		ShadowLooper.idleMainLooper();
		Intent intent = shadowOf(origen).getNextStartedActivity();
		if (intent == null)
			throw new AssertionError(origen.getClass().getSimpleName() + " no abre ninguna pantalla");
		return abrir(intent);
	}

	static Activity pulsar(Activity origen, int idBoton) {
		origen.findViewById(idBoton).performClick();
		return siguiente(origen);
	}

	static ListView lista(Activity a) {
		return (a instanceof ListActivity) ? ((ListActivity) a).getListView() : (ListView) a.findViewById(R.id.lstElementos);
	}

	static void tocar(Activity a, int posicion) {
		ListView lv = lista(a);
		// performItemClick needs a row view, so a fresh one is built from the adapter. The id
		// passed is simply the position.
		lv.performItemClick(lv.getAdapter().getView(posicion, null, lv), posicion, posicion);
		ShadowLooper.idleMainLooper();
	}

	static void mantener(Activity a, int posicion) {
		ListView lv = lista(a);
		// Calls the listener directly, without touch events. A list with no long-click listener
		// would throw here.
		lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getAdapter().getView(posicion, null, lv), posicion, posicion);
		ShadowLooper.idleMainLooper();
	}

	/** Mantiene el dedo sobre la fila hasta la pulsación larga y lo levanta, como un usuario */
	static void mantenerPulsado(Activity a, int posicion) {
		ListView lv = lista(a);
		// getChildAt counts only rows on screen, so the position is shifted by the first visible
		// one. The row must already be laid out.
		View fila = lv.getChildAt(posicion - lv.getFirstVisiblePosition());
		float x = fila.getWidth() / 2f, y = fila.getTop() + fila.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Holding for the tap timeout plus the long-press timeout lets the long press fire before
		// the finger lifts.
		ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
		lv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper();
	}

	static Activity elegir(Activity a, int posicion) {
		tocar(a, posicion);
		return siguiente(a);
	}

	static String elemento(Activity a, int posicion) {
		return lista(a).getAdapter().getItem(posicion).toString();
	}

	static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void escribir(Activity a, int id, String valor) {
		((TextView) a.findViewById(id)).setText(valor);
	}

	static AlertDialog dialogo() {
		// Returns the dialog shown last, so after an answer opens another dialog, the next call
		// targets the new one.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Pulsa un botón del último diálogo, con lo escrito en su campo si lo tiene */
	static void responder(int boton, String escrito) {
		AlertDialog d = dialogo();
		// null leaves the dialog's view untouched; otherwise that view must be a text field.
		if (escrito != null)
			((TextView) shadowOf(d).getView()).setText(escrito);
		d.getButton(boton).performClick();
		ShadowLooper.idleMainLooper();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
