/*
 * Passes each tag and message unchanged to android.util.Log at debug, verbose or error level, so
 * all logging of the widget goes through one place.
 */
package com.tornelor.android.data.widget.dressapps.util;

/**
 * Logger of the widget, handing on to android.util.Log.
 */
public class Log {
	
	public static void d( String tag, String msg ) {
		android.util.Log.d( tag, msg );
	}
	
	public static void v( String tag, String msg ) {
		android.util.Log.v( tag, msg );
	}
	
	public static void e( String tag, String msg ) {
		android.util.Log.e( tag, msg );
	}
}
