/*
 * Static SQLite access for widget setup rows, search history, a one-row batch controller, and
 * image tables for the widgets and the search screen. Runtime accessors open their own database
 * through AsDbHelper, run one statement, close the cursor and database in finally, and catch and
 * log any exception rather than throwing it. Seeding methods take a database that the caller
 * opened and keeps open. They fill a table only when queryCount finds it empty, and they store
 * drawables as scaled PNG or JPEG blobs. Every method is static synchronized, so all calls queue
 * on the one class lock.
 */
package com.tornelor.android.data.widget.hellokittycool.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tornelor.android.data.widget.dressapps.database.AsDbHelper;
import com.tornelor.android.data.widget.dressapps.database.DataSearch;
import com.tornelor.android.data.widget.dressapps.database.DataTheme;
import com.tornelor.android.data.widget.dressapps.database.DataWidget;
import com.tornelor.android.data.widget.dressapps.database.TableBatchController;
import com.tornelor.android.data.widget.dressapps.database.TableBatchDataInfo;
import com.tornelor.android.data.widget.dressapps.database.TableControlInfo;
import com.tornelor.android.data.widget.dressapps.database.TableWidgetDataInfo;
import com.tornelor.android.data.widget.dressapps.util.AsUtils;
import com.tornelor.android.data.widget.dressapps.util.Constants;
import com.tornelor.android.data.widget.dressapps.util.Log;
import com.tornelor.android.data.widget.hellokittycool.BuildConfig;
import com.tornelor.android.data.widget.hellokittycool.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and no instance state. Seeding methods decode and compress many images
 * while they hold the class lock, so a runtime accessor called from another thread at the same
 * time waits until seeding finishes.
 */
public class AsDbAccess {
	/**
	 * Tag passed with every Log call; each message then names the method inside its text.
	 */
	private static final String TAG = "AsDbAccess";
	
