/*
 * Pairs a provider name with eight image blobs: tap and new, each as default and press, for the
 * background and for the icon. The arrays are kept by reference, not copied, so a later change to
 * a caller's array shows here. AsUtils.convertCursorToBatchDataInfo builds one from a cursor row.
 * Any blob is null when its column was left empty.
 */
package com.tornelor.android.data.widget.dressapps.database;

/**
 * Row of tbl_setup_widget_batch_data_info.
 */
public class TableBatchDataInfo {
	public String mProviderName;
	public byte[] mTapBatchDefault;
	public byte[] mTapBatchPress;
	public byte[] mNewBatchDefault;
	public byte[] mNewBatchPress;
	public byte[] mTapBatchIconDefault;
	public byte[] mTapBatchIconPress;
	public byte[] mNewBatchIconDefault;
	public byte[] mNewBatchIconPress;
	
	public TableBatchDataInfo( String providerName,
			byte[] tapBatchDefault, byte[] tapBatchPress, byte[] newBatchDefault, byte[] newBatchPress,
			byte[] tapBatchIconDefault, byte[] tapBatchIconPress,
			byte[] newBatchIconDefault, byte[] newBatchIconPress ) {
		mProviderName = providerName;
		mTapBatchDefault = tapBatchDefault;
		mTapBatchPress = tapBatchPress;
		mNewBatchDefault = newBatchDefault;
		mNewBatchPress = newBatchPress;
		mTapBatchIconDefault = tapBatchIconDefault;
		mTapBatchIconPress = tapBatchIconPress;
		mNewBatchIconDefault = newBatchIconDefault;
		mNewBatchIconPress = newBatchIconPress;
	}
}
