/*
 * Keeps a theme's ref, preview resource id, title and mDataId in public fields set by the
 * constructor.
 */
package com.tornelor.android.data.widget.dressapps.database;

/**
 * Seed data of one theme.
 */
public class DataTheme {
	public String mRef;
	public int mPreviewResId;
	public String mTitle;
	public int mDataId;
	
	public DataTheme( String ref, int previewResId, String title, int dataId ) {
		mRef = ref;
		mPreviewResId = previewResId;
		mTitle = title;
		mDataId = dataId;
	}
}
