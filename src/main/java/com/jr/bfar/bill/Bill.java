/*
 * Bill offers purchase entry points pay1 to pay22, each tied to one fixed pay point, price string
 * and description text. When realSDK is 1, a purchase posts a Runnable to the UI thread of
 * bigfight.payActivity, and that Runnable passes the constants below to payactivity.pay. The call
 * returns before the purchase completes, and the real outcome reaches native code through
 * payhandle. For any other realSDK value, dummySuccess reports success through Bill's own native
 * setPayOK without touching the SDK. realSDK is read on every call, so changing it affects only
 * later purchases.
 */
package com.jr.bfar.bill;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jr.bfar.bigfight.bigfight;
import com.skymobi.pay.sdk.SkyPayServer;

public class Bill {
	/**
	 * These four values go unchanged into every payactivity.pay call. There they become the
	 * merchant and app fields of the SkyPaySignerInfo that the SDK signs; VERSION_STR becomes the
	 * signed app version.
	 */
	private static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
	private static final String APP_ID = "YOUR_APP_ID";
	private static final String MERCHANT_PASSWD = "YOUR_MERCHANT_PASSWD";
	private static final String VERSION_STR = "100";

	/**
	 * SYSTEM_ID and GAME_TYPE are written into the order string as systemId and gameType. PAY_TYPE
	 * is signed as the pay type, and GAME_NAME is signed as the app name.
	 */
	private static final String SYSTEM_ID = "300024";
	private static final String CHANNEL_ID = "daiji_jr00000";
	private static final String PAY_TYPE = "1";
	private static final String GAME_TYPE = "0";
	private static final String GAME_NAME = "火影传奇";

	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc";
	private static final String ORDER_INFO_PRODUCT_NAME = "productName";

	/**
	 * Becomes the payMethod value at the head of the order string that payactivity.pay builds.
	 */
	private static final String PAY_METHOD = "sms";

	// 1 走真实计费SDK，其他值直接模拟付费成功
	static int realSDK = 1;

	/**
	 * 报文内容
	 */
	private static String mOrderInfo = null;
	private static payhandle mPayHandler = null;
	private static SkyPayServer mSkyPayServer = null;
	private static PackageManager packageManager = null;

	private static PackageInfo packInfo = null;

