/*
 * Exposes the search widget's SQLite tables through one content URI per table under a fixed
 * authority. A static UriMatcher maps each path to a code from 1 to 14, and codes 11 to 14 exist
 * only when BuildConfig.SHARE_ENABLED is set. Each CRUD method switches on that code to pick a
 * table name, then calls the matching SQLiteDatabase method on the single database opened in
 * onCreate. Reads cover every table, inserts and updates cover only the setup tables and search
 * history, and deletes cover only search history. Any other code throws IllegalArgumentException.
 */
package com.tornelor.android.data.widget.hellokittycool.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.tornelor.android.data.widget.dressapps.database.AsDbHelper;
import com.tornelor.android.data.widget.dressapps.util.Log;
import com.tornelor.android.data.widget.dressapps.util.PartyTrack;
import com.tornelor.android.data.widget.hellokittycool.BuildConfig;

/**
 * Self-developed ContentProvider of search widget.
 */
public class AsContentProvider extends ContentProvider {

    /** Logger. */
    private static final String TAG = "AsContentProvider";

    /** The authority of this provider. */
    private static final String AUTHORITY = "com.tornelor.android.data.widget.hellokittycool.aswidget";

    /** The UriMatcher. */
    private static final UriMatcher mUriMatcher;

    /** The database for the search widget. */
    private SQLiteDatabase mDatabase;

    static {
        // The root code is NO_MATCH, so any unregistered path matches as -1 and falls into each
        // method's default branch.
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // The bare authority maps to code 0, which getType accepts but query, insert, update and
        // delete all reject with IllegalArgumentException.
        mUriMatcher.addURI(AUTHORITY, "/", 0);

        // TABLE : tbl_theme_info
        mUriMatcher.addURI(AUTHORITY, "theme",
                1);

        // TABLE : tbl_widget_data_info
        mUriMatcher.addURI(AUTHORITY, "widget",
                2);

        // TABLE : tbl_search_data_info
        mUriMatcher.addURI(AUTHORITY, "search",
                3);

        // TABLE : tbl_setup_control_info
        mUriMatcher.addURI(AUTHORITY, "control",
                4);

        // TABLE : tbl_setup_widget_data_info
        mUriMatcher.addURI(AUTHORITY, "setup_widget",
                5);

        // TABLE : tbl_setup_search_data_info
        mUriMatcher.addURI(AUTHORITY, "setup_search",
                6);

        // TABLE : tbl_search_history
        mUriMatcher.addURI(AUTHORITY, "history",
                7);

        // TABLE : tbl_batch_controller
        mUriMatcher.addURI(AUTHORITY, "batch_controller",
                8);

        // TABLE : tbl_widget_batch_data_info
        mUriMatcher.addURI(AUTHORITY, "widget_batch_data_info",
                9);

        // TABLE : tbl_setup_widget_batch_data_info
        mUriMatcher.addURI(AUTHORITY, "setup_widget_batch_data_info",
                10);

        // When SHARE_ENABLED is false these four paths are never registered, so they match as
        // NO_MATCH and query throws for them even though its switch has cases 11 to 14.
        if (BuildConfig.SHARE_ENABLED) {
            // TABLE : tbl_limited_theme_info
            mUriMatcher.addURI(AUTHORITY, "limited_theme",
                    11);

            // TABLE : tbl_limited_widget_data_info
            mUriMatcher.addURI(AUTHORITY, "limited_widget",
                    12);

            // TABLE : tbl_limited_search_data_info
            mUriMatcher.addURI(AUTHORITY, "limited_search",
                    13);

            // TABLE : tbl_limited_widget_batch_data_info
            mUriMatcher.addURI(AUTHORITY, "limited_widget_batch_data_info",
                    14);
        }

    }

    @Override
    public boolean onCreate() {
        // The database is opened once here and kept in mDatabase, and every later query, insert,
        // update and delete on this provider goes through that same handle.
        AsDbHelper dbHelper = new AsDbHelper(getContext());
        mDatabase = dbHelper.getWritableDatabase();
        return true;
    }

