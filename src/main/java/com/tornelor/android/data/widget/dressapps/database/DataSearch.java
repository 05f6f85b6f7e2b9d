/*
 * Holds the text and drawable resource ids of one search screen in public fields that the
 * constructor sets once.
 */
package com.tornelor.android.data.widget.dressapps.database;

/**
 * Seed data of one search screen: its ref value, search URL and image resource ids.
 */
public class DataSearch {
	public String mRef;
	public String mUrl;
	public int mIcLogoResId;
	public int mIcMikeResId;
	public int mIcSearchResId;
	public int mIcDeleteResId;
	public int mBtnDefault;
	public int mBtnPress;
	public int mScreenBase;
	public int mHistoryBg;
	public int mTextFiledDefault;
	public int mTextFiledFocus;
	public int mTextFiledPress;
	
	/**
	 * Arguments go to the fields in the same order. Eleven of them are ints, so two swapped ids
	 * still compile and only show as the wrong images.
	 */
	public DataSearch( String ref, String url,
			int icLogoResId, int icMikeResId, int icSearchResId, int icDeleteResId,
			int btnDefault, int btnPress, int screenBase, int historyBg,
			int textFiledDefault, int textFiledFocus, int textFiledPress ) {
		mRef = ref;
		mUrl = url;
		mIcLogoResId = icLogoResId;
		mIcMikeResId = icMikeResId;
		mIcSearchResId = icSearchResId;
		mIcDeleteResId = icDeleteResId;
		mBtnDefault = btnDefault;
		mBtnPress = btnPress;
		mScreenBase = screenBase;
		mHistoryBg = historyBg;
		mTextFiledDefault = textFiledDefault;
		mTextFiledFocus = textFiledFocus;
		mTextFiledPress = textFiledPress;
	}
}
