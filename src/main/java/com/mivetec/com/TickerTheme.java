/*
 * Lists the selectable themes; each constant holds a label string resource, a background drawable,
 * three ARGB colors for headers, paragraph headers and body text, a font flag and an alpha. names
 * and backGroundResourceIds return entries in values() order, so list positions match ordinals and
 * what pos returns, and the settings spinner depends on that match. Saved theme keys are the
 * constant names: enumForKey turns a key back into a constant, falling back to DEFAULT, and pos
 * turns it into a list position.
 */
package com.mivetec.com;

import android.content.res.Resources;

import java.util.ArrayList;

public enum TickerTheme {
	PAPER_PLANES (R.string.bg_paperplanes_descr, R.drawable.bg_paperplanes, 0xFFFFFF00, 0xFFFFC331, 0xFFFFFFFF, false, 255) {
	},
	BUNNIES (R.string.bg_bunnies_descr, R.drawable.bg_bunnies, 0xFFD6E8B6, 0xFFC8CBD4, 0xFFFFFFFF, false, 255) {
	},
	WHALE (R.string.bg_whale_descr, R.drawable.bg_whale, 0xFFFFFF00, 0xFFFF9627, 0xFFFFFFFF, false, 255) {
	},
	TWO_SPARROWS (R.string.bg_sparrows_pink_descr, R.drawable.bg_sparrows_pink, 0xFFFFCCCC, 0xFFDECED2, 0xFFFFFFFF, false, 255) {
	},
	FLOWERS_BLUE (R.string.bg_flowers_blue_descr, R.drawable.bg_flowers_blue, 0xFFB7B6B5, 0xFFA5AEA5, 0xFFFFFFFF, false, 255) {
	},
	FLOWERS_GREEN (R.string.bg_flowers_green_descr, R.drawable.bg_flowers_green, 0xFFFFD335, 0xFFFEE775, 0xFFFFFFFF, false, 255) {
	},
	FLOWERS_PINK (R.string.bg_flowers_pink_descr, R.drawable.bg_flowers_pink, 0xFFB6BFB6, 0xFFCCCCCC, 0xFFFFFFFF, false, 255) {
	},
	FLOWERS_GOLD (R.string.bg_flowers_gold_descr, R.drawable.bg_flowers_gold, 0xFFFFA22F, 0xFFE7C64A, 0xFFF4F3B5, false, 255) {
	},
	BLUE_GRADIENT (R.string.bg_blue_gradient_descr, R.drawable.bg_blue_gradient, 0xFFFFFFFF, 0xFFCCCCCC, 0xFFFFFFFF, true, 255) {
	},
	PINK_GRADIENT (R.string.bg_pink_gradient_descr, R.drawable.bg_pink_gradient, 0xFFFFFFFF, 0xFFCCCCCC, 0xFFFFFFFF, true, 255) {
	},
	GREY_GRADIENT (R.string.bg_grey_gradient_descr, R.drawable.bg_grey_gradient, 0xFFFFFFFF, 0xFFCCCCCC, 0xFFFFFFFF, true, 255) {
	},
	GREEN_GRADIENT (R.string.bg_green_gradient_descr, R.drawable.bg_green_gradient, 0xFFFFFFFF, 0xFFCCCCCC, 0xFFFFFFFF, true, 255) {
	},
	HALFTONE_WAVE_BLUE (R.string.bg_halftone_blue_descr, R.drawable.bg_halftone_blue, 0xFFC1EAFC, 0xFFB7B6B5, 0xFFFFFFFF, false, 255) {
	},
	HALFTONE_WAVE_GREEN (R.string.bg_halftone_green_descr, R.drawable.bg_halftone_green, 0xFFF5FFCC, 0xFFEAFF99, 0xFFFFFFFF, false, 255) {
	},
	HALFTONE_WAVE_PINK (R.string.bg_halftone_pink_descr, R.drawable.bg_halftone_pink, 0xFFDDD2F2, 0xFFD9CCE8, 0xFFFFFFFF, false, 255) {
	},
	CAMOUFLAGE_GREEN (R.string.bg_camouflage_green_descr, R.drawable.bg_camouflage_green, 0xFFADAD85, 0xFF889977, 0xFFFFFFFF, true, 255)  {
	},
	CAMOUFLAGE_PINK (R.string.bg_camouflage_pink_descr, R.drawable.bg_camouflage_pink, 0xFFF28CA3, 0xFFB9B3B8, 0xFFFFFFFF, true, 255) {
	},
	CAMOUFLAGE_BLUE (R.string.bg_camouflage_blue_descr, R.drawable.bg_camouflage_blue, 0xFF4596C1, 0xFFB9B8B3, 0xFFFFFFFF, true, 255) {
	};
	/**
	 * Used by enumForKey when a key matches no constant, and as the fallback theme key in saved
	 * preferences.
	 */
	public final static TickerTheme DEFAULT = FLOWERS_GREEN;
	
