/*
 * Starts the app the way the launcher does under Robolectric and prints what a user would read:
 * first the welcome dialog, then the main screen, then a newly placed widget. It also saves a PNG
 * of the main screen. printTexts walks each view tree depth first, so the texts come out in layout
 * order.
 */
package com.mivetec.com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (see README), not part of the test suite: opens the app as the launcher does
 * on a screen four columns wide, prints the texts on it, writes target/main-screen.png, then places
 * the widget on the home screen and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h480dp")
public class Launcher {

	private static void printTexts(final View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	@Test
	public void start() throws Exception {
		final MainActivity activity = Phone.launch().get();
		System.out.println("Dialog:");
		// The dialog has its own window, so its texts are read from that window's decor view and
		// not from the activity's.
		printTexts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		final View screen = activity.getWindow().getDecorView();
		System.out.println("Main screen:");
		printTexts(screen);
		// setup() has already laid the screen out, which gives the decor view its size. The
		// class's native graphics mode makes draw paint real pixels.
		final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target folder must already exist, or FileOutputStream throws.
		try (FileOutputStream png = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println("Wrote target/main-screen.png");

		System.out.println("Home-screen widget:");
		printTexts(Phone.placeWidget());
	}
}
