/*
 * Applies a TickerTheme to the current activity's screen: it puts the theme's background drawable
 * on one container view, then sets fonts and colors on three groups of text views given as id
 * arrays. The two asset fonts are loaded once in the constructor and reused on every theme change.
 * Every id passed in must name a view in the activity's current layout, and the ids in the arrays
 * must be text views.
 */
package com.mivetec.com;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TickerThemeUtil {
	Typeface rockwellFont;
	Typeface kristenFont;
	Activity activity;
	Drawable bg;
	
	TickerThemeUtil (Activity activity) {
		this.activity = activity;
		kristenFont = Typeface.createFromAsset(activity.getAssets(), "fonts/kristen_itc.ttf");
		rockwellFont = Typeface.createFromAsset(activity.getAssets(), "fonts/rockwell.ttf");
	}

	public void changeTheme (TickerTheme newTheme, int backGroundViewId, final int[] headerIds, final int[] paragraphHeaderIds, final int[] paragraphIds) {
		
		bg = activity.getResources().getDrawable(newTheme.getIllustrationResourceId());
		
		//set different background drawables based on layout type.
		View bgView = activity.findViewById(backGroundViewId);
		// A LinearLayout gets the drawable as its background, an ImageView gets it as its image
		// plus the theme's alpha, and any other view type keeps its old background.
		if (bgView instanceof LinearLayout) {
			bgView.setBackgroundDrawable(bg);
		} else if (bgView instanceof ImageView) {
			((ImageView)bgView).setImageDrawable(bg);
			((ImageView)bgView).setAlpha(newTheme.getAlpha());
		}
		
		int headerColor = newTheme.getHeaderColor();
		int parHeaderColor = newTheme.getParHeaderColor();
		int parColor = newTheme.getTextColor();
		
		Typeface smallPrint;
		Typeface headerFont;
		int textThickness;
		int headerThickness;
		// Themes without the standard font use the asset fonts with bold body text and normal
		// paragraph headers; standard themes use the default typeface with those two weights
		// swapped.
		if (!newTheme.isStandardFont() ) {
			smallPrint = kristenFont;
			headerFont = rockwellFont;
			textThickness = Typeface.BOLD;
			headerThickness = Typeface.NORMAL;
		} else {
			smallPrint = Typeface.DEFAULT;
			headerFont = Typeface.DEFAULT;
			textThickness = Typeface.NORMAL;
			headerThickness = Typeface.BOLD;
		}
		
		// Main headers are bold in every theme; only their typeface and color change.
		for (int viewId: headerIds) {
			((TextView) activity.findViewById(viewId)).setTypeface(headerFont, Typeface.BOLD);
			((TextView) activity.findViewById(viewId)).setTextColor(headerColor);
		}
		for (int viewId: paragraphHeaderIds) {
			((TextView) activity.findViewById(viewId)).setTypeface(headerFont, headerThickness);
			((TextView) activity.findViewById(viewId)).setTextColor(parHeaderColor);
		} 
		for (int viewId: paragraphIds) {
			((TextView) activity.findViewById(viewId)).setTypeface(smallPrint, textThickness);
			((TextView) activity.findViewById(viewId)).setTextColor(parColor);
		}		
	}
}
