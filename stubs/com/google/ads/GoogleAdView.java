/*
 * Stand-in for the ad SDK's banner view, which no package registry serves. It fetches and shows no
 * ads: showAds writes the keywords of the spec it is given on a plain box where the banner goes.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GoogleAdView extends TextView {

	public GoogleAdView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void showAds(final AdSenseSpec spec) {
		setText("Ad: " + spec.keywords);
	}
}
