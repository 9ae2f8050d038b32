/*
 * Links an exercise to a routine day as one row of RutinaEjercicio and can resolve the linked
 * Ejercicio. Rows read by Consultar carry their own IdRutinaEjercicio, while objects built with
 * the two-argument constructor keep it at 0, which toString shows as the fixed text Añadir
 * ejercicio. Eliminar matches rows on IdDia and IdEjercicio, not on IdRutinaEjercicio.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;

import java.util.ArrayList;

public class RutinaEjercicio {
	
	private static final String NombreBD = "trainYourselfBD";
	private static final String NombreTabla = "RutinaEjercicio";
	private static final String C_IdDia = "IdDia";
	private static final String C_IdEjercicio = "IdEjercicio";
	private static final String C_IdRutinaEjercicio = "IdRutinaEjercicio";
	/**
	 * A value of 0 marks an entry with no stored row; toString relies on it.
	 */
	public static final int IdNuevoEjercicio = 0;
	
	private BaseDatos bd = null;
	
	private int idDia = 0;
	private int idEjercicio = 0;
	private int idRutinaEjercicio = 0;
	
	public RutinaEjercicio()
	{
		this.bd = new BaseDatos(NombreBD);
	}
	public RutinaEjercicio(int idDia, int idEjercicio)
	{
		this.bd = new BaseDatos(NombreBD);
		this.idDia = idDia;
		this.idEjercicio = idEjercicio;
	}
	public RutinaEjercicio(int idRutinaEjercicio, int idDia, int idEjercicio)
	{
		this.bd = new BaseDatos(NombreBD);
		this.idDia = idDia;
		this.idEjercicio = idEjercicio;
		this.idRutinaEjercicio = idRutinaEjercicio;
	}
	
	public int getIdDia(){
		return this.idDia;
	}
	
	public int getIdEjercicio(){
		return this.idEjercicio;
	}

	public Ejercicio getEjercicio(){
		return Ejercicio.ConsultarUno(this.idEjercicio);
	}
		
	public String getNombre(){
		// Resolves the exercise again on each call rather than keeping it.
		return getEjercicio().getNombre();
	}
	
	@Override
	public String toString()
	{
		String des = "";
		// An id of 0 means no stored row, so fixed text is used instead of looking the exercise
		// up.
		if(this.idRutinaEjercicio == RutinaEjercicio.IdNuevoEjercicio)
			des = "Añadir ejercicio";
		else
		{
			Ejercicio e = Ejercicio.ConsultarUno(this.idEjercicio);			
			des = e.toString();
		}
		return des ;

	}

	/*
	 * Base de datos
	 */
	
	public void Insertar()
	{
		// IdRutinaEjercicio is left out, so the database assigns it and this object keeps 0.
		String query = "INSERT INTO " + RutinaEjercicio.NombreTabla + "('"+RutinaEjercicio.C_IdDia+"', '"+RutinaEjercicio.C_IdEjercicio+"') VALUES (" + this.idDia + ", '" + this.idEjercicio + "')";
		this.bd.execSQL(query);
	}
	
	public void Eliminar()
	{
		// If one exercise is linked twice to the same day, this deletes both rows.
		String query = "DELETE FROM " + RutinaEjercicio.NombreTabla + " WHERE "+ RutinaEjercicio.C_IdDia+" = " + this.idDia + " AND " + RutinaEjercicio.C_IdEjercicio + " = " + this.idEjercicio;
		this.bd.execSQL(query);
	}
	
	public static ArrayList<RutinaEjercicio> Consultar(int IdDia)
	{
		ArrayList<RutinaEjercicio> lista = new ArrayList<RutinaEjercicio>();
		BaseDatos bd = new BaseDatos(RutinaEjercicio.NombreBD);
		
		// e.g. a day id of 7 gives the condition IdDia = 7.
		String where = RutinaEjercicio.C_IdDia + " = "+IdDia;

		Cursor c = bd.select(RutinaEjercicio.NombreTabla, where);
		if(c==null)
		{
			return lista;
		}

		int i_IdDia = c.getColumnIndexOrThrow(RutinaEjercicio.C_IdDia);
		int i_IdEjercicio = c.getColumnIndexOrThrow(RutinaEjercicio.C_IdEjercicio);
		int i_IdRutinaEjercicio = c.getColumnIndexOrThrow(RutinaEjercicio.C_IdRutinaEjercicio);
		
		while(c.moveToNext())
		{
				int idDia = c.getInt(i_IdDia);
				int idEjercicio = c.getInt(i_IdEjercicio);
				int idRutinaEjercicio = c.getInt(i_IdRutinaEjercicio);
				lista.add(new RutinaEjercicio(idRutinaEjercicio, idDia, idEjercicio));
		}
		c.close();

		return lista;		
		}
	
}
