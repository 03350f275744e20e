/*
 * payhandle receives the SDK's payment result on the main thread. Message 1000 carries an
 * ampersand-separated key=value string. A msg_code of 100 with pay_status 102 counts as success,
 * and 100 with 101 counts as failure. Any other msg_code is also a failure. Each outcome shows a
 * toast and calls this class's own native setPayOK or setPayFail.
 */
package com.jr.bfar.bill;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jr.bfar.bigfight.bigfight;

import java.util.HashMap;
import java.util.Map;

public class payhandle extends Handler {

	public static final String STRING_CHARGE_STATUS = "3rdpay_status";
	// 消息状态相关常量
	public static final String STRING_MSG_CODE = "msg_code";
	// 错误码相关常量
	public static final String STRING_ERROR_CODE = "error_code";
	// 计费状态相关常量
	public static final String STRING_PAY_STATUS = "pay_status";
	public static final String STRING_PAY_PRICE = "pay_price";

	@SuppressWarnings("unused")
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {

		case 1000:
			// 解析回调返回的键值对
			String result = (String) msg.obj;
			Map<String, String> map = new HashMap<String, String>();
			// Splitting on either separator flattens the pairs. For example,
			// "msg_code=100&pay_status=102" becomes [msg_code, 100, pay_status, 102], so even
			// indexes are keys and the next index is the value.
			String[] items = result.split("&|=");
			for (int i = 0; i < items.length; i += 2) {
				map.put(items[i], items[i + 1]);
			}
			// If msg_code is absent, map.get returns null and parseInt throws
			// NumberFormatException.
			int msgCode = Integer.parseInt(map.get(STRING_MSG_CODE));
			if (msgCode == 100) {
				// 平台返回的计费状态码
				if (null != map.get(STRING_PAY_STATUS)) {
					int payStatus = Integer.parseInt(map.get(STRING_PAY_STATUS));
					// This is parsed whenever pay_status is present, so a result carrying
					// pay_status without pay_price throws here.
					int payPrice = Integer.parseInt(map.get(STRING_PAY_PRICE));
					if (null != map.get(STRING_ERROR_CODE)) {
						int errnoCode = Integer.parseInt(map.get(STRING_ERROR_CODE));
					}
					switch (payStatus) {
					case 101:
						Toast.makeText(bigfight.mInstance, "付费失败", Toast.LENGTH_SHORT).show();
						payhandle.setPayFail();
						break;
					case 102:
						Toast.makeText(bigfight.mInstance, "付费成功", Toast.LENGTH_SHORT).show();
						payhandle.setPayOK();
						break;
					// Statuses other than 101 and 102 produce no toast and no native call, and
					// native code is left waiting.
					default:
						break;
					}
				}

			} else {
				// 错误码
				Toast.makeText(bigfight.mInstance, "付费失败", Toast.LENGTH_SHORT).show();
				// Any msg_code other than 100 is treated as a failed payment, whatever pay_status
				// says.
				payhandle.setPayFail();

			}
			break;

		default:
			break;
		}

	}
	/**
	 * Bound through JNI to payhandle, separately from Bill's identically named natives.
	 */
	public native static void setPayOK();
	public native static void setPayFail();
}
