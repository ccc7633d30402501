/*
 * Lists the messages of one category as animated cards and opens the tapped one in
 * ChatMessageFragmentActivity. The "categoryMessage" extra is looked up in categories, and that
 * index picks both the MessageData array and the toolbar title. The same index is passed on as the
 * "type" extra, so the order of categories must match the index checks in both activities. The
 * card adapter is wrapped first for swipe-to-dismiss and then for a swing-in animation, and the
 * ListView shows the outer wrapper. A banner ad follows the activity's resume, pause and destroy.
 */
package com.dorraro.whatsapp.fb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;
import com.dorraro.whatsapp.fb.adapter.CardAdapter;

import java.util.Arrays;

public class ChatMessageListActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener, OnDismissCallback {

	private Toolbar toolbar;
	private AdView adView;
	private int position, type;
	CardAdapter adapter;
	/**
	 * Display names whose positions are the type codes: "Friendship" is 0 and "Inspirational" is
	 * 10. The received text must match one of them exactly, case included.
	 */
	static final String[] categories = { "Friendship", "Love", "Romantic",
			"Cute Status", "Anniversary", "Breakup", "Emotional", "Funny",
			"Goodday", "Sorry", "Inspirational" };
	private String category = null;

	@Override
	public Intent getSupportParentActivityIntent() {
		return super.getSupportParentActivityIntent();
	}

	@Override
	public View onCreatePanelView(int featureId) {
		return super.onCreatePanelView(featureId);
	}

	private String[] messages;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friendship_activity_listditeal);

		setupToolbar();

		/** Admob ads **/
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Banner Ads
		adView.loadAd(adRequest);

		Intent intent = getIntent();
		position = intent.getIntExtra("position", 0);
		String categoryName = intent.getStringExtra("categoryMessage");

		// indexOf uses equals. A name not in the array gives -1, which matches none of the
		// branches below.
		type = Arrays.asList(categories).indexOf(categoryName);

		if (type == 0) {
			messages = MessageData.friendship;
			category = "Friendship";
		} else if (type == 1) {
			messages = MessageData.love;
			category = "Love";
		} else if (type == 2) {
			messages = MessageData.romantic;
			category = "Romantic";
		} else if (type == 3) {
			messages = MessageData.cuteStatus;
			category = "Cute Status";
		} else if (type == 4) {
			messages = MessageData.anniversary;
			category = "Anniversary";
		} else if (type == 5) {
			messages = MessageData.breakup;
			category = "Breakup";
		} else if (type == 6) {
			messages = MessageData.emotional;
			category = "Emotional";
		} else if (type == 7) {
			messages = MessageData.funny;
			category = "Funny";
		} else if (type == 8) {
			messages = MessageData.goodday;
			category = "Goodday";
		} else if (type == 9) {
			messages = MessageData.sorry;
			category = "Sorry";
		} else if (type == 10) {
			messages = MessageData.inspirational;
			category = "Inspirational";
		}

		// setupToolbar has already run, so this replaces its "Sticker List" title with the
		// category name.
		getSupportActionBar().setTitle(category);

		listView = (ListView) findViewById(R.id.listView_card);

		adapter = new CardAdapter(this, messages, null);

		// Order of wrapping: the swipe adapter reports dismissals to this activity's onDismiss.
		// The animation adapter is given the ListView through setAbsListView before it is attached
		// with setAdapter.
		final SwipeDismissAdapter swipeAdapter = new SwipeDismissAdapter(
				adapter, this);

		SwingBottomInAnimationAdapter animAdapter = new SwingBottomInAnimationAdapter(
				swipeAdapter);
		animAdapter.setAbsListView(listView);

		listView.setAdapter(animAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The message is read from the tag on the card's textView1 rather than from
				// messages. toString requires that tag to have been set by the card adapter.
				String message = view.findViewById(R.id.textView1).getTag()
						.toString();

				Intent intent = new Intent(getApplicationContext(),
						ChatMessageFragmentActivity.class);
				// The detail screen opens on the page whose text matches the message extra, not on
				// this position.
				intent.putExtra("position", position);
				intent.putExtra("type", type);
				intent.putExtra("message", message);

				startActivity(intent);

			}

			@Override
			public boolean equals(Object o) {
				return super.equals(o);
			}

			@Override
			public String toString() {
				return super.toString();
			}

			@Override
			public int hashCode() {
				return super.hashCode();
			}

		});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public MenuInflater getMenuInflater() {
		return super.getMenuInflater();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
	}

	/**
	 * Must run after setContentView so the toolbar view exists. It must also run before any
	 * getSupportActionBar call, which depends on the setSupportActionBar made here.
	 */
	private void setupToolbar() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTitle("Sticker List");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		// The up button closes this screen directly rather than building a parent intent.
		case android.R.id.home:
			// Do something when the back navigation button is pressed.
			finish();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;

	}

	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onPause() {
		// The banner is paused before super.onPause, and on destroy it is released before
		// super.onDestroy.
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

}