	/*
	 * ウィジットの検索履歴の全削除
	 */
	public static synchronized void deleteSearchHistoryAll( Context context, int widgetId ) {
		// Removes every search history row whose widget_id equals the argument, so a widget's
		// whole history goes in one statement. The id is bound in its string form through the
		// placeholder. Any exception is logged and swallowed, and the method returns nothing, so a
		// caller cannot tell whether rows were deleted.
		Log.d( TAG, "deleteSearchHistoryAll : widgetId is " + widgetId );
		
		SQLiteDatabase db = null;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getReadableDatabase();
			db.delete( "tbl_search_history", "widget_id = ?", new String[]{ String.valueOf( widgetId ) } );
			
		} catch ( Exception e ) {
			Log.e( TAG, "deleteSearchHistoryAll : Exception is " + e.getLocalizedMessage());
			
		} finally {
			// The database is opened on each call, so it is closed here on both the normal path
			// and the exception path. db stays null only if creating the helper or opening the
			// database threw.
			if ( null != db ) {
				db.close();
			}
		}
	}
	
	/*
	 * プロバイダ名の取得
	 */
	public static synchronized String getProviderName( Context context, int widgetId ) {
		// Returns provider_name_set from the widget's row in tbl_setup_control_info. It returns
		// null when no row matches or anything fails, so callers must treat null as an unknown
		// widget. If several rows share the id, only the first row the cursor yields is read.
		Log.d( TAG, "getProviderName : Widget Id is " + widgetId );
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
		String providerName = null;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getReadableDatabase();
			
			// clone hands query its own copy of the shared projection array, so nothing done with
			// the array during the query can change the constant.
			cursor = db.query( "tbl_setup_control_info",
					Constants.COLUMN_SETUP_CONTROL.clone(),
					"widget_id = ?",
					new String[]{ String.valueOf( widgetId ) },
					null, null, null );
			
			// Checking the count first keeps moveToFirst and getString off an empty cursor. With
			// zero rows, providerName simply stays null.
			if ( null != cursor && 0 < cursor.getCount() ) {
				cursor.moveToFirst();
				// getColumnIndex resolves the column by name. If the projection lacked it, the
				// index would be -1, getString would throw, and the catch would leave providerName
				// null.
				providerName = cursor.getString( cursor.getColumnIndex( "provider_name_set" ) );
			}
			
		} catch ( Exception e ) {
			Log.e( TAG, "getProviderName : Exception is " + e.getLocalizedMessage());
			
		} finally {
			// The cursor is closed before its database, in the reverse of the order they were
			// opened.
			if ( null != cursor ) {
				cursor.close();
			}
			if ( null != db ) {
				db.close();
			}
		}
		
		return providerName;
	}
	
	/*
	 * インストールしているウィジット数の取得
	 */
	public static synchronized int getWidgetIdCount ( Context context, String providerName ) {
		// Counts the rows in tbl_setup_control_info whose provider_name_set equals providerName.
		// For example, three stored widgets of which two were set to this provider yield 2.
		// Returns 0 both when nothing matches and on any failure.
		Log.d( TAG, "getWidgetIdCount : Provider name is " + providerName );
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
		int count = 0;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getReadableDatabase();
			
			cursor = db.query( "tbl_setup_control_info",
					Constants.COLUMN_SETUP_CONTROL.clone(),
					"provider_name_set = ?",
					new String[]{ providerName },
					null, null, null );
			
			if ( null != cursor ) {
				// The result comes from getCount, which does not depend on cursor position, so it
				// is the same whichever row the cursor sits on.
				cursor.moveToFirst();
				count = cursor.getCount();
			}
			
		} catch ( Exception e ) {
			Log.e( TAG, "getWidgetIdCount : Exception is " + e.getLocalizedMessage());
		} finally {
			if ( null != cursor ) {
				cursor.close();
			}
			if ( null != db ) {
				db.close();
			}
		}
		
		return count;
	}
	
	/*
	 * インストールしているウィジット数の取得
	 */
	public static synchronized int getWidgetIdCount ( Context context ) {
		// Same count as the overload above but with no selection. It returns the number of rows in
		// tbl_setup_control_info across all providers, or 0 on failure.
		Log.d( TAG, "getWidgetIdCount : " );
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
		int count = 0;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getReadableDatabase();
			
			cursor = db.query( "tbl_setup_control_info",
					Constants.COLUMN_SETUP_CONTROL.clone(),
					null, null, null, null, null );
			
			if ( null != cursor ) {
				cursor.moveToFirst();
				count = cursor.getCount();
			}
			
		} catch ( Exception e ) {
			Log.e( TAG, "getWidgetIdCount : Exception is " + e.getLocalizedMessage());
			
		} finally {
			if ( null != cursor ) {
				cursor.close();
			}
			if ( null != db ) {
				db.close();
			}
		}
		
		return count;
	}
	
	/*
	 * ウィジットのコントロール情報の削除
	 */
	public static synchronized void deleteContorolInfo( Context context, int widgetId ) {
		// Deletes the control row for one widget from tbl_setup_control_info through a writable
		// database. Unlike the other deletes, the id is written straight into the where clause.
		// Because it is an int, the clause is always a plain numeric comparison such as widget_id
		// = 42.
		Log.d( TAG, "deleteContorolInfo : Widget Id is " + widgetId );
		
		SQLiteDatabase db = null;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getWritableDatabase();
			db.delete( "tbl_setup_control_info", "widget_id = " + widgetId, null );
			
		} catch ( Exception e ) {
			Log.e( TAG, "deleteContorolInfo : Exception is " + e.getLocalizedMessage());
			
		} finally {
			if ( null != db ) {
				db.close();
			}
		}
	}

	/*
	 * ウィジット情報の取得
	 */
	public static synchronized TableWidgetDataInfo getSetupWidgetInfo( Context context, String providerName ) {
		// Reads the first tbl_setup_widget_data_info row for the provider and turns it into a
		// TableWidgetDataInfo through AsUtils.convertCursorToWidgetDataInfo. Returns null when the
		// provider has no row or when the query or the conversion throws.
		Log.d( TAG, "getSetupWidgetInfo : Provider name is " + providerName );
		SQLiteDatabase db = null;
		Cursor cursor = null;
		TableWidgetDataInfo info = null;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getReadableDatabase();
			
			cursor = db.query( "tbl_setup_widget_data_info",
					Constants.COLUMN_SETUP_WIDGET.clone(),
					"provider_name = ?",
					new String[]{ providerName },
					null, null, null );
			
			if ( null != cursor && 0 < cursor.getCount() ) {
				// The cursor is placed on its first row before it is passed on, and the converter
				// also receives providerName itself alongside the cursor.
				cursor.moveToFirst();
				info = AsUtils.convertCursorToWidgetDataInfo( providerName, cursor );
			}
			
		} catch ( Exception e ) {
			Log.e( TAG, "getSetupWidgetInfo : Exception is " + e.getLocalizedMessage());
			
		} finally {
			if ( null != cursor ) {
				cursor.close();
			}
			if ( null != db ) {
				db.close();
			}
		}
		
		return info;
	}
	
	/*
	 * ウィジット情報の削除
	 */
	public static synchronized void deleteSetupWidgetInfo( Context context, String providerName ) {
		// Deletes every tbl_setup_widget_data_info row for the provider, binding the name as a
		// placeholder argument. A failure is only logged.
		Log.d( TAG, "deleteSetupWidgetInfo : Provider name is " + providerName );
		
		SQLiteDatabase db = null;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getWritableDatabase();
			db.delete( "tbl_setup_widget_data_info",
					"provider_name = ?",
					new String[]{ providerName } );
			
		} catch ( Exception e ) {
			Log.e( TAG, "deleteSetupWidgetInfo : Exception is " + e.getLocalizedMessage());
			
		} finally {
			if ( null != db ) {
				db.close();
			}
		}
	}
	
	/*
	 * 設定用バッチ情報の取得
	 */
	public static synchronized TableBatchDataInfo getSetupBatchInfo( Context context, String providerName ) {
		// Same read pattern as getSetupWidgetInfo, but for tbl_setup_widget_batch_data_info. It
		// converts the first matching row through AsUtils.convertCursorToBatchDataInfo, and null
		// means either no row or a failure.
		Log.d( TAG, "getSetupBatchInfo : Provider name is " + providerName );
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
		TableBatchDataInfo info = null;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getReadableDatabase();
			
			cursor = db.query( "tbl_setup_widget_batch_data_info",
					Constants.COLUMN_SETUP_WIDGET_BATCH_DATA_INFO.clone(),
					"provider_name = ?",
					new String[]{ providerName },
					null, null, null );
			
			if ( null != cursor && 0 < cursor.getCount() ) {
				cursor.moveToFirst();
				info = AsUtils.convertCursorToBatchDataInfo( providerName, cursor );
			}
			
		} catch ( Exception e ) {
			Log.e( TAG, "getSetupBatchInfo : Exception is " + e.getLocalizedMessage());
			
		} finally {
			if ( null != cursor ) {
				cursor.close();
			}
			if ( null != db ) {
				db.close();
			}
		}
		
		return info;
	}
	
	/*
	 * 設定用バッチ情報の削除
	 */
	public static synchronized void deleteSetupBatchWidgetInfo( Context context, String providerName ) {
		// Deletes every tbl_setup_widget_batch_data_info row for the provider. A failure is logged
		// and the call returns normally.
		Log.d( TAG, "deleteSetupBatchWidgetInfo : Provider name is " + providerName );
		
		SQLiteDatabase db = null;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getWritableDatabase();
			db.delete( "tbl_setup_widget_batch_data_info",
					"provider_name = ?",
					new String[]{ providerName } );
			
		} catch ( Exception e ) {
			Log.e( TAG, "deleteSetupBatchWidgetInfo : Exception is " + e.getLocalizedMessage());
			
		} finally {
			if ( null != db ) {
				db.close();
			}
		}
	}
	
	/*
	 * バッチコントロール情報の更新
	 */
	public static synchronized void updateBatchController( Context context, TableBatchController batchController ) {
		// Writes the batch controller, a table meant to hold a single row with _id 1, which
		// getBatchController also reads. With exactly one row present it updates that row; with
		// none or more than one it inserts a new row carrying all five fields. In the update path,
		// batch_status and status_update_time are always written, while the other three fields
		// keep their stored values when the argument holds 0 or an empty string.
		Log.d( TAG, "updateBatchController : " );
		int count = 0;
		SQLiteDatabase db = null;
		ContentValues record = new ContentValues();
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getWritableDatabase();
			// The where clause 1=1 matches every row, so this is the total row count. If counting
			// fails, queryCount returns 0, which sends the call down the insert path.
			count = queryCount( db, "tbl_batch_controller", "1=1", null );
			
			// 項目の設定
			record.put( "batch_status", batchController.mBatchStatus );
			record.put( "status_update_time", batchController.mBatchStatusUpdateTime );
			
			// Worked case: the stored row has server_update_time 500 and packege_name "a". A call
			// with mServerUpdateTime 0 and an empty mNewPackageName updates only the status and
			// its time, leaving 500 and "a" in place.
			if ( 1 == count ) {
				// バッチ用テーブルに1行しかない場合
				if ( 0 != batchController.mServerUpdateTime ) {
					// サーバ更新時間がゼロでない場合のみ設定
					record.put( "server_update_time", batchController.mServerUpdateTime );
				}
				// equals is called on the field itself, so a null mServerRegisterTime throws here.
				// The catch logs it and nothing is written.
				if ( ! batchController.mServerRegisterTime.equals("")) {
					// ウィジット登録時間設定がある場合のみ設定
					record.put( "server_register_time", batchController.mServerRegisterTime );
				}
				
				if ( ! batchController.mNewPackageName.equals("")) {
					// 切り替え用パッケージが空でない場合にのみ設定する
					record.put( "packege_name", batchController.mNewPackageName );
				}
				
				// The update targets _id 1 by value, which matches the row that getBatchController
				// creates on first use.
				db.update(
						"tbl_batch_controller",
						record,
						"_id = ?",
						new String[]{ "1" } );
				
			} else {
				// バッチ用テーブルが1行でない場合は全項目を設定して追加する
				record.put( "server_update_time", batchController.mServerUpdateTime );
				// In the insert path no value is treated as a sentinel: 0 and empty strings are
				// stored exactly as given.
				record.put( "server_register_time", batchController.mServerRegisterTime );
				record.put( "packege_name", batchController.mNewPackageName );
				
				// Insert実行
				db.insert( "tbl_batch_controller", null, record );

			}
			
		} catch ( Exception e ) {
			Log.e( TAG, "updateBatchController : Exception is " + e.getLocalizedMessage());
			
		} finally {
			// Clearing the values map in finally empties it on both success and failure.
			if ( null != record ) {
				record.clear();
			}
			if ( null != db ) {
				db.close();
			}
		}
	}
	
	/*
	 * バッチコントロール情報の取得
	 */
	public static synchronized TableBatchController getBatchController( Context context ) {
		// Returns the controller row with _id 1. When that row is missing, it builds a controller
		// of zeros and empty strings, inserts it as the first row and returns it, so after one
		// successful call the row exists. The database is opened writable because of that insert.
		// Returns null when an exception interrupts the read before a controller is built.
		Log.d( TAG, "getBatchController : " );
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
		TableBatchController controller =  null;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getWritableDatabase();

			cursor = db.query( "tbl_batch_controller",
					Constants.COLUMN_BATCH_CONTROLLER.clone(),
					"_id = ?",
					new String[]{ "1" },
					null, null, null );

			if ( null != cursor && 0 < cursor.getCount() ) {
				// 何かしら設定されていれば
				cursor.moveToFirst();
				// Column indexes are looked up by name on each read, so the order of the columns
				// in Constants.COLUMN_BATCH_CONTROLLER does not matter here.
				int batchStatus = cursor.getInt(cursor.getColumnIndex( "batch_status"));
				int statusUpdateTime = cursor.getInt(cursor.getColumnIndex( "status_update_time"));
				int serverUpdateTime = cursor.getInt( cursor.getColumnIndex( "server_update_time"));
				String serverRegisterTime = cursor.getString( cursor.getColumnIndex( "server_register_time" ) );
				String packageName = cursor.getString( cursor.getColumnIndex( "packege_name" ));
				controller = new TableBatchController( batchStatus, statusUpdateTime, serverUpdateTime, serverRegisterTime, packageName );
				
			} else {
				// 未設定なら初期値で新規作成する
				ContentValues record = new ContentValues();
				// These defaults are the same 0 and empty values that updateBatchController treats
				// as keep-stored in its update path. A fresh row therefore changes in those three
				// fields only once non-zero, non-empty values arrive.
				controller = new TableBatchController( 0, 0, 0, "", "" );
				record.put( "batch_status", controller.mBatchStatus );
				record.put( "status_update_time", controller.mBatchStatusUpdateTime );
				record.put( "server_update_time", controller.mServerUpdateTime );
				record.put( "server_register_time", controller.mServerRegisterTime );
				record.put( "packege_name", controller.mNewPackageName );
				
				// 1つめを追加
				db.insert( "tbl_batch_controller", null, record );
			}
			
		} catch ( Exception e ) {
			Log.e( TAG, "getBatchController : Exception is " + e.getLocalizedMessage());
			
		} finally {
			if ( null != cursor ) {
				cursor.close();
			}
			if ( null != db ) {
				db.close();
			}
		}
		
		return controller;
	}
	
	/*
	 * ウィジットコントロール情報の取得
	 */
	public static synchronized List<TableControlInfo> getControlInfo( Context context ) {
		// Returns one TableControlInfo per row of tbl_setup_control_info, in cursor order. With no
		// rows, or on failure, it returns null rather than an empty list, so callers must check
		// for null before iterating.
		Log.d( TAG, "getControlInfo :" );
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
		List<TableControlInfo> list = null;
		
		try {
			AsDbHelper dbHelper = new AsDbHelper( context );
			db = dbHelper.getReadableDatabase();
			
			cursor = db.query( "tbl_setup_control_info",
					Constants.COLUMN_SETUP_CONTROL.clone(),
					null, null, null, null, null );
			
			if ( null != cursor && 0 < cursor.getCount() ) {
				int count = cursor.getCount();
				// The list is sized to the row count up front, and the loop then reads exactly
				// count rows.
				list = new ArrayList<TableControlInfo>( count );
				cursor.moveToFirst();
				
				// Each pass reads the current row and then advances with moveToNext. The loop ends
				// on the count, not on the return value of moveToNext.
				for ( int loop = 0; loop < count; loop = loop + 1 ) {
					int widgetId = cursor.getInt(cursor.getColumnIndex( "widget_id" ) );
					String baseName = cursor.getString( cursor.getColumnIndex( "provider_name_base") );
					String setName = cursor.getString( cursor.getColumnIndex( "provider_name_set" ));
					// The constructor receives the set name before the base name, the reverse of
					// the order the two columns are read just above.
					TableControlInfo info = new TableControlInfo( widgetId, setName, baseName);
					list.add( info );
					cursor.moveToNext();
				}
			}
			
		} catch ( Exception e ) {
			Log.e( TAG, "getControlInfo : Exception is " + e.getLocalizedMessage());
			
		} finally {
			if ( null != cursor ) {
				cursor.close();
			}
			if ( null != db ) {
				db.close();
			}
		}
		
		return list;
	}
	
	/*
	 * テーマ情報作成
	 */
	public static synchronized void createThemeInfo( Context context, SQLiteDatabase db ) {
		// Seeds tbl_theme_info on the database passed in, and only when the table is empty, so
		// repeat calls add nothing. It neither closes the database nor catches exceptions, so a
		// failing image decode stops the seeding and reaches the caller. With sharing enabled it
		// stores only theme 1; otherwise it stores themes 1 to 4.
		Log.d( TAG, "createThemeInfo : " );
		int dataCount = 0;
		// queryCount also returns 0 when the count fails, and this check cannot tell that case
		// apart from an empty table.
		dataCount = queryCount( db, "tbl_theme_info", "1=1", null );
		if ( 0 == dataCount ) {
			// 情報がゼロ件だったら
			Resources resources = context.getResources();
			
			// BuildConfig.SHARE_ENABLED is a build-time constant, so a given build always takes
			// the same branch.
			if( BuildConfig.SHARE_ENABLED ) {
				// シェアリング用
				DataTheme data1 = new DataTheme(
					resources.getString( R.string.data_1_ref ),
						R.drawable.data_1_widget_preview,
						resources.getString( R.string.data_1_setting_titile ),
						10);
				// The share build passes 10 as the last argument where the non-share build passes
				// 3 for the same theme. In share builds, themes 2 to 4 go to the limited table
				// through createLimitedThemeInfo instead.
				createDataTheme( context, db, data1, "tbl_theme_info" );
				
			} else {
				// シェアリング無効時
				
				DataTheme data1 = new DataTheme(
						resources.getString( R.string.data_1_ref ),
						R.drawable.data_1_widget_preview,
						resources.getString( R.string.data_1_setting_titile ),
						3);
				createDataTheme( context, db, data1, "tbl_theme_info" );
				
				
				DataTheme data2 = new DataTheme(
						resources.getString( R.string.data_2_ref ),
						R.drawable.data_2_widget_preview,
						resources.getString( R.string.data_2_setting_titile ),
						2);
				createDataTheme( context, db, data2, "tbl_theme_info" );
				
				DataTheme data3 = new DataTheme(
						resources.getString( R.string.data_3_ref ),
						R.drawable.data_3_widget_preview,
						resources.getString( R.string.data_3_setting_titile ),
						1);
				createDataTheme( context, db, data3, "tbl_theme_info" );
				
				DataTheme data4 = new DataTheme(
						resources.getString( R.string.data_4_ref ),
						R.drawable.data_4_widget_preview,
						resources.getString( R.string.data_4_setting_titile ),
						0);
				createDataTheme( context, db, data4, "tbl_theme_info" );
			}
		}
	}
	
	/*
	 * 限定テーマ情報作成
	 */
	public static synchronized void createLimitedThemeInfo( Context context, SQLiteDatabase db ) {
		// Seeds tbl_limited_theme_info with themes 2 to 4, and only in share builds. Together with
		// the one-row share branch of createThemeInfo, this spreads the same four themes over two
		// tables. Without sharing it does nothing, not even the count.
		Log.d( TAG, "createLimitedThemeInfo : " );
		int dataCount = 0;
		if( BuildConfig.SHARE_ENABLED ) {
			dataCount = queryCount( db, "tbl_limited_theme_info", "1=1", null );
			if ( 0 == dataCount ) {
				// 情報がゼロ件だったら
				Resources resources = context.getResources();
				DataTheme data2 = new DataTheme(				
						resources.getString( R.string.data_2_ref ),
						R.drawable.data_2_widget_preview,
						resources.getString( R.string.data_2_setting_titile ),
						2 );
				createDataTheme( context, db, data2, "tbl_limited_theme_info" );

				DataTheme data3 = new DataTheme(
						resources.getString( R.string.data_3_ref ),
						R.drawable.data_3_widget_preview,
						resources.getString( R.string.data_3_setting_titile ),
						1);
				createDataTheme( context, db, data3, "tbl_limited_theme_info" );

				DataTheme data4 = new DataTheme(
						resources.getString( R.string.data_4_ref ),
						R.drawable.data_4_widget_preview,
						resources.getString( R.string.data_4_setting_titile ),
						0);
				createDataTheme( context, db, data4, "tbl_limited_theme_info" );
			}
		}
	}
	
	/*
	 * テーマデータの作成
	 */
	private static synchronized void createDataTheme( Context context,
			SQLiteDatabase db,
			DataTheme data,
			String tableName ) {
		// Builds and inserts one theme row holding the ref string, the title, the app version name
		// from AsUtils and a create_time. The preview drawable is scaled to 240 by 60 and stored
		// as PNG bytes. create_time is AsUtils.getCurrentTimeSec() plus mDataId, so with a clock
		// value of 1000 and an mDataId of 3 it is 1003.
		Log.d( TAG, "createDataTheme : " );
		byte[] previewData = null;
		ContentValues insertRecord = new ContentValues();
		insertRecord.put( "ref_value", data.mRef );
		previewData = createData( context, data.mPreviewResId,
				240, 60 );
		insertRecord.put( "preview_data", previewData );
		insertRecord.put( "title", data.mTitle  );
		insertRecord.put( "create_time", AsUtils.getCurrentTimeSec() + data.mDataId );
		insertRecord.put( "version", AsUtils.getApplicationVersionName( context ) );
		// The insert result is not checked. SQLiteDatabase.insert reports failure by returning -1
		// rather than throwing, so a failed row is skipped without notice.
		db.insert( tableName, null, insertRecord );
	}
	
	/*
	 * ウィジットデータ情報作成
	 */
	public static synchronized void createWidgetDataInfo( Context context, SQLiteDatabase db ) {
		// Seeds tbl_widget_data_info with widget images when the table is empty. Share builds get
		// one row built from the data_1 drawables; other builds get four rows, from data_1 to
		// data_4. Each DataWidget carries four drawables, which createDataWidget turns into image
		// columns.
		Log.d( TAG, "createWidgetDataInfo : " );
		int dataCount = 0;
		dataCount = queryCount( db, "tbl_widget_data_info", "1=1", null );
		if ( 0 == dataCount ) {
			// 情報がゼロ件だったら
			if( BuildConfig.SHARE_ENABLED ) {
				// シェアリング用の場合
				DataWidget data1 = new DataWidget(
						R.drawable.data_1_search_widget_base_default, 
						R.drawable.data_1_search_widget_base_press,
						R.drawable.data_1_search_widget_icon_press,
						R.drawable.data_1_search_widget_mike_press );
				
				createDataWidget( context, db, data1, "tbl_widget_data_info" );

				
			} else {
				// シェアリング無効の場合
				DataWidget data1 = new DataWidget(
						R.drawable.data_1_search_widget_base_default, 
						R.drawable.data_1_search_widget_base_press,
						R.drawable.data_1_search_widget_icon_press,
						R.drawable.data_1_search_widget_mike_press );
				
				createDataWidget( context, db, data1, "tbl_widget_data_info" );
				
				
				DataWidget data2 = new DataWidget(
						R.drawable.data_2_search_widget_base_default, 
						R.drawable.data_2_search_widget_base_press,
						R.drawable.data_2_search_widget_icon_press,
						R.drawable.data_2_search_widget_mike_press );
				
				createDataWidget( context, db, data2, "tbl_widget_data_info" );

				DataWidget data3 = new DataWidget(
						R.drawable.data_3_search_widget_base_default, 
						R.drawable.data_3_search_widget_base_press,
						R.drawable.data_3_search_widget_icon_press,
						R.drawable.data_3_search_widget_mike_press );
				
				createDataWidget( context, db, data3, "tbl_widget_data_info" );

				DataWidget data4 = new DataWidget(
						R.drawable.data_4_search_widget_base_default, 
						R.drawable.data_4_search_widget_base_press,
						R.drawable.data_4_search_widget_icon_press,
						R.drawable.data_4_search_widget_mike_press );
				
				createDataWidget( context, db, data4, "tbl_widget_data_info" );
			}
		}
	}
	
	/*
	 * 期間限定ウィジットデータ情報作成
	 */
	public static synchronized void createLimitedWidgetDataInfo( Context context, SQLiteDatabase db ) {
		// Share-only counterpart that fills tbl_limited_widget_data_info with the data_2 to data_4
		// widget images when that table is empty. Without sharing it skips even the count.
		Log.d( TAG, "createLimitedWidgetDataInfo : " );
		String table = "tbl_limited_widget_data_info";

		int dataCount = 0;
		if( BuildConfig.SHARE_ENABLED ) {
			dataCount = queryCount( db, table, "1=1", null );
			if ( 0 == dataCount ) {
				// 情報がゼロ件だったら
				DataWidget data2 = new DataWidget(
						R.drawable.data_2_search_widget_base_default, 
						R.drawable.data_2_search_widget_base_press,
						R.drawable.data_2_search_widget_icon_press,
						R.drawable.data_2_search_widget_mike_press );

				createDataWidget( context, db, data2, table );

				DataWidget data3 = new DataWidget(
						R.drawable.data_3_search_widget_base_default, 
						R.drawable.data_3_search_widget_base_press,
						R.drawable.data_3_search_widget_icon_press,
						R.drawable.data_3_search_widget_mike_press );

				createDataWidget( context, db, data3, table );

				DataWidget data4 = new DataWidget(
						R.drawable.data_4_search_widget_base_default, 
						R.drawable.data_4_search_widget_base_press,
						R.drawable.data_4_search_widget_icon_press,
						R.drawable.data_4_search_widget_mike_press );

				createDataWidget( context, db, data4, table );
			}
		}
	}
	
	/*
	 * ウィジットデータの作成
	 */
	private static synchronized void createDataWidget( Context context,
			SQLiteDatabase db,
			DataWidget data,
			String tableName ) {
		// Inserts one widget row with four image columns, each drawable scaled to 300 by 80 and
		// stored as PNG bytes. Reusing widgetData between steps is fine because put keeps the
		// array already handed to it, and createData returns a new array on each call.
		Log.d( TAG, "createDataWidget : " );
		byte[] widgetData = null;
		ContentValues inserRecord = new ContentValues();
		
		widgetData = createData( context, data.mDefaultResId,
				300, 80 );
		inserRecord.put( "base_default" , widgetData );
		
		widgetData = createData( context, data.mBasePressResId, 
				300, 80 );
		inserRecord.put( "base_press" , widgetData );
		
		widgetData = createData( context, data.mIconPressResId,
				300, 80 );
		inserRecord.put( "icon_press" , widgetData );
		
		widgetData = createData( context, data.mMikePressResId,
				300, 80 );
		inserRecord.put( "mike_press" , widgetData );
		db.insert( tableName, null, inserRecord );
	}
	
	/*
	 * サーチ画面データ情報作成
	 */
	public static synchronized void createSearchDataInfo( Context context, SQLiteDatabase db ) {
		// Seeds tbl_search_data_info with search screen images when the table is empty: only the
		// data_1 set in share builds, data_1 to data_4 otherwise. Every row gets the same
		// search_url string resource; only the ref string and the drawables vary.
		Log.d( TAG, "createSearchDataInfo : " );
		int dataCount = 0;
		dataCount = queryCount( db, "tbl_search_data_info", "1=1", null );
		if ( 0 == dataCount ) {
			// 情報がゼロ件だったら
			Resources resources = context.getResources();
			if( BuildConfig.SHARE_ENABLED ) {
				DataSearch data1 = new DataSearch(
						resources.getString( R.string.data_1_ref ),
						resources.getString( R.string.search_url ),
						R.drawable.data_1_search_screen_ic_logo,
						R.drawable.data_1_search_screen_ic_mike,
						R.drawable.data_1_search_screen_ic_search,
						R.drawable.data_1_search_screen_ic_delete,
						R.drawable.data_1_search_screen_btn_dialog_default,
						R.drawable.data_1_search_screen_btn_dialog_press,
						R.drawable.data_1_search_screen_base,
						R.drawable.data_1_search_history_bg,
						R.drawable.data_1_search_screen_textfield_default,
						R.drawable.data_1_search_screen_textfield_focus,
						R.drawable.data_1_search_screen_textfield_press );
				
				createDataSearch( context, db, data1, "tbl_search_data_info" );
				
			} else {
				DataSearch data1 = new DataSearch(
						resources.getString( R.string.data_1_ref ),
						resources.getString( R.string.search_url ),
						R.drawable.data_1_search_screen_ic_logo,
						R.drawable.data_1_search_screen_ic_mike,
						R.drawable.data_1_search_screen_ic_search,
						R.drawable.data_1_search_screen_ic_delete,
						R.drawable.data_1_search_screen_btn_dialog_default,
						R.drawable.data_1_search_screen_btn_dialog_press,
						R.drawable.data_1_search_screen_base,
						R.drawable.data_1_search_history_bg,
						R.drawable.data_1_search_screen_textfield_default,
						R.drawable.data_1_search_screen_textfield_focus,
						R.drawable.data_1_search_screen_textfield_press );
				
				createDataSearch( context, db, data1, "tbl_search_data_info" );
				
				DataSearch data2 = new DataSearch(
						resources.getString( R.string.data_2_ref ),
						resources.getString( R.string.search_url ),
						R.drawable.data_2_search_screen_ic_logo,
						R.drawable.data_2_search_screen_ic_mike,
						R.drawable.data_2_search_screen_ic_search,
						R.drawable.data_2_search_screen_ic_delete,
						R.drawable.data_2_search_screen_btn_dialog_default,
						R.drawable.data_2_search_screen_btn_dialog_press,
						R.drawable.data_2_search_screen_base,
						R.drawable.data_2_search_history_bg,
						R.drawable.data_2_search_screen_textfield_default,
						R.drawable.data_2_search_screen_textfield_focus,
						R.drawable.data_2_search_screen_textfield_press );
				
				createDataSearch( context, db, data2, "tbl_search_data_info" );
				
				DataSearch data3 = new DataSearch(
						resources.getString( R.string.data_3_ref ),
						resources.getString( R.string.search_url ),
						R.drawable.data_3_search_screen_ic_logo,
						R.drawable.data_3_search_screen_ic_mike,
						R.drawable.data_3_search_screen_ic_search,
						R.drawable.data_3_search_screen_ic_delete,
						R.drawable.data_3_search_screen_btn_dialog_default,
						R.drawable.data_3_search_screen_btn_dialog_press,
						R.drawable.data_3_search_screen_base,
						R.drawable.data_3_search_history_bg,
						R.drawable.data_3_search_screen_textfield_default,
						R.drawable.data_3_search_screen_textfield_focus,
						R.drawable.data_3_search_screen_textfield_press );

				createDataSearch( context, db, data3, "tbl_search_data_info" );

				DataSearch data4 = new DataSearch(
						resources.getString( R.string.data_4_ref ),
						resources.getString( R.string.search_url ),
						R.drawable.data_4_search_screen_ic_logo,
						R.drawable.data_4_search_screen_ic_mike,
						R.drawable.data_4_search_screen_ic_search,
						R.drawable.data_4_search_screen_ic_delete,
						R.drawable.data_4_search_screen_btn_dialog_default,
						R.drawable.data_4_search_screen_btn_dialog_press,
						R.drawable.data_4_search_screen_base,
						R.drawable.data_4_search_history_bg,
						R.drawable.data_4_search_screen_textfield_default,
						R.drawable.data_4_search_screen_textfield_focus,
						R.drawable.data_4_search_screen_textfield_press );

				createDataSearch( context, db, data4, "tbl_search_data_info" );
			}
		}
	}
	
	/*
	 * 期間限定サーチ画面データ情報作成
	 */
	public static synchronized void createLimitedSearchDataInfo( Context context, SQLiteDatabase db ) {
		// Share-only: fills tbl_limited_search_data_info with the data_2 to data_4 search screen
		// sets when that table is empty.
		Log.d( TAG, "createLimitedSearchDataInfo : " );
		if( BuildConfig.SHARE_ENABLED ) {
			int dataCount = 0;
			dataCount = queryCount( db, "tbl_limited_search_data_info", "1=1", null );
			if ( 0 == dataCount ) {
				// 情報がゼロ件だったら
				Resources resources = context.getResources();
				DataSearch data2 = new DataSearch(
						resources.getString( R.string.data_2_ref ),
						resources.getString( R.string.search_url ),
						R.drawable.data_2_search_screen_ic_logo,
						R.drawable.data_2_search_screen_ic_mike,
						R.drawable.data_2_search_screen_ic_search,
						R.drawable.data_2_search_screen_ic_delete,
						R.drawable.data_2_search_screen_btn_dialog_default,
						R.drawable.data_2_search_screen_btn_dialog_press,
						R.drawable.data_2_search_screen_base,
						R.drawable.data_2_search_history_bg,
						R.drawable.data_2_search_screen_textfield_default,
						R.drawable.data_2_search_screen_textfield_focus,
						R.drawable.data_2_search_screen_textfield_press );

				createDataSearch( context, db, data2, "tbl_limited_search_data_info" );

				DataSearch data3 = new DataSearch(
						resources.getString( R.string.data_3_ref ),
						resources.getString( R.string.search_url ),
						R.drawable.data_3_search_screen_ic_logo,
						R.drawable.data_3_search_screen_ic_mike,
						R.drawable.data_3_search_screen_ic_search,
						R.drawable.data_3_search_screen_ic_delete,
						R.drawable.data_3_search_screen_btn_dialog_default,
						R.drawable.data_3_search_screen_btn_dialog_press,
						R.drawable.data_3_search_screen_base,
						R.drawable.data_3_search_history_bg,
						R.drawable.data_3_search_screen_textfield_default,
						R.drawable.data_3_search_screen_textfield_focus,
						R.drawable.data_3_search_screen_textfield_press );

				createDataSearch( context, db, data3, "tbl_limited_search_data_info" );

				DataSearch data4 = new DataSearch(
						resources.getString( R.string.data_4_ref ),
						resources.getString( R.string.search_url ),
						R.drawable.data_4_search_screen_ic_logo,
						R.drawable.data_4_search_screen_ic_mike,
						R.drawable.data_4_search_screen_ic_search,
						R.drawable.data_4_search_screen_ic_delete,
						R.drawable.data_4_search_screen_btn_dialog_default,
						R.drawable.data_4_search_screen_btn_dialog_press,
						R.drawable.data_4_search_screen_base,
						R.drawable.data_4_search_history_bg,
						R.drawable.data_4_search_screen_textfield_default,
						R.drawable.data_4_search_screen_textfield_focus,
						R.drawable.data_4_search_screen_textfield_press );

				createDataSearch( context, db, data4, "tbl_limited_search_data_info" );
			}
		}
	}
	
	/*
	 * サーチ画面データの作成
	 */
	public static synchronized void createDataSearch( Context context,
		SQLiteDatabase db,
		DataSearch data,
		String tableName ) {
		// Public, unlike the other row builders. It turns one DataSearch into a row of eleven
		// image blobs plus its ref and search URL, scaling each drawable to a size fixed here. The
		// logo and dialog buttons are 48 by 48, the mike, search and delete icons 32 by 32, and
		// the screen base 360 by 60. The text field states are 256 by 40, and the history
		// background is 360 by 510.
		Log.d( TAG, "createDataSearch : " );
		byte[] searchData = null;
		ContentValues insertRecord = new ContentValues();
		insertRecord.put( "ref_value", data.mRef );
		insertRecord.put( "search_url", data.mUrl );
		
		// The logo drawable is stored under the ic_character column, and the dialog button
		// drawables under ic_background and ic_background_press, so field names and column names
		// do not match one to one.
		searchData = createData( context, data.mIcLogoResId,
				48, 48 );
		insertRecord.put( "ic_character" , searchData );
		searchData = createData( context, data.mIcMikeResId,
				32, 32 );
		insertRecord.put( "ic_mike" , searchData );
		searchData = createData( context, data.mIcSearchResId,
				32, 32 );
		insertRecord.put( "ic_search" , searchData );
		searchData = createData( context, data.mIcDeleteResId,
				32, 32 );
		insertRecord.put( "ic_delete" , searchData );
		searchData = createData( context, data.mBtnDefault,
				48, 48 );
		insertRecord.put( "ic_background" , searchData );
		searchData = createData( context, data.mBtnPress,
				48, 48 );
		insertRecord.put( "ic_background_press" , searchData );
		searchData = createData( context, data.mScreenBase,
				360, 60 );
		insertRecord.put( "search_background" , searchData );
		// Only the history background goes through createDataJpg, so it is the one blob stored as
		// JPEG at quality 80 instead of PNG.
		searchData = createDataJpg( context, data.mHistoryBg,
				360, 510 );
		insertRecord.put( "history_background" , searchData );
		searchData = createData( context, data.mTextFiledDefault,
				256, 40 );
		insertRecord.put( "seach_window" , searchData );
		searchData = createData( context, data.mTextFiledFocus,
				256, 40 );
		insertRecord.put( "seach_window_focus" , searchData );
		searchData = createData( context, data.mTextFiledPress,
				256, 40 );
		insertRecord.put( "seach_window_press" , searchData );
		
		db.insert( tableName, null, insertRecord );
	}
	
	/*
	 * データを作成
	 */
	private static synchronized byte[] createData( Context context, int resId, int width, int height) {
		// Turns a drawable into image bytes in four steps: decode it, scale it to width by height
		// through AsUtils.createScale, compress it to PNG into an in-memory stream, then recycle
		// both bitmaps. Nothing is caught here, so a decode or scaling failure goes up through the
		// row builder to the seeding caller.
		byte[] data = null;
		Bitmap tmpBmp = null;
		Bitmap dataBmp = null;
		ByteArrayOutputStream bos = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 asks the decoder for 16-bit pixels with no alpha channel, half the memory of
		// ARGB_8888. It is a preference, and the decoder may not honour it for every image.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		tmpBmp = BitmapFactory.decodeResource( context.getResources(), resId, options );
		dataBmp = AsUtils.createScale( context, tmpBmp, width, height );
		bos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value of 100 has no effect on the output for this
		// format.
		dataBmp.compress( Bitmap.CompressFormat.PNG, 100, bos );
		data = bos.toByteArray();
		// Both bitmaps are recycled only after toByteArray has copied the bytes out, so the
		// returned array stays valid.
		tmpBmp.recycle();
		dataBmp.recycle();
		return data;
	}
	
	
	/*
	 * データを作成(Jpeg用）
	 */
	private static synchronized byte[] createDataJpg( Context context, int resId, int width, int height) {
		// Same decode, scale and recycle steps as createData, but the output is JPEG at quality
		// 80, which is lossy and keeps no alpha.
		byte[] data = null;
		Bitmap tmpBmp = null;
		Bitmap dataBmp = null;
		ByteArrayOutputStream bos = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		tmpBmp = BitmapFactory.decodeResource( context.getResources(), resId, options );
		dataBmp = AsUtils.createScale( context, tmpBmp, width, height );
		bos = new ByteArrayOutputStream();
		dataBmp.compress( Bitmap.CompressFormat.JPEG, 80, bos );
		data = bos.toByteArray();
		tmpBmp.recycle();
		dataBmp.recycle();
		return data;
	}
	
	
	/*
	 * バッチ用画像データ情報作成
	 */
	public static synchronized void createBatchDataInfo( Context context, SQLiteDatabase db ) {
		// Seeds tbl_widget_batch_data_info when the table is empty. Every row passes -1 for the
		// four background images, which createBatchData stores as null, and the same four icon
		// drawables. All rows are therefore identical: one row in share builds, four otherwise.
		Log.d( TAG, "createBatchDataInfo : " );
		int dataCount = 0;
		dataCount = queryCount( db, "tbl_widget_batch_data_info", "1=1", null );
		if ( 0 == dataCount ) {
			// 情報がゼロ件だったら
			if( BuildConfig.SHARE_ENABLED ) {
				createBatchData( context, db,
						-1, -1, -1, -1,
						R.drawable.widget_batch_icon_tap_default,
						R.drawable.widget_batch_icon_tap_press,
						R.drawable.widget_batch_icon_new_default,
						R.drawable.widget_batch_icon_new_press,
						"tbl_widget_batch_data_info" );
			} else {
				createBatchData( context, db,
						-1, -1, -1, -1,
						R.drawable.widget_batch_icon_tap_default,
						R.drawable.widget_batch_icon_tap_press,
						R.drawable.widget_batch_icon_new_default,
						R.drawable.widget_batch_icon_new_press,
						"tbl_widget_batch_data_info" );
				
				createBatchData( context, db,
						-1, -1, -1, -1,
						R.drawable.widget_batch_icon_tap_default,
						R.drawable.widget_batch_icon_tap_press,
						R.drawable.widget_batch_icon_new_default,
						R.drawable.widget_batch_icon_new_press,
						"tbl_widget_batch_data_info" );
				
				createBatchData( context, db,
						-1, -1, -1, -1,
						R.drawable.widget_batch_icon_tap_default,
						R.drawable.widget_batch_icon_tap_press,
						R.drawable.widget_batch_icon_new_default,
						R.drawable.widget_batch_icon_new_press,
						"tbl_widget_batch_data_info" );
				
				createBatchData( context, db,
						-1, -1, -1, -1,
						R.drawable.widget_batch_icon_tap_default,
						R.drawable.widget_batch_icon_tap_press,
						R.drawable.widget_batch_icon_new_default,
						R.drawable.widget_batch_icon_new_press,
						"tbl_widget_batch_data_info" );
			}
		}
	}
	
	/*
	 * 限定バッチ用画像データ情報作成
	 */
	public static synchronized void createLimitedBatchDataInfo( Context context, SQLiteDatabase db ) {
		// Share-only: fills tbl_limited_widget_batch_data_info with three identical icon-only rows
		// when that table is empty.
		Log.d( TAG, "createLimitedBatchDataInfo : " );
		if ( BuildConfig.SHARE_ENABLED ) {
			int dataCount = 0;
			dataCount = queryCount( db, "tbl_limited_widget_batch_data_info", "1=1", null );
			if ( 0 == dataCount ) {
				// 情報がゼロ件だったら
				createBatchData( context, db,
						-1, -1, -1, -1,
						R.drawable.widget_batch_icon_tap_default,
						R.drawable.widget_batch_icon_tap_press,
						R.drawable.widget_batch_icon_new_default,
						R.drawable.widget_batch_icon_new_press,
						"tbl_limited_widget_batch_data_info" );

				createBatchData( context, db,
						-1, -1, -1, -1,
						R.drawable.widget_batch_icon_tap_default,
						R.drawable.widget_batch_icon_tap_press,
						R.drawable.widget_batch_icon_new_default,
						R.drawable.widget_batch_icon_new_press,
						"tbl_limited_widget_batch_data_info" );

				createBatchData( context, db,
						-1, -1, -1, -1,
						R.drawable.widget_batch_icon_tap_default,
						R.drawable.widget_batch_icon_tap_press,
						R.drawable.widget_batch_icon_new_default,
						R.drawable.widget_batch_icon_new_press,
						"tbl_limited_widget_batch_data_info" );
			}
		}
	}
	
	/*
	 * バッチ用画像データ情報の作成
	 */
	private static synchronized void createBatchData( Context context, SQLiteDatabase db,
			int tapBatchDefaultId, // タップバッチデフォルト背景画像
			int tapBatchPressId, // タップバッチプレス背景画像
			int newBatchDefaultId, // 新規バッチデフォルト背景画像
			int newBatchPressId, // 新規バッチプレス背景画像
			int tapBatchIconDefaultId, // タップバッチデフォルトアイコン画像
			int tapBatchIconPressId, // タップバッチプレスアイコン画像
			int newBatchIconDefaultId, // 新規バッチデフォルトアイコン画像
			int newBatchIconPressId, // 新規バッチプレスアイコン画像
			String tabelName	// テーブル名
			) {
		// Builds one batch row of eight image columns. An id of -1 means no image: the column is
		// still put, with a null value, so the insert writes NULL for it. Every image, whether
		// icon or background, is scaled to 300 by 80 and stored as PNG.
		ContentValues insertRecord = new ContentValues();
		byte[] widgetData = null;
		
		// タップバッチデフォルト画像作成
		if( -1 != tapBatchDefaultId ) {
			widgetData = createData( context, tapBatchDefaultId, 300, 80 );
		}
		insertRecord.put( "tap_batch_default", widgetData );
		
		// タップバッチプレス画像作成
		widgetData = null;
		// widgetData was reset to null just above, so an id of -1 gives this column NULL rather
		// than the previous column's image.
		if( -1 != tapBatchPressId ) {
			widgetData = createData( context, tapBatchPressId, 300, 80 );
		}
		insertRecord.put( "tap_batch_press", widgetData );
		
		// 新規バッチデフォルト画像作成
		widgetData = null;
		if( -1 != newBatchDefaultId ) {
			widgetData = createData( context, newBatchDefaultId, 300, 80 );
		}
		insertRecord.put( "new_batch_default", widgetData );
		
		// 新規バッチプレス画像作成
		widgetData = null;
		if( -1 != newBatchPressId ) {
			widgetData = createData( context, newBatchPressId, 300, 80 );
		}
		insertRecord.put( "new_batch_press", widgetData );
		
		// タップバッチアイコンデフォルト画像作成
		widgetData = null;
		if( -1 != tapBatchIconDefaultId ) {
			widgetData = createData( context, tapBatchIconDefaultId, 300, 80 );
		}
		insertRecord.put( "tap_batch_icon_default", widgetData );
		
		// タップバッチアイコンプレス画像作成
		widgetData = null;
		if( -1 != tapBatchIconPressId ) {
			widgetData = createData( context, tapBatchIconPressId, 300, 80 );
		}		
		insertRecord.put( "tap_batch_icon_press", widgetData );
		
		// 新規バッチアイコンデフォルト画像作成
		widgetData = null;
		if( -1 != newBatchIconDefaultId ) {
			widgetData = createData( context, newBatchIconDefaultId, 300, 80 );
		}
		insertRecord.put( "new_batch_icon_default", widgetData );
		
		// 新規バッチアイコンプレス画像作成
		widgetData = null;
		if( -1 != newBatchIconPressId ) {
			widgetData = createData( context, newBatchIconPressId, 300, 80 );
		}
		insertRecord.put( "new_batch_icon_press", widgetData );
		
		db.insert( tabelName, null, insertRecord);
	}
	
	/*
	 * select countの取得
	 */
	public static synchronized int queryCount( SQLiteDatabase db, String table, String where, String[] whereArgs ) {
		// Runs a count(1) select on the table with the given where clause and arguments and
		// returns the number. For example, a where of 1=1 on a table seeded with four rows gives
		// 4. Returns 0 when the cursor is empty or any exception occurs, so a failure reads as an
		// empty table. It closes only its cursor, since the database belongs to the caller.
		Log.d( TAG, "queryCount : table name is " + table );
		int dataCount = 0;
		Cursor cursor = null;
		try {
			cursor = db.query( table,
					new String[]{ "count(1)" },
					where,
					whereArgs,
					null,
					null,
					null);
			
			if ( null != cursor && 0 < cursor.getCount() ) {
				// The count select yields a single row, and moveToFirst guards the read. Column 0
				// holds the count because it is the only projected column.
				if( cursor.moveToFirst() ){
					dataCount = cursor.getInt( 0 );
				}
			}
			
		} catch ( Exception e) {
			Log.e( TAG, "queryCount : Exception is " + e.getLocalizedMessage() );
		}finally {
			if ( null != cursor ) {
				cursor.close();
			}
		}
		Log.v( TAG, "queryCount : count is " + dataCount );
		return dataCount;
	}
	
}
