/*
 * Exercises MaggieSettingActivity by clicking its preference list by position. It covers the
 * checkbox's first-launch reset and its inverse disableLink value, the feedback mail and store
 * intents, and the privacy policy screen. Robolectric gives each test fresh default
 * SharedPreferences, so the first start inside a test counts as the app's first launch.
 */
package com.dorraro.whatsapp.fb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The settings screen and the screens and apps that its items open.
 */
public class SettingsTest extends AppTest {

	/**
	 * List positions of the settings items in screen order; click passes each one as both position
	 * and id.
	 */
	private static final int CHECKBOX = 0, CONTACT_US = 1, RATE_US = 2, POLICY = 3;

	private static void click(MaggieSettingActivity settings, int item) {
		settings.getListView().performItemClick(null, item, item);
	}

	private static CheckBoxPreference checkbox(MaggieSettingActivity settings) {
		return (CheckBoxPreference) settings.findPreference("checkbox_preference");
	}

	@Test
	public void firstLaunchUnchecksAndClickStoresInverse() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// The value is stored as true before the first start, yet the box shows unchecked: a first
		// launch is expected to reset it whatever is stored.
		prefs.edit().putBoolean("checkbox_preference", true).commit();
		MaggieSettingActivity settings = start(MaggieSettingActivity.class, new Intent());
		assertFalse(checkbox(settings).isChecked());

		click(settings, CHECKBOX);
		assertTrue(checkbox(settings).isChecked());
		// Checking the box stores the inverse under disableLink: false here, and true once the box
		// is unchecked again.
		assertFalse(prefs.getBoolean("disableLink", true));
		click(settings, CHECKBOX);
		assertTrue(prefs.getBoolean("disableLink", false));
	}

	@Test
	public void laterLaunchKeepsTheChoice() {
		click(start(MaggieSettingActivity.class, new Intent()), CHECKBOX);
		// The second start in the same test is a later launch, which keeps the box checked.
		assertTrue(checkbox(start(MaggieSettingActivity.class, new Intent())).isChecked());
	}

	@Test
	public void contactUsOffersAFeedbackMail() {
		MaggieSettingActivity settings = start(MaggieSettingActivity.class, new Intent());
		click(settings, CONTACT_US);
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// message/rfc822 marks the intent as an email, so the chooser offers mail apps.
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] { "feedback@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Feedback for Message Cards", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void rateUsOpensTheStorePage() {
		MaggieSettingActivity settings = start(MaggieSettingActivity.class, new Intent());
		click(settings, RATE_US);
		Intent market = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.dorraro.whatsapp.fb", market.getDataString());

		// checkActivities(true) makes startActivity throw ActivityNotFoundException when no
		// activity resolves the intent, as on a device without a store. The screen is expected to
		// catch it and show the toast.
		shadowOf(settings.getApplication()).checkActivities(true);
		click(settings, RATE_US);
		assertEquals("No app store found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void privacyPolicyLoadsInTheWebView() throws Exception {
		MaggieSettingActivity settings = start(MaggieSettingActivity.class, new Intent());
		click(settings, POLICY);
		WebView webView = (WebView) follow(settings).findViewById(R.id.webView1);
		ShadowWebView shadow = shadowOf(webView);
		assertEquals("http://privacy.example/p/privacy-policy-facebook-ads-privacy.html", shadow.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());

		String link = "http://privacy.example/p/other.html";
		// Returning true means the screen's WebViewClient handles the link itself, loading it in
		// the same WebView rather than handing it to a browser.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link));
		assertEquals(link, shadow.getLastLoadedUrl());
	}
}