    /**
     * Returns the same type string for every registered code, including the root code 0, and
     * returns null instead of throwing for an unknown URI. PartyTrack.start is called on every
     * matched call.
     */
    @Override
    public String getType(Uri uri) {
        Log.d(TAG, "getType : uri.toString() is " + uri.toString());
        String type = null;
        int match = mUriMatcher.match(uri);
        Log.v(TAG, "getType : match is " + match);

        switch (match) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
            type = "aswidget";
            PartyTrack.start(getContext());
            break;
        default:
            // We don't know this URI.
            Log.v(TAG, "getType : IllegalArgumentException uri is " + uri);
            break;
        }
        return type;
    }

    /**
     * The path picks the table. For example, ".../theme" matches 1, runs
     * AsDbAccess.createThemeInfo on the shared database and then reads tbl_theme_info. Codes 1, 2,
     * 3, 9 and 11 to 14 make an AsDbAccess call first, while the setup, history and
     * batch_controller tables are read as they stand. The caller owns the returned cursor and must
     * close it.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        Log.d(TAG, "query : uri.toString() is " + uri.toString());

        String table = null;

        switch (mUriMatcher.match(uri)) {
        case 1:
            AsDbAccess.createThemeInfo(getContext(), mDatabase);
            table = "tbl_theme_info";
            break;
        case 2:
            AsDbAccess.createWidgetDataInfo(getContext(), mDatabase);
            table = "tbl_widget_data_info";
            break;
        case 3:
            AsDbAccess.createSearchDataInfo(getContext(), mDatabase);
            table = "tbl_search_data_info";
            break;
        case 4:
            table = "tbl_setup_control_info";
            break;
        case 5:
            table = "tbl_setup_widget_data_info";
            break;
        case 6:
            table = "tbl_setup_search_data_info";
            break;
        case 7:
            table = "tbl_search_history";
            break;
        case 8:
            table = "tbl_batch_controller";
            break;
        case 9:
            AsDbAccess.createBatchDataInfo(getContext(), mDatabase);
            table = "tbl_widget_batch_data_info";
            break;
        case 10:
            table = "tbl_setup_widget_batch_data_info";
            break;
        case 11:
            AsDbAccess.createLimitedThemeInfo(getContext(), mDatabase);
            table = "tbl_limited_theme_info";
            break;
        case 12:
            AsDbAccess.createLimitedWidgetDataInfo(getContext(), mDatabase);
            table = "tbl_limited_widget_data_info";
            break;
        case 13:
            AsDbAccess.createLimitedSearchDataInfo(getContext(), mDatabase);
            table = "tbl_limited_search_data_info";
            break;
        case 14:
            AsDbAccess.createLimitedBatchDataInfo(getContext(), mDatabase);
            table = "tbl_limited_widget_batch_data_info";
            break;
        default:
            // Unknown paths, and the root code 0, end here before any database call is made.
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        Cursor cursor = null;
        if ( table != null) {
            // The caller's projection, selection, arguments and sort order go straight to SQLite,
            // with no grouping or having clause.
            cursor = mDatabase.query(table, projection, selection,
                    selectionArgs, null, null, sortOrder);
        }

        return cursor;
    }

    /**
     * Only search history can be deleted, and the return value is the row count reported by
     * SQLiteDatabase.delete.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Log.d(TAG, "delete : uri.toString() is " + uri.toString());

        String table = null;

        switch (mUriMatcher.match(uri)) {
        case 7:
            table = "tbl_search_history";
            break;
        default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        if ( table != null) {
            return mDatabase.delete(table, selection, selectionArgs);
        }

        return 0;
    }

    /**
     * Accepts only the four setup tables and search history. The returned URI is the request URI
     * with the new row id appended: an insert into ".../history" that gets row 5 returns
     * ".../history/5". No registered pattern has an id segment, so that URI does not match again
     * in query.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Log.d(TAG, "insert : uri.toString() is " + uri.toString());

        String table = null;

        switch (mUriMatcher.match(uri)) {
        case 4:
            table = "tbl_setup_control_info";
            break;
        case 5:
            table = "tbl_setup_widget_data_info";
            break;
        case 6:
            table = "tbl_setup_search_data_info";
            break;
        case 7:
            table = "tbl_search_history";
            break;
        case 10:
            table = "tbl_setup_widget_batch_data_info";
            break;
        default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        if ( table != null) {
            long rowId = mDatabase.insert(table, null, values);
            // SQLiteDatabase.insert signals failure with -1, and in that case this method returns
            // null instead of a URI.
            if (rowId != -1) {
                return ContentUris.withAppendedId(uri, rowId);
            }
        }
        return null;
    }

    /**
     * Accepts the same table set as insert. The return value is the count of changed rows reported
     * by SQLiteDatabase.update.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        Log.d(TAG, "update : uri.toString() is " + uri.toString());

        String table = null;

        switch (mUriMatcher.match(uri)) {
        case 4:
            table = "tbl_setup_control_info";
            break;
        case 5:
            table = "tbl_setup_widget_data_info";
            break;
        case 6:
            table = "tbl_setup_search_data_info";
            break;
        case 7:
            table = "tbl_search_history";
            break;
        case 10:
            table = "tbl_setup_widget_batch_data_info";
            break;
        default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        if ( table != null) {
            return mDatabase.update(table, values, selection, selectionArgs);
        }
        return 0;
    }

}
