/*
 * Only logs a debug line when start is called; the given context is ignored and nothing else
 * happens.
 */
package com.tornelor.android.data.widget.dressapps.util;

import android.content.Context;

/**
 * Stand-in for the entry to the ad-tracking service, which is not rebuilt here: it only logs.
 */
public class PartyTrack {
	private static final String TAG = "PartyTrack";
	
	public static void start( Context context ) {
		Log.d( TAG, "start : stand-in, nothing is tracked" );
	}
}
