/*
 * Finds the activity the package declares for the launcher and starts it with the same intent a
 * home screen would send. It then prints the screen's title and the text of every button in its
 * view tree. Nothing is asserted; it fails only if no launcher activity is found or the activity
 * cannot start.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Arranca la aplicación como lo hace el lanzador del teléfono y muestra los botones de su pantalla */
@RunWith(RobolectricTestRunner.class)
public class Lanzador {

	@Test
	public void arrancar() throws Exception {
		Intent lanzar = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("iio.TrainYourself");
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(lanzar, 0).get(0).activityInfo;
		// The explicit class name makes the intent resolve to the activity found above, as the
		// launcher's own intent does.
		lanzar.setClassName(info.packageName, info.name);
		Activity pantalla = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), lanzar).setup().get();
		System.out.println(pantalla.getTitle());
		mostrar(pantalla.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first, so buttons print in layout order.
	 */
	private static void mostrar(View vista) {
		if (vista instanceof Button)
			System.out.println("[" + ((Button) vista).getText() + "]");
		if (vista instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++)
				mostrar(((ViewGroup) vista).getChildAt(i));
	}
}
