/*
 * Covers ChatMessageFragmentActivity as opened from a Love card: the Stack swipe and page removal
 * in JazzyViewPager, the fall back to page 0, sharing and copying the current message, and the
 * back-press interstitials. Ad behaviour is read only from log tags, one per ad network, and from
 * the show_interstitial preference that alternates them.
 */
package com.dorraro.whatsapp.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorraro.whatsapp.fb.lib.JazzyViewPager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * A message full screen, opened by tapping a card of the love category.
 */
public class MessagePagerTest extends AppTest {

	private static ChatMessageFragmentActivity openCard(int index) throws Exception {
		// Opens the Love list directly, taps the card at index with its real row view and follows
		// to the pager screen, so index must be a visible card.
		ChatMessageListActivity list = start(ChatMessageListActivity.class,
				new Intent().putExtra("categoryMessage", "Love"));
		ListView cards = (ListView) list.findViewById(R.id.listView_card);
		cards.performItemClick(cards.getChildAt(index), index, index);
		return (ChatMessageFragmentActivity) follow(list);
	}

	/** The pager's page that shows text, or null when none does. */
	private static View page(JazzyViewPager pager, String text) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			// Every pager child is cast to TextView, so this works only while the pages are bare
			// text views.
			if (text.equals(((TextView) pager.getChildAt(i)).getText().toString())) {
				return pager.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void swipeStacksTheNextMessageUnderTheCurrent() throws Exception {
		JazzyViewPager pager = (JazzyViewPager) openCard(0).findViewById(R.id.pager);
		assertEquals(0, pager.getCurrentItem());
		View next = page(pager, MessageData.love[1]);

		pager.beginFakeDrag();
		// A negative drag moves left, towards page 1. After a quarter width, page 1 sits at
		// position 0.75, so the Stack transformer gives it scale 0.5 + 0.5 × 0.25 = 0.625 and a
		// translation of minus three quarters of the width.
		pager.fakeDragBy(-pager.getWidth() / 4);
		float scale = next.getScaleX();
		float translation = next.getTranslationX();
		assertTrue(scale > 0 && scale < 1 && translation < 0);
		// With three quarters dragged in all, page 1 is at position 0.25. That gives scale 0.875
		// and a translation of minus a quarter width, both larger than before.
		pager.fakeDragBy(-pager.getWidth() / 2);
		assertTrue(next.getScaleX() > scale && next.getTranslationX() > translation);
		pager.endFakeDrag();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, pager.getCurrentItem());

		// the adapter destroys page 0, two pages away from the current one
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		// Null means no remaining child shows love[0], so page 0's view has left the pager.
		assertNull(page(pager, MessageData.love[0]));
	}

	@Test
	public void messageNotFoundOpensFirstPage() {
		ChatMessageFragmentActivity pagerScreen = start(ChatMessageFragmentActivity.class,
				new Intent().putExtra("type", 1).putExtra("message", "No such message"));
		assertEquals(0, ((JazzyViewPager) pagerScreen.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void shareOffersTheCurrentMessage() throws Exception {
		ChatMessageFragmentActivity pagerScreen = openCard(1);
		pagerScreen.findViewById(R.id.Btnshare).performClick();
		Intent chooser = shadowOf(pagerScreen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(MessageData.love[1], send.getStringExtra(Intent.EXTRA_TEXT));
		Object stream = send.getExtras().get(Intent.EXTRA_STREAM);
		// The stream extra is optional: either absent or a Uri.
		assertTrue(stream == null || stream instanceof Uri);
	}

	@Test
	public void copyPutsTheCurrentMessageOnTheClipboard() throws Exception {
		ChatMessageFragmentActivity pagerScreen = openCard(2);
		pagerScreen.findViewById(R.id.Btncoppy).performClick();
		ClipboardManager clipboard = (ClipboardManager) pagerScreen.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(MessageData.love[2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstBackShowsAnAdAndTheSecondCloses() throws Exception {
		ChatMessageFragmentActivity pagerScreen = openCard(0);
		pagerScreen.onBackPressed();
		// The first back press is expected to show the AppLovin interstitial, logged once under
		// its tag, and keep the screen open; the second finishes it.
		assertFalse(pagerScreen.isFinishing());
		assertEquals(1, ShadowLog.getLogsForTag("AppLovinInterstitialAd").size());
		pagerScreen.onBackPressed();
		assertTrue(pagerScreen.isFinishing());
	}

	@Test
	public void interstitialAlternatesNetworks() throws Exception {
		ChatMessageFragmentActivity first = openCard(0);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(first);
		first.onBackPressed();
		// After AppLovin's turn the flag is true, which the test treats as AdMob's turn next.
		assertTrue(prefs.getBoolean("show_interstitial", false));

		// AdMob's turn, with its ad loaded
		InterstitialAds.loadAd(first);
		openCard(0).onBackPressed();
		// A fresh screen's first back press shows the loaded AdMob ad and sets the flag back to
		// false.
		assertFalse(prefs.getBoolean("show_interstitial", true));
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

		// AdMob's turn again, with no ad loaded: StartApp instead
		prefs.edit().putBoolean("show_interstitial", true).commit();
		// This direct show accounts for the second InterstitialAd log. The back press that follows
		// is expected to find no AdMob ad loaded and show StartApp instead, and AppLovin is not
		// shown again.
		InterstitialAds.show();
		openCard(0).onBackPressed();
		assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertEquals(1, ShadowLog.getLogsForTag("AppLovinInterstitialAd").size());
	}
}
