/*
 * Places the home-screen widget through Phone.placeWidget and checks what its update draws before
 * and after the app's first start, and where a tap on it leads.
 */
package com.mivetec.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeekWidgetProviderTest {

	private static String text(final View widget, final int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	@Test
	public void beforeTheFirstStartTheWidgetKeepsItsDefaultText() throws Exception {
		Phone.saveDueDateIn(100);
		final View widget = Phone.placeWidget();
		// A saved due date alone is not enough. Until the main screen has run once, the widget
		// keeps widget_empty and an empty third line.
		assertEquals(Phone.context().getString(R.string.widget_empty), text(widget, R.id.week_widget_text1));
		assertEquals("", text(widget, R.id.week_widget_text3));
	}

	@Test
	public void afterTheFirstStartTheWidgetShowsTheWeekDaysToGoAndPicture() throws Exception {
		Phone.launch();
		// The launch runs with no date saved, and the date is saved only afterwards, so the widget
		// reads the date when it updates. 100 days to go is the 26th week, shown as the number and
		// the suffix in separate fields, with picture wk25.
		Phone.saveDueDateIn(100);
		final View widget = Phone.placeWidget();
		assertEquals("26", text(widget, R.id.week_widget_text1));
		assertEquals("th", text(widget, R.id.week_widget_text2));
		assertEquals("100 days to go", text(widget, R.id.week_widget_text3));
		final ImageView picture = (ImageView) widget.findViewById(R.id.babyImageWidget);
		assertEquals(R.drawable.wk25, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tappingTheWidgetOpensTheMainScreen() throws Exception {
		Phone.placeWidget().findViewById(R.id.pregnancy_widget).performClick();
		// No earlier launch is needed. The tap is recorded on the application's shadow as an
		// intent for MainActivity.
		assertEquals(MainActivity.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}
}
