/*
 * Drives the training screens through the Pantallas helpers and checks what they store: warm-up
 * values, free-training series with their scores, a routine's daily points, and the scoring
 * formula itself. Each test that starts from inicio() gets a freshly seeded database and reaches
 * the exercise screen by list positions. pressBanca and guardarSerie are reused so that several
 * series land in the same day's training record. Scores are read back both from the screens and
 * from the Negocio queries.
 */
package iio.TrainYourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

import java.util.Date;

import iio.TrainYourself.Negocio.CalentamientoSerie;
import iio.TrainYourself.Negocio.Entrenamiento;
import iio.TrainYourself.Negocio.EntrenamientoRutina;
import iio.TrainYourself.Negocio.Rutina;
import iio.TrainYourself.Negocio.RutinaDia;
import iio.TrainYourself.Negocio.RutinaEjercicio;
import iio.TrainYourself.Negocio.Serie;

public class EntrenamientoTest extends Pantallas {

	private static Activity entrenar() {
		return pulsar(inicio(), R.id.btEntrenar);
	}

	/** Press de Banca Plano, desde Libre → Pectorales */
	private static Activity pressBanca() {
		return elegir(elegir(pulsar(entrenar(), R.id.btLibre), 5), 0);
	}

	private static Activity guardarSerie(Activity ejercicio, String peso, String repeticiones) {
		escribir(ejercicio, R.id.etPeso, peso);
		escribir(ejercicio, R.id.etRepeticiones, repeticiones);
		ejercicio.findViewById(R.id.btGuardarSerie).performClick();
		// After a save, the exercise screen opens the points screen. siguiente returns that
		// screen, while the exercise activity stays usable for the next series.
		return siguiente(ejercicio);
	}

	@Test
	public void elCentroDeEntrenamientoAbreLibreRutinaYCalentar() {
		Activity entrenar = entrenar();
		assertTrue(pulsar(entrenar, R.id.btLibre) instanceof TrainYourselfEntrenarLibre);
		assertTrue(pulsar(entrenar, R.id.btRutina) instanceof TrainYourselfGestionRutinas);
		assertTrue(pulsar(entrenar, R.id.btCalentar) instanceof TrainYourselfCalentamiento);
	}

	@Test
	public void elCalentamientoGuardaSusValoresYLosMuestraSinRecortar() {
		Activity lista = pulsar(entrenar(), R.id.btCalentar);
		assertEquals("Elíptica", elemento(lista, 2));
		Activity bici = elegir(lista, 1);
		assertEquals("Aún no has hecho este calentamiento", texto(bici, R.id.txDatosUltimo));
		escribir(bici, R.id.etVelocidad, "12.5");
		escribir(bici, R.id.etTiempo, "30.5");
		escribir(bici, R.id.etDistancia, "6.25");
		escribir(bici, R.id.etCalorias, "250");
		bici.findViewById(R.id.btGuardarSerie).performClick();
		assertEquals("Calentamiento guardado", toast());

		// Reopening the bike entry shows the last saved values: the decimal inputs come back as
		// typed, and calories are shown as 250.0.
		bici = elegir(lista, 1);
		assertEquals("Último: 6.25 Km. en 30.5 minutos (250.0 calorias)", texto(bici, R.id.txDatosUltimo));
		assertEquals("12.5", texto(bici, R.id.etVelocidad));
		assertEquals("30.5", texto(bici, R.id.etTiempo));

		// An empty time is rejected with a toast containing "empty" and nothing is stored, so the
		// count stays at the single earlier save.
		escribir(bici, R.id.etTiempo, "");
		bici.findViewById(R.id.btGuardarSerie).performClick();
		assertTrue(toast().contains("empty"));
		assertEquals(1, CalentamientoSerie.Consultar().size());
	}

