/*
 * Keeps one row of the EntrenamientoRutina table per routine and date, holding the points scored,
 * and turns it into SQL text run through BaseDatos. The three-argument constructor derives the
 * week code from the date, while rows read back by Consultar take it from the stored column.
 * SumaPuntos, RestaPuntos and Eliminar find their row by IdRutina plus Fecha, so idRutina and
 * fecha must still match what was inserted. ConsultarUno goes from a training session to its day,
 * then to the day's routine, and returns the first row for that routine and date.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;
import iio.Utiles.Funciones;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EntrenamientoRutina {

	private BaseDatos bd = null;
	private String NombreBD = "trainYourselfBD";
	private String NombreTabla = "EntrenamientoRutina";
	public static final String C_IdRutina = "IdRutina";
	public static final String C_CodSemana = "CodSemana";
	public static final String C_Fecha = "Fecha";
	public static final String C_Puntos = "Puntos";
	
	private int idRutina = 0;
	private Date fecha = null;
	private String codSemana = "";
	private double puntos = 0;
	
	public EntrenamientoRutina()
	{
		this.bd = new BaseDatos(this.NombreBD);
	}
	public EntrenamientoRutina(int idRutina, Date fecha, double puntos)
	{
		this.bd = new BaseDatos(this.NombreBD);
		this.idRutina = idRutina;
		this.fecha = fecha;
		// The week code is derived once here; setFecha does not recompute it, so changing the date
		// later leaves codSemana unchanged.
		this.codSemana = Funciones.getCodigoSemana(fecha);
		this.puntos = puntos;
	}
	
	public int getIdRutina(){
		return this.idRutina;
	}
	public String getCodSemana(){
		return this.codSemana;
	}
	
	public double getPuntos(){
		return this.puntos;
	}
	
	public Date getFecha(){
		return this.fecha;
	}
	
	public String getFechaTexto(){
		return Funciones.getDate(this.fecha);
	}
	
	public void setIdRutina(int idRutina){
		this.idRutina = idRutina;
	}


	public void setCodSemana(String codSemana){
		this.codSemana = codSemana;
	}
	
	public void setFecha(Date fecha){
		this.fecha = fecha;
	}
	
	public void setPuntos(double puntos){
		this.puntos = puntos;
	}
	
	@Override
	public String toString()
	{
		// Points are rounded to an integer only for display; the stored double keeps its fraction.
		return (Funciones.getDate(this.fecha) + ": " + Funciones.RedondearAEntero(this.puntos) + " puntos");
	}

	/*
	 * Base de datos
	 */
	
	public void Insertar()
	{
		String fechaSQL = Funciones.getSqlDate(this.fecha);
		String query = "INSERT INTO " + this.NombreTabla + "('IdRutina', 'Fecha', 'CodSemana', 'Puntos') VALUES (" + this.idRutina + ", " + fechaSQL + ", '" + this.codSemana  + "', " + this.puntos + " )";
		this.bd.execSQL(query);
	}
	
	public void SumaPuntos(double puntos)
	{
		// The field is updated before the query so the UPDATE writes the new total, not the
		// change; e.g. 10 points plus 2.5 writes 12.5.
		this.puntos += puntos;
		String fechaSQL = Funciones.getSqlDate(this.fecha);
		String query = "UPDATE " + this.NombreTabla + " SET " + EntrenamientoRutina.C_Puntos + " = " + this.puntos + " WHERE " + EntrenamientoRutina.C_IdRutina + " = " + this.idRutina + " AND " + EntrenamientoRutina.C_Fecha + " = " + fechaSQL;
		this.bd.execSQL(query);
	}

	public void RestaPuntos(double puntos)
	{
		// SumaPuntos already applies the subtraction to this.puntos
		if(this.puntos - puntos>0)
			this.SumaPuntos(-puntos);
		else
		{
			// The test is strictly greater than zero, so 5 minus 5 lands here: the field drops to
			// 0 and the row is deleted instead of updated.
			this.puntos -= puntos;
			this.Eliminar();
		}
	}
	
	public void Eliminar()
	{
		String fechaSQL = Funciones.getSqlDate(this.fecha);
		String query = "DELETE FROM " + this.NombreTabla + " WHERE " + EntrenamientoRutina.C_IdRutina + " = " + this.idRutina + " AND " + EntrenamientoRutina.C_Fecha + " = " + fechaSQL;
		this.bd.execSQL(query);
	}

	public static EntrenamientoRutina ConsultarUno(Entrenamiento e)
	{
		EntrenamientoRutina er = null;
		
		// An idDia of 0 means no day, so null is returned without querying.
		if(e.getIdDia()!=0)
		{
			Rutina r = RutinaDia.ConsultarUno(e.getIdDia()).getRutina();
			List<EntrenamientoRutina> datos = EntrenamientoRutina.Consultar(r.getIdRutina(),e.getFecha(),null);
			// If several rows share routine and date, only the first one the cursor returns is
			// used.
			if(datos.size() != 0)
				er = datos.get(0);
		}
		return er;
	}
	
	public static ArrayList<EntrenamientoRutina> Consultar()
	{
		// Zero and nulls switch off every filter, so condicion stays an empty string.
		return Consultar(0, null, null);
	}
	
	public static ArrayList<EntrenamientoRutina> Consultar(int idRutina, Date fecha, String codSemana)
	{
		ArrayList<EntrenamientoRutina> lista = new ArrayList<EntrenamientoRutina>();
		// A throwaway instance gives this static method access to the instance fields NombreBD and
		// NombreTabla.
		EntrenamientoRutina entrenamiento = new EntrenamientoRutina();
		BaseDatos bd = new BaseDatos(entrenamiento.NombreBD);

		// Each filter is added only when set (a non-null date or code, or an idRutina other than
		// 0), joined with AND; e.g. a date plus idRutina 3 gives Fecha LIKE <date> AND IdRutina =
		// 3.
		String condicion = "";
		if(fecha != null)
		{
			condicion = EntrenamientoRutina.C_Fecha + " LIKE " + Funciones.getSqlDate(fecha);
		}
		if(idRutina != 0)
		{
			if(condicion.length()!=0)
				condicion += " AND ";
			condicion += EntrenamientoRutina.C_IdRutina + " = " + idRutina;
		}
		if(codSemana != null)
		{
			if(condicion.length()!=0)
				condicion += " AND ";
			condicion += EntrenamientoRutina.C_CodSemana + " LIKE " + codSemana;
		}

		Cursor c = bd.select(entrenamiento.NombreTabla, condicion);
		
		if(c==null)
		{
			// A null cursor gives an empty list rather than null.
			return lista;
		}

		int i_IdRutina = c.getColumnIndexOrThrow(EntrenamientoRutina.C_IdRutina);
		int i_CodSemana = c.getColumnIndexOrThrow(EntrenamientoRutina.C_CodSemana);
		int i_Fecha = c.getColumnIndexOrThrow(EntrenamientoRutina.C_Fecha);
		int i_Puntos = c.getColumnIndexOrThrow(EntrenamientoRutina.C_Puntos);
		
		while(c.moveToNext())
		{

				EntrenamientoRutina entrenamientoLeido = new EntrenamientoRutina();
				entrenamientoLeido.idRutina = c.getInt(i_IdRutina);
				// Fecha is parsed with the deprecated Date(String) constructor, so the stored text
				// must be in a form that constructor accepts.
				entrenamientoLeido.fecha = new Date(c.getString(i_Fecha));
				entrenamientoLeido.codSemana = c.getString(i_CodSemana);
				
				entrenamientoLeido.puntos = c.getDouble(i_Puntos);

				lista.add(entrenamientoLeido);

		}
		c.close();

		return lista;	
		}
}
