/*
 * Shows one category of message strings as a swipeable pager of full-screen text pages, and lets
 * the user share or copy the page in view. onCreate picks the message array from the integer
 * "type" extra and opens the pager at the index of the "message" extra. Both button listeners read
 * the same messages array at pager.getCurrentItem(), so the array and the adapter must stay
 * aligned. Leaving the screen by the back key or the home item goes through backPressCount: the
 * first press tries to show a full-screen ad and a later one closes the activity. The banner and
 * the full-screen ad are paused, resumed and destroyed with the activity lifecycle.
 */
package com.dorraro.whatsapp.fb;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.ClipboardManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.dorraro.whatsapp.fb.lib.JazzyViewPager;
import com.dorraro.whatsapp.fb.lib.OutlineContainer;

import java.util.Arrays;

public class ChatMessageFragmentActivity extends FragmentActivity {

	JazzyViewPager pager;

	/**
	 * Counts back and home presses together. It only ever grows, so only the first press leads to
	 * showInterstitial and each later press closes the screen.
	 */
	private int backPressCount;
	/**
	 * Created with this activity as its context when the field is initialised. loadAds starts its
	 * download, and onPause and onResume forward to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private AdView adView;

	/**
	 * The category array chosen in onCreate. The adapter and both buttons index into it, so its
	 * order decides which text each pager position shows, copies and shares.
	 */
	String[] messages;

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.friendship_fragment_activity);

		loadAds();

		adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		Intent intent = getIntent();
		// A missing "type" extra reads as 0, which selects the friendship array below. For
		// example, a list opened on category index 7 sends type 7 and gets the funny array.
		int value = intent.getIntExtra("type", 0);
		String msgValue = intent.getStringExtra("message");

		if (value == 0) {
			messages = MessageData.friendship;
		}

		else if (value == 1) {
			messages = MessageData.love;
		}

		else if (value == 2) {
			messages = MessageData.romantic;
		}

		else if (value == 3) {
			messages = MessageData.cuteStatus;
		} else if (value == 4) {
			messages = MessageData.anniversary;
		} else if (value == 5) {
			messages = MessageData.breakup;
		} else if (value == 6) {
			messages = MessageData.emotional;
		} else if (value == 7) {
			messages = MessageData.funny;
		} else if (value == 8) {
			messages = MessageData.goodday;
		} else if (value == 9) {
			messages = MessageData.sorry;
		} else if (value == 10) {
			messages = MessageData.inspirational;
		}

		// indexOf compares with equals, so when texts repeat, the first matching page is chosen; a
		// text not in the array gives -1.
		int startPage = Arrays.asList(messages).indexOf(msgValue);

		pager = (JazzyViewPager) findViewById(R.id.pager);

		pager.setTransitionEffect(JazzyViewPager.TransitionEffect.Stack);
		pager.setAdapter(new TextPagerAdapter());
		// The margin is in pixels and separates neighbouring pages during the stack transition.
		pager.setPageMargin(30);

		// This runs after setAdapter, so the pager already has its page count when it moves to the
		// start page.
		pager.setCurrentItem(startPage);

		ImageButton shareButton = (ImageButton) findViewById(R.id.Btnshare);
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This is the same position the adapter used for messages[position], so it maps
				// straight back to the text on screen.
				int value = pager.getCurrentItem();
				Log.d("check", "value : " + value);

				String msg = messages[value];
				shareText(msg);

			}

			@Override
			public int hashCode() {
				return super.hashCode();
			}

			@Override
			public String toString() {
				return super.toString();
			}
		});
		ImageButton copyButton = (ImageButton) findViewById(R.id.Btncoppy);
		copyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int value = pager.getCurrentItem();

				String msg = messages[value];

				// The application context supplies the clipboard service. The toast appears only
				// when copyToClipboard reports success, so a failed copy stays silent.
				boolean didCopy = copyToClipboard(getApplicationContext(), msg);

				if (didCopy) {
					Toast.makeText(ChatMessageFragmentActivity.this,
							"Text Copied!", Toast.LENGTH_SHORT).show();
				}

			}
		});

	}

	@Override
	public FragmentManager getSupportFragmentManager() {
		return super.getSupportFragmentManager();
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		super.onPanelClosed(featureId, menu);
	}

	@Override
	public boolean onPreparePanel(int featureId, View view, Menu menu) {
		return super.onPreparePanel(featureId, view, menu);
	}

	private void shareText(String msg) {

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		// The same text goes under the subject and text keys, so a receiver gets it whichever key
		// it reads. The stream key takes only a content URI, so plain text stays out of it.
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, msg);
		shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
		// createChooser makes the system show its app picker, titled "Choose", on every share
		// instead of reusing a remembered default app.
		startActivity(Intent.createChooser(shareIntent, "Choose"));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		// The up button shares backPressCount with onBackPressed, so up and back behave alike: the
		// first press tries an ad and a later press calls finish.
		switch (item.getItemId()) {
		case android.R.id.home:
			backPressCount++;
			if (backPressCount == 1) {
				showInterstitial();
			} else {
				finish();
			}
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;

	}

	/**
	 * Starts the full-screen ad download before any back press needs it, because showInterstitial
	 * only shows it once isReady is true. It also requests a banner for adView.
	 */
	private void loadAds() {
		startAppAd.loadAd();

		adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Banner Ads
		adView.loadAd(adRequest);

	}

	@Override
	protected void onPause() {
		super.onPause();
		adView.pause();
		startAppAd.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
		startAppAd.onResume();
	}

	/**
	 * Alternates between two ad orders using the "show_interstitial" flag in default shared
	 * preferences, and flips the flag on every call before showing anything. Example: the stored
	 * value is false (also the default on first run), so it writes true and tries AppLovin, then
	 * the InterstitialAds helper, then StartApp. On the next call it reads true, writes false, and
	 * tries the helper and then StartApp. If no source is ready, nothing is shown, but the press
	 * has still been counted.
	 */
	private void showInterstitial() {

		// Initialize the SDK
		AppLovinSdk.initializeSdk(this);

		// ADS SCHEDULE - alternate between AdMob/Start App ads and Applovin ads

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		boolean showInterstitial = pref.getBoolean("show_interstitial", false);

		if (showInterstitial) { // Show AdMob or Start App Ads
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean("show_interstitial", false);
			// commit writes synchronously, so the flipped flag is stored before the ad takes over
			// the screen.
			editor.commit();

			if (InterstitialAds.isLoaded()) { // AdMob ads are ready. Show Ads
				InterstitialAds.show();
				// InterstitialAds.show discards its ad after showing it, so a new request starts
				// at once with this activity as its context.
				InterstitialAds.loadAd(this);
			} else if (startAppAd.isReady()) { // Start App ads ready. Show Ads
				startAppAd.loadAd();
				startAppAd.showAd();

			}
		} else { // Show AppLovin Ads

			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean("show_interstitial", true);
			editor.commit();

			if (AppLovinInterstitialAd.isAdReadyToDisplay(this)) { // Applovin ads ready. Show Ads
				AppLovinInterstitialAd.show(this);
			}
			else if (InterstitialAds.isLoaded()) { // AdMob ads are ready. Show
													// Ads
				InterstitialAds.show();
				InterstitialAds.loadAd(this);
			} else if (startAppAd.isReady()) { // Start App ads ready. Show Ads
				startAppAd.loadAd();
				startAppAd.showAd();

			}
		}

	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	public boolean copyToClipboard(Context context, String text) {
		boolean didCopy = false;
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) { // for lower platform
				android.text.ClipboardManager clipBoard = (ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipBoard.setText(text);
				didCopy = true;
			} else {
				android.content.ClipboardManager clipBoard = (android.content.ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clipData = ClipData.newPlainText("", text);
				clipBoard.setPrimaryClip(clipData);
				didCopy = true;
			}
		} catch (Exception e) {
		}
		return didCopy;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		return super.onRetainCustomNonConfigurationInstance();
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return super.onMenuItemSelected(featureId, item);
	}

	@Override
	public void onBackPressed() {

		// The first back press only tries an ad and stays on this screen. Default back handling
		// runs only from the second press on.
		backPressCount++;
		if (backPressCount == 1) {
			showInterstitial();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Builds one TextView per page from messages and registers it with the JazzyViewPager by
	 * position. The pager can then find the view for its transition effect and for destroyItem.
	 */
	private class TextPagerAdapter extends PagerAdapter {

		public TextPagerAdapter() {

		}

		@Override
		public int getCount() {
			return messages.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			TextView tv = new TextView(ChatMessageFragmentActivity.this);
			tv.setMovementMethod(new ScrollingMovementMethod());
			// The scrolling movement method and the eight-line limit let a long message scroll
			// inside its page instead of stretching the view.
			tv.setMaxLines(8);
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(30);
			tv.setTextColor(Color.WHITE);
			tv.setText(messages[position]);
			tv.setPadding(30, 30, 30, 30);
			// Each colour channel is floor(random*128)+64, so it falls in 64..191; for example,
			// random 0.5 gives 64+64 = 128. The mid-range keeps the white text readable, and a
			// page gets a new colour every time it is rebuilt.
			tv.setBackgroundColor(Color.rgb(
					(int) Math.floor(Math.random() * 128) + 64, (int) Math
							.floor(Math.random() * 128) + 64, (int) Math
							.floor(Math.random() * 128) + 64));
			container.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			pager.setObjectForPosition(tv, position);
			return tv;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view the pager has on record for this position, not the object argument
			// passed in.
			container.removeView(pager.findViewFromObject(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// When the page view is an OutlineContainer, the object returned by instantiateItem is
			// compared with the container's first child; otherwise it is compared with the view
			// itself.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == object;
			} else {
				return view == object;
			}
		}
	}

}
