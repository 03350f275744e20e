/*
 * Lets one pay point be run by hand and prints the toast it ends with.
 */
package com.jr.bfar.bigfight;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jr.bfar.bill.Bill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the engine's part under Robolectric. Starts bigfight, buys the pay point given as -Dpoint=N
 * through Bill.payN and prints the toast shown. Run by name only: mvn -q test -Dtest=start -Dpoint=N
 */
@RunWith(RobolectricTestRunner.class)
public class start {
	@Test
	public void play() throws Exception {
		Robolectric.buildActivity(bigfight.class).setup();
		// The point is looked up by name, so -Dpoint=20 calls Bill.pay20, and no -Dpoint calls
		// pay1; a point with no matching public static no-argument method makes getMethod throw
		// NoSuchMethodException.
		Bill.class.getMethod("pay" + System.getProperty("point", "1")).invoke(null);
		// The billing reply is posted to the main looper, so no toast exists until the looper
		// idles; null is printed when none was shown.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}
