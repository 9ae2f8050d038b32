package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;

import java.util.ArrayList;

/**
 * A warm-up type. Objects built with a name carry id 0; only rows read by Consultar have their
 * stored IdCalentamiento.
 */
public class Calentamiento {
	//Nombres de campos en la tabla
    private static final String  C_IdCalentamiento     = "IdCalentamiento";
	private static final String  C_Nombre              = "Nombre";
	
    //Propiedades
	private BaseDatos bd = null;
	private String NombreBD = "trainYourselfBD";  //Nombre de la base de datos
	private String NombreTabla = "Calentamiento";
	
	private int        idCalentamiento     = 0;
	private String     nombre              = null;
	
    public Calentamiento(){
    	bd = new BaseDatos(NombreBD);
	}
    public Calentamiento(String nombre){
    	bd = new BaseDatos(NombreBD);
    	this.nombre = nombre;
	}
	public int getIdCalentamiento(){
		return idCalentamiento;
	}
	public String getNombre(){
		return nombre;
	}
	
	@Override 
	public String toString() {
	   return nombre;
	}
	
    public void Insertar(){
		// Only Nombre is written, so idCalentamiento on this object stays 0 after inserting.
		String query = "INSERT INTO "+NombreTabla+"('Nombre') VALUES ('"+escaparSQL(nombre)+"')";
		bd.execSQL(query);
    }
    
    //Duplica las comillas simples para poder usar el texto dentro de un literal SQL
    private static String escaparSQL(String texto){
    	// For example, a name like Press's becomes Press''s; null stays null.
    	return (texto == null) ? null : texto.replace("'", "''");
    }
        
	public static ArrayList<Calentamiento> Consultar(){
		//Crear la lista y el objeto resultado
		ArrayList<Calentamiento> lista = new ArrayList<Calentamiento>();
		Calentamiento registro = null;
		//Crear el objeto de conexión a la BD y el cursor de datos
		Calentamiento calentamiento = new Calentamiento();
		BaseDatos bd = new BaseDatos(calentamiento.NombreBD);
		
		Cursor c = bd.select(calentamiento.NombreTabla);
	    
	    // A null cursor gives an empty list, never null.
	    if (c != null) {
	    	//obtener el indice de cada columna
            int i_IdCalentamiento     = c.getColumnIndexOrThrow(C_IdCalentamiento);
       	    int i_Nombre              = c.getColumnIndexOrThrow(C_Nombre);
                   
            while (c.moveToNext()){
   	
                registro = new Calentamiento();
       	        
       	        //Asignar los valores a los campos del registro
       	        registro.idCalentamiento     = c.getInt(i_IdCalentamiento);
       	        registro.nombre              = c.getString(i_Nombre);
       	        
       	        lista.add(registro); //Anadir a la lista de resultados
        	   }
            c.close();
            return lista;
       }
       else
    	   return lista;
	}
	
}
