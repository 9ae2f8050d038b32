/*
 * Checks two data helpers. Deleting the database through BaseDatos removes the file opened at
 * start-up, and reading an empty file through Fichero yields an empty string.
 */
package iio.TrainYourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import iio.TrainYourself.Datos.BaseDatos;
import iio.Utiles.Fichero;

public class DatosTest extends Pantallas {

	@Test
	public void eliminarBorraLaBaseDeDatosDeLaConexion() {
		TrainYourself app = inicio();
		new BaseDatos("trainYourselfBD").Eliminar();
		assertFalse(app.getDatabasePath("trainYourselfBD").exists());
	}

	@Test
	public void unFicheroVacioSeLeeComoTextoVacio() throws Exception {
		Fichero fichero = Robolectric.buildActivity(Fichero.class).create().get();
		fichero.Crear("vacio.xml", "");
		// Leer corre aparte: si no termina, la prueba falla en vez de quedarse colgada
		assertEquals("", Executors.newSingleThreadExecutor(r -> {
			// The thread is a daemon, so a Leer that never returns does not keep the JVM alive
			// after get times out at five seconds and fails the test.
			Thread hilo = new Thread(r);
			hilo.setDaemon(true);
			return hilo;
		}).submit(() -> fichero.Leer("vacio.xml")).get(5, TimeUnit.SECONDS));
	}
}
