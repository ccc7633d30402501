// Stand-in for the AdMob SDK's banner view, which no registry here serves: a plain grey
// banner-sized placeholder that loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFF9E9E9E);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (50 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner placeholder, no ad loaded");
	}

	/**
	 * Empty here, unlike AdMob's, which resumes a banner paused by pause().
	 */
	public void resume() {
	}

	public void pause() {
		Log.i("AdView", "banner placeholder paused");
	}

	public void destroy() {
		Log.i("AdView", "banner placeholder destroyed");
	}
}
