/*
 * Tests the title screen's buttons: help and about panels that open over a mask and close with
 * their back button, the music toggle, the shop's purchase requests, and the exit dialog. Buttons
 * are found by their order in the bottom layer.
 */
package com.belreno.XiaoZhuHitMonster_MM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.GameOpen;
import com.belreno.GameLogic.GameShop;
import com.belreno.GameLogic.GameTestBase;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TitleTest extends GameTestBase {
	private static Actor button(int row) {
		// Row 0 is the first button; child 0 is the background.
		return GameStage.getLayer(GameLayer.bottom).getChildren().get(1 + row);
	}

	private void opensOverTheMaskAndCloses(int row) {
		tap(button(row));
		// Row 1 opens help and other rows open about; element 3 of each panel is its back button.
		Actor[] panel = row == 1 ? new Actor[] { GameOpen.helpMask, GameOpen.helpBG, GameOpen.helpZi, GameOpen.back }
				: new Actor[] { GameOpen.mask, GameOpen.aboutBG, GameOpen.aboutZi, GameOpen.backAbout };
		for (Actor actor : panel) {
			assertNotNull(actor.getStage());
		}
		tap(panel[3]);
		for (Actor actor : panel) {
			assertNull(actor.getStage());
		}
	}

	@Test
	public void helpOpensOverTheMaskAndCloses() {
		opensOverTheMaskAndCloses(1);
	}

	@Test
	public void aboutOpensOverTheMaskAndCloses() {
		opensOverTheMaskAndCloses(2);
	}

	@Test
	public void theMusicToggleSwitchesMusicAndSoundTogether() {
		tap(GameOpen.musicTB);
		assertFalse(MyGameCanvas.sound.isMusicOpen);
		assertFalse(musicPlaying());
		// Gray marks music as off, and white marks it as on.
		assertEquals(Color.GRAY, GameOpen.musicTB.getColor());
		tap(GameOpen.musicTB);
		assertTrue(musicPlaying());
		assertEquals(Color.WHITE, GameOpen.musicTB.getColor());
	}

	@Test
	public void eachShopButtonAsksForItsPurchaseAndTheUnpaidAnswerGrantsNothing() {
		GameEngine.daoDanNum = GameEngine.quanPinNum = 0;
		// Button 5 opens the shop.
		tap(button(5));
		// The purchase id that each shop button sends, in button order.
		int[] ids = { 1, 2, 0, 3, 4, 5 };
		for (int i = 0; i < ids.length; i++) {
			tap(GameShop.anniu[i]);
			assertEquals(ids[i], GameBilling.BillingIndex);
		}
		// No payment answer was given, so nothing is granted.
		assertEquals(0, GameEngine.daoDanNum + GameEngine.quanPinNum);
		tap(GameShop.exitImage);
		assertNull(GameShop.shopBGImage.getStage());
		assertNull(GameShop.anniu[5].getStage());
	}

	@Test
	public void exitAsksAndOnlyConfirmingFinishes() {
		tap(button(4));
		// The dialog is built on the main thread, and waitFor idles that thread until the dialog
		// appears.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// Cancel only dismisses the dialog; the activity is finished only after confirming.
		assertFalse(AndroidLauncher.me.isFinishing());
		tap(button(4));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AndroidLauncher.me.isFinishing());
	}
}
