/*
 * Adapts one category's message array to card rows inflated from R.layout.card_row, one row per
 * element in array order, with each position also serving as the item id.
 */
package com.dorraro.whatsapp.fb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorraro.whatsapp.fb.R;

/**
 * One card row per message. The row's text view shows the message and carries it as its tag.
 */
public class CardAdapter extends BaseAdapter {

	private Context context;
	private String[] messages;

	/**
	 * messages may be null (an unknown category): then there are no rows. The third argument is
	 * not used.
	 */
	public CardAdapter(Context context, String[] messages, Object unused) {
		this.context = context;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages == null ? 0 : messages.length;
	}

	@Override
	public Object getItem(int position) {
		// Only asked for positions below getCount, so a null array, which counts as zero rows, is
		// never indexed here.
		return messages[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A non-null convertView is a recycled card row and is reused; attachToRoot is false
			// because the list attaches the row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.card_row, parent, false);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.textView1);
		textView.setText(messages[position]);
		// Text and tag are set on every bind, so a recycled row never keeps an earlier message.
		textView.setTag(messages[position]);
		return convertView;
	}
}
