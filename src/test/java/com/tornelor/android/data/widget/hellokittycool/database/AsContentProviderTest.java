/*
 * Drives the provider through ContentResolver by URI path only. The four main tables hold `seeded`
 * rows, 1 in the sharing build and 4 otherwise, and the limited paths exist only in the sharing
 * build. The setup tables, the control table and history accept insert and update, but only
 * history accepts delete. getType is checked for served and unknown paths. The tests expect no
 * rows left by other tests: the first history insert must get id 1.
 */
package com.tornelor.android.data.widget.hellokittycool.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tornelor.android.data.widget.hellokittycool.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The provider as Android registers it from the manifest, reached through ContentResolver.
 */
@RunWith(RobolectricTestRunner.class)
public class AsContentProviderTest {

    /**
     * The trailing slash lets uri("theme") give …aswidget/theme.
     */
    static final String AUTHORITY = "content://com.tornelor.android.data.widget.hellokittycool.aswidget/";
    /**
     * Only the leading bytes of each format, compared by assertImage against the start of an
     * image.
     */
    static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G' };
    static final byte[] JPEG = { (byte) 0xFF, (byte) 0xD8 };

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final int seeded = BuildConfig.SHARE_ENABLED ? 1 : 4;

    public static Uri uri(String path) {
        return Uri.parse(AUTHORITY + path);
    }

    private Cursor query(String path) {
        // Ordering by _id makes moveToFirst the first inserted row and moveToLast the last.
        return resolver.query(uri(path), null, null, null, "_id");
    }

