/*
 * Represents one muscle group row of the Musculo table, with an insert, queries by raw condition
 * text and a lookup from muscle id to a drawable resource. Consultar builds one Musculo per cursor
 * row; ConsultarUno returns the first match, or a blank Musculo with id 0 and a null name when
 * nothing matches.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;
import iio.TrainYourself.R;
import iio.Utiles.Enum;

import java.util.ArrayList;

public class Musculo {

	private BaseDatos bd = null;
	private String NombreBD = "trainYourselfBD";
	private String NombreTabla = "Musculo";
	private static final String C_IdMusculo = "IdMusculo";
	private static final String C_Nombre = "Nombre";
	
	/**
	 * These ids must match Enum.Musculo, which the case labels in obtenerIdImagen use. Change
	 * both together.
	 */
	public static int ID_ANTEBRAZOS=1;
	/**
	 * These fields are not final, so they can be reassigned at run time and cannot serve as case
	 * labels themselves.
	 */
	public static int ID_ABDOMINALES=2;
	public static int ID_BICEPS=3;
	public static int ID_ESPALDA=4;
	public static int ID_HOMBROS=5;
	public static int ID_PECTORALES=6;
	public static int ID_PIERNAS=7;
	public static int ID_TRICEPS=8;	
	
	private int idMusculo = 0;
	private String nombre = null;
	
	public Musculo()
	{
		this.bd = new BaseDatos(this.NombreBD);
	}
	public Musculo(String nombre)
	{
		this.bd = new BaseDatos(this.NombreBD);
		this.nombre = nombre;
	}
	
	public int getIdMusculo(){
		return this.idMusculo;
	}
	
	public String getNombre(){
		return this.nombre;
	}
	
	public void setIdMusculo(int idMusculo){
		this.idMusculo = idMusculo;
	}
	
	public void setNombre(String nombre){
		this.nombre = nombre;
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
		// Single quotes are doubled so the name fits inside the quoted SQL literal; a null name is
		// concatenated as the text null, giving 'null'.
		String nombreSQL = (this.nombre == null ? null : this.nombre.replace("'", "''"));
		String query = "INSERT INTO " + this.NombreTabla + "('Nombre') VALUES ('" + nombreSQL + "')";
		this.bd.execSQL(query);
	}
	
	public static Musculo ConsultarUno(int idMusculo)
	{
		// Starts as a blank Musculo, so callers get an object with id 0 instead of null when no
		// row matches.
		Musculo r = new Musculo();
		ArrayList<Musculo> lista = Musculo.Consultar("idMusculo="+idMusculo);
		if(lista.size() != 0)
			r = lista.get(0);
		return r;
	}
	
	public static ArrayList<Musculo> Consultar()
	{
		// A null condition is handed straight to BaseDatos.select.
		return Consultar(null);
	}
	
	public static ArrayList<Musculo> Consultar(String condicion)
	{

		ArrayList<Musculo> lista = new ArrayList<Musculo>();
		Musculo musculo = new Musculo();
		BaseDatos bd = new BaseDatos(musculo.NombreBD);

		Cursor c = bd.select(musculo.NombreTabla, condicion);
		if(c==null)
		{
			return lista;
		}

		// getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column,
		// instead of returning -1.
		int i_IdMusculo = c.getColumnIndexOrThrow(Musculo.C_IdMusculo);
		int i_Nombre = c.getColumnIndexOrThrow(Musculo.C_Nombre);
		
		while(c.moveToNext())
		{

				Musculo musculoLeido = new Musculo();
				musculoLeido.idMusculo = c.getInt(i_IdMusculo);
				musculoLeido.nombre = c.getString(i_Nombre);

				lista.add(musculoLeido);

		}
		c.close();

		return lista;	
		}

	public static int obtenerIdImagen(int idMusculo)
	{
		// An id with no matching case, such as 0, returns 0, which Android never assigns as a
		// resource id.
		int idImagen = 0;
		switch(idMusculo)
		{
			case Enum.Musculo.IdAntebrazos:
				idImagen = R.drawable.antebrazos;
				break;
			case Enum.Musculo.IdAbdominales:
				idImagen = R.drawable.abdominales;
				break;
			case Enum.Musculo.IdBiceps:
				idImagen = R.drawable.biceps;
				break;
			case Enum.Musculo.IdEspalda:
				idImagen = R.drawable.espalda;
				break;
			case Enum.Musculo.IdHombros:
				idImagen = R.drawable.hombros;
				break;
			case Enum.Musculo.IdPectorales:
				idImagen = R.drawable.pectorales;
				break;
			case Enum.Musculo.IdPiernas:
				idImagen = R.drawable.piernas;
				break;
			case Enum.Musculo.IdTriceps:
				idImagen = R.drawable.triceps;
				break;
		}
		return idImagen;		
	}	
	
}
