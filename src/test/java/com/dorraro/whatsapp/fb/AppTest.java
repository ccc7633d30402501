/*
 * Base for the Robolectric tests, which reach each screen through the intents the app sends.
 * follow opens whatever a screen started last, so tests walk from screen to screen.
 */
package com.dorraro.whatsapp.fb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's screens as the host does, with the intents that the app itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** The loader is a singleton that outlives the test's Application: each test starts with none. */
	@After
	public void destroyImageLoader() {
		ImageLoader.getInstance().destroy();
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// Idling runs the work that setup posted to the main looper, so views and logs have
		// settled before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Starts the activity that intent names. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		// The intent must name an explicit component; an implicit one has no class name to load.
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Starts the activity that from started last. */
	static Activity follow(Activity from) throws ClassNotFoundException {
		// Each started intent is handed out once, so following the same screen twice needs two
		// starts.
		return start(shadowOf(from).getNextStartedActivity());
	}
}
