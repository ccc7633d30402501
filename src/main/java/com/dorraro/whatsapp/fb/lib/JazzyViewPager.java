/*
 * Extends ViewPager with two page transitions and a map from position to page object. An adapter
 * records each page's object with setObjectForPosition when it creates the page.
 * findViewFromObject later turns that object back into the attached child by asking the adapter's
 * isViewFromObject.
 */
package com.dorraro.whatsapp.fb.lib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * A ViewPager with a page transition effect. It also records each position's page object, so
 * that an adapter can find the page's view again when it destroys it.
 */
public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		Standard, Stack
	}

	/** The smallest scale of an incoming page under the Stack effect. */
	private static final float STACK_SCALE_MIN = 0.5f;

	private HashMap<Integer, Object> objects = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * With Stack, the page that comes in from the right stays in place under the current page,
	 * growing to full size, while the current page slides off it. Standard slides both pages.
	 */
	public void setTransitionEffect(TransitionEffect effect) {
		if (effect == TransitionEffect.Stack) {
			// Reverse drawing order puts the lower position, the current page, on top.
			setPageTransformer(true, new PageTransformer() {

				@Override
				public void transformPage(View page, float position) {
					// Only the page coming in from the right lies strictly between 0 and 1. Every
					// other page, the current one included, is reset so that a reused page keeps
					// no scale or offset.
					if (position > 0 && position < 1) {
						// At position 0.25 the scale is 0.5 + 0.5 × 0.75 = 0.875. The translation
						// of minus a quarter width cancels the quarter width by which the pager
						// has shifted the page, so it stays put.
						float scale = STACK_SCALE_MIN + (1 - STACK_SCALE_MIN) * (1 - position);
						page.setTranslationX(-position * page.getWidth());
						page.setScaleX(scale);
						page.setScaleY(scale);
					} else {
						page.setTranslationX(0);
						page.setScaleX(1);
						page.setScaleY(1);
					}
				}
			});
		} else {
			setPageTransformer(false, null);
		}
	}

	public void setObjectForPosition(Object object, int position) {
		objects.put(position, object);
	}

	/**
	 * The child view of the object recorded for position, or null when none is a child.
	 */
	public View findViewFromObject(int position) {
		Object object = objects.get(position);
		if (object == null) {
			return null;
		}
		// Only attached children are searched, so a position whose page the pager has removed
		// gives null. Once an object is recorded, getAdapter() must be non-null.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (getAdapter().isViewFromObject(child, object)) {
				return child;
			}
		}
		return null;
	}
}
