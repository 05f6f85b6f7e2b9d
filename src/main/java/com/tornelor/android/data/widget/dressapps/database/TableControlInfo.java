/*
 * Ties one widget id to two provider names. The constructor takes the set name before the base
 * name, the reverse of the table's column order.
 */
package com.tornelor.android.data.widget.dressapps.database;

/**
 * Row of tbl_setup_control_info.
 */
public class TableControlInfo {
	public int mWidgetId;
	public String mProviderNameSet;
	public String mProviderNameBase;
	
	public TableControlInfo( int widgetId, String providerNameSet, String providerNameBase ) {
		mWidgetId = widgetId;
		mProviderNameSet = providerNameSet;
		mProviderNameBase = providerNameBase;
	}
}
