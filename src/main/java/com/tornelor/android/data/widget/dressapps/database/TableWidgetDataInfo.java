/*
 * Pairs a provider name with the four widget image blobs. AsUtils.convertCursorToWidgetDataInfo
 * fills it from a cursor row, and the arrays are kept by reference.
 */
package com.tornelor.android.data.widget.dressapps.database;

/**
 * Row of tbl_setup_widget_data_info.
 */
public class TableWidgetDataInfo {
	public String mProviderName;
	public byte[] mBaseDefault;
	public byte[] mBasePress;
	public byte[] mIconPress;
	public byte[] mMikePress;
	
	public TableWidgetDataInfo( String providerName,
			byte[] baseDefault, byte[] basePress, byte[] iconPress, byte[] mikePress ) {
		mProviderName = providerName;
		mBaseDefault = baseDefault;
		mBasePress = basePress;
		mIconPress = iconPress;
		mMikePress = mikePress;
	}
}
