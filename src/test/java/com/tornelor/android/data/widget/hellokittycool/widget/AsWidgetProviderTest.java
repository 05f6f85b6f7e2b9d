/*
 * Sends real broadcasts so that the receiver declared in the manifest handles them. It then takes
 * the service intent the receiver started and runs AsWidgetService by hand, since started services
 * are only recorded, not run. The update test checks one service per listed id and the views the
 * receiver sets itself. The delete test checks that the StopService intent removes only widget 5's
 * rows and stops the service.
 */
package com.tornelor.android.data.widget.hellokittycool.widget;

import static com.tornelor.android.data.widget.hellokittycool.database.AsContentProviderTest.uri;
import static com.tornelor.android.data.widget.hellokittycool.database.AsDbAccessTest.insertControl;
import static com.tornelor.android.data.widget.hellokittycool.database.AsDbAccessTest.insertHistory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.tornelor.android.data.widget.hellokittycool.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Broadcasts to the manifest's receiver, and the service that it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AsWidgetProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName provider = new ComponentName(app, AsWidgetProvider.class);
    /**
     * Reset in bindWidgets before each test.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void bindWidgets() {
        // The launcher's part: Robolectric updates only the widget ids it knows.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Id 0 is bound but left out of the update broadcast, which shows that only the listed ids
        // get views.
        for (int id = 0; id <= 2; id++) {
            widgets.bindAppWidgetId(id, provider);
        }
    }

    /**
     * The broadcast is queued on the main looper; idle runs the receiver before the next started
     * service is taken, which is null if none was started.
     */
    private Intent broadcastAndTakeService(Intent broadcast) {
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    private static int backgroundOf(View view) {
        // The resource id the view's background drawable was made from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void updateStartsTheServicePerIdAndItUpdatesThatWidget() {
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { 1, 2 });
        Intent first = broadcastAndTakeService(update);
        Intent second = shadowOf(app).getNextStartedService();
        // Two ids give exactly two service starts.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(AsWidgetService.class.getName(), first.getComponent().getClassName());
        assertEquals(1, first.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertEquals(2, second.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // With true as the default, false here proves the extra was set to false.
        assertFalse(first.getBooleanExtra("StopService", true));
        // onReceive itself updates the widgets of EXTRA_APPWIDGET_IDS.
        assertNull(widgets.getViewFor(0));
        assertEquals(R.drawable.data_1_search_widget_base_default, backgroundOf(widgets.getViewFor(1)));
        View before = widgets.getViewFor(2);

        // Forces new view objects on every update, so assertNotSame below shows the service did
        // update widget 2.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        // Runs onCreate, then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(AsWidgetService.class, second).create().startCommand(0, 1);
        assertNotSame(before, widgets.getViewFor(2));
        assertEquals(R.drawable.data_1_search_widget_base_default, backgroundOf(widgets.getViewFor(2)));
    }

    @Test
    public void deletedWidgetLosesItsRowsAndTheServiceStops() {
        // Rows for a second widget show that the delete leaves other widgets alone.
        insertControl(app.getContentResolver(), 5, "set", "base");
        insertControl(app.getContentResolver(), 6, "set", "base");
        insertHistory(app.getContentResolver(), 5, "gone");
        insertHistory(app.getContentResolver(), 6, "kept");

        // The explicit component sends the DELETED broadcast to this provider.
        Intent deleted = new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5);
        Intent stop = broadcastAndTakeService(deleted);
        assertTrue(stop.getBooleanExtra("StopService", false));
        assertEquals(5, stop.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        ServiceController<AsWidgetService> service =
                Robolectric.buildService(AsWidgetService.class, stop).create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Both tables must keep only widget 6's row.
        for (String path : new String[] { "control", "history" }) {
            try (Cursor cursor = app.getContentResolver().query(uri(path), null, null, null, null)) {
                assertEquals(path, 1, cursor.getCount());
                cursor.moveToFirst();
                assertEquals(6, cursor.getInt(cursor.getColumnIndexOrThrow("widget_id")));
            }
        }
    }
}
