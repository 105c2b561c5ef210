package com.mivetec.com;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import java.util.Calendar;

public class WeekWidgetProvider extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		final int N = appWidgetIds.length;
		// Read once before the loop, so every widget instance shows the same date.
		PregnancyDate pDate = retrievePregnancyDate(context);
		

		for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];
            // Get the layout for the App Widget and make the whole widget
            // open the main activity when clicked
            Intent intent = new Intent(context, MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.week_widget);
            views.setOnClickPendingIntent(R.id.pregnancy_widget, pendingIntent);
            
            // On first start nothing is set here, so the layout's default text and image stay, but
            // the click action still applies.
            if (pDate != null) {
	            int weekNumber = validateWeekNumber(pDate.getWeeksPassed());
	            // Weeks passed counts from zero, so 0 shows as week 1; after clamping the display
	            // runs from 1 to 42.
	            views.setTextViewText(R.id.week_widget_text1, (weekNumber+1)+"");
				// Append the ordinal suffix for the pregnancy week
				views.setTextViewText(R.id.week_widget_text2, PregnancyDate.getOrdinalSuffix(weekNumber+1));
				views.setTextViewText(R.id.week_widget_text3, pDate.getDaysToGoString() + " to go");
				views.setImageViewResource(R.id.babyImageWidget, getBabyPic(weekNumber, context));
            }
            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
		
		
	}
	
	/**
	 * Just as a precaution, we will make sure that our week date is between 0 and 41. This will make sure we don't try to access
	 * an image that is out of index.
	 * @param weekNumber - What week number to validate.
	 * @return - the validated value
	 */
	private int validateWeekNumber(int weekNumber) {
		// Clamps to the 0–41 image range, e.g. -3 becomes 0 and 45 becomes 41.
		if (weekNumber < 0) {
			return 0;
		} else if (weekNumber > 41) {
			return 41;			
		}
		return weekNumber;
	}
	
	/**
	 * Gets baby's image based on the current pregnancy week number. If the lookup throws it will fall back to the default image.
	 *
	 * @param week - the week number to use to get the specific image
	 * @param context - Context
	 * @return - the drawable resource id for the week
	 */
	private int getBabyPic(int week, Context context) {
		int picRes = R.drawable.wk00;
		
		try {
			// The clamped week is zero-padded to match the drawable names, e.g. week 7 looks up
			// "wk07", week 41 "wk41".
			picRes = context.getResources().getIdentifier("com.mivetec.com:drawable/wk" + String.format("%02d", week), null, null);
		} catch (Exception e) {
			
		}
		
		return picRes;
		
	}

	/**
	 * Reads the stored due date, unless the app has not been set up yet.
	 *
	 * @param context - Context
	 * @return - the stored pregnancy date, or null on first start
	 */
	private PregnancyDate retrievePregnancyDate(Context context) {
		PregnancyDate pDate = null;
		final SharedPreferences settings = context.getSharedPreferences("PREGNANCY_TICKER", 0);
		// A missing flag counts as first start, so nothing is read until setup has stored false.
		final boolean firstStart = settings.getBoolean("PT_FIRST_START", true);
		if (!firstStart) {
			Calendar def = PregnancyDate.getDefaultEDB();
			int day = settings.getInt("PT_DAY", def.get(Calendar.DAY_OF_MONTH));
			// The fallback month comes from Calendar.MONTH, so it is zero-based.
			int month = settings.getInt("PT_MONTH", def.get(Calendar.MONTH));
			int year = settings.getInt("PT_YEAR", def.get(Calendar.YEAR));
			pDate = new PregnancyDate(year, month, day);
		}
		return pDate;
	}

}
