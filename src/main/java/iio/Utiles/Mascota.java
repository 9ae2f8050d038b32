/*
 * Gathers the koala mascot's assets as constants. Drawable resource ids cover six postures.
 * Spanish message strings are grouped by stage of the week (start, middle, end) and by good
 * (Buenas) or bad (Malas) news, with names tied to how many gym days or points the user has that
 * week. Nothing here chooses among them. Callers read them by full path, such as
 * Mascota.Frases.FinSemana.Malas.Flojo.
 */
package iio.Utiles;

import iio.TrainYourself.R;

public class Mascota {
	
	//Posturas de la mascota (identificadores de recursos drawable)
	public static class Posturas{
		/**
		 * Values come from the generated R class, so they are resource ids rather than image data.
		 * They can change between builds, so store the constant's name, not the number.
		 */
		public final static int Circulo = R.drawable.koala_circulo;
		public final static int Contento = R.drawable.koala_contento;
		public final static int Enfadado = R.drawable.koala_enfadado;
		public final static int Lateral = R.drawable.koala_lateral;
		public final static int Pesas = R.drawable.koala_pesas;
		public final static int Serio = R.drawable.koala_serio;
	}
	
	/**
	 * Frases and all its nested classes are non-static inner classes that hold only compile-time
	 * constants, so no instance is ever needed to read them.
	 */
	public class Frases{
		
		public class PrincipioSemana{
			
			public class Buenas{
				/**
				 * MasDeUnDia is for more than one gym day early in the week, while TienePuntos
				 * covers simply having some points.
				 */
				public static final String MasDeUnDia = "¡No me lo puedo creer! Estamos a principios de la semana y ya has hecho ejercicio más de un día... ¡Estás hecho un hacha!";
				public static final String TienePuntos = "¡Así me gusta!, empezando la semana con fuerza. Dándole caña a los músculos, como debe de ser";
			}
			
			public class Malas{
				//Si no ha ido a ningún día esta semana
				public static final String NoTienePuntos = "Ya hemos empezado una nueva semana, deberíamos ir empezando también a hacer ejercicio. ¿Y si vamos hoy al gimnasio?";
			}
		}
		
		/**
		 * Mid-week texts cover three days, more than three, two, one, and none.
		 */
		public class MediadosSemana{
			
			public class Buenas{
				public static final String TresDias = "¡Wawww, esta semana estás cumpliendo! Ya has ido tres días al gimnasio esta semana. ¡Sigue así!";
				/**
				 * Almost the same text as FinSemana.Buenas.MasDeTresDias but a separate constant,
				 * so editing one leaves the other unchanged.
				 */
				public static final String MasDeTresDias = "¡Wawww! ¡Pareces una máquina de levantar pesas! Ten cuidado a ver si de tantos puntos no te van a caber en la pantalla";
				public static final String DosDias = "Bueno, bueno. Ya has ido dos días esta semana y el marcador de puntos va subiendo. No está mal pero aún nos queda trabajo para lo que queda de semana. ¡Ánimo!";
			}
			
			public class Malas{
				public static final String SoloUnDia = "Sólo has ido una vez al gimnasio esta semana, ya va siendo hora de que vayamos de nuevo... ¿Qué me dices?";
				public static final String NoTienePuntos = "¿Qué pasa esta semana? ¿Te da alergia el gimnasio? ¡Que aún no hemos ido y estamos a mediados de la semana! Hay que esforzarse un poco";
			}
		}
		
		/**
		 * Only the end-of-week bad news has separate texts for one day, two days and no points,
		 * plus the general Flojo.
		 */
		public class FinSemana{
			
			public class Buenas{
				public static final String TresDias = "El marcador de puntos está creciendo bastante esta semana, ¡Ya has ido tres días al gimnasio! ¡Buen trabajo!";
				public static final String MasDeTresDias = "¡Waww! ¡Pareces una máquina de levantar pesas! Ten cuidado a ver si de tantos puntos no te van a caber en la pantalla";
			}
			
			public class Malas{
				public static final String SoloUnDia = "Estamos flojos esta semana eh... ¡A ver si vamos más al gimnasio!";
				public static final String SoloDosDias = "Sólo has ido dos días al gimnasio esta semana, parece que al menos has sido algo constante pero no deberrías dormirte en los laureles";
				public static final String Flojo = "¡Colega!... Estás hecho un flojo, me duele en el alma pero tengo que decírtelo. ¡A ver si vamos más la semana que viene!";
				/**
				 * Used when the user has no points by the end of the week.
				 */
				public static final String NoTienePuntos = "Pss pss... Pss psss... Aunque te lo digan por ahí, es mentira. El gimnasio no es una ONG para donar el dinero, tienes derecho a usarlo";
			}
		}
	}
}
