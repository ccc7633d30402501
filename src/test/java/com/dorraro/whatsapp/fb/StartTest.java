/*
 * Checks what the launcher icon gives a user. The launch intent should open the start screen with
 * the image loader initialised and all eleven categories listed in order. Tapping the Settings
 * action's view, as a user would, should lead to MaggieSettingActivity.
 */
package com.dorraro.whatsapp.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The icon's intent starts the app on its category list. Run alone, it prints that list.
 */
public class StartTest extends AppTest {

	@Test
	public void launcherShowsCategoriesAndSettings() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolved from the manifest's launcher entry, so this also checks which activity the icon
		// opens.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity start = start(launch);

		assertTrue(ImageLoader.getInstance().isInited());
		ListView list = (ListView) ((ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println(start.getTitle() + ":");
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println("  " + list.getItemAtPosition(i));
			assertEquals(ChatMessageListActivity.categories[i], list.getItemAtPosition(i));
		}
		assertEquals(11, list.getCount());

		// the action bar shows the item, as a user sees it
		ArrayList<View> settings = new ArrayList<View>();
		// findViewsWithText finds the item's view in the action bar. It is there only because the
		// item is shown as an action; otherwise get(0) throws.
		start.getWindow().getDecorView().findViewsWithText(settings, "Settings", View.FIND_VIEWS_WITH_TEXT);
		settings.get(0).performClick();
		assertEquals(MaggieSettingActivity.class, follow(start).getClass());
	}
}
