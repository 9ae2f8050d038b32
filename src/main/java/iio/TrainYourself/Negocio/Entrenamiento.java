/*
 * Maps rows of the Entrenamiento table to objects and computes the points a set scores. Instances
 * hold one row's values. Insertar writes the row and then reads the table back to learn its id,
 * which SumaPuntos, RestaPuntos, Eliminar and the Serie lookups depend on. The static Consultar
 * overloads build WHERE text from dates, a day id and an exercise id, and all of them end in
 * Consultar(String), which walks a BaseDatos cursor. puntosPorSerie is a pure scoring function
 * whose double result matches what SumaPuntos and RestaPuntos take.
 */
package iio.TrainYourself.Negocio;

import android.database.Cursor;

import iio.TrainYourself.Datos.BaseDatos;
import iio.Utiles.Funciones;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Entrenamiento {
	//Nombres de campos en la tabla
    public static final String  C_IdEntrenamiento   = "IdEntrenamiento";
	public static final String  C_IdEjercicio       = "IdEjercicio";
	public static final String  C_IdDia             = "IdDia";
	public static final String  C_NumSeries         = "NumSeries";
	public static final String  C_Fecha             = "Fecha";
	public static final String  C_Puntos            = "Puntos";
	
	//Propiedades
	private BaseDatos bd = null;
	private String NombreBD = "trainYourselfBD";  //Nombre de la base de datos
	private String NombreTabla = "Entrenamiento";
	
	private int     idEjercicio      = 0;
	/**
	 * Stays zero until Insertar or Consultar fills it from the database or setIdEntrenamiento sets
	 * it.
	 */
	private int     idEntrenamiento  = 0;
	private int     idDia            = 0;
	private int     numSeries        = 0;
	private double  puntos           = 0;
	private Date    fecha            = null; 
	
	//Constructor 
    public Entrenamiento(){
    	bd = new BaseDatos(NombreBD);
	}
	public Entrenamiento(int idE, int idD, Date f, int numSer){
	    bd = new BaseDatos(NombreBD);
		idEjercicio = idE;
		idDia = idD;
	    numSeries = numSer;
	    fecha = f;		 	
	}
	/**
	 * Leaves idDia and numSeries at 0, which Insertar stores as NULL.
	 */
	public Entrenamiento(int idE, Date f){
	    bd = new BaseDatos(NombreBD);
		idEjercicio = idE;
	    fecha = f;		 	
	}

	//Getters
	public int getIdEntrenamiento(){
		return idEntrenamiento;
	}
	public int getIdDia(){
		return idDia;
	}
	public int getIdEjercicio(){
		return idEjercicio;
	}
	public Date getFecha(){
		return fecha;
	}
	public int getNumSeries(){
		return numSeries;	
	}
	public String getNumPuntos(){
		// The points are rounded through Funciones.RedondearAEntero and turned into text by
		// concatenating them onto an empty string.
		return "" + Funciones.RedondearAEntero(puntos);	
	}
	public double getPuntos(){
		return puntos;	
	}

	public String getDetalleSeries(){
		// Queries this session's series on every call, so idEntrenamiento must already be set.
		List<Serie> series = Serie.Consultar(getIdEntrenamiento());
		String texto = "";
		for(int i = 0; i < series.size(); i++){
			Serie serie = series.get(i);
			texto = texto + " " + serie.getPeso() + "x" + serie.getRepeticiones() + ",";
		}	
		if (texto.length() == 0)
			return texto;
		// Drops the final comma but keeps the leading space. For example, series 50.0x10 and
		// 60.0x8 build " 50.0x10, 60.0x8," and return " 50.0x10, 60.0x8". With no series the
		// result is "".
		return texto.substring(0, texto.length()-1);
	}
	
	public float getPrimerPeso(){
		List<Serie> series = Serie.Consultar(getIdEntrenamiento());
		float peso = 0;
		// With no series the weight stays 0 instead of failing on get(0).
		if(series.size() != 0)
			peso = series.get(0).getPeso();
		return peso;
	}
	
	public int getPrimeraRepeticion(){
		List<Serie> series = Serie.Consultar(getIdEntrenamiento());
		int rep = 0;
		// With no series the repetition count stays 0 instead of failing on get(0).
		if(series.size() != 0)
			rep = series.get(0).getRepeticiones();
		return rep;
	}
	
	//Setters
	public void setIdEntrenamiento(int id){
		idEntrenamiento = id;
	}
	public void setIdDia(int id){
		idDia = id;
	}
	public void setIdEjercicio(int id){
		idEjercicio = id;
	}
	public void setFecha(Date value){
		fecha = value;
	}
	public void setNumSeries(int value){
		numSeries = value;
	}
	public void setPuntos(double value){
		puntos = value;
	}
	
	@Override 
	/**
	 * Convierte el objeto a String.
	 */
	public String toString() {
	   return Funciones.getDate(fecha) + ": " + Funciones.RedondearAEntero(puntos) + " puntos";
	}
	
	/**
	 * Guarda un Entrenamiento en la BD.
	 */
	public void Insertar(){
		// Zero means not given, so a numSeries or idDia of 0 is written as SQL NULL instead of 0.
		String NumSeries = (numSeries==0)?"NULL":""+numSeries;
		String IdDia     = (idDia==0)?"NULL":""+idDia;
		String fechasql  = Funciones.getSqlDate(fecha);
		String query = "INSERT INTO "+NombreTabla+"('IdEjercicio', 'IdDia', 'NumSeries', 'Fecha', 'Puntos') VALUES ("+idEjercicio+", "+IdDia+", "+NumSeries+", "+fechasql+", "+puntos+" )";
		bd.execSQL(query);
		
		// The new id is taken from the last row of an unfiltered query, so this relies on the
		// fresh row coming last in that order.
		ArrayList<Entrenamiento> lista = this.Consultar();
		idEntrenamiento = lista.get(lista.size()-1).idEntrenamiento;
    }
        
	public void SumaPuntos(double p){
		// Updates the in-memory total first, then writes the whole new value to the row matching
		// idEntrenamiento rather than an increment.
		puntos += p;
		String query = "UPDATE "+NombreTabla+" SET Puntos = " + puntos + " WHERE IdEntrenamiento = "+idEntrenamiento;
		bd.execSQL(query);
    }
	public void RestaPuntos(double p){
		// Mirrors SumaPuntos. idEntrenamiento must identify the row, as Insertar or Consultar
		// leave it.
		puntos -= p;
		
		String query = "UPDATE "+NombreTabla+" SET Puntos = " + puntos + " WHERE IdEntrenamiento = "+idEntrenamiento;
		bd.execSQL(query);
    }
	
	public void Eliminar(){
		String query = "DELETE FROM " + NombreTabla + " WHERE "+ C_IdEntrenamiento + " = " + idEntrenamiento;
		bd.execSQL(query);
	}
	   	
	/**
	 * @return Todos los entrenamientos de la tabla
	 */
	public static ArrayList<Entrenamiento> Consultar(){
		return Consultar(null, 0, 0);
	}
	public static ArrayList<Entrenamiento> Consultar(Date fechaZ, int idDia, int idEjercicio){
		String condicion = "";
		
		// Each filter is added only when given and joined by AND. For example, a null date with
		// idDia 3 and idEjercicio 5 gives "IdDia = 3 AND IdEjercicio = 5"; with all three unset
		// the result is "".
		if (fechaZ != null)
			condicion = C_Fecha + " = " + Funciones.getSqlDate(fechaZ);
		
		if (idDia != 0)
		{
			if (condicion.length() != 0)
				condicion += " AND ";
			condicion += C_IdDia + " = " + idDia; 
		}
		if (idEjercicio != 0)
		{
			if (condicion.length() != 0)
				condicion += " AND ";
			condicion += C_IdEjercicio + " = " + idEjercicio; 
		}
	
		return Consultar(condicion);
	}
   	
	/**
	 * Permite consultar cualquier tipo de condición 
	 */
	public static ArrayList<Entrenamiento> Consultar(String condicion){
		//Crear la lista y el objeto resultado
		ArrayList<Entrenamiento> lista = new ArrayList<Entrenamiento>();
		Entrenamiento ent = null;
		//Crear el objeto de conexión a la BD y el cursor de datos
		Entrenamiento entrenamiento = new Entrenamiento();
		BaseDatos bd = new BaseDatos(entrenamiento.NombreBD);
		
		Cursor c = bd.select(entrenamiento.NombreTabla, condicion);
	    
	    if (c != null) {
	    	//obtener el indice de cada columna
            int i_IdEntrenamiento   = c.getColumnIndexOrThrow(C_IdEntrenamiento);
            int i_IdEjercicio       = c.getColumnIndexOrThrow(C_IdEjercicio);
            int i_IdDia             = c.getColumnIndexOrThrow(C_IdDia);
       	    int i_NumSeries         = c.getColumnIndexOrThrow(C_NumSeries);
       	    int i_Fecha             = c.getColumnIndexOrThrow(C_Fecha);
       	    int i_Puntos            = c.getColumnIndexOrThrow(C_Puntos);
            
            while (c.moveToNext()){
   	
                ent = new Entrenamiento();
       	        
       	        //Asignar los valores a los campos del registro
       	        ent.idEntrenamiento  = c.getInt(i_IdEntrenamiento);
       	        ent.idEjercicio      = c.getInt(i_IdEjercicio);
       	        ent.idDia            = c.getInt(i_IdDia);
       	        String f             = c.getString(i_Fecha);
       	        // The Fecha text must parse with Date(String), otherwise this throws
       	        // IllegalArgumentException.
       	        ent.fecha            = new Date(f);
       	        ent.numSeries        = c.getInt(i_NumSeries);
       	        ent.puntos           = c.getDouble(i_Puntos);
       	        
       	        lista.add(ent); //Anadir a la lista de resultados
        	   }
            c.close();
            return lista;
       }
       else
    	   return lista;
	}
	public static ArrayList<Entrenamiento> Consultar(Date pInicio, Date pFin){
		String filtros = "";
		// Both bounds are optional and inclusive. Only pInicio gives "Fecha >= ..."; with both,
		// the two tests are joined by AND.
		if (pInicio != null)
			filtros = C_Fecha + " >= " + Funciones.getSqlDate(pInicio);
		if (pFin != null)
		{
			if (filtros.length() != 0)
				filtros += " AND ";
			filtros += C_Fecha + " <= " + Funciones.getSqlDate(pFin);
		}
		return Consultar(filtros);
	}

	/**
	 * Consulta los entrenamientos de un tipo de ejercicio
	 */
	public static ArrayList<Entrenamiento> Consultar(int idEjercicio){
		String filtro = "";
		// Zero leaves the filter empty instead of matching IdEjercicio = 0.
		if (idEjercicio != 0)
			filtro = C_IdEjercicio + " = " + idEjercicio;
		return Consultar(filtro);
	}
	
	/**
	 * Consulta el último entrenamiento de un ejercicio
	 * @param idEjercicio Identificador del ejercicio
	 * @return El último entrenamiento de un tipo de ejercicio
	 */
	public static Entrenamiento ConsultarUltimo(int idEjercicio){
		// Returns null when the exercise has no sessions. "Last" means the last row in the order
		// the query returns.
		Entrenamiento ultimo = null;
		ArrayList<Entrenamiento> todos = Consultar(idEjercicio);
		if (todos.size() != 0)
			ultimo = todos.get(todos.size()-1);
		return ultimo;
	} 
	
	/**
	 * Determinar los puntos del ejercicio
	 * repeticiones: puntos
	 * 1-4:          puntos de la fase 1
	 * 5-7:          puntos de la fase 2 + puntos de la fase 1
	 * 8-10:         puntos de la fase 3 + puntos de las fases 1 y 2
	 * 11 o más:     puntos de la fase 4 + puntos de las fases 1, 2 y 3
	 * Cada repetición se pondera con el cuadrado del peso.
	 */
	public static double puntosPorSerie(int numSerie, float peso, int numRepeticiones, boolean maquina)
	{
		// Clamping to 2 before squaring puts a floor of 4 under the weight factor, so sets with no
		// weight still score.
		if (peso < 2) //Si el peso es inferior a 2 es 2.
			peso = 2;
		
		//puntos
		double puntos = 0;
		// Phase limits are cumulative: reps 1-4 are phase 1, 5-7 phase 2, 8-10 phase 3, and above
		// 10 phase 4. Each rep in these phases weighs 0.5, 2, 1 and 0.5 respectively.
		int repFase1 = 4;
		int repFase2 = repFase1 + 3;
		int repFase3 = repFase2 + 3;
		float pFase1 = 0.5f;
		float pFase2 = 2.0f;
		float pFase3 = 1.0f;
		float pFase4 = 0.5f;
		
		peso *= peso;
		double ponderacionPeso = peso;
		// From numSerie 5 on, points are halved, and machine exercises count a quarter.
		double ponderacionSerie = (numSerie > 4)?0.5:1;
		double ponderacionEjercicio = (maquina) ? 0.25 : 1;
		
		int numRepeticiones2 = 0;
		// Zero repetitions fall into this branch and score 0.
		if (numRepeticiones <= repFase1)
			puntos += numRepeticiones * ponderacionPeso * pFase1;
		else if (numRepeticiones <= repFase2) {
			numRepeticiones2 = numRepeticiones - repFase1; 
			puntos += repFase1 * ponderacionPeso * pFase1;
			puntos += numRepeticiones2 * ponderacionPeso * pFase2;
		}
		else if (numRepeticiones <= repFase3) {
			numRepeticiones2 = numRepeticiones - repFase2; 
			puntos += repFase1 * ponderacionPeso * pFase1;
			puntos += (repFase2 - repFase1) * ponderacionPeso * pFase2;
			puntos += numRepeticiones2 * ponderacionPeso * pFase3;
		}
		else if (numRepeticiones > repFase3) {
			numRepeticiones2 = numRepeticiones - repFase3; 
			puntos += repFase1 * ponderacionPeso * pFase1;
			puntos += (repFase2 - repFase1) * ponderacionPeso * pFase2;
			puntos += (repFase3 - repFase2) * ponderacionPeso * pFase3;
			puntos += numRepeticiones2 * ponderacionPeso * pFase4;
		}
		// Worked example: set 1 with 10 kg and 8 reps on free weights. The weight factor is 100,
		// so 4*100*0.5 + 3*100*2 + 1*100*1 = 900, and dividing by 10 gives 90. On a machine the
		// same set gives 22.5, which Math.round turns into 23.
		puntos = puntos * ponderacionSerie;
		puntos = puntos * ponderacionEjercicio;
		puntos = puntos / 10;
		
		// Math.round returns a long, so the result is always a whole number held in a double.
		puntos = Math.round(puntos); 
		
		return puntos;
	}
}
