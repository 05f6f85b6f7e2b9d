package com.tornelor.android.data.widget.dressapps.util;

/**
 * Column lists of the widget database.
 */
public class Constants {
	
	/** tbl_setup_control_info */
	public static final String[] COLUMN_SETUP_CONTROL = {
		"_id", "widget_id", "provider_name_base", "provider_name_set" };
	
	/** tbl_setup_widget_data_info */
	public static final String[] COLUMN_SETUP_WIDGET = {
		"_id", "provider_name", "base_default", "base_press", "icon_press", "mike_press" };
	
	/** tbl_setup_widget_batch_data_info */
	public static final String[] COLUMN_SETUP_WIDGET_BATCH_DATA_INFO = {
		"_id", "provider_name",
		"tap_batch_default", "tap_batch_press", "new_batch_default", "new_batch_press",
		"tap_batch_icon_default", "tap_batch_icon_press", "new_batch_icon_default", "new_batch_icon_press" };
	
	/** tbl_batch_controller */
	public static final String[] COLUMN_BATCH_CONTROLLER = {
		"_id", "batch_status", "status_update_time", "server_update_time",
		"server_register_time", "packege_name" };
}
