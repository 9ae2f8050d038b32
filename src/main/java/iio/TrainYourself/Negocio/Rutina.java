/*
 * Models a training routine and reaches its days and scored sessions through RutinaDia and
 * EntrenamientoRutina. Eliminar cascades by hand: every day of the routine is deleted first, each
 * of those removing its exercise links, and only then the routine row. Consultar turns a raw
 * condition into Rutina objects; ConsultarUno falls back to an empty Rutina with id 0.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;

import java.util.ArrayList;
import java.util.List;

public class Rutina {

	private static final String NombreBD = "trainYourselfBD";
	private static final String NombreTabla = "Rutina";
	private static final String C_IdRutina = "IdRutina";
	private static final String C_Nombre = "NombreRutina";
	/**
	 * An unsaved Rutina keeps idRutina 0, the same value as this constant.
	 */
	public static final int IdNuevaRutina = 0;
	
	private BaseDatos bd = null;
	
	private int idRutina = 0;
	private String nombre = null;
	
	public Rutina()
	{
		this.bd = new BaseDatos(NombreBD);
	}
	public Rutina(int idRutina, String Nombre)
	{
		this.bd = new BaseDatos(NombreBD);
		this.idRutina = idRutina;
		this.nombre = Nombre;
	}
	public Rutina(String Nombre)
	{
		this.bd = new BaseDatos(NombreBD);
		this.nombre = Nombre;
	}
	
	public int getIdRutina(){
		return this.idRutina;
	}
	
	public String getNombre(){
		return this.nombre;
	}
	
	public List<RutinaDia> getDias(){
		// Each call runs a new query; nothing is cached on the object.
		return RutinaDia.Consultar(this.idRutina);
	}
	
	public List<EntrenamientoRutina> getEntrenamientos(){
		return EntrenamientoRutina.Consultar(this.idRutina,null,null);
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
		String query = "INSERT INTO " + Rutina.NombreTabla + "('"+Rutina.C_Nombre+"') VALUES ('" + nombreSQL + "')";
		this.bd.execSQL(query);
	}
	
	public void Eliminar()
	{
		// Days are removed before the routine row so none is left pointing at a deleted routine.
		List<RutinaDia> lista = RutinaDia.Consultar(this.idRutina);
		for(int i = 0; i < lista.size(); i++)
		{
			lista.get(i).Eliminar();
		}
		String query = " DELETE FROM " + Rutina.NombreTabla + " WHERE "+Rutina.C_IdRutina+" = " + this.idRutina;
		this.bd.execSQL(query);
	}

	public static Rutina ConsultarUno(int idRutina)
	{
		Rutina r = new Rutina();
		// Builds a condition such as IdRutina=5; with no match the blank Rutina from above is
		// returned.
		ArrayList<Rutina> lista = Rutina.Consultar(Rutina.C_IdRutina+"="+idRutina);
		if(lista.size() != 0)
			r = lista.get(0);
		return r;
	}
	
	public static ArrayList<Rutina> Consultar()
	{
		return Consultar(null);
	}
	
	public static ArrayList<Rutina> Consultar(String condicion)
	{

		ArrayList<Rutina> lista = new ArrayList<Rutina>();
		BaseDatos bd = new BaseDatos(Rutina.NombreBD);

		Cursor c = bd.select(Rutina.NombreTabla, condicion);
		if(c==null)
		{
			return lista;
		}

		int i_IdRutina = c.getColumnIndexOrThrow(Rutina.C_IdRutina);
		int i_Nombre = c.getColumnIndexOrThrow(Rutina.C_Nombre);
		
		while(c.moveToNext())
		{

				int idRutina = c.getInt(i_IdRutina);
				String nombre = c.getString(i_Nombre);

				// Each row goes through the two-argument constructor, which opens its own
				// BaseDatos.
				lista.add(new Rutina(idRutina, nombre));

		}
		c.close();

		return lista;	
		}
	
}
