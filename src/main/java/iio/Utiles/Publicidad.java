/*
 * Loads an ad into the AdView with id R.id.idAdView on the given activity. Any exception is caught
 * and ignored, so a missing view or failed request just leaves the screen without an ad.
 */
package iio.Utiles;

import android.app.Activity;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import iio.TrainYourself.R;

public class Publicidad {
	
	public static void iniciarPublicidad(Activity pActivity, int idAddView){
		//Cargar la publicidad
			
		try{
			AdView otraAdview = (AdView) pActivity.findViewById(R.id.idAdView);
			AdRequest request = new AdRequest();
			otraAdview.loadAd(request);
		}catch(Exception e){
		}
	}
}