    /** Asserts that the image is of the format given by its first bytes, and of that size. */
    static void assertImage(byte[] format, int width, int height, byte[] image) {
        // copyOf pads with zeros, so an image shorter than the prefix fails here instead of
        // throwing.
        assertArrayEquals(format, java.util.Arrays.copyOf(image, format.length));
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    private byte[] blob(Cursor cursor, String column) {
        // Throws on a misspelled column, where getColumnIndex would quietly give -1.
        return cursor.getBlob(cursor.getColumnIndexOrThrow(column));
    }

    private String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    @Test
    public void themeSeedsOnceWithPreviewTimeAndVersion() {
        // Taken before the first query, so the seeding that the query causes happens at or after
        // now.
        long now = System.currentTimeMillis() / 1000;
        try (Cursor cursor = query("theme")) {
            assertEquals(seeded, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("data_1", text(cursor, "ref_value"));
            assertEquals("Pink", text(cursor, "title"));
            assertEquals("1.0", text(cursor, "version"));
            assertImage(PNG, 240, 60, blob(cursor, "preview_data"));
            long created = cursor.getLong(cursor.getColumnIndexOrThrow("create_time"));
            // The seconds by which create_time is expected to exceed now. For example, with now at
            // 1000 outside the sharing build, created must fall in 1003 to 1008; the 5 seconds
            // allow for a slow run.
            long dataId = BuildConfig.SHARE_ENABLED ? 10 : 3;
            assertTrue(created >= now + dataId && created <= now + dataId + 5);
        }
        // A second query must find no duplicate rows, so seeding happens only once.
        try (Cursor cursor = query("theme")) {
            assertEquals(seeded, cursor.getCount());
        }
    }

    @Test
    public void widgetSeedsImagesOf300x80() {
        try (Cursor cursor = query("widget")) {
            assertEquals(seeded, cursor.getCount());
            // The last seeded row is checked here while other tests check the first, and every
            // image must be 300x80.
            cursor.moveToLast();
            for (String column : new String[] { "base_default", "base_press", "icon_press", "mike_press" }) {
                assertImage(PNG, 300, 80, blob(cursor, column));
            }
        }
    }

    @Test
    public void searchSeedsUrlImagesAndJpegHistory() {
        try (Cursor cursor = query("search")) {
            assertEquals(seeded, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("https://www.google.com/search?q=", text(cursor, "search_url"));
            assertImage(PNG, 48, 48, blob(cursor, "ic_character"));
            assertImage(PNG, 32, 32, blob(cursor, "ic_delete"));
            assertImage(PNG, 360, 60, blob(cursor, "search_background"));
            // history_background is the one JPEG among the search images.
            assertImage(JPEG, 360, 510, blob(cursor, "history_background"));
            assertImage(PNG, 256, 40, blob(cursor, "seach_window_press"));
        }
    }

    @Test
    public void batchSeedsIconsAndLeavesBackgroundsNull() {
        try (Cursor cursor = query("widget_batch_data_info")) {
            assertEquals(seeded, cursor.getCount());
            cursor.moveToFirst();
            // The batch background columns are seeded null while the icon columns hold images.
            assertNull(blob(cursor, "tap_batch_default"));
            assertNull(blob(cursor, "new_batch_press"));
            assertImage(PNG, 300, 80, blob(cursor, "tap_batch_icon_default"));
            assertImage(PNG, 300, 80, blob(cursor, "new_batch_icon_press"));
        }
    }

    @Test
    public void limitedUrisSeedThreeRowsOnlyInTheSharingBuild() {
        for (String path : new String[] { "limited_theme", "limited_widget", "limited_search",
                "limited_widget_batch_data_info" }) {
            if (BuildConfig.SHARE_ENABLED) {
                try (Cursor cursor = query(path)) {
                    // The path is the message, so a failure names the URI.
                    assertEquals(path, 3, cursor.getCount());
                }
            } else {
                assertThrows(IllegalArgumentException.class, () -> query(path));
            }
        }
        if (BuildConfig.SHARE_ENABLED) {
            try (Cursor cursor = query("limited_theme")) {
                cursor.moveToFirst();
                // The limited theme starts at data_2, unlike the main table's data_1.
                assertEquals("data_2", text(cursor, "ref_value"));
            }
        }
    }

    @Test
    public void setupRowsAreInsertedUpdatedAndRead() {
        ContentValues control = new ContentValues();
        control.put("widget_id", 7);
        control.put("provider_name_set", "set");
        // provider_name_base is not given and stays null.
        resolver.insert(uri("control"), control);
        control.put("provider_name_set", "changed");
        // Exactly one row has widget_id 7, so update reports 1.
        assertEquals(1, resolver.update(uri("control"), control, "widget_id = ?", new String[] { "7" }));
        try (Cursor cursor = query("control")) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("changed", text(cursor, "provider_name_set"));
        }

        // Each pair is a URI path and one blob column. The test inserts {1}, updates it to {2} and
        // reads {2} back.
        String[][] setups = { { "setup_widget", "base_press" }, { "setup_search", "ic_mike" },
                { "setup_widget_batch_data_info", "tap_batch_press" } };
        for (String[] setup : setups) {
            ContentValues values = new ContentValues();
            values.put("provider_name", "p");
            values.put(setup[1], new byte[] { 1 });
            resolver.insert(uri(setup[0]), values);
            values.put(setup[1], new byte[] { 2 });
            resolver.update(uri(setup[0]), values, "provider_name = ?", new String[] { "p" });
            try (Cursor cursor = query(setup[0])) {
                cursor.moveToFirst();
                assertArrayEquals(setup[0], new byte[] { 2 }, blob(cursor, setup[1]));
            }
        }
        try (Cursor cursor = query("batch_controller")) {
            // Nothing in this test writes batch_controller, and unlike the seeded tables it starts
            // empty.
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void historyIsInsertedUpdatedReadAndDeleted() {
        ContentValues values = new ContentValues();
        values.put("widget_id", 3);
        values.put("search_word", "kitty");
        // insert returns the URI with the new row id appended: …/history/1 for the first row.
        assertEquals(ContentUris.withAppendedId(uri("history"), 1), resolver.insert(uri("history"), values));
        values.put("search_word", "cat");
        // The selection is inline with null arguments, which the provider must also accept.
        assertEquals(1, resolver.update(uri("history"), values, "widget_id = 3", null));
        try (Cursor cursor = query("history")) {
            cursor.moveToFirst();
            assertEquals("cat", text(cursor, "search_word"));
        }
        assertEquals(1, resolver.delete(uri("history"), "search_word = ?", new String[] { "cat" }));
        try (Cursor cursor = query("history")) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void getTypeKnowsOnlyTheServedUris() {
        // Every served path reports the same type string, while an unknown path gives null instead
        // of throwing as query, insert and update do.
        assertEquals("aswidget", resolver.getType(uri("theme")));
        assertEquals("aswidget", resolver.getType(uri("history")));
        assertNull(resolver.getType(uri("unknown")));

        Uri unknown = uri("unknown");
        assertThrows(IllegalArgumentException.class, () -> query("unknown"));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(unknown, new ContentValues()));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, new ContentValues(), null, null));
        // Only the history is deleted through the provider.
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(uri("control"), null, null));
    }
}
