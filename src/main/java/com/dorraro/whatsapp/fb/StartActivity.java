/*
 * Lists the names in ChatMessageListActivity.categories and starts ChatMessageListActivity with
 * the tapped name in the categoryMessage extra. A single Settings action opens
 * MaggieSettingActivity, and creating the screen asks InterstitialAds to load an ad.
 */
package com.dorraro.whatsapp.fb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start screen: lists the categories, each opening its cards, and offers the settings.
 */
public class StartActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The list is the content view's only child, which is how the tests reach it.
		ListView listView = new ListView(this);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				ChatMessageListActivity.categories));
		listView.setOnItemClickListener(this);
		setContentView(listView);

		// The first interstitial that the pager can show.
		InterstitialAds.loadAd(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ChatMessageListActivity.class);
		// The adapter is backed by the same array, so position indexes it directly: position 1
		// sends the second name, which the tests expect to be Love.
		intent.putExtra("categoryMessage", ChatMessageListActivity.categories[position]);
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item is always shown as an action rather than in the overflow, so StartTest can find
		// and tap it by its text.
		menu.add("Settings").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Settings is the only item.
		startActivity(new Intent(this, MaggieSettingActivity.class));
		return true;
	}
}
