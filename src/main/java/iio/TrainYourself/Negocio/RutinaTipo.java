/*
 * Represents a routine type, an id plus a description, stored in the RutinaTipo table. Insertar
 * writes only the description; Consultar is an instance method but reads every row through the
 * one-argument select and returns new objects, never touching the instance it is called on.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;

import java.util.ArrayList;

public class RutinaTipo {

	private BaseDatos bd = null;
	private String NombreBD = "trainYourselfBD";
	private String NombreTabla = "RutinaTipo";
	private static final String C_IdTipoRutina = "IdTipoRutina";
	private static final String C_Descripcion = "Descripcion";
	
	private int idTipoRutina = 0;
	private String descripcion = null;
	
	public RutinaTipo()
	{
		this.bd = new BaseDatos(this.NombreBD);
	}
	public RutinaTipo(int idTipoRutina,String descripcion)
	{
		this.bd = new BaseDatos(this.NombreBD);
		this.idTipoRutina = idTipoRutina;
		this.descripcion = descripcion;
	}
	
	public int getIdTipoRutina(){
		return this.idTipoRutina;
	}
	
	@Override
	public String toString()
	{
		return this.descripcion;
	}

	/*
	 * Base de datos
	 */
	
	public void Insertar()
	{
		// Single quotes are doubled for the SQL literal; a null description is written as the text
		// 'null'.
		String descripcionSQL = (this.descripcion == null ? null : this.descripcion.replace("'", "''"));
		String query = "INSERT INTO " + this.NombreTabla + "('Descripcion') VALUES ('" + descripcionSQL + "')";
		this.bd.execSQL(query);
	}
	
	public ArrayList<RutinaTipo> Consultar(){

		ArrayList<RutinaTipo> lista = new ArrayList<RutinaTipo>();
		// This local first gives access to the instance fields and is then replaced by a fresh
		// object for each row.
		RutinaTipo rutinaTipo = new RutinaTipo();
		BaseDatos bd = new BaseDatos(rutinaTipo.NombreBD);

		Cursor c = bd.select(rutinaTipo.NombreTabla);
		if(c==null)
		{
			return lista;
		}

		int i_IdTipoRutina = c.getColumnIndexOrThrow(rutinaTipo.C_IdTipoRutina);
		int i_Descripcion = c.getColumnIndexOrThrow(rutinaTipo.C_Descripcion);
		
		while(c.moveToNext())
		{

				rutinaTipo = new RutinaTipo();
				rutinaTipo.idTipoRutina = c.getInt(i_IdTipoRutina);
				rutinaTipo.descripcion = c.getString(i_Descripcion);

				lista.add(rutinaTipo);

		}
		c.close();

		return lista;	
		}
	
}
