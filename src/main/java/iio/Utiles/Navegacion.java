/*
 * Wraps Android screen changes. The inicializarBotonCambioPantalla overloads attach a click
 * listener to a button on the origin activity. Those and the navegarHaciaActivity overloads all
 * funnel into the eight-argument navegarHaciaActivity. That method builds an explicit Intent for
 * the destination's class, adds up to three Serializable extras and starts it. Shorter overloads
 * pass null for the pairs they don't use, and the full version skips those pairs. Two more helpers
 * show a generic error toast before closing an activity and set text on a TextView.
 */
package iio.Utiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;

/** Clase estática para ayudar a la navegación entre activities*/
public class Navegacion {
	
	public static void inicializarBotonCambioPantalla(int pIdControlBoton, final Activity pOrigen, final Activity pDestino)
	{
		// Null for all three name/value pairs means the next screen receives no extras.
		Navegacion.inicializarBotonCambioPantalla(pIdControlBoton, pOrigen, pDestino, null, null, null, null, null, null);
	}
	
	public static void inicializarBotonCambioPantalla(int pIdControlBoton, final Activity pOrigen, final Activity pDestino, final String pParametro1, final Serializable pValorParametro1)
	{
		Navegacion.inicializarBotonCambioPantalla(pIdControlBoton, pOrigen, pDestino, pParametro1, pValorParametro1, null, null, null, null);
	}
	
	public static void inicializarBotonCambioPantalla(int pIdControlBoton, final Activity pOrigen, final Activity pDestino, final String pParametro1, final Serializable pValorParametro1
			, final String pParametro2, final Serializable pValorParametro2)
	{
		Navegacion.inicializarBotonCambioPantalla(pIdControlBoton, pOrigen, pDestino, pParametro1, pValorParametro1, pParametro2, pValorParametro2, null, null);
	}
 
	/**
	 * The button must be in the origin's current layout, since findViewById returns null otherwise
	 * and setOnClickListener then throws. Values are captured now, but the Intent is built at
	 * click time, so a mutable Serializable is sent with its state at the moment of the click.
	 */
	public static void inicializarBotonCambioPantalla(int pIdControlBoton, final Activity pOrigen, final Activity pDestino, final String pParametro1, final Serializable pValorParametro1
			, final String pParametro2, final Serializable pValorParametro2, final String pParametro3, final Serializable pValorParametro3)
	{
		//Si se pulsa el botón...
		Button botonIr = (Button) pOrigen.findViewById(pIdControlBoton);
		botonIr.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
			//...Vamos a la siguiente pantalla
			Navegacion.navegarHaciaActivity(pOrigen, pDestino, pParametro1, pValorParametro1, pParametro2, pValorParametro2, pParametro3, pValorParametro3);
		}});
	}
	
	public static void navegarHaciaActivity(Activity pOrigen, Activity pDestino){
		Navegacion.navegarHaciaActivity(pOrigen, pDestino, null, null, null, null, null, null);
	}
	
	public static void navegarHaciaActivity(Activity pOrigen, Activity pDestino, String pParametro1, Serializable pValorParametro1){
		Navegacion.navegarHaciaActivity(pOrigen, pDestino, pParametro1, pValorParametro1, null, null, null, null);
	}
	
	public static void navegarHaciaActivity(Activity pOrigen, Activity pDestino, String pParametro1, Serializable pValorParametro1
			, String pParametro2, Serializable pValorParametro2){
		Navegacion.navegarHaciaActivity(pOrigen, pDestino, pParametro1, pValorParametro1, pParametro2, pValorParametro2, null, null);
	}
	
	public static void navegarHaciaActivity(Activity pOrigen, Activity pDestino, String pParametro1, Serializable pValorParametro1
			, String pParametro2, Serializable pValorParametro2, String pParametro3, Serializable pValorParametro3){
		// pDestino is used only for getClass(), so none of its state reaches the new screen.
		// Anything the next screen needs must go in the extras.
		Intent paginaDetalle = new Intent(pOrigen.getBaseContext(), pDestino.getClass());
		// A pair is added only when both name and value are non-null, so ("id", null) is skipped
		// silently. If two pairs share a name, the later putExtra replaces the earlier value.
		if(pParametro1 != null && pValorParametro1 != null){
			paginaDetalle.putExtra(pParametro1, pValorParametro1);
		}
		if(pParametro2 != null && pValorParametro2 != null){
			paginaDetalle.putExtra(pParametro2, pValorParametro2);
		}
		if(pParametro3 != null && pValorParametro3 != null){
			paginaDetalle.putExtra(pParametro3, pValorParametro3);
		}
		
		pOrigen.startActivity(paginaDetalle);
	}
	
	public static void error(Activity pActividad, Exception e){
		//Avisa del error y cierra la actividad
		Context context = pActividad.getApplicationContext();
		CharSequence text = "No pudo realizarse la última acción";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(context, text, duration);
		toast.show();
		
		pActividad.finish();
	}
	
	public static void textViewAsignarTexto(Activity pOrigen, int pIdControlTextView, String pTextoTextView)
	{
		//Mostrar el texto
		TextView labelTexto = (TextView) pOrigen.findViewById(pIdControlTextView);
		// As with buttons, the id must exist in the origin's layout or findViewById returns null
		// and setText throws.
		labelTexto.setText(pTextoTextView);
	}
	
	public Navegacion(){
	
	}
}
