/*
 * Acts on each start intent for one widget id. When the StopService extra is true, it deletes that
 * widget's control row and search history through AsDbAccess, then stops itself. Otherwise it
 * pushes a fresh RemoteViews of R.layout.search_widget to that widget. START_NOT_STICKY keeps the
 * system from restarting the service with a null intent after it is killed.
 */
package com.tornelor.android.data.widget.hellokittycool.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.tornelor.android.data.widget.dressapps.util.Log;
import com.tornelor.android.data.widget.hellokittycool.R;
import com.tornelor.android.data.widget.hellokittycool.database.AsDbAccess;

/**
 * Updates one widget for {@link AsWidgetProvider}, or drops the rows of a removed widget.
 */
public class AsWidgetService extends Service {

    /** Logger. */
    private static final String TAG = "AsWidgetService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra falls back to INVALID_APPWIDGET_ID, and either branch then runs with
        // that id.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        Log.d(TAG, "onStartCommand : appWidgetId is " + appWidgetId);

        // The default is false, so an intent without the extra always takes the update branch.
        if (intent.getBooleanExtra("StopService", false)) {
            // The widget was removed.
            AsDbAccess.deleteContorolInfo(this, appWidgetId);
            AsDbAccess.deleteSearchHistoryAll(this, appWidgetId);
            stopSelf();
        } else {
            // No view in the layout is changed, so the widget shows exactly what the layout file
            // holds.
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.search_widget);
            AppWidgetManager.getInstance(this).updateAppWidget(appWidgetId, remoteViews);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null allows the service only to be started, not bound.
        return null;
    }

}
