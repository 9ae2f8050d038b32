/*
 * Serie models one set of a training session: its row id, the training it belongs to, a weight and
 * a repetition count. It reads and writes rows of the "Serie" table in the "trainYourselfBD"
 * database through BaseDatos. Each instance opens its own BaseDatos in its constructor. Insertar
 * and Eliminar build SQL text from the current field values and pass it to execSQL. The static
 * Consultar selects rows, optionally filtered by training, and turns each cursor row into a new
 * Serie.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;

import java.util.ArrayList;

public class Serie {
	
	//Campos de la clase
	private static final String C_IdSerie = "IdSerie";
	/**
	 * Column names used both in the SQL built below and in the cursor lookups in Consultar, so
	 * each must match the table's actual column.
	 */
	private static final String C_IdEntrenamiento = "IdEntrenamiento";
	private static final String C_Peso = "Peso";
	private static final String C_Repeticiones = "Repeticiones";
	
	//Objetos
	private BaseDatos bd = null;
	/**
	 * These are instance fields, so the static Consultar creates a throwaway Serie just to read
	 * them.
	 */
	private String NombreBD = "trainYourselfBD";
	private String NombreTabla = "Serie";
	
	//Campos
	private int idSerie=0;
	/**
	 * A value of 0 is what Consultar(int) treats as "no filter", so a set linked to training 0
	 * cannot be selected on its own.
	 */
	private int idEntrenamiento=0;
	private float peso=0;
	private int repeticiones=0;

	
	//Constructores
	public Serie(){
		bd = new BaseDatos(NombreBD);
	}
	
	/**
	 * idSerie stays 0 here and Insertar does not set it, so Eliminar on this object matches
	 * IdSerie = 0 unless setIdSerie is called first.
	 */
	public Serie(int idEntrenamiento, float peso, int repeticiones){
		//Constructor
		bd = new BaseDatos(NombreBD);
		this.idEntrenamiento = idEntrenamiento;
		this.peso = peso;
		this.repeticiones = repeticiones;
	}
	
	//Operaciones getter y setter
	public int getIdEntrenamiento() {
		return idEntrenamiento;
	}
	public int getIdSerie() {
		return idSerie;
	}
	public float getPeso() {
		return peso;
	}
	public int getRepeticiones() {
		return repeticiones;
	}
	public void setIdEntrenamiento(int idEntrenamiento) {
		this.idEntrenamiento = idEntrenamiento;
	}
	public void setIdSerie(int IdSerie) {
		this.idSerie = IdSerie;
	}
	public void setPeso(float peso) {
		this.peso = peso;
	}
	public void setRepeticiones(int repeticiones) {
		this.repeticiones = repeticiones;
	}
	
	@Override
	public String toString(){
		// A weight of 20.5 with 10 repetitions gives "20.5 x 10". A float weight of 20 prints as
		// "20.0 x 10".
		return peso + " x " + repeticiones;
	}
	
	/* Acceso a datos*/
   
   public void Insertar(){
	   //Inserta los datos actuales
	   String query = "INSERT INTO " + NombreTabla + "('" + C_IdEntrenamiento + "', '" + C_Peso + "', '" +
		C_Repeticiones + "') VALUES (" + idEntrenamiento + ", " + peso + ", " + repeticiones + " )";
	   // IdSerie is left out of the column list, and the column names are wrapped in single
	   // quotes. Training 3, weight 20.5 and 10 repetitions give "... VALUES (3, 20.5, 10 )".
	   bd.execSQL(query);
   }
   
   public void Eliminar(){
	   // Removes only the row whose IdSerie equals this object's idSerie.
	   String query = "DELETE FROM " + NombreTabla + " WHERE " + C_IdSerie + " = " + idSerie;
	   bd.execSQL(query);
   }
   
   public static ArrayList<Serie> Consultar(){
	   // Passing 0 leaves the condition empty, so every row of the table is returned.
	   return Consultar(0);
   }
   
   public static ArrayList<Serie> Consultar(int idEntrenamiento){
	   ArrayList<Serie> lista = new ArrayList<Serie>();
	   
	    //Objetos
		Serie serie = new Serie();
		// This is a separate BaseDatos from the one the temporary Serie opened in its own
		// constructor.
		BaseDatos bd = new BaseDatos(serie.NombreBD);
		
		//Objetos Auxiliares
		int i_IdSerie, i_IdEntrenamiento, i_Peso, i_Repeticiones;
		
		//Consulta
		String condicion = "";
		// Id 5 gives the condition "IdEntrenamiento = 5", while 0 keeps it empty.
		if(idEntrenamiento != 0){
			condicion = C_IdEntrenamiento + " = " + idEntrenamiento; 
		}
		Cursor c = bd.select(serie.NombreTabla, condicion);
		
		// If select returns null, the caller gets an empty list, never null.
		if (c != null) {
			// Column indexes are looked up once per query. getColumnIndexOrThrow throws
			// IllegalArgumentException if a column is missing, so a schema mismatch ends in an
			// exception rather than an empty list.
			i_IdSerie = c.getColumnIndexOrThrow(C_IdSerie);
			i_IdEntrenamiento = c.getColumnIndexOrThrow(C_IdEntrenamiento);
			i_Peso = c.getColumnIndexOrThrow(C_Peso);
			i_Repeticiones = c.getColumnIndexOrThrow(C_Repeticiones);
		
			while (c.moveToNext()) {
				Serie serie2 = new Serie();
				// Fields are assigned directly, because idSerie is private and only a loaded row
				// carries a real id.
				serie2.idSerie = c.getInt(i_IdSerie);
				serie2.idEntrenamiento = c.getInt(i_IdEntrenamiento);
				serie2.repeticiones = c.getInt(i_Repeticiones);
				serie2.peso = c.getFloat(i_Peso);
				lista.add(serie2);
			}
			// The cursor is closed only after every row has been copied into the list.
			c.close();
			return lista;
		}else{
			return lista;
		}
   }
	
}
