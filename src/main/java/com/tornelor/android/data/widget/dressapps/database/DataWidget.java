/*
 * Holds four drawable resource ids for a widget's image states, set by the constructor in argument
 * order.
 */
package com.tornelor.android.data.widget.dressapps.database;

/**
 * Seed images of one widget.
 */
public class DataWidget {
	public int mDefaultResId;
	public int mBasePressResId;
	public int mIconPressResId;
	public int mMikePressResId;
	
	public DataWidget( int defaultResId, int basePressResId, int iconPressResId, int mikePressResId ) {
		mDefaultResId = defaultResId;
		mBasePressResId = basePressResId;
		mIconPressResId = iconPressResId;
		mMikePressResId = mikePressResId;
	}
}
