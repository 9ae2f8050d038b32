package iio.TrainYourself.Datos;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class BaseDatos extends Activity {

	//VARIABLES
	public static String NombreBD = null;
	/**
	 * Set by pasarConexion and cleared by cerrarConexion. isConexionAbierta checks myDB instead of
	 * this flag.
	 */
	public static boolean conexionAbierta = false;
	public static SQLiteDatabase myDB = null;

	//CONSTANTES

	//Nombre de Tablas
	public static final String T_USUARIO = "Usuario";


	//INSERT - Inserta los valores por defecto
	public static final String BD_Insertar_Usuario = "INSERT INTO Usuario (Nombre, FxNacimiento, Altura, Peso) VALUES ('Carlos', '26081987', '170', 70);";

	//Constructor
	public BaseDatos(String nombreBaseDatos){
		//Asigno el nombre de la base de datos
		NombreBD = nombreBaseDatos;
	}
	//Comprobamos si la conexion esta abierta
	public static boolean isConexionAbierta(){
		boolean res = false;
		if(myDB!=null){
			if(myDB.isOpen()){
				res = true;
			}
		}
		return res;
	}
	//Ejecuta un query
	public void execSQL(String query){
		// Runs on the shared static handle, so pasarConexion must have supplied it first. The
		// constructor only stores the name and opens nothing.
		myDB.execSQL(query);
	}
	//SELECT - Ejecuta un SELECT * FROM 'nombreTabla'
	public Cursor select(String table){
		return this.select(table, null);
	}
	//SELECT - Ejecuta un SELECT * FROM 'nombreTabla' WHERE 'where'
	public Cursor select(String table, String selection){
		String [] columns = null; String [] selectionArgs = null; String groupBy = null; String having = null; String orderBy = null;
		// Every argument but the selection is null: all columns, with no grouping and no ordering.
		Cursor c = myDB.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
		return c;
	}
	//Pasamos la conexion a esta clase
	public static void pasarConexion(SQLiteDatabase db){
		myDB = db;
		conexionAbierta = true;
	}
	//Cerramos la - CONEXION BASE DE DATOS
	public static void cerrarConexion(){
		try{
			if(conexionAbierta || myDB != null){
				myDB.close();
				myDB = null;
				conexionAbierta = false;
			}	
			
		} catch (Exception ce){
			// If close throws, the connection is treated as still open.
			conexionAbierta = true;
		}
	}
	//Eliminamos la base de datos
	public void Eliminar() {
		// Built with the constructor it has no context, so the file is found beside the open connection.
		new File(new File(myDB.getPath()).getParent(), NombreBD).delete();
	}
}
