/*
 * Loads the native bigfight library when the class loads, and on each create stores the activity
 * in the static mInstance and payActivity fields.
 */
package com.jr.bfar.bigfight;

import android.app.Activity;
import android.os.Bundle;

public class bigfight extends Activity {
	public static bigfight mInstance = null;
	public static Activity payActivity = null;
	public static String channelID = "daiji_jr00000";

	static {
		System.loadLibrary("bigfight");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInstance = this;
		payActivity = this;
	}
}
