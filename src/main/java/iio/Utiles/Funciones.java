package iio.Utiles;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Clase que contiene funciones o procedimientos que se utilizan en cualquier parte
 *
 */
public class Funciones {
	
	/**
	 * Returns M/D/YYYY in single quotes for use in SQL. Null gives an empty pair of quotes.
	 */
	public static String getSqlDate(Date pFecha){
		Calendar cal = Calendar.getInstance();
		String fecha = "";
		
		if(pFecha!=null){
			cal.setTime(pFecha);
			
			//Obtenemos los valores de la fecha
			int dia = cal.get(Calendar.DAY_OF_MONTH);
			// Calendar.MONTH counts from 0, so the first month becomes 1.
			int mes = cal.get(Calendar.MONTH) + 1;
			int anio = cal.get(Calendar.YEAR);
			
			//La crea
			fecha = "" + mes + "/" + dia + "/" + anio;
		}
		
		return "'" + fecha + "'";
	}
	
	/**
	 * Drops the time of day and gives local midnight. A null date throws NullPointerException.
	 */
	public static Date getDateSinHorasYMinutos(Date pFecha){
		int year = pFecha.getYear();
	    int month = pFecha.getMonth();
	    int day = pFecha.getDate();
		
		return new Date(year, month, day);
	}
	
	public static String getDate(Date pFecha){
		Calendar cal = Calendar.getInstance();
		String fecha = "";
		
		if(pFecha!=null){
			cal.setTime(pFecha);
			
			//Obtenemos los valores de la fecha
			int dia = cal.get(Calendar.DAY_OF_MONTH);
			int mes = cal.get(Calendar.MONTH) + 1;
			int anio = cal.get(Calendar.YEAR);
			
			//La crea
			fecha = "" + dia + "/" + mes + "/" + anio;
		}
		
		return fecha;
	}
	
	/**
	 * 2.5 gives "2" because rounding is half-even. 1234.6 gives "1.235" in locales that group with
	 * a comma.
	 */
	public static String RedondearAEntero(double valor){
		String formatoOK;
	    NumberFormat nf = NumberFormat.getInstance();
	    nf.setMaximumFractionDigits(0);
	    formatoOK = nf.format(valor).replace(',', '.');
	    return "" + formatoOK;
	}
	
	public static String getCodigoSemana(Date pFecha){
		Date lunes = getPrimerDiaSemana(pFecha);
		Date domingo = getUltimoDiaSemana(pFecha);
		
		return getDate(lunes) + " - " + getDate(domingo);
	}
	
	/**
	 * Devuelve el lunes de la semana de la fecha indicada
	 * @param pFecha Fecha de la semana
	 */
	public static Date getPrimerDiaSemana(Date pFecha){
		Date lunes = new Date();
		//Si la fecha recibida es válida...
		if(pFecha != null){
			//...Obtenemos el número del día de la semana (lunes = 1, domingo = 7)
			Calendar cal = Calendar.getInstance();
			cal.setTime(pFecha);
			// DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 and mapping 0 to 7 gives
			// Monday=1 to Sunday=7. Null input returns the current moment.
			int hoy = cal.get(Calendar.DAY_OF_WEEK) - 1;
			if(hoy==0) {
				hoy = 7;
			}
			
			//Le quitamos los días transcurridos desde el lunes
			long tiempoActual = pFecha.getTime();
			// Thursday (hoy 4) goes back 3 days. The time of day is kept, and a day is counted as
			// a fixed 24 hours.
			long diferencia = (hoy - 1) * (24 * 60 * 60  * 1000);
			lunes = new Date(tiempoActual - diferencia);
		}
		
		return lunes;
	}
	
	/**
	 * Devuelve el domingo de la semana de la fecha indicada
	 * @param pFecha Fecha de la semana
	 */
	public static Date getUltimoDiaSemana(Date pFecha){
		Date domingo = new Date();
		//Si la fecha recibida es válida...
		if(pFecha != null){
			//...Obtenemos el número del día de la semana (lunes = 1, domingo = 7)
			Calendar cal = Calendar.getInstance();
			cal.setTime(pFecha);
			int hoy = cal.get(Calendar.DAY_OF_WEEK) - 1;
			if(hoy==0) {
				hoy = 7;
			}
			
			//Le sumamos los días que faltan para obtener el domingo
			long tiempoActual = pFecha.getTime();
			long diferencia = (7 - hoy) * (24 * 60 * 60  * 1000);
			domingo = new Date(tiempoActual + diferencia);
		}
		
		return domingo;
	}
	
	public static int getDiferenciaDias(Date pFechaMayor, Date pFechaMenor){
		//Resta dos fechas una de otra, para saber cuantos días hay de diferencia.
        long unDia = (1000 * 60 * 60 * 24);
        long diferencia = pFechaMayor.getTime() - pFechaMenor.getTime();
        
        // Truncates, so 47 hours gives 1. The result is negative if the dates are swapped.
        return (int) (diferencia / unDia);
	}
	
	/**
	 * Uses the same numbering as getPrimerDiaSemana. Any other value returns "".
	 */
	public static String getDiaSemana(int pDiaSemana){
		String dia = "";
		switch(pDiaSemana){
		case 1:
			dia = "Lunes";
		break;
		case 2:
			dia = "Martes";
		break;
		case 3:
			dia = "Miércoles";
		break;
		case 4:
			dia = "Jueves";
		break;
		case 5:
			dia = "Viernes";
		break;
		case 6:
			dia = "Sábado";
		break;
		case 7:
			dia = "Domingo";
		break;
		}
		
		return dia;
	}
	
	public Funciones(){
		
	}
}