	/**
	 * Buys pay point "1" with price "800". Like every payN method, it returns at once without a
	 * result; success or failure is reported later to native code.
	 */
	public static void pay1() {
		System.out.println("bigfight pay1");
		// realSDK is checked at call time, not cached, so flipping it switches between the real
		// and simulated paths for the next purchase.
		if (realSDK == 1) {
			// runOnUiThread runs the Runnable immediately if the caller is already on that
			// activity's UI thread; otherwise it queues it. This means payhandle, created inside
			// payactivity.pay, is bound to the main looper.
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Arguments are positional: pay point "1" becomes payPointNum, "800" becomes
					// the signed price, and bigfight.channelID becomes channelId. The text ends up
					// as orderDesc in the order string.
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "1",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！获得金币礼包120000金币 仅需N.NN元");
				}
			});
		} else {
			// Simulated path: no SDK call, no dialog and no toast, only an asynchronous native
			// success report.
			dummySuccess();
		}
	}

	/**
	 * Same pattern as pay1, with pay point "2" and price "400".
	 */
	public static void pay2() {
		System.out.println("bigfight pay2");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "2",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！人物等级将连升十级威力将大大提升！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay3() {
		System.out.println("bigfight pay3");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "3",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！拳套将连升十级，战斗将大大提升！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay4() {
		System.out.println("bigfight pay4");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "4",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！获得超强武器火之拳套加攻击加暴击！N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	/**
	 * Pay point "5", price "800".
	 */
	public static void pay5() {
		System.out.println("bigfight pay5");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "5",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！获得超强武器冰之拳套加攻击加暴击和命中！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay6() {
		System.out.println("bigfight pay6");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "6",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！获得超强武器雷之拳套加攻击加暴击加命中加闪避！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay7() {
		System.out.println("bigfight pay7");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "7",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！火之拳套将连升十级，战斗将大大提升！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay8() {
		System.out.println("bigfight pay8");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "8",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！冰之拳套将连升十级，战斗将大大提升！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	/**
	 * Pay point "9", price "400".
	 */
	public static void pay9() {
		System.out.println("bigfight pay9");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "9",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！雷之拳套将连升十级，战斗将大大提升！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay10() {
		System.out.println("bigfight pay10");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "10",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！忍术螺旋丸将连升十级，战斗将大大提升！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay11() {
		System.out.println("bigfight pay11");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "11",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！忍术螺旋丸手里剑将连升十级，战斗将大大提升！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay12() {
		System.out.println("bigfight pay12");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "12",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！忍术九尾觉醒将连升十级，战斗将大大提升！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	/**
	 * Pay point "13", price "800". The description has no leading greeting, unlike the earlier
	 * items.
	 */
	public static void pay13() {
		System.out.println("bigfight pay13");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "13",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"获得超强忍术螺旋丸手里剑手里剑一出，谁与争锋！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay14() {
		System.out.println("bigfight pay14");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "14",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"获得超强忍术九尾觉醒变身九尾，天下无敌！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay15() {
		System.out.println("bigfight pay15");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "15",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"获得超强忍术螺旋丸手里剑手里剑一出，谁与争锋！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay16() {
		System.out.println("bigfight pay16");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "16",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"获得超强忍术九尾觉醒变身九尾，天下无敌！仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	/**
	 * Pay point "17", price "400".
	 */
	public static void pay17() {
		System.out.println("bigfight pay17");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "17",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！获得金币礼包50000金币 仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay18() {
		System.out.println("bigfight pay18");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "18",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！获得金币礼包120000金币  仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay19() {
		System.out.println("bigfight pay19");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "19",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！获得超值大礼包 仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	/**
	 * Pay point "20", price "400". Its text is offered when the player needs a revive pack.
	 */
	public static void pay20() {
		System.out.println("bigfight pay20");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "20",
							VERSION_STR, "400", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"啊！敌人太凶残了，您需要复活大礼包 仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	public static void pay21() {
		System.out.println("bigfight pay21");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "21",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！获得超值大礼包 仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	/**
	 * Sends pay point "18" with the same price "800" and description as pay18, so the SDK receives
	 * identical orders from both methods.
	 */
	public static void pay22() {
		System.out.println("bigfight pay22");
		if (realSDK == 1) {
			bigfight.payActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					payactivity.pay(bigfight.mInstance, PAY_METHOD, MERCHANT_PASSWD, MERCHANT_ID, APP_ID, "18",
							VERSION_STR, "800", SYSTEM_ID, bigfight.channelID, PAY_TYPE, GAME_TYPE, GAME_NAME,
							"恭喜您！获得金币礼包120000金币  仅需N.NN元");
				}
			});
		} else {
			dummySuccess();
		}
	}

	/**
	 * Starts a new thread that prints a log line and calls native Bill.setPayOK. The caller
	 * returns without waiting, so the native success may arrive before or after the caller's next
	 * step. The catch only covers creating or starting the thread; anything thrown inside run is
	 * not caught here.
	 */
	public static void dummySuccess() {
		try {

			new Thread() {
				@Override
				public void run() {
					System.out.println("pay success");
					Bill.setPayOK();
				};
			}.start();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Native method bound through JNI to Bill. payhandle declares a separate pair with the same
	 * names, and because JNI symbols include the class name, the two pairs resolve to different
	 * native functions.
	 */
	public native static void setPayOK();

	/**
	 * Failure counterpart of setPayOK, also bound to Bill rather than payhandle.
	 */
	public native static void setPayFail();

}
