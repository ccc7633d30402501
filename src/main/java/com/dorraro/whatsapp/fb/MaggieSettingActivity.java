/*
 * Settings screen built from the preference XML, with a banner below it. On first run it stores
 * "firsttimestatus" and unchecks the checkbox. Clicks on four preferences reach onPreferenceClick,
 * which either stores "disableLink" as the opposite of the checkbox, opens an email chooser, opens
 * the store page, or starts WebActivity. Every branch returns false, so the preference's own click
 * handling is not cancelled.
 */
package com.dorraro.whatsapp.fb;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

@SuppressWarnings("deprecation")
public class MaggieSettingActivity extends PreferenceActivity implements
		Preference.OnPreferenceClickListener {

	private SharedPreferences prefs;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preference);
		setContentView(R.layout.ad_layout);

		adView = (AdView) this.findViewById(R.id.ad);
		adView.loadAd(new AdRequest.Builder().build());

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// A missing flag reads as false, so this block runs only until the flag is stored, which
		// is once per set of app data.
		if (!prefs.getBoolean("firsttimestatus", false)) {
			// mark first time has runned.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("firsttimestatus", true);
			editor.commit();

			((CheckBoxPreference) findPreference("checkbox_preference"))
					.setChecked(false);

		}

		findPreference("checkbox_preference").setOnPreferenceClickListener(this);

		findPreference("prefcontactus").setOnPreferenceClickListener(this);
		findPreference("prefrateus").setOnPreferenceClickListener(this);
		findPreference("prefpolicy").setOnPreferenceClickListener(this);
	}

	@Override
	public Header onGetNewHeader() {
		return super.onGetNewHeader();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onBuildHeaders(List<Header> target) {
		super.onBuildHeaders(target);
	}

	@Override
	public void startWithFragment(String fragmentName, Bundle args,
			Fragment resultTo, int resultRequestCode) {
		super.startWithFragment(fragmentName, args, resultTo, resultRequestCode);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {

		// Check which checkbox was clicked
		String key = preference.getKey();

		if (key.equals("checkbox_preference")) {

			// By the time this listener runs, the checkbox has already toggled and stored its new
			// state. For example, checking the box stores true, so disableLink is written as
			// false.
			if (prefs.getBoolean("checkbox_preference", false)) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("disableLink", false);
				editor.commit();

			} else {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("disableLink", true);
				editor.commit();

			}
		}

		else if (key.equals("prefcontactus")) {
			sendFeedback();

		}

		else if (key.equals("prefrateus")) {

			// Opens this package's store page through the market: scheme. With no store app to
			// take it, the user is told so instead of the screen crashing.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
			}

		}

		else if (key.equals("prefpolicy")) {
			startActivity(new Intent(MaggieSettingActivity.this,
					WebActivity.class));

		}

		// Returning false reports the click as not consumed.
		return false;
	}

	// Send Feedback through email
	private void sendFeedback() {
		// The message/rfc822 type limits the chooser to apps that handle email. The subject is
		// built from the app_name string and the body starts empty.
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String aEmailList[] = { "feedback@mail.example" };

		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Feedback for " + getString(R.string.app_name));
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");

		startActivity(Intent.createChooser(emailIntent, "Choose"));

	}

}
