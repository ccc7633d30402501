// Stand-in for the AppLovin SDK, which no registry here serves: it only records that it was
// initialised.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

	private static boolean initialized;

	public static void initializeSdk(Context context) {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