	@Test
	public void elEntrenamientoLibreGuardaYPuntuaLaSerie() {
		Activity ejercicio = pressBanca();
		assertEquals("PRESS DE BANCA PLANO (PECTORALES)", texto(ejercicio, R.id.txNombreEjercicio));
		assertEquals("Último: No hay registros", texto(ejercicio, R.id.txUltimoRegistro));
		// Starting from an empty field, two weight increments and one decrement leave 1.5. One
		// repetition increment from empty gives 1.
		ejercicio.findViewById(R.id.btMasPeso).performClick();
		ejercicio.findViewById(R.id.btMasPeso).performClick();
		ejercicio.findViewById(R.id.btMenosPeso).performClick();
		assertEquals("1.5", texto(ejercicio, R.id.etPeso));
		ejercicio.findViewById(R.id.btMasRepeticiones).performClick();
		assertEquals("1", texto(ejercicio, R.id.etRepeticiones));

		Activity puntos = guardarSerie(ejercicio, "40", "10");
		assertTrue(puntos instanceof TrainYourselfEntrenarPuntos);
		assertEquals("PRESS DE BANCA PLANO (PECTORALES)", texto(puntos, R.id.txNombreEjercicio));
		assertEquals("10 repeticiones de 40.0 Kg.", texto(puntos, R.id.txRegistro));
		assertEquals("1.760", texto(puntos, R.id.txPuntos));
		// The exercise activity updates its own summary after the save, so the summary is read
		// from ejercicio, not from puntos.
		assertEquals("Series realizadas hoy: 1", texto(ejercicio, R.id.txMejorRegistro));

		// Empty repetitions fail number parsing. The toast carries the exception name, and the
		// stored series count stays at 1.
		escribir(ejercicio, R.id.etRepeticiones, "");
		ejercicio.findViewById(R.id.btGuardarSerie).performClick();
		assertTrue(toast().contains("NumberFormatException"));
		assertEquals(1, Serie.Consultar().size());
	}

	@Test
	public void borrarQuitaLaUltimaSerieConLosPuntosConQueSeGuardo() {
		Activity ejercicio = pressBanca();
		guardarSerie(ejercicio, "40", "10");
		guardarSerie(ejercicio, "42.5", "8");
		guardarSerie(ejercicio, "45", "6");
		guardarSerie(ejercicio, "45", "6");
		// Totals add up across series. A fifth 45 x 6 series adds 608 (5.816 to 6.424), and
		// deleting it takes off that same 608, leaving four series stored.
		assertEquals("Puntos totales: 5.816", texto(ejercicio, R.id.txPuntos));
		guardarSerie(ejercicio, "45", "6");
		assertEquals("Puntos totales: 6.424", texto(ejercicio, R.id.txPuntos));

		shadowOf(ejercicio).clickMenuItem(R.id.btBorrar);
		assertEquals("Serie borrada", toast());
		assertEquals("Puntos totales: 5.816", texto(ejercicio, R.id.txPuntos));
		assertEquals(4, Serie.Consultar().size());

		shadowOf(ejercicio).clickMenuItem(R.id.btEstadisticas);
		assertTrue(siguiente(ejercicio) instanceof TrainYourselfSeguimientoEjercicio);
	}

