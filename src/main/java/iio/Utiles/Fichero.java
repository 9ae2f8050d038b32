/*
 * Writes and reads whole files in the app's private storage using openFileOutput and
 * openFileInput, which Fichero inherits from Activity. These calls therefore work only on an
 * instance the platform has attached to a context. CrearUsuario builds an XML string for a user
 * and hands it to Crear under the name "<idUsuario>.xml". Leer returns a file's full content as
 * one string.
 */
package iio.Utiles;

import android.app.Activity;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Administra los ficheros
 *
 */
public class Fichero extends Activity {
	
	/**
	 * Wraps the idUsuario attribute value, so id 7 produces <usuario idUsuario="7">.
	 */
	public static final String COMILLAS ="\"";
	
	//CREAR
	public void CrearUsuario(String idUsuario, String nombreUsuario, String apellidos){
		
		String cadenaUsuario = "<usuario idUsuario=" + COMILLAS + idUsuario + COMILLAS + ">"+
					"<nombre>" + nombreUsuario + "</nombre>"+
					"<apellidos>" + apellidos + "</apellidos>"+
				"</usuario>";
		
		// xmlOk becomes false only if creating the DOM builder or document throws, and in that
		// case no file is written.
		boolean xmlOk = true;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();  
			DocumentBuilder b = dbf.newDocumentBuilder();
			Document dom = b.newDocument();
			
			dom.createElement("usuario");
			
		} catch (Exception e) {
			xmlOk = false;
		}
		
		if(xmlOk){
			Crear(idUsuario + ".xml", cadenaUsuario);
		}
	}
	
	public void Crear(String nombreFichero, String contenidoFichero){
		//Crea un fichero. Si ya existiera lo sobreescribe.
		
		FileOutputStream fichOut = null;

		try
		{
			// MODE_PRIVATE limits the file to this app and replaces any earlier content with the
			// same name.
			fichOut = openFileOutput(nombreFichero, Activity.MODE_PRIVATE);
			// getBytes uses the platform default charset, which Leer's new String(datos) also
			// assumes.
			fichOut.write(contenidoFichero.getBytes());
		}
		catch (Exception ex)
		{
			// On failure the method still returns normally, so callers cannot tell whether the
			// file was written.
			ex.toString();
		}
		finally
		{
			// fichOut is still null if openFileOutput threw, and then flush and close are skipped.
			if (fichOut != null){
				try
				{
					fichOut.flush();
					fichOut.close();
				}
				catch (Exception ex){}
			}
		}

	}
	
	/*LEER - Lee toda la info en una cadena*/
	public String Leer(String nombreFichero){
		// Remains null if opening or reading fails, for example for a file never created, so
		// callers must handle a null return.
		String cadenaLeida = null;
		FileInputStream fileLectura = null;
		
		try
		{
			// The buffer below is sized from available(), the byte count the stream reports as
			// readable at once, and the loop keeps calling read until it returns 0 or -1.
			fileLectura = openFileInput(nombreFichero);

			//Leer bytes
			byte[] datos = new byte[fileLectura.available()];
			while (fileLectura.read(datos) > 0);

			//Crear cadena
			cadenaLeida = new String(datos);
			
		}
		catch (Exception ex)
		{
			ex.toString();
		}
		finally
		{
			if (fileLectura != null){
				try
				{
					//Cerrar el fichero
					fileLectura.close();
				}
				catch (Exception ex){}
			}
		}
		
		return cadenaLeida;
	}
}
