// Stand-in for the StartApp SDK's ad, which no registry here serves: loading makes it ready;
// showing logs and shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	private boolean ready;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		// Ready at once here; StartApp's loads over the network.
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	public void showAd() {
		Log.i("StartAppAd", "StartApp ad shown");
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
