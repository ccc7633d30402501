package com.dorraro.whatsapp.fb;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import com.b.a.b.c_2;
import com.b.a.b.d_2;

/**
 * Application subclass. Its onCreate runs once per process, before any activity.
 */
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
		// Set up here so the image loader is configured before any activity loads images.
		initImageLoader(getApplicationContext());
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	public static void initImageLoader(Context context) {

		// 2 * 1024 * 1024 is 2,097,152 bytes, passed as it stands to the builder.
		d_2 config = new d_2.a(context).a()
				.a(2 * 1024 * 1024).b(13)
				.b().c();

		// Initialize ImageLoader with configuration.
		c_2.a().a(config);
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
