/*
 * Checks the tracking screens against rows inserted straight into the database, as well as the
 * main menu, the weekly rating and the week helpers in Funciones. entrenamiento stores a training
 * with a fixed score and one 40 kg series. resumenPressBanca seeds three such trainings and then
 * walks by list positions to the exercise summary, which the chart and listing tests open further.
 */
package iio.TrainYourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.androidplot.xy.XYPlot;
import com.androidplot.xy.XYSeries;
import com.google.ads.AdView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

import java.util.Calendar;
import java.util.Date;

import iio.TrainYourself.Negocio.Entrenamiento;
import iio.TrainYourself.Negocio.EntrenamientoRutina;
import iio.TrainYourself.Negocio.Rutina;
import iio.TrainYourself.Negocio.Serie;
import iio.Utiles.Funciones;
import iio.Utiles.Mascota;

public class SeguimientoTest extends Pantallas {

	private static final int PRESS_BANCA = 18;

	private static Date fecha(int dia, int mes, int anio) {
		// The deprecated Date constructor counts years from 1900 and months from 0, so fecha(5, 1,
		// 2026) is new Date(126, 0, 5) at midnight local time.
		return new Date(anio - 1900, mes - 1, dia);
	}

	private static void entrenamiento(int idEjercicio, Date fecha, double puntos) {
		Entrenamiento e = new Entrenamiento(idEjercicio, 0, fecha, 1);
		e.setPuntos(puntos);
		e.Insertar();
		// The cast applies before the division, so 300 points gives a 40 x 30 series, which the
		// listing shows as "40.0x30".
		new Serie(e.getIdEntrenamiento(), 40, (int) puntos / 10).Insertar();
	}

	private static Activity seguimiento() {
		return pulsar(inicio(), R.id.btSeguimiento);
	}

	/** Press de Banca Plano, desde Seguimiento → Libre → Pectorales */
	private static Activity resumenPressBanca() {
		Activity seguimiento = seguimiento();
		// These rows are inserted after the tracking screen starts the app, so the seeded data
		// already exists. The dates are in order, and 10/2 has the highest score.
		entrenamiento(PRESS_BANCA, fecha(5, 1, 2026), 100);
		entrenamiento(PRESS_BANCA, fecha(10, 2, 2026), 300);
		entrenamiento(PRESS_BANCA, fecha(3, 3, 2026), 200);
		return elegir(elegir(pulsar(seguimiento, R.id.btLibre), 5), 0);
	}

