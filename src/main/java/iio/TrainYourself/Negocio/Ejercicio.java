/*
 * Maps rows of the Ejercicio table to objects. Instances carry one exercise's values, and Insertar
 * and Eliminar write or delete them through SQL built here. The static Consultar overloads turn a
 * cursor from BaseDatos into a list. ConsultarUno and the muscle-based Consultar both funnel into
 * Consultar(String), which takes raw WHERE text. The muscle name and the training history are
 * fetched on demand from Musculo and Entrenamiento rather than stored in the object.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;

import java.util.ArrayList;

public class Ejercicio {
	//Nombres de campos en la tabla
    private static final String  C_IdEjercicio     = "IdEjercicio";
	private static final String  C_IdMusculo       = "IdMusculo";
	private static final String  C_Nombre          = "Nombre";
	private static final String  C_Descripcion     = "Descripcion";
    private static final String  C_Estandar        = "Estandar";
	private static final String  C_Dificultad      = "Dificultad";
	
    //Propiedades
	private BaseDatos bd = null;
	private String NombreBD = "trainYourselfBD";  //Nombre de la base de datos
	private String NombreTabla = "Ejercicio";
	
	/**
	 * Equals the idEjercicio that a constructor-built Ejercicio holds before anything is read from
	 * the table, so callers can compare against it.
	 */
	public static final int IdNuevoEjercicio = 0;
	
	private int        idEjercicio     = 0;
	private int        idMusculo       = 0;
	private String     nombre          = null;
	private String     descripcion     = null;
	private int        estandar        = 0;
	private int        dificultad      = 0;
	
    public Ejercicio(){
    	bd = new BaseDatos(NombreBD);
	}
    public Ejercicio(int idMusculo, String nombre, String descripcion, int estandar, int dificultad){
    	bd = new BaseDatos(NombreBD);
    	this.idMusculo = idMusculo;
	    this.nombre = nombre;
	    this.descripcion = descripcion;
	    this.estandar = estandar;
	    this.dificultad = dificultad;
	}
	public int getIdEjercicio(){
		return idEjercicio;
	}
	public String getNombre(){
		return nombre;
	}
	public int getIdMusculo(){
		return idMusculo;
	}
	public String getNombreMusculo(){
		// Runs a Musculo query on every call instead of keeping the name.
		return Musculo.ConsultarUno(idMusculo).getNombre();
	}
	
	@Override 
	public String toString() {
	   return nombre;
	}
	
    public void Insertar(){
		// Text values pass through escaparSQL before being wrapped in single quotes, while numeric
		// fields go in bare. idEjercicio is not part of the column list.
		String query = "INSERT INTO "+NombreTabla+"('IdMusculo','Nombre', 'Descripcion', 'Estandar', 'Dificultad') VALUES ("+idMusculo+",'"+escaparSQL(nombre)+"', '"+escaparSQL(descripcion)+"', "+estandar+", "+dificultad+" )";
		bd.execSQL(query);
    }
    
    //Duplica las comillas simples para poder usar el texto dentro de un literal SQL
    private static String escaparSQL(String texto){
    	// For example, the text it's becomes it''s, which SQL reads back as it's inside a quoted
    	// literal.
    	return (texto == null) ? null : texto.replace("'", "''");
    }
    
    public void Eliminar(){
		// Matches on idEjercicio, which is nonzero only on objects filled by Consultar.
		String query = " DELETE FROM " + NombreTabla + " WHERE " + C_IdEjercicio + " = " + idEjercicio;
		bd.execSQL(query);
    }
	
	public static Ejercicio ConsultarUno(int id){
		ArrayList<Ejercicio> lista = Consultar("IdEjercicio="+id);
		Ejercicio e = new Ejercicio();
		// With no match the result is a fresh Ejercicio with id 0 and a null name, never null.
		if (lista.size() != 0)
			e = lista.get(0);
		
		return e;
	}
	
	public static ArrayList<Ejercicio> Consultar(int idMusculo){
		return Consultar("IdMusculo="+idMusculo);
	}
	
	/**
	 * condicion is used as raw WHERE text, such as "IdMusculo=2" from the overload above.
	 */
	public static ArrayList<Ejercicio> Consultar(String condicion){
		//Crear la lista y el objeto resultado
		ArrayList<Ejercicio> lista = new ArrayList<Ejercicio>();
		Ejercicio registro = null;
		//Crear el objeto de conexión a la BD y el cursor de datos
		Ejercicio ejercicio = new Ejercicio();
		BaseDatos bd = new BaseDatos(ejercicio.NombreBD);
		
		Cursor c = bd.select(ejercicio.NombreTabla, condicion);
	    
	    if (c != null) {
	    	//obtener el indice de cada columna
            int i_IdEjercicio     = c.getColumnIndexOrThrow(C_IdEjercicio);
            int i_IdMusculo       = c.getColumnIndexOrThrow(C_IdMusculo);
       	    int i_Nombre          = c.getColumnIndexOrThrow(C_Nombre);
       	    int i_Descripcion     = c.getColumnIndexOrThrow(C_Descripcion);
       	    int i_Estandar        = c.getColumnIndexOrThrow(C_Estandar);
       	    int i_Dificultad      = c.getColumnIndexOrThrow(C_Dificultad);
            
            while (c.moveToNext()){
   	
                registro = new Ejercicio();
       	        
       	        //Asignar los valores a los campos del registro
       	        registro.idEjercicio     = c.getInt(i_IdEjercicio);
       	        registro.idMusculo       = c.getInt(i_IdMusculo);
       	        registro.nombre          = c.getString(i_Nombre);
       	        registro.descripcion     = c.getString(i_Descripcion);
       	        registro.estandar        = c.getInt(i_Estandar);
       	        registro.dificultad      = c.getInt(i_Dificultad);
       	        
       	        lista.add(registro); //Anadir a la lista de resultados
        	   }
            c.close();
            return lista;
       }
       else
    	   return lista;
	}

	public static ArrayList<Entrenamiento> ObtenerHistoricoEntrenamiento(int idEjercicio) {
		// A null date and day 0 leave only the exercise filter, so a nonzero n gives "IdEjercicio
		// = n".
		return Entrenamiento.Consultar(null, 0, idEjercicio);
	}
}