	private final int illustrationNameResourceId; // used for drop down labels
	private final int illustrationResourceId;
	/**
	 * The color values are ARGB ints; the leading 0xFF makes each one fully opaque.
	 */
	private final int headerColor;
	private final int parHeaderColor;
	private final int textColor;
	/**
	 * When false, TickerThemeUtil uses its bundled asset fonts; when true it uses the platform
	 * default typeface.
	 */
	private final boolean standardFont;
	/**
	 * Every theme uses 255, fully opaque; TickerThemeUtil applies it only when the background view
	 * is an ImageView.
	 */
	private final int alpha;
	
	private TickerTheme (final int illustrationNameResourceId, final int illustrationResourceId, final int headerColor, final int parHeaderColor, final int textColor, final boolean standardFont, final int alpha) {
		this.illustrationResourceId = illustrationResourceId;
		this.illustrationNameResourceId = illustrationNameResourceId;
		this.headerColor = headerColor;
		this.textColor = textColor;
		this.standardFont = standardFont;
		this.parHeaderColor = parHeaderColor;
		this.alpha = alpha;
	}
	
	/**
	 * Resolves each theme's label through the given resources, so the spinner shows localized text
	 * in declaration order.
	 */
	public static String[] names (Resources resources) {
		ArrayList<String> tempNames = new ArrayList<String>();
		for (TickerTheme c : TickerTheme.values()) {
			tempNames.add(resources.getString(c.getIllustrationNameResourceId()));
		}
		String[] names = new String[tempNames.size()];
		return tempNames.toArray(names);
	}
	
	/**
	 * Gathers each theme's background drawable id in values() order and unboxes them into a plain
	 * int array.
	 */
	public static int[] backGroundResourceIds () {
		ArrayList<Integer> tempList = new ArrayList<Integer>();
		
		for (TickerTheme c : TickerTheme.values()) {
			tempList.add(c.getIllustrationResourceId());
		}
		
		int[] ints = new int[tempList.size()];
		for (int i = 0; i < tempList.size(); i++) {
			ints[i] = tempList.get(i); 
		}
		
		return ints;
	}
	
	/**
	 * Finds the constant whose name equals the key; a null or unknown key matches nothing and
	 * yields DEFAULT.
	 */
	public static TickerTheme enumForKey (String keyName) {
		TickerTheme theme = DEFAULT; // defaulted to this.
		for (TickerTheme c : TickerTheme.values()) {
			if (c.name().equals(keyName)) {
				theme = c;
				break;
			}
		}		
		return theme;
	}
	
	
	/**
	 * Counts constants until the name matches, which gives the ordinal, for example 5 for
	 * "FLOWERS_GREEN"; a name that matches nothing returns values().length, which is 18.
	 */
	public static int pos (String keyName) {
		
		int i = 0;
		for (TickerTheme c : TickerTheme.values()) {
			if (c.name().equals(keyName)) {
				break;
			}
			
			i++;
		}
		return i;
	}
	public int getParHeaderColor() {
		return parHeaderColor;
	}

	public int getHeaderColor() {
		return headerColor;
	}
	
	public int getTextColor() {
		return textColor;
	}

	public boolean isStandardFont() {
		return standardFont;
	}
	
	public int getIllustrationResourceId() {
		return illustrationResourceId;
	}
	
	public int getIllustrationNameResourceId() {
		return illustrationNameResourceId;
	}

	public int getAlpha() {
		return alpha;
	}
}
