/*
 * A FrameLayout with one code-only constructor and no behaviour of its own, used to wrap a single
 * page.
 */
package com.dorraro.whatsapp.fb.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A page wrapper: the object of a page so wrapped is its first child.
 */
public class OutlineContainer extends FrameLayout {

	public OutlineContainer(Context context) {
		super(context);
	}
}
