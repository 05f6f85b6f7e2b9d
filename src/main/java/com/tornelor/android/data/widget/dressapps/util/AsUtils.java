/*
 * Offers stateless static helpers: the current time in seconds, the app's version name, bitmap
 * scaling, and building row objects from a cursor. The two convert methods read only the current
 * row, so callers must move the cursor onto a row first. The provider name is passed in rather
 * than read, so the cursor need not select provider_name.
 */
package com.tornelor.android.data.widget.dressapps.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;

import com.tornelor.android.data.widget.dressapps.database.TableBatchDataInfo;
import com.tornelor.android.data.widget.dressapps.database.TableWidgetDataInfo;

/**
 * Helpers of the widget.
 */
public class AsUtils {
	private static final String TAG = "AsUtils";
	
	/*
	 * 現在時刻（秒）
	 */
	public static long getCurrentTimeSec() {
		// Integer division drops the milliseconds; for example, 1234567 ms gives 1234 s.
		return System.currentTimeMillis() / 1000;
	}
	
	/*
	 * アプリのバージョン名の取得
	 */
	public static String getApplicationVersionName( Context context ) {
		// Stays null when the package lookup throws, so callers get null instead of an exception.
		String versionName = null;
		try {
			versionName = context.getPackageManager().getPackageInfo( context.getPackageName(), 0 ).versionName;
		} catch ( PackageManager.NameNotFoundException e ) {
			Log.e( TAG, "getApplicationVersionName : Exception is " + e.getLocalizedMessage());
		}
		return versionName;
	}
	
	/*
	 * 画像を指定サイズに拡大縮小
	 */
	public static Bitmap createScale( Context context, Bitmap bitmap, int width, int height ) {
		// The true flag asks for filtered scaling, which smooths the result when the size changes.
		return Bitmap.createScaledBitmap( bitmap, width, height, true );
	}
	
	/*
	 * カーソルの現在行からウィジット情報を作成
	 */
	public static TableWidgetDataInfo convertCursorToWidgetDataInfo( String providerName, Cursor cursor ) {
		// getColumnIndex gives -1 for a column the cursor does not hold, so the query must select
		// all four blob columns.
		return new TableWidgetDataInfo( providerName,
				cursor.getBlob( cursor.getColumnIndex( "base_default" ) ),
				cursor.getBlob( cursor.getColumnIndex( "base_press" ) ),
				cursor.getBlob( cursor.getColumnIndex( "icon_press" ) ),
				cursor.getBlob( cursor.getColumnIndex( "mike_press" ) ) );
	}
	
	/*
	 * カーソルの現在行からバッチ情報を作成
	 */
	public static TableBatchDataInfo convertCursorToBatchDataInfo( String providerName, Cursor cursor ) {
		// The argument order must match the constructor's eight blobs; a swap still compiles and
		// silently mixes the images.
		return new TableBatchDataInfo( providerName,
				cursor.getBlob( cursor.getColumnIndex( "tap_batch_default" ) ),
				cursor.getBlob( cursor.getColumnIndex( "tap_batch_press" ) ),
				cursor.getBlob( cursor.getColumnIndex( "new_batch_default" ) ),
				cursor.getBlob( cursor.getColumnIndex( "new_batch_press" ) ),
				cursor.getBlob( cursor.getColumnIndex( "tap_batch_icon_default" ) ),
				cursor.getBlob( cursor.getColumnIndex( "tap_batch_icon_press" ) ),
				cursor.getBlob( cursor.getColumnIndex( "new_batch_icon_default" ) ),
				cursor.getBlob( cursor.getColumnIndex( "new_batch_icon_press" ) ) );
	}
}
