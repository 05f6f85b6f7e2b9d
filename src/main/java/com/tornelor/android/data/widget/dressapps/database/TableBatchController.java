/*
 * Plain holder of one controller row: three int fields and two Strings copied from the constructor
 * in argument order. Nothing here checks a value.
 */
package com.tornelor.android.data.widget.dressapps.database;

/**
 * Row of tbl_batch_controller.
 */
public class TableBatchController {
	public int mBatchStatus;
	/**
	 * Filled from the status_update_time column, under a name that differs from the column's.
	 */
	public int mBatchStatusUpdateTime;
	public int mServerUpdateTime;
	public String mServerRegisterTime;
	public String mNewPackageName;
	
	public TableBatchController( int batchStatus, int batchStatusUpdateTime, int serverUpdateTime,
			String serverRegisterTime, String newPackageName ) {
		mBatchStatus = batchStatus;
		mBatchStatusUpdateTime = batchStatusUpdateTime;
		mServerUpdateTime = serverUpdateTime;
		mServerRegisterTime = serverRegisterTime;
		mNewPackageName = newPackageName;
	}
}
