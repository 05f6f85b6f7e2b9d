/*
 * Checks AsDbAccess's static calls against rows written through ContentResolver, so both paths
 * must reach one database. It covers control-row lookups, counts and deletes; per-provider setup
 * images; the batch controller's get-or-create and partial update; and history deletion for one
 * widget. insertControl and insertHistory are public so AsWidgetProviderTest can reuse them.
 */
package com.tornelor.android.data.widget.hellokittycool.database;

import static com.tornelor.android.data.widget.hellokittycool.database.AsContentProviderTest.uri;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.tornelor.android.data.widget.dressapps.database.TableBatchController;
import com.tornelor.android.data.widget.dressapps.database.TableBatchDataInfo;
import com.tornelor.android.data.widget.dressapps.database.TableControlInfo;
import com.tornelor.android.data.widget.dressapps.database.TableWidgetDataInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The static calls of AsDbAccess on rows written through the provider.
 */
@RunWith(RobolectricTestRunner.class)
public class AsDbAccessTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    public static void insertControl(ContentResolver resolver, int widgetId, String setName, String baseName) {
        ContentValues values = new ContentValues();
        values.put("widget_id", widgetId);
        values.put("provider_name_set", setName);
        values.put("provider_name_base", baseName);
        resolver.insert(uri("control"), values);
    }

    public static void insertHistory(ContentResolver resolver, int widgetId, String word) {
        ContentValues values = new ContentValues();
        values.put("widget_id", widgetId);
        values.put("search_word", word);
        resolver.insert(uri("history"), values);
    }

    /** Inserts a row whose blob columns hold their own index, so that each one is told apart. */
    private void insertImages(String path, String providerName, String[] columns) {
        ContentValues values = new ContentValues();
        values.put("provider_name", providerName);
        for (int index = 0; index < columns.length; index++) {
            values.put(columns[index], new byte[] { (byte) index });
        }
        resolver.insert(uri(path), values);
    }

    @Test
    public void controlInfoIsFoundCountedListedAndDeleted() {
        // On an empty table the list getter gives null rather than an empty list.
        assertNull(AsDbAccess.getControlInfo(context));
        assertNull(AsDbAccess.getProviderName(context, 1));
        assertEquals(0, AsDbAccess.getWidgetIdCount(context));

        insertControl(resolver, 1, "set", "base");
        insertControl(resolver, 2, "set", "base");
        insertControl(resolver, 3, "other", "base");
        // The set and base names differ, so this shows the lookup returns provider_name_set.
        assertEquals("set", AsDbAccess.getProviderName(context, 1));
        assertEquals(2, AsDbAccess.getWidgetIdCount(context, "set"));
        // "base" is the base name of all three rows yet counts 0, so counting matches only
        // provider_name_set.
        assertEquals(0, AsDbAccess.getWidgetIdCount(context, "base"));
        assertEquals(3, AsDbAccess.getWidgetIdCount(context));
        List<TableControlInfo> list = AsDbAccess.getControlInfo(context);
        assertEquals(3, list.size());
        // The list keeps insertion order, so index 2 is widget 3.
        assertEquals(3, list.get(2).mWidgetId);
        assertEquals("other", list.get(2).mProviderNameSet);
        assertEquals("base", list.get(2).mProviderNameBase);

        AsDbAccess.deleteContorolInfo(context, 1);
        assertNull(AsDbAccess.getProviderName(context, 1));
        // Only widget 1's row goes; the count drops from 3 to 2.
        assertEquals(2, AsDbAccess.getWidgetIdCount(context));
    }

    @Test
    public void setupWidgetAndBatchImagesComeBackPerProvider() {
        insertImages("setup_widget", "p", new String[] { "base_default", "base_press", "icon_press",
                "mike_press" });
        insertImages("setup_widget_batch_data_info", "p", new String[] { "tap_batch_default", "tap_batch_press",
                "new_batch_default", "new_batch_press", "tap_batch_icon_default", "tap_batch_icon_press",
                "new_batch_icon_default", "new_batch_icon_press" });

        TableWidgetDataInfo widget = AsDbAccess.getSetupWidgetInfo(context, "p");
        assertEquals("p", widget.mProviderName);
        // assertArrayEquals on byte[][] compares each inner array by content.
        assertArrayEquals(new byte[][] { { 0 }, { 1 }, { 2 }, { 3 } }, new byte[][] { widget.mBaseDefault,
                widget.mBasePress, widget.mIconPress, widget.mMikePress });
        TableBatchDataInfo batch = AsDbAccess.getSetupBatchInfo(context, "p");
        assertEquals("p", batch.mProviderName);
        assertArrayEquals(new byte[][] { { 0 }, { 1 }, { 2 }, { 3 }, { 4 }, { 5 }, { 6 }, { 7 } },
                new byte[][] { batch.mTapBatchDefault, batch.mTapBatchPress, batch.mNewBatchDefault,
                        batch.mNewBatchPress, batch.mTapBatchIconDefault, batch.mTapBatchIconPress,
                        batch.mNewBatchIconDefault, batch.mNewBatchIconPress });
        // An unknown provider gives null, not an object holding null blobs.
        assertNull(AsDbAccess.getSetupWidgetInfo(context, "unknown"));
        assertNull(AsDbAccess.getSetupBatchInfo(context, "unknown"));

        AsDbAccess.deleteSetupWidgetInfo(context, "p");
        AsDbAccess.deleteSetupBatchWidgetInfo(context, "p");
        // After deletion the getters return null again, as for an unknown provider.
        assertNull(AsDbAccess.getSetupWidgetInfo(context, "p"));
        assertNull(AsDbAccess.getSetupBatchInfo(context, "p"));
    }

    private static void assertController(int status, int statusTime, int serverTime, String registerTime,
            String packageName, TableBatchController controller) {
        assertEquals(status, controller.mBatchStatus);
        assertEquals(statusTime, controller.mBatchStatusUpdateTime);
        assertEquals(serverTime, controller.mServerUpdateTime);
        assertEquals(registerTime, controller.mServerRegisterTime);
        assertEquals(packageName, controller.mNewPackageName);
    }

    @Test
    public void batchControllerIsCreatedThenPartlyUpdated() {
        // The first read on an empty table gives zeros and empty strings, and a second read gives
        // the same.
        assertController(0, 0, 0, "", "", AsDbAccess.getBatchController(context));
        assertController(0, 0, 0, "", "", AsDbAccess.getBatchController(context));

        AsDbAccess.updateBatchController(context, new TableBatchController(1, 10, 20, "reg", "pkg"));
        assertController(1, 10, 20, "reg", "pkg", AsDbAccess.getBatchController(context));
        // Zero and empty values leave the stored ones as they were.
        AsDbAccess.updateBatchController(context, new TableBatchController(2, 11, 0, "", ""));
        // (2, 11, 0, "", "") over (1, 10, 20, "reg", "pkg") gives (2, 11, 20, "reg", "pkg").
        assertController(2, 11, 20, "reg", "pkg", AsDbAccess.getBatchController(context));
        try (Cursor cursor = resolver.query(uri("batch_controller"), null, null, null, null)) {
            // Repeated reads and updates all work on one row and never add another.
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void updateBatchControllerInsertsWhenTheTableIsEmpty() {
        // With no row yet, update inserts one, and the read gives back the zero and empty values
        // as given.
        AsDbAccess.updateBatchController(context, new TableBatchController(3, 4, 0, "", "new"));
        assertController(3, 4, 0, "", "new", AsDbAccess.getBatchController(context));
    }

    @Test
    public void searchHistoryIsDeletedForOneWidgetOnly() {
        // Widgets 1 and 2 share the table; deleting widget 1 must remove both its rows and keep
        // "c".
        insertHistory(resolver, 1, "a");
        insertHistory(resolver, 1, "b");
        insertHistory(resolver, 2, "c");
        AsDbAccess.deleteSearchHistoryAll(context, 1);
        try (Cursor cursor = resolver.query(uri("history"), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("c", cursor.getString(cursor.getColumnIndexOrThrow("search_word")));
        }
    }
}
