/*
 * Application subclass whose only added work is configuring the Universal Image Loader singleton
 * when the process starts. All its other overrides just call through to the superclass.
 */
package com.dorraro.whatsapp.fb;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApplication extends Application {

	@Override
	public boolean equals(Object o) {
		return super.equals(o);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	/**
	 * Both cache-size calls set the same memory cache limit, so the later percentage call decides
	 * it: with a 64 MB heap limit, 13% gives about 8.3 MB. Denying multiple sizes keeps only one
	 * decoded size per image in memory, and writeDebugLogs turns on the loader's log output.
	 */
	public static void initImageLoader(Context context) {

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).denyCacheImageMultipleSizesInMemory()
				.memoryCacheSize(2 * 1024 * 1024).memoryCacheSizePercentage(13)
				.writeDebugLogs().build();

		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void registerComponentCallbacks(ComponentCallbacks callback) {
		super.registerComponentCallbacks(callback);
	}

	@Override
	public void unregisterActivityLifecycleCallbacks(
			android.app.Application.ActivityLifecycleCallbacks callback) {
		super.unregisterActivityLifecycleCallbacks(callback);
	}

	@Override
	public void unregisterOnProvideAssistDataListener(
			android.app.Application.OnProvideAssistDataListener callback) {
		super.unregisterOnProvideAssistDataListener(callback);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
