/*
 * Models one day of a routine, with a display order, and ties it to its parent Rutina, its
 * exercise links in RutinaEjercicio and its sessions in Entrenamiento. getRutina,
 * getEntrenamientos and getEjercicios go back to the database on every call. Insertar leaves IdDia
 * out of the insert, so an object built without an id still holds 0 after inserting. Eliminar
 * removes the day's exercise links before the day row.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;

import java.util.ArrayList;
import java.util.List;

public class RutinaDia {

	private static final String NombreBD = "trainYourselfBD";
	private static final String NombreTabla = "RutinaDia";
	private static final String C_IdRutina = "IdRutina";
	private static final String C_IdDia = "IdDia";
	private static final String C_Nombre = "Nombre";
	private static final String C_Orden = "Orden";
	public static final int IdNuevoDia = 0;
	
	private BaseDatos bd = null;
	
	private int idDia = 0;
	private int idRutina = 0;
	private int orden = 0;
	private String nombre = null;
	
	public RutinaDia()
	{
		this.bd = new BaseDatos(NombreBD);
	}
	public RutinaDia(int idDia, int idRutina, String Nombre, int orden)
	{
		this.bd = new BaseDatos(NombreBD);
		this.idDia = idDia;
		this.idRutina = idRutina;
		this.orden = orden;
		this.nombre = Nombre;
	}
	public RutinaDia(int idRutina, String Nombre, int orden)
	{
		this.bd = new BaseDatos(NombreBD);
		this.idRutina = idRutina;
		this.orden = orden;
		this.nombre = Nombre;
	}
	
	public int getIdDia(){
		return this.idDia;
	}
	
	public int getIdRutina(){
		return this.idRutina;
	}
	
	public Rutina getRutina(){
		return Rutina.ConsultarUno(this.idRutina);
	}
	
	public int getOrden(){
		return this.orden;
	}
	
	public String getNombre(){
		return this.nombre;
	}
	
	public List<Entrenamiento> getEntrenamientos(){
		return Entrenamiento.Consultar(null, this.idDia, 0);
	}
	
	public List<Ejercicio> getEjercicios()
	{
		// Exercises keep the order of the link rows, and an exercise linked twice appears twice.
		List<RutinaEjercicio> aux = RutinaEjercicio.Consultar(this.idDia);
		List<Ejercicio> ejercicios = new ArrayList<Ejercicio>();
		for(int i = 0; i < aux.size(); i++)
			ejercicios.add(aux.get(i).getEjercicio());
		return ejercicios;
	}
	
	@Override
	public String toString()
	{
		return this.nombre;
	}

	/*
	 * Base de datos
	 */
	
	public void Insertar()
	{
		String nombreSQL = (this.nombre == null ? null : this.nombre.replace("'", "''"));
		// Orden is stored as given, with no check that it is unique within the routine.
		String query = "INSERT INTO " + RutinaDia.NombreTabla + "('"+RutinaDia.C_IdRutina+"', 'Nombre','Orden') VALUES (" + this.idRutina + ", '" + nombreSQL + "', " + this.orden + ")";
		this.bd.execSQL(query);
	}
	
	public void Eliminar()
	{
		// Exercise links are deleted first so none refers to the removed day.
		List<RutinaEjercicio> lista = RutinaEjercicio.Consultar(this.idDia);
		for(int i = 0; i < lista.size(); i++)
		{
			lista.get(i).Eliminar();
		}
		String query = " DELETE FROM " + RutinaDia.NombreTabla + " WHERE "+RutinaDia.C_IdDia+" = " + this.idDia;
		this.bd.execSQL(query);
	}

	public static RutinaDia ConsultarUno(int idDia)
	{
		String whereIdDia = RutinaDia.C_IdDia+ " = " + idDia;
		
		ArrayList<RutinaDia> lista = RutinaDia.Consultar(whereIdDia);
		// Starts as a blank RutinaDia, so an unknown idDia returns an object with id 0 instead of
		// null.
		RutinaDia dia = new RutinaDia();
		if(lista.size() != 0)
			dia = lista.get(0);
		return dia;
	}
	
	public static ArrayList<RutinaDia> Consultar(int rutina)
	{
		// Here the int is a routine id, not a day id; e.g. 4 gives IdRutina = 4 and returns every
		// day of that routine.
		String whereIdRutina = RutinaDia.C_IdRutina+ " = " + rutina;
		
		return RutinaDia.Consultar(whereIdRutina);
	}
	
	public static ArrayList<RutinaDia> Consultar(String condicion)
	{

		ArrayList<RutinaDia> lista = new ArrayList<RutinaDia>();
		BaseDatos bd = new BaseDatos(RutinaDia.NombreBD);

		Cursor c = bd.select(RutinaDia.NombreTabla, condicion);
		if(c==null)
		{
			return lista;
		}

		int i_IdDia = c.getColumnIndexOrThrow(RutinaDia.C_IdDia);
		int i_IdRutina = c.getColumnIndexOrThrow(RutinaDia.C_IdRutina);
		int i_Nombre = c.getColumnIndexOrThrow(RutinaDia.C_Nombre);
		int i_Orden = c.getColumnIndexOrThrow(RutinaDia.C_Orden);
		
		
		while(c.moveToNext())
		{

				int idDia = c.getInt(i_IdDia);
				int idRutina = c.getInt(i_IdRutina);
				int orden = c.getInt(i_Orden);
				String nombre = c.getString(i_Nombre);

				// The constructor takes nombre before orden, unlike the cursor read order above.
				lista.add(new RutinaDia(idDia, idRutina, nombre, orden));

		}
		c.close();

		return lista;	
		}
	
}