	@Test
	public void elEntrenamientoDeRutinaSumaYRestaLosPuntosDelDia() {
		Activity app = inicio();
		new Rutina("Fuerza").Insertar();
		int idRutina = Rutina.Consultar().get(0).getIdRutina();
		new RutinaDia(idRutina, "Pecho", 1).Insertar();
		// The routine gets one day holding exercise 18, which the screen shows as Press de Banca
		// Plano. The three elegir calls below pick the routine, the day and the exercise.
		new RutinaEjercicio(RutinaDia.Consultar(idRutina).get(0).getIdDia(), 18).Insertar();

		Activity rutinas = pulsar(pulsar(app, R.id.btEntrenar), R.id.btRutina);
		Activity ejercicio = elegir(elegir(elegir(rutinas, 0), 0), 0);
		assertEquals("PRESS DE BANCA PLANO (PECTORALES)", texto(ejercicio, R.id.txNombreEjercicio));
		guardarSerie(ejercicio, "40", "10");
		guardarSerie(ejercicio, "42.5", "8");
		// Today's routine points are the sum of both series: 1760 for 40 x 10, as the
		// free-training test also shows, plus 1626 for 42.5 x 8, giving 3386.
		assertEquals(3386, EntrenamientoRutina.Consultar(idRutina, new Date(), null).get(0).getPuntos(), 0);

		shadowOf(ejercicio).clickMenuItem(R.id.btBorrar);
		// Each delete subtracts that series' points. Removing the last series drops the day's
		// routine row and the now empty training record.
		assertEquals(1760, EntrenamientoRutina.Consultar(idRutina, new Date(), null).get(0).getPuntos(), 0);
		shadowOf(ejercicio).clickMenuItem(R.id.btBorrar);
		assertEquals(0, EntrenamientoRutina.Consultar().size());
		assertEquals(0, Entrenamiento.Consultar().size());
	}

	@Test
	public void lasPuntuacionesSiguenLasFasesYPonderaciones() {
		// 100 por repetición: fase 1 (4) a 0.5, fase 2 (3) a 2, fase 3 (3) a 1, fase 4 a 0.5
		assertEquals(20, Entrenamiento.puntosPorSerie(1, 10, 4, false), 0);
		// Traced with weight 10: 4 reps = 4 x 10 x 0.5 = 20. 5 reps adds one phase-2 rep at 2,
		// giving 40. 8 reps = 20 + 60 + 10 = 90. 11 reps = 20 + 60 + 30 + 5 = 115.
		assertEquals(40, Entrenamiento.puntosPorSerie(1, 10, 5, false), 0);
		assertEquals(90, Entrenamiento.puntosPorSerie(1, 10, 8, false), 0);
		assertEquals(115, Entrenamiento.puntosPorSerie(1, 10, 11, false), 0);
		// A first argument of 4 scores the same as 1, while 5 halves the score. Passing true gives
		// a quarter of the score.
		assertEquals(20, Entrenamiento.puntosPorSerie(4, 10, 4, false), 0);
		assertEquals(10, Entrenamiento.puntosPorSerie(5, 10, 4, false), 0);
		assertEquals(5, Entrenamiento.puntosPorSerie(1, 10, 4, true), 0);
		// A weight of 0 is scored the same as a weight of 2.
		assertEquals(Entrenamiento.puntosPorSerie(1, 2, 10, false), Entrenamiento.puntosPorSerie(1, 0, 10, false), 0);
	}

	@Test
	public void elRegistroDeHoySeReutilizaOSeCrea() {
		TrainYourselfEntrenarEjercicio ejercicio = (TrainYourselfEntrenarEjercicio) pressBanca();
		// obtenerEntrenamiento creates today's record on the first call and returns the same id
		// afterwards, so only one row exists.
		Entrenamiento creado = ejercicio.obtenerEntrenamiento();
		assertEquals(1, Entrenamiento.Consultar().size());
		assertEquals(creado.getIdEntrenamiento(), ejercicio.obtenerEntrenamiento().getIdEntrenamiento());
		assertEquals(1, Entrenamiento.Consultar().size());
	}

	@Test
	public void losPuntosDeLaRutinaSeSumanBajanYSeBorranAlLlegarACero() {
		inicio();
		// Routine 1 starts with 10 points for today. Subtracting down to exactly 0 deletes the row
		// instead of keeping a zero entry.
		EntrenamientoRutina dia = new EntrenamientoRutina(1, new Date(), 10);
		dia.Insertar();
		dia.SumaPuntos(5);
		assertEquals(15, EntrenamientoRutina.Consultar().get(0).getPuntos(), 0);
		dia.RestaPuntos(4);
		assertEquals(11, EntrenamientoRutina.Consultar().get(0).getPuntos(), 0);
		dia.RestaPuntos(11);
		assertEquals(0, EntrenamientoRutina.Consultar().size());
	}
}