	@Test
	public void elMenuPrincipalMuestraOpcionesYAcercaDe() {
		TrainYourself app = inicio();
		Menu menu = new RoboMenu(app);
		// The options menu is built into a RoboMenu by hand. Items are then selected through the
		// same panel callback the window would use.
		app.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertEquals("Opciones", menu.findItem(R.id.btConfig).getTitle());
		app.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.btConfig));
		assertEquals("Opciones", toast());
		app.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.btInfo));
		assertEquals("Acerca de", toast());
	}

	@Test
	public void elCentroDeSeguimientoAbreLibreRutinaYFechas() {
		Activity seguimiento = seguimiento();
		assertEquals("Selecciona un músculo", texto(pulsar(seguimiento, R.id.btLibre), R.id.txMensaje));
		assertEquals("Selecciona la rutina que deseas consultar", texto(pulsar(seguimiento, R.id.btRutina), R.id.txMensaje));
		assertTrue(pulsar(seguimiento, R.id.btFechas) instanceof TrainYourselfSeguimientoFechas);
	}

	@Test
	public void elResumenDelEjercicioMuestraVecesFechasYMejorVez() {
		Activity resumen = resumenPressBanca();
		assertEquals("PRESS DE BANCA PLANO", texto(resumen, R.id.txNombreEjercicio));
		assertEquals("Nº de veces realizado: 3 veces", texto(resumen, R.id.txVecesRealizado));
		assertEquals("Primera vez: 5/1/2026", texto(resumen, R.id.txPrimeraVez));
		assertEquals("Última vez: 3/3/2026", texto(resumen, R.id.txUltimaVez));
		assertEquals("Mejor vez: 10/2/2026", texto(resumen, R.id.txMejorVez));
		assertEquals("Puntos mejor vez: 300.0 puntos", texto(resumen, R.id.txPuntos));
		ImageView musculo = (ImageView) resumen.findViewById(R.id.imgMusculo);
		// The muscle image must come from the pectorales drawable resource.
		assertEquals(R.drawable.pectorales, shadowOf(musculo.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void laGraficaTieneUnPuntoPorEntrenamientoTrasElCero() {
		Activity grafica = pulsar(resumenPressBanca(), R.id.btGrafica);
		assertEquals("PRESS DE BANCA PLANO (PECTORALES)", texto(grafica, R.id.txTitulo));
		XYPlot plot = (XYPlot) grafica.findViewById(R.id.graficaEstadistica);
		XYSeries puntos = plot.getSeriesSet().iterator().next();
		// There are four points: a leading 0, then the three scores in date order.
		assertEquals(4, puntos.size());
		assertEquals("[0, 100, 300, 200]", "[" + puntos.getY(0) + ", " + puntos.getY(1) + ", " + puntos.getY(2) + ", " + puntos.getY(3) + "]");
	}

	@Test
	public void elListadoMuestraCadaEntrenamientoYSusSeries() {
		Activity listado = pulsar(resumenPressBanca(), R.id.btListado);
		assertEquals(3, lista(listado).getCount());
		// Row 1 is the 10/2 training. Tapping it opens a dialog listing its single series.
		assertEquals("10/2/2026: 300 puntos", elemento(listado, 1));
		tocar(listado, 1);
		assertEquals("Detalle del día 10/2/2026", shadowOf(dialogo()).getTitle());
		assertEquals("Series realizadas:  40.0x30", shadowOf(dialogo()).getMessage().toString());
	}

	@Test
	public void elResumenDeRutinaSumaLosDiasYLasSemanas() {
		Activity seguimiento = seguimiento();
		new Rutina("Fuerza").Insertar();
		int idRutina = Rutina.Consultar().get(0).getIdRutina();
		new EntrenamientoRutina(idRutina, fecha(12, 1, 2026), 3).Insertar();
		new EntrenamientoRutina(idRutina, fecha(14, 1, 2026), 4).Insertar();
		new EntrenamientoRutina(idRutina, fecha(19, 1, 2026), 6).Insertar();
		// This row belongs to another routine id, so it must not count towards Fuerza's days or
		// totals.
		new EntrenamientoRutina(idRutina + 1, fecha(20, 1, 2026), 9).Insertar();

		Activity resumen = elegir(pulsar(seguimiento, R.id.btRutina), 0);
		assertEquals("FUERZA", texto(resumen, R.id.txNombreRutina));
		assertEquals("Días de entrenados: 3 días", texto(resumen, R.id.txVecesRealizado));
		assertEquals("Primera vez: 12/1/2026", texto(resumen, R.id.txPrimeraVez));
		assertEquals("Última vez: 19/1/2026", texto(resumen, R.id.txUltimaVez));
		// The best day is the single highest row, 6 on 19/1. The best week sums Monday to Sunday,
		// so 12/1 and 14/1 give 3 + 4 = 7, beating the following week's 6.
		assertEquals("Mejor día: 19/1/2026 (6.0 puntos)", texto(resumen, R.id.txMejorDia));
		assertEquals("Mejor semana: 12/1/2026 - 18/1/2026 (7.0 puntos)", texto(resumen, R.id.txMejorSemana));
		// The routine summary hides the chart button.
		assertEquals(View.GONE, resumen.findViewById(R.id.btGrafica).getVisibility());
	}

	@Test
	public void lasFechasMuestranElUltimoDiaDeCadaMusculo() {
		Activity seguimiento = seguimiento();
		entrenamiento(1, fecha(10, 2, 2026), 50);
		entrenamiento(1, fecha(5, 1, 2026), 50);
		entrenamiento(2, fecha(3, 3, 2026), 50);
		entrenamiento(6, fecha(1, 4, 2026), 50);
		Activity fechas = pulsar(seguimiento, R.id.btFechas);
		// Exercises 1 and 2 both report under Abdominales, which shows the newest of their dates,
		// 3/3. Exercise 6's date shows under Biceps, and a muscle with no rows shows "-".
		assertEquals("Abdominales: 3/3/2026", texto(fechas, R.id.txAbdominales));
		assertEquals("Biceps: 1/4/2026", texto(fechas, R.id.txBiceps));
		assertEquals("Espalda: -", texto(fechas, R.id.txEspalda));
	}

	@Test
	public void laValoracionCuentaSoloEstaSemanaYEligeMensajeYFigura() {
		Activity app = inicio();
		entrenamiento(PRESS_BANCA, new Date(), 120);
		entrenamiento(1, new Date(), 30);
		// Eight days back always falls before this week's Monday, so its 500 points are left out.
		// Today's two rows give 120 + 30 = 150 and count as a single day.
		entrenamiento(1, new Date(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000), 500);
		Activity valoracion = pulsar(app, R.id.btValorar);

		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. (d + 5) % 7 + 1 maps Monday (2) to 1
		// and Sunday (1) to 7.
		int dia = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
		assertEquals(Funciones.getDiaSemana(dia), texto(valoracion, R.id.txDia));
		assertEquals("PUNTOS: 150.0", texto(valoracion, R.id.txPuntos));
		assertEquals("Has entrenado 1 días esta semana", texto(valoracion, R.id.txDiasEntrenados));
		// With one day trained, days 1 to 2 expect the early-week phrase for having points, while
		// days 3 to 5 and 6 to 7 expect the one-day phrases. The koala is happy through day 5 and
		// angry after it.
		String mensaje = dia < 3 ? Mascota.Frases.PrincipioSemana.Buenas.TienePuntos
				: dia < 6 ? Mascota.Frases.MediadosSemana.Malas.SoloUnDia : Mascota.Frases.FinSemana.Malas.SoloUnDia;
		assertEquals(mensaje, texto(valoracion, R.id.txMensaje));
		int figura = dia < 6 ? Mascota.Posturas.Contento : Mascota.Posturas.Enfadado;
		ImageView koala = (ImageView) valoracion.findViewById(R.id.imgKoala);
		assertEquals(figura, shadowOf(koala.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void laPublicidadCargaDondeHayVistaYSinEllaLaPantallaSeAbre() {
		Activity app = inicio();
		assertTrue(pulsar(app, R.id.btValorar).findViewById(R.id.idAdView) instanceof AdView);
		// The training centre has no ad view and must still open without finishing.
		assertFalse(pulsar(app, R.id.btEntrenar).isFinishing());
	}

	@Test
	public void lasSemanasVanDeLunesADomingo() {
		Date jueves = new Date(126, 11, 17, 10, 0);
		Date domingo = new Date(126, 11, 20, 10, 0);
		// The week bounds keep the input's 10:00 time and run from Monday 14 to Sunday 20
		// December. A Sunday maps to the week that ends on it.
		assertEquals(new Date(126, 11, 14, 10, 0), Funciones.getPrimerDiaSemana(jueves));
		assertEquals(new Date(126, 11, 14, 10, 0), Funciones.getPrimerDiaSemana(domingo));
		assertEquals(domingo, Funciones.getUltimoDiaSemana(jueves));
		assertEquals(domingo, Funciones.getUltimoDiaSemana(domingo));
		assertEquals("14/12/2026 - 20/12/2026", Funciones.getCodigoSemana(domingo));
		assertEquals(1, Funciones.getDiferenciaDias(jueves, new Date(126, 11, 15, 11, 0)));
		assertEquals(-2, Funciones.getDiferenciaDias(new Date(126, 11, 15, 10, 0), jueves));
	}
}
