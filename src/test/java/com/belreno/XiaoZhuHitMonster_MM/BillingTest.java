/*
 * Checks that each purchase id grants its items only on a success answer, and that the grant is
 * written to the saved record.
 */
package com.belreno.XiaoZhuHitMonster_MM;

import static org.junit.Assert.assertArrayEquals;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.GameTestBase;
import com.cc.XiaoZhuQiShiLiXianJi.PayTool;

import org.junit.Test;

public class BillingTest extends GameTestBase {
	private static int[] counts() {
		return new int[] { GameEngine.daoDanNum, GameEngine.quanPinNum, GameEngine.skillNum_FuHuo };
	}

	@Test
	public void onlySuccessCodesGrantAndEachPurchaseGrantsItsItems() {
		int[][] grants = { { 0, 1, 0 }, { 0, 3, 0 }, { 5, 0, 0 }, { 5, 5, 0 }, { 10, 10, 0 }, { 15, 15, 0 },
				{ 0, 0, 1 } };
		int[] paid = { 102, 104, 1001 };
		for (int id = 0; id < grants.length; id++) {
			GameEngine.daoDanNum = GameEngine.quanPinNum = GameEngine.skillNum_FuHuo = 0;
			AndroidLauncher.me.mm.sendBillingMsg(id);
			PayTool.answer(0);
			// 0 and 103 are not success answers, so they grant nothing.
			PayTool.answer(103);
			assertArrayEquals(new int[3], counts());
			// Each row gives the missiles, bombs and revives that the purchase grants.
			PayTool.answer(paid[id % paid.length]);
			assertArrayEquals(grants[id], counts());
			int[] saved = saved();
			assertArrayEquals(grants[id], new int[] { saved[0], saved[1], saved[2] });
		}
	}
}
