package com.cc.XiaoZhuQiShiLiXianJi;

import android.app.Activity;

import com.belreno.XiaoZhuHitMonster_MM.AndroidLauncher;

/**
 * Stand-in for the payment helper (a billing service, not to be had). Every purchase is answered
 * unpaid at once: the game's own listener gets a code that is no success code. Only a test's own
 * call to answer may say otherwise.
 */
public class PayTool {
	/** No success code of the listener: the purchase was not paid. */
	public static final int NOT_PAID = 401;
	private static Activity activity;

	public static void init(Activity activity) {
		PayTool.activity = activity;
	}

	public static void startPay(int id) {
		answer(NOT_PAID);
	}

	/** Tells the game's listener how the last purchase ended. */
	public static void answer(int code) {
		((AndroidLauncher) activity).mm.mListener.onBillingFinish(code, null);
	}
}
