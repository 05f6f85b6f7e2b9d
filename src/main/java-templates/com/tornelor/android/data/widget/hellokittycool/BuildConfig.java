package com.tornelor.android.data.widget.hellokittycool;

/**
 * Build settings, generated from the Maven property share.enabled.
 */
public final class BuildConfig {
	/** True in the sharing build. */
	public static final boolean SHARE_ENABLED = ${share.enabled};
}
