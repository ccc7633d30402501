// Stand-in for the AppLovin SDK's interstitial, which no registry here serves: ready once the
// SDK is initialised; showing logs and shows no ad.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

	public static boolean isAdReadyToDisplay(Context context) {
		// Ready whenever initialised here; AppLovin's needs a preloaded ad.
		return AppLovinSdk.isInitialized();
	}

	public static void show(Context context) {
		Log.i("AppLovinInterstitialAd", "AppLovin interstitial shown");
	}
}
