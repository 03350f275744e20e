/*
 * payactivity.pay submits one purchase to SkyPayServer. It installs a fresh payhandle as the
 * result handler, then signs the merchant and price data with an order id. Next it joins the order
 * fields into an ampersand-separated key=value string, appends the signature and starts the SDK's
 * payment activity. The static fields are overwritten on every call, so only the latest purchase's
 * handler and order string are kept.
 */
package com.jr.bfar.bill;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.skymobi.pay.sdk.SkyPayServer;
import com.skymobi.pay.sdk.SkyPaySignerInfo;

public class payactivity {

	/**
	 * 业务报文参数
	 */
	private static final String ORDER_INFO_PAY_METHOD = "payMethod"; // 支付方法
	private static final String ORDER_INFO_SYSTEM_ID = "systemId"; // 计费系统Id
	private static final String ORDER_INFO_CHANNEL_ID = "channelId"; // 渠道Id
	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum"; // 计费点Id
	private static final String ORDER_INFO_GAME_TYPE = "gameType"; // 游戏类型
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc"; // 订单描述
	private static final String ORDER_INFO_PRODUCT_NAME = "productName"; // 产品名称

	private static String mOrderInfo = null;
	private static payhandle mPayHandler = null;
	private static SkyPayServer mSkyPayServer = null;
	private static PackageManager packageManager = null;
	private static PackageInfo packInfo = null;

	public static void pay(Activity activity, String payMethod, String merchantPasswd, String merchantId, String appId,
			String payPointNum, String appVersion, String price, String systemId, String channelId, String payType,
			String gameType, String appName, String orderDesc) {
		// A new handler and a fresh init on every call mean the SDK result for this purchase is
		// delivered to this handler, which must be created on a looper thread.
		mPayHandler = new payhandle();
		mSkyPayServer = SkyPayServer.getInstance();
		mSkyPayServer.init(mPayHandler);
		// 构造商户签名信息类实例
		if (merchantId == null || merchantPasswd == null) {

		} else {
			// The order id is milliseconds since boot as a decimal string; for example, 98765432
			// gives "98765432".
			String orderId = (SystemClock.elapsedRealtime()) + ""; // 订单号
			SkyPaySignerInfo skyPaySignerInfo = new SkyPaySignerInfo();
			skyPaySignerInfo.setMerchantPasswd(merchantPasswd);
			skyPaySignerInfo.setMerchantId(merchantId);
			skyPaySignerInfo.setAppId(appId);
			skyPaySignerInfo.setAppName(appName);
			skyPaySignerInfo.setAppVersion(appVersion);
			skyPaySignerInfo.setPayType(payType);
			skyPaySignerInfo.setPrice(price);
			skyPaySignerInfo.setOrderId(orderId);

			// 获取签名信息
			String orderSign = mSkyPayServer.getSignOrderString(skyPaySignerInfo);
			// 拼装计费信息，再用'&'连接签名信息
			mOrderInfo = ORDER_INFO_PAY_METHOD + "=" + payMethod + "&" + ORDER_INFO_SYSTEM_ID + "=" + systemId + "&"
					+ ORDER_INFO_CHANNEL_ID + "=" + channelId + "&" + ORDER_INFO_PAY_POINT_NUM + "=" + payPointNum + "&"
					+ ORDER_INFO_GAME_TYPE + "=" + gameType + "&" + ORDER_INFO_ORDER_DESC + "=" + orderDesc;
			// The order string here has the form
			// payMethod=sms&systemId=300024&channelId=...&payPointNum=1&gameType=0&orderDesc=...&useAppUI=true.
			// Values are concatenated raw, without encoding.
			mOrderInfo += "&useAppUI=true";
			// 放入商户签名的信息
			mOrderInfo += "&" + orderSign;
			// Runs only when both merchant id and password are non-null; otherwise pay does
			// nothing and no result is ever delivered.
			mSkyPayServer.startActivityAndPay(activity, mOrderInfo);
		}
	}

}
