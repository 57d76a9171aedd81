/*
 * Applies a payment outcome to game state, keyed by the static BillingIndex that sendBillingMsg
 * sets before paying. On success each Billing_ index adds its item counts to GameEngine and saves
 * with MyRecord.writeDB(0). On failure or cancel only the revive index has an effect, clearing
 * isStopFuHuo.
 */
package com.belreno.XiaoZhuHitMonster_MM;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.GameLogic.MyRecord;
import com.belreno.MyMessage.MyMessage;

public class GameBilling {

	public static void onBillingSuccess() {
		// For example, Billing_6元 (3) adds 5 to both daoDanNum and quanPinNum. An index outside 0
		// to 6 grants nothing but still reaches the save after the switch.
		switch (BillingIndex) {
		case MyMessage.Billing_1元:
			GameEngine.quanPinNum += 1;
			MyRecord.writeDB(0);
			break;
		case MyMessage.Billing_2元:
			GameEngine.quanPinNum += 3;
			MyRecord.writeDB(0);
			break;
		case MyMessage.Billing_4元:
			GameEngine.daoDanNum += 5;
			MyRecord.writeDB(0);
			break;
		case MyMessage.Billing_6元:
			GameEngine.daoDanNum += 5;
			GameEngine.quanPinNum += 5;
			MyRecord.writeDB(0);
			break;
		case MyMessage.Billing_8元:
			GameEngine.daoDanNum += 10;
			GameEngine.quanPinNum += 10;
			MyRecord.writeDB(0);
			break;
		case MyMessage.Billing_10元:
			GameEngine.daoDanNum += 15;
			GameEngine.quanPinNum += 15;
			MyRecord.writeDB(0);
			break;
		case MyMessage.Billing_复活:
			GameEngine.skillNum_FuHuo += 1;
			MyRecord.writeDB(0);
			// 游戏进行中则直接使用复活
			if (MyGameCanvas.gameStatus == 2) {
				// The revive just added is spent at once, so skillNum_FuHuo ends unchanged, and
				// the timer restarts from MAX_TIME.
				GameEngine.skillNum_FuHuo -= 1;
				GameEngine.engine.isStopFuHuo = false;
				GameEngine.engine.removeFuHuo();
				GameEngine.engine.setMidMenu(true);
				GameEngine.isMidMenu = true;
				GameEngine.time = GameEngine.MAX_TIME;
			}
			
			break;
			
		}
		MyRecord.writeDB(0);
	}
	
	
	public static void onBillingFail() {
		switch (BillingIndex) {
		case MyMessage.Billing_复活:
			GameEngine.engine.isStopFuHuo = false;
			break;
		}
	}
	public static void onUserOperCancel() {
		switch (BillingIndex) {
		case MyMessage.Billing_复活:
			GameEngine.engine.isStopFuHuo = false;
			break;
		}
	}
	
	/**
	 * Defaults to 0, so a result that arrives before any sendBillingMsg is handled as Billing_1元.
	 */
	static int BillingIndex;

}
