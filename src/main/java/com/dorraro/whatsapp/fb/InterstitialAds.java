/*
 * Keeps one shared full-screen ad in a static field. loadAd replaces it with a fresh request,
 * isLoaded is false while none exists, and show displays it once and then clears it, so loadAd
 * must run again before the next show.
 */
package com.dorraro.whatsapp.fb;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Interstitial ad helper class
 */
public class InterstitialAds {
	
	private static InterstitialAd ad = null ;
	
	public static void loadAd(Context context) {
		
		ad = new InterstitialAd(context) ;
		ad.setAdUnitId((context.getResources().getString(R.string.interestial_id))) ;
		AdRequest adRequest = new AdRequest.Builder().build();

		ad.loadAd(adRequest);		
	}
	
	public static boolean isLoaded() {
		if(ad != null) {
			return ad.isLoaded() ;
		}
		else {
			return false ;
		}	
	}
	
	public static void show() {	
		if( ad != null) {
			ad.show();
			ad = null ;
		}
	}
}
