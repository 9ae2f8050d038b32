/*
 * Maps rows of the CalentamientoSerie table to objects and back. Each instance holds one row's
 * values, and Insertar writes them with an INSERT statement built as text. The static Consultar
 * overloads read rows through a BaseDatos cursor into a list. Every instance opens its own
 * BaseDatos on the same database name, and Consultar creates a throwaway instance only to read the
 * database and table names. Dates go out through Funciones.getSqlDate and come back by parsing the
 * stored text with the Date(String) constructor.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;
import iio.Utiles.Funciones;

import java.util.ArrayList;
import java.util.Date;

public class CalentamientoSerie {
	//Nombres de campos en la tabla
    private static final String  C_IdSerie           = "IdSerie";
	private static final String  C_IdCalentamiento   = "IdCalentamiento";
	private static final String  C_Fecha             = "Fecha";
	private static final String  C_Minutos           = "Minutos";
    private static final String  C_Distancia         = "Distancia";
	private static final String  C_VelocidadMedia    = "VelocidadMedia";
	private static final String  C_Calorias          = "Calorias";
	
    //Propiedades
	private BaseDatos bd = null;
	private String NombreBD = "trainYourselfBD";  //Nombre de la base de datos
	private String NombreTabla = "CalentamientoSerie";
	
	/**
	 * Filled only by Consultar from the IdSerie column. No constructor, setter or Insertar touches
	 * it, and no getter exposes it.
	 */
	private int        idSerie           = 0;
	private int        idCalentamiento   = 0;
	private float      minutos           = 0;
	private float      distancia         = 0;
	private float      velocidadMedia    = 0;
	private float      calorias          = 0;
	private Date       fecha             = null; 
    public CalentamientoSerie(){
    	bd = new BaseDatos(NombreBD);
	}
    /**
     * Sets every column value except idSerie; nothing reaches the database until Insertar is
     * called.
     */
    public CalentamientoSerie(int idCalentamiento, float min, float dist, float vm, float cals, Date date){
    	bd = new BaseDatos(NombreBD);
		this.idCalentamiento = idCalentamiento;
	    this.minutos = min;
	    this.distancia = dist;
	    this.velocidadMedia = vm;
	    this.calorias=cals;
	    this.fecha = date;		 	
	}
	public int getIdCalentamiento(){
		return idCalentamiento;
	}
	public float getMinutos(){
		return minutos;
	}
	public float getDistancia(){
		return distancia;
	}
	public float getVelocidadMedia(){
		return velocidadMedia;
	}
	public float getCalorias(){
		return calorias;
	}
	public Date getFecha(){
		return fecha;
	}

	//Setters
	public void setIdCalentamiento(int id){
		idCalentamiento = id;
	}
	public void setMinutos(float value){
		minutos = value;
	}
	public void setDistancia(float value){
		distancia = value;
	}
	public void setVelocidadMedia(float value){
		velocidadMedia = value;
	}
	public void setCalorias(float value){
		calorias = value;
	}
	public void setFecha(Date value){
		fecha = value;
	}
	
	@Override 
	public String toString() {
	   // Float fields print with a decimal part, so distancia 5, minutos 30 and calorias 300 give
	   // "5.0 Km. en 30.0 minutos (300.0 calorias)".
	   return distancia+" Km. en " + minutos + " minutos (" + calorias + " calorias)";
	}
    public void Insertar(){
		// The text from getSqlDate goes into the statement as it is, with no quotes added here,
		// and IdSerie is left out of the column list.
		String fechasql=Funciones.getSqlDate(fecha);
		String query = "INSERT INTO "+NombreTabla+"(IdCalentamiento,Fecha,Minutos, Distancia, VelocidadMedia, Calorias) VALUES ("+idCalentamiento+", "+fechasql+", "+minutos+", "+distancia+", "+velocidadMedia+", "+calorias+" )";
		bd.execSQL(query);
    }
 
	public static ArrayList<CalentamientoSerie> Consultar(){
		// Zero means no filter, so the overload below leaves the condition empty.
		return Consultar(0);
	}
	public static ArrayList<CalentamientoSerie> Consultar(int idCalentamiento){
		//Crear la lista y el objeto resultado
		ArrayList<CalentamientoSerie> lista = new ArrayList<CalentamientoSerie>();
		CalentamientoSerie registro = null;
		//Crear el objeto de conexión a la BD y el cursor de datos
		CalentamientoSerie calentamientoSerie = new CalentamientoSerie();
		BaseDatos bd = new BaseDatos(calentamientoSerie.NombreBD);
		
		String condicion = "";
		// Only a nonzero id produces WHERE text; for example 3 gives "IdCalentamiento = 3".
		if (idCalentamiento != 0)
			condicion = C_IdCalentamiento + " = " + idCalentamiento;
		
		Cursor c = bd.select(calentamientoSerie.NombreTabla, condicion);
	    
	    if (c != null) {
	    	//obtener el indice de cada columna
            int i_IdSerie         = c.getColumnIndexOrThrow(C_IdSerie);
            int i_IdCalentamiento = c.getColumnIndexOrThrow(C_IdCalentamiento);
            int i_Fecha           = c.getColumnIndexOrThrow(C_Fecha);
       	    int i_Minutos         = c.getColumnIndexOrThrow(C_Minutos);
       	    int i_Distancia       = c.getColumnIndexOrThrow(C_Distancia);
       	    int i_Velocidad       = c.getColumnIndexOrThrow(C_VelocidadMedia);
       	    int i_Calorias        = c.getColumnIndexOrThrow(C_Calorias);
       	    
            while (c.moveToNext()){
            	registro = new CalentamientoSerie();
       	        registro.idSerie         = c.getInt(i_IdSerie);
       	        registro.idCalentamiento = c.getInt(i_IdCalentamiento);
       	        // The stored Fecha text must be parseable by Date(String), otherwise this throws
       	        // IllegalArgumentException.
       	        registro.fecha           = new Date(c.getString(i_Fecha));
       	        registro.minutos         = c.getFloat(i_Minutos);
       	        registro.distancia       = c.getFloat(i_Distancia);
       	        registro.velocidadMedia  = c.getFloat(i_Velocidad);
       	        registro.calorias        = c.getFloat(i_Calorias);
       	        lista.add(registro); //Anadir a la lista de resultados
            }
            c.close();
            return lista;
       }
       // A null cursor yields an empty list, never null.
       return lista;
	}
}
