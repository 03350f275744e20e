/*
 * Each test starts bigfight, then sends a pay point or a billing reply through Bill, payactivity
 * or payhandle. It captures System.out to check the order text the billing SDK receives, and
 * checks the toast left once the main looper has run. Stdout and the SDK's static paid flag are
 * reset after each test so no test leaks into the next.
 */
package com.jr.bfar.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.jr.bfar.bigfight.bigfight;
import com.skymobi.pay.sdk.SkyPayServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;

	@Before
	public void startGame() {
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		// Setup runs onCreate, which sets bigfight.mInstance for
		// payWithoutMerchantIdHandsNothingOn.
		Robolectric.buildActivity(bigfight.class).setup();
	}

	@After
	public void restore() {
		System.setOut(stdout);
		// The paid flag is static, so a test that sets it would otherwise make later tests see a
		// paid reply.
		SkyPayServer.setPaid(false);
	}

	private String printed() {
		return out.toString(StandardCharsets.UTF_8);
	}

	private String toastAfterLooper() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Resetting first means a null result says this reply showed no toast at all. The message uses
	 * what 1000, the same as the SDK reply, but it is handled directly and not through the looper.
	 */
	private String toastForResult(String result) {
		ShadowToast.reset();
		new payhandle().handleMessage(Message.obtain(null, 1000, result));
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void payPointHandsItsOrderToBillingAndShowsUnpaid() {
		Bill.pay20();
		assertEquals("付费失败", toastAfterLooper());
		// Pay point 20 must reach the SDK with these fields in this order, and with price 400.
		assertTrue(printed(), printed().contains("payMethod=sms&systemId=300024&channelId=daiji_jr00000&payPointNum=20"
				+ "&gameType=0&orderDesc=啊！敌人太凶残了，您需要复活大礼包 仅需N.NN元&useAppUI=true&"));
		assertTrue(printed(), printed().contains("&price=400&"));
	}

	@Test
	public void billingResultShowsToast() {
		SkyPayServer.setPaid(true);
		Bill.pay1();
		assertEquals("付费成功", toastAfterLooper());
		// Only statuses 101 and 102 give a toast here, so pay_status 103 shows nothing, while
		// msg_code 110 gives the failure toast.
		assertNull(toastForResult("msg_code=100&pay_status=103&pay_price=800"));
		assertEquals("付费失败", toastForResult("msg_code=110&error_code=1"));
	}

	@Test
	public void payWithoutMerchantIdHandsNothingOn() {
		// With a null fourth argument, no order is printed and no reply is posted, so no toast
		// appears.
		payactivity.pay(bigfight.mInstance, "sms", "passwd", null, "app", "1", "100", "800", "300024", "daiji_jr00000",
				"1", "0", "game", "desc");
		assertNull(toastAfterLooper());
		assertFalse(printed(), printed().contains("payMethod="));
	}

	@Test
	public void dummySuccessPrintsAndTellsEngine() throws InterruptedException {
		// Errors thrown on dummySuccess's own threads would not reach JUnit, so the default
		// handler records them and the test fails on them below.
		AtomicReference<Throwable> thrown = new AtomicReference<Throwable>();
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.set(e));
		Bill.dummySuccess();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Bill's threads have class names that start with Bill's name, such as nested classes.
			// Joining them makes the output complete before it is checked.
			if (thread.getClass().getName().startsWith(Bill.class.getName())) {
				thread.join();
			}
		}
		Thread.setDefaultUncaughtExceptionHandler(handler);
		assertTrue(printed(), printed().contains("pay success"));
		assertNull(thrown.get());
	}
}
