/*
 * Creates, on first open of aswidget.db, fourteen tables that each begin with an auto-incrementing
 * _id key ahead of their own columns. The shared column strings keep each plain table and its
 * limited twin identical. Each setup table is the same list with a provider_name TEXT column put
 * first. SQLiteOpenHelper calls onCreate only when the file has no version yet, so a change to any
 * column string here reaches only fresh installs unless DB_VERSION is raised and onUpgrade given
 * work.
 */
package com.tornelor.android.data.widget.dressapps.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the widget database and creates its tables.
 */
public class AsDbHelper extends SQLiteOpenHelper {
	
	private static final String DB_NAME = "aswidget.db";
	/**
	 * Stored in the file on creation; onUpgrade runs only when this exceeds the stored value.
	 */
	private static final int DB_VERSION = 1;
	
	private static final String COLUMNS_THEME =
			"ref_value TEXT, preview_data BLOB, title TEXT, create_time INTEGER, version TEXT";
	private static final String COLUMNS_WIDGET =
			"base_default BLOB, base_press BLOB, icon_press BLOB, mike_press BLOB";
	/**
	 * Queries elsewhere must use these names letter for letter, including seach_window and, below,
	 * packege_name.
	 */
	private static final String COLUMNS_SEARCH =
			"ref_value TEXT, search_url TEXT, ic_character BLOB, ic_mike BLOB, ic_search BLOB, ic_delete BLOB, "
			+ "ic_background BLOB, ic_background_press BLOB, search_background BLOB, history_background BLOB, "
			+ "seach_window BLOB, seach_window_focus BLOB, seach_window_press BLOB";
	private static final String COLUMNS_BATCH =
			"tap_batch_default BLOB, tap_batch_press BLOB, new_batch_default BLOB, new_batch_press BLOB, "
			+ "tap_batch_icon_default BLOB, tap_batch_icon_press BLOB, new_batch_icon_default BLOB, new_batch_icon_press BLOB";
	
	public AsDbHelper( Context context ) {
		// The null factory gives the default cursor; the file is opened or created when a database
		// is first requested, not here.
		super( context, DB_NAME, null, DB_VERSION );
	}
	
	@Override
	public void onCreate( SQLiteDatabase db ) {
		createTable( db, "tbl_theme_info", COLUMNS_THEME );
		createTable( db, "tbl_limited_theme_info", COLUMNS_THEME );
		createTable( db, "tbl_widget_data_info", COLUMNS_WIDGET );
		createTable( db, "tbl_limited_widget_data_info", COLUMNS_WIDGET );
		createTable( db, "tbl_search_data_info", COLUMNS_SEARCH );
		createTable( db, "tbl_limited_search_data_info", COLUMNS_SEARCH );
		createTable( db, "tbl_widget_batch_data_info", COLUMNS_BATCH );
		createTable( db, "tbl_limited_widget_batch_data_info", COLUMNS_BATCH );
		createTable( db, "tbl_setup_control_info",
				"widget_id INTEGER, provider_name_base TEXT, provider_name_set TEXT" );
		// Prefixing keeps the setup tables in step with the plain ones: one added widget column
		// reaches both.
		createTable( db, "tbl_setup_widget_data_info", "provider_name TEXT, " + COLUMNS_WIDGET );
		createTable( db, "tbl_setup_search_data_info", "provider_name TEXT, " + COLUMNS_SEARCH );
		createTable( db, "tbl_setup_widget_batch_data_info", "provider_name TEXT, " + COLUMNS_BATCH );
		createTable( db, "tbl_search_history", "widget_id INTEGER, search_word TEXT" );
		createTable( db, "tbl_batch_controller",
				"batch_status INTEGER, status_update_time INTEGER, server_update_time INTEGER, "
				+ "server_register_time TEXT, packege_name TEXT" );
	}
	
	@Override
	public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
		// Only version 1 exists.
	}
	
	/**
	 * There is no IF NOT EXISTS, so a second call for one table name throws; onCreate runs once
	 * per file. For example, the history table gives "CREATE TABLE tbl_search_history ( _id
	 * INTEGER PRIMARY KEY AUTOINCREMENT, widget_id INTEGER, search_word TEXT )".
	 */
	private static void createTable( SQLiteDatabase db, String table, String columns ) {
		db.execSQL( "CREATE TABLE " + table + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " + columns + " )" );
	}
}
