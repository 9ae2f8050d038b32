/*
 * Holds integer codes as static final ints: three access modes (1 to 3) and eight muscle ids (1 to
 * 8), read as Enum.ModoAcceso.Gestion or Enum.Musculo.IdBiceps without any instance.
 */
package iio.Utiles;

public class Enum {
	public class ModoAcceso{
		/*Valores del modo de acceso*/
		public final static int Entrenamiento = 1;
		public final static int Gestion = 2;
		public final static int Seguimiento = 3;
		
	}
	
	public static class Musculo{
		/*Valores del músculo*/
		public final static int IdAntebrazos = 1;
		public final static int IdAbdominales = 2;
		public final static int IdBiceps = 3;
		public final static int IdEspalda = 4;
		public final static int IdHombros = 5;
		public final static int IdPectorales = 6;
		public final static int IdPiernas = 7;
		public final static int IdTriceps = 8;
	}
}
