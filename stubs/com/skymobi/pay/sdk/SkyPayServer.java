/* Stand-in for the SMS billing SDK's SkyPayServer (no registry serves the SDK): it signs nothing and sends
 * no SMS. It prints the order it gets and answers unpaid (pay_status 101) through the Handler given to init;
 * only a test's own call to setPaid(true) makes it answer paid (102). */
package com.skymobi.pay.sdk;

import android.app.Activity;
import android.os.Handler;

import java.util.Map;

public class SkyPayServer {
	private static final SkyPayServer instance = new SkyPayServer();
	private static boolean paid = false;
	private Handler handler;

	public static SkyPayServer getInstance() {
		return instance;
	}

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void init(Handler handler) {
		this.handler = handler;
	}

	public String getSignOrderString(SkyPaySignerInfo info) {
		StringBuilder sign = new StringBuilder();
		for (Map.Entry<String, String> field : info.fields.entrySet()) {
			sign.append(sign.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
		}
		return sign.toString();
	}

	public void startActivityAndPay(Activity activity, String orderInfo) {
		System.out.println("order: " + orderInfo);
		String price = "";
		for (String item : orderInfo.split("&")) {
			if (item.startsWith("price=")) {
				price = item.substring("price=".length());
			}
		}
		handler.obtainMessage(1000, "msg_code=100&pay_status=" + (paid ? 102 : 101) + "&pay_price=" + price).sendToTarget();
	}
}
