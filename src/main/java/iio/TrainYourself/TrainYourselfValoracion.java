/*
 * Rates the current week's training and shows a matching message and koala image. It takes the
 * week's first day from getPrimerDiaSemana with the time removed and derives the day's position in
 * the week. It then scans every training, summing points and counting distinct dates from that day
 * on. The position picks a band (below 3, 3 to 5, 6 to 7), and the count of trained days picks the
 * message and drawable inside that band. Combinations with no branch keep an empty message and the
 * side-view koala. Exceptions are routed to Navegacion.error.
 */
package iio.TrainYourself;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import iio.TrainYourself.Negocio.Entrenamiento;
import iio.Utiles.Funciones;
import iio.Utiles.Navegacion;
import iio.Utiles.Publicidad;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrainYourselfValoracion extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	try {
    		super.onCreate(savedInstanceState);
    		setContentView(R.layout.valoracion);
    		Publicidad.iniciarPublicidad(this, R.id.idAdView);
    		
    		// Recoger controles
    		ImageView imgKoala = (ImageView)findViewById(R.id.imgKoala);
    		TextView txDia = (TextView)findViewById(R.id.txDia);
    		TextView txDiasEntrenados = (TextView)findViewById(R.id.txDiasEntrenados);
    		TextView txPuntos = (TextView)findViewById(R.id.txPuntos);
    		TextView txMensaje = (TextView)findViewById(R.id.txMensaje);
    		
    		// Leemos los datos
    		Date lunes = Funciones.getDateSinHorasYMinutos(Funciones.getPrimerDiaSemana(new Date()));
			// One more than the day difference, so if getDiferenciaDias returns 2, diasSemana is 3
			// and the middle band applies.
			int diasSemana = Funciones.getDiferenciaDias(new Date(), lunes) + 1;
			int diasEntrenados = 0;
			double puntos = 0;
			List<Date> fechas = new ArrayList<Date>();
			// consultamos los puntos
			List<Entrenamiento> lista =  Entrenamiento.Consultar(lunes, null);
			// The full history is loaded, and the loop below keeps only trainings dated on or
			// after lunes.
			lista = Entrenamiento.Consultar();
			for (int i=0; i<lista.size(); i++) {
				Entrenamiento e = lista.get(i);
				// Points from every matching training are added, even when several fall on the
				// same date.
				if (e.getFecha().getTime()>=lunes.getTime()) { 
					puntos +=  e.getPuntos();
					// contains uses Date.equals, which compares exact milliseconds. Two trainings
					// count as one day only if their stored dates are identical.
					if (!fechas.contains(e.getFecha())) {
						fechas.add(e.getFecha());
						 diasEntrenados++;
					}
				}
			}
			// mostramos los datos
			txDia.setText(Funciones.getDiaSemana(diasSemana));
			txPuntos.setText("PUNTOS: " + puntos);
			if (diasEntrenados==0) 
				txDiasEntrenados.setText("Nos has entrenado ningún día esta semana");
			else 
				txDiasEntrenados.setText("Has entrenado " + diasEntrenados + " días esta semana");
    		
			String mensaje = "";
			// This is the default image. It stays, with an empty message, when no branch matches,
			// such as 3 or more trained days while diasSemana is below 3.
			int idFigura = R.drawable.koala_lateral;
			/* Lunes ó martes */
			if (diasSemana<3) {
				// ¿No ha ido?
				if (diasEntrenados==0) {
					mensaje = "Ya hemos empezado una nueva semana, deberíamos ir empezando también a hacer ejercicio. ¿Y si vamos hoy al gimnasio?";
					idFigura = R.drawable.koala_serio;
				}
				// ¿Ha ido uno o más días principios de semana?
				else if (diasEntrenados==1) {
					mensaje = "¡Así me gusta!, empezando la semana con fuerza. Dándole caña a los músculos, como debe de ser";
					idFigura = R.drawable.koala_contento;
				}
				else if (diasEntrenados==2) {
					mensaje = "¡No me lo puedo creer! Estamos a principios de la semana y ya has hecho ejercicio más de un día... ¡Estás hecho un hacha!";
					idFigura = R.drawable.koala_pesas;
				}
			}
			/* Miércoles, jueves ó viernes */
			else if (diasSemana<6) {
				// ¿No ha ido?
				if (diasEntrenados==0) {
					mensaje = "¿Qué pasa esta semana? ¿Te da alergia el gimnasio? ¡Que aún no hemos ido y estamos a mediados de la semana! Hay que esforzarse un poco";
					idFigura = R.drawable.koala_enfadado;
				}
				// ¿Ha ido uno o más días esta semana?
				else if (diasEntrenados==1) {
					mensaje = "Sólo has ido una vez al gimnasio esta semana, ya va siendo hora de que vayamos de nuevo... ¿Qué me dices?";
					idFigura = R.drawable.koala_contento;
				}
				else if (diasEntrenados==2) {
					mensaje = "Bueno, bueno. Ya has ido dos días esta semana y el marcador de puntos va subiendo. No está mal pero aún nos queda trabajo para lo que queda de semana. ¡Ánimo!";
					idFigura = R.drawable.koala_lateral;
				}
				else if (diasEntrenados==3) {
					mensaje = "¡Wawww, esta semana estás cumpliendo! Ya has ido tres días al gimnasio esta semana. ¡Sigue así!";
					idFigura = R.drawable.koala_pesas;
				}
				else if (diasEntrenados>3) {
					mensaje = "¡Wawww! ¡Pareces una máquina de levantar pesas! Ten cuidado a ver si de tantos puntos no te van a caber en la pantalla";
					idFigura = R.drawable.koala_pesas;
				}
			}
			/* Sabado ó domingo */
			else if (diasSemana<=7) {
				// ¿No ha ido?
				if (diasEntrenados==0) {
					mensaje = "Pss pss... Pss psss... Aunque te lo digan por ahí, es mentira. El gimnasio no es una ONG para donar el dinero, tienes derecho a usarlo";
					idFigura = R.drawable.koala_enfadado;
				}
				// ¿Ha ido uno o más días esta semana?
				else if (diasEntrenados==1) {
					mensaje = "Estamos flojos esta semana eh... ¡A ver si vamos más al gimnasio!";
					idFigura = R.drawable.koala_enfadado;
				}
				else if (diasEntrenados==2) {
					mensaje = "Sólo has ido dos días al gimnasio esta semana, parece que al menos has sido algo constante pero no deberrías dormirte en los laureles";
					idFigura = R.drawable.koala_serio;
				}
				else if (diasEntrenados==3) {
					mensaje = "El marcador de puntos está creciendo bastante esta semana, ¡Ya has ido tres días al gimnasio! ¡Buen trabajo!";
					idFigura = R.drawable.koala_contento;
				}
				else if (diasEntrenados>3) {
					mensaje = "¡Waww! ¡Pareces una máquina de levantar pesas! Ten cuidado a ver si de tantos puntos no te van a caber en la pantalla";
					idFigura = R.drawable.koala_pesas;
				}
			}
			// Mostramos el mensaje final
			txMensaje.setText(mensaje);
			// The drawable chosen in the branches above replaces the ImageView's image.
			imgKoala.setImageResource(idFigura);
			
    	}
    	catch (Exception ex) {
    		Navegacion.error(this,ex);
    	}
    }
}
