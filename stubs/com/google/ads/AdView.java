/*
 * Stand-in for the advert SDK's AdView, which is not served here: a plain, empty view that a
 * layout can hold. loadAd loads nothing and shows no advert.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
