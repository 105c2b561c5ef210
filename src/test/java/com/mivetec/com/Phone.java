/*
 * Drives the app through the entry points a device uses rather than calling activity methods
 * directly: the manifest's launch intent, the menu key and options panel, raw touch events on the
 * decor view, and the manifest's widget receiver. Every helper works on the application from
 * context(). So the preferences that saveDueDateIn writes are what the next launch or widget
 * update reads.
 */
package com.mivetec.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.util.Calendar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts and drives the app the way a phone does: the launcher's intent, the menu key, finger
 * drags and a widget placed on the home screen.
 */
final class Phone {

	private Phone() {
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Opens the activity that the manifest marks MAIN/LAUNCHER. */
	static ActivityController<MainActivity> launch() {
		final Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		// If the manifest launches some other activity, this assertion fails before any test reads
		// a screen.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() carries the activity through create, start and resume to a visible, laid-out
		// window.
		return Robolectric.buildActivity(MainActivity.class, launch).setup();
	}

	/** Presses the menu key, then the options menu item with the given title. */
	static void pressMenu(final Activity activity, final String title) {
		final View decor = activity.getWindow().getDecorView();
		// Pressing and releasing the menu key makes the activity build its options menu, which the
		// shadow keeps for the lookup below.
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		final Menu menu = shadowOf(activity).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (title.equals(menu.getItem(i).getTitle().toString())) {
				// The item is run through the window's options panel, as a tap on it would be.
				// Titles must match exactly, including case.
				activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i).getItemId(), 0);
				return;
			}
		}
		// An unknown title fails the test at once instead of silently pressing nothing.
		throw new AssertionError("no menu item " + title);
	}

	/** A finger put down at (x, y), moved by (dx, dy) and lifted. */
	static void drag(final Activity activity, final float x, final float y, final float dx, final float dy) {
		final View decor = activity.getWindow().getDecorView();
		decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// The whole move arrives as one MOVE event 10 ms after the touch-down, so the screen sees
		// a single step of (dx, dy).
		decor.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
		decor.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
	}

	/**
	 * Places the app's widget on the home screen as a launcher does: the receiver that the manifest
	 * registers for APPWIDGET_UPDATE, laid out with its provider info's initial layout.
	 */
	static View placeWidget() throws Exception {
		final PackageManager pm = context().getPackageManager();
		final Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context().getPackageName());
		// Only the first receiver that answers the update action is used.
		final ActivityInfo receiver = pm.queryBroadcastReceivers(update, PackageManager.GET_META_DATA).get(0).activityInfo;
		final XmlResourceParser info = receiver.loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
		while (info.next() != XmlResourceParser.START_TAG) {
			// skip to the appwidget-provider element
		}
		// If the initialLayout attribute is absent, the value is 0.
		final int layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
		final Class<? extends AppWidgetProvider> provider = Class.forName(receiver.name).asSubclass(AppWidgetProvider.class);
		final AppWidgetManager manager = AppWidgetManager.getInstance(context());
		// createWidget inflates that layout and runs the provider's update, so the returned view
		// shows what the update put in it.
		return shadowOf(manager).getViewFor(shadowOf(manager).createWidget(provider, layout));
	}

	/** Stores a due date the given number of days from today, as the settings screen does. */
	static Calendar saveDueDateIn(final int days) {
		final Calendar due = Calendar.getInstance();
		due.add(Calendar.DATE, days);
		// The month is stored as Calendar.MONTH, which counts from zero. commit writes
		// synchronously, so a launch right after this sees the date.
		context().getSharedPreferences(MainActivity.PREF_NAME, 0).edit()
				.putInt(MainActivity.PREF_DAY, due.get(Calendar.DATE))
				.putInt(MainActivity.PREF_MONTH, due.get(Calendar.MONTH))
				.putInt(MainActivity.PREF_YEAR, due.get(Calendar.YEAR))
				.commit();
		return due;
	}
}
