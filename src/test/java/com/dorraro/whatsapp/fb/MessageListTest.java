/*
 * Checks ChatMessageListActivity as reached from the start screen: its toolbar title and up
 * button, and one card per message of the chosen category. It also checks the banner's lifecycle
 * as seen under the AdView log tag, and that an unknown category name gives an empty list.
 */
package com.dorraro.whatsapp.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * A category's messages as cards, opened from the start screen.
 */
public class MessageListTest extends AppTest {

	@Test
	public void categoryShowsItsMessagesAsCards() throws Exception {
		StartActivity start = start(StartActivity.class, new Intent());
		ListView categories = (ListView) ((ViewGroup) start.findViewById(android.R.id.content))
				.getChildAt(0);
		// The view argument may be null. Position 1 reaches StartActivity.onItemClick, which sends
		// the second category, Love.
		categories.performItemClick(null, 1, 1);
		ChatMessageListActivity list = (ChatMessageListActivity) follow(start);

		Toolbar toolbar = (Toolbar) list.findViewById(R.id.toolbar);
		assertEquals("Love", toolbar.getTitle());
		assertNotNull(toolbar.getNavigationIcon());
		ListView cards = (ListView) list.findViewById(R.id.listView_card);
		// Child count includes only laid-out rows, so this also needs all of love's cards to fit
		// on the screen.
		assertEquals(MessageData.love.length, cards.getChildCount());
		for (int i = 0; i < cards.getChildCount(); i++) {
			TextView text = (TextView) cards.getChildAt(i).findViewById(R.id.textView1);
			assertEquals(MessageData.love[i], text.getText().toString());
			assertEquals(MessageData.love[i], text.getTag());
		}
		// An AdView log shows that the list screen asked its banner to load.
		assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());

		// android.R.id.home is the toolbar's up button; clicking it is expected to finish the
		// screen.
		shadowOf(list).clickMenuItem(android.R.id.home);
		assertTrue(list.isFinishing());
	}

	@Test
	public void leavingTheListPausesAndDestroysTheBanner() {
		// Built through a controller rather than start, so the test can drive pause, stop and
		// destroy in that order.
		ActivityController<ChatMessageListActivity> list = Robolectric.buildActivity(
				ChatMessageListActivity.class, new Intent().putExtra("categoryMessage", "Love")).setup();
		list.pause();
		assertEquals("banner placeholder paused", lastAdViewLog());
		list.stop().destroy();
		assertEquals("banner placeholder destroyed", lastAdViewLog());
	}

	private static String lastAdViewLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdView");
		// Throws when there is no AdView log at all, so a screen that never touched its banner
		// fails here.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void unknownCategoryHasNoCards() {
		ChatMessageListActivity list = start(ChatMessageListActivity.class,
				new Intent().putExtra("categoryMessage", "No such category"));
		ListView cards = (ListView) list.findViewById(R.id.listView_card);
		// getCount asks the adapter, which reports zero when the category has no array.
		assertEquals(0, cards.getCount());
	}
}
