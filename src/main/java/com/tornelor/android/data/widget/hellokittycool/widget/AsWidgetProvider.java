/*
 * Receives the home-screen widget's broadcasts and passes the real work to AsWidgetService. On an
 * update broadcast, onReceive first pushes the plain search_widget layout to the given ids. Then
 * super.onReceive dispatches to onUpdate, which starts the service once per id with StopService
 * false. onDeleted starts the service with StopService true, and the enabled and disabled
 * callbacks only pass through to the base class.
 */
package com.tornelor.android.data.widget.hellokittycool.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.tornelor.android.data.widget.dressapps.util.Log;
import com.tornelor.android.data.widget.hellokittycool.R;

/**
 * A implementation of widget class for extending {@link AppWidgetProvider}.<br>
 * Override some methods when receiving the message of application widget
 * changes.<br>
 */
public class AsWidgetProvider extends AppWidgetProvider {

    /** Logger. */
    private static final String TAG = "AsWidgetProvider";

    @Override
    public void onEnabled(Context context) {
        Log.d(TAG, "onEnabled : ");

        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive : ");

        String action = intent.getAction();
        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)) {
            // Nothing to do.
        } else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action)) {
            // Nothing to do.
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            // Update broadcasts may carry an array of ids or a single id. If the array is missing,
            // a one-element array is built, holding INVALID_APPWIDGET_ID if no single id is
            // present either.
            int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            if (appWidgetIds == null) {
                appWidgetIds = new int[] { intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID) };
            }

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // This RemoteViews carries no changes, so every listed widget is set to the layout
            // exactly as inflated.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.search_widget);

            Log.v(TAG, "onReceive : call updateAppWidget()");
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        }

        // This call dispatches to onUpdate, onDeleted and the other callbacks. Without it, no
        // service start would ever happen.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate : ");

        super.onUpdate(context, appWidgetManager, appWidgetIds);

        int count = appWidgetIds.length;
        for (int index = 0; index < count; index++) {
            Log.v(TAG, "onUpdate : appWidgetId is " + appWidgetIds[index]);

            // It's necessary to update Widget by AsWidgetService.
            Intent serviceIntent = new Intent(context, AsWidgetService.class);
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[index]);
            serviceIntent.putExtra("StopService", false);
            serviceIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Each id gets its own service start, so three ids give three starts, each carrying
            // one EXTRA_APPWIDGET_ID.
            context.startService(serviceIntent);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Only appWidgetIds[0] is logged and sent to the service. An empty array would throw here.
        Log.d(TAG, "onDeleted : appWidgetIds[0] is " + appWidgetIds[0]);

        super.onDeleted(context, appWidgetIds);

        Intent serviceIntent = new Intent(context, AsWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[0]);
        serviceIntent.putExtra("StopService", true);
        context.startService(serviceIntent);
    }

    @Override
    public void onDisabled(Context context) {
        Log.d(TAG, "onDisabled : ");

        super.onDisabled(context);
    }

}
