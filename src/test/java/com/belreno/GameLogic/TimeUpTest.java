/*
 * Tests the end of a round's time. When time runs out, a countdown panel opens. Its OK button
 * either spends a revive or asks to buy one; otherwise the countdown ends in the result panel,
 * whose buttons start a new round or return to the title.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cc.XiaoZhuQiShiLiXianJi.PayTool;

import org.junit.Before;
import org.junit.Test;

public class TimeUpTest extends GameTestBase {
	GameEngine engine;

	@Before
	public void startsARound() {
		// Zero revives and a zero best score give each test a known start.
		GameEngine.skillNum_FuHuo = 0;
		GameEngine.ScoreMax = 0;
		startRound();
		engine = GameEngine.engine;
	}

	private void timeUp() {
		// Time set to 1 runs out on the game's next step; fuHuoDB is set once that is handled.
		onGame(() -> GameEngine.time = 1);
		waitFor(() -> engine.fuHuoDB != null);
	}

	@Test
	public void theReviveCountdownStepsEveryThirtyFramesThenTheResultShows() {
		onGame(() -> GameEngine.Score = 45);
		timeUp();
		assertTrue(GameEngine.isMidMenu);
		for (int i = 0; i < 4; i++) {
			// daoShuIndex follows gameTime / 30, so it moves one step per 30 frames.
			onGame(() -> assertEquals(MyGameCanvas.gameTime / 30, engine.daoShuIndex));
			frames(25);
		}
		waitFor(() -> engine.caleDB != null);
		// When the countdown ends, fuHuoDB is cleared, caleDB is set, and the 45 becomes the saved
		// best score.
		assertNull(engine.fuHuoDB);
		assertEquals(45, GameEngine.ScoreMax);
		assertEquals(45, saved()[3]);
		assertTrue(engine.lastScore.getStage() != null && engine.ScoreNum.getStage() != null);
	}

	@Test
	public void okWithAReviveInStockSpendsItAndPlayGoesOn() {
		GameEngine.skillNum_FuHuo = 2;
		timeUp();
		tap(engine.queDing);
		// With revives in stock, OK spends one, saves the new count and refills time to above 900.
		assertEquals(1, GameEngine.skillNum_FuHuo);
		assertEquals(1, saved()[2]);
		assertNull(engine.fuHuoDB);
		assertFalse(GameEngine.isMidMenu);
		assertTrue(GameEngine.time > 900);
	}

	@Test
	public void okWithoutAReviveAsksToBuyOneAndTheUnpaidAnswerLetsTheCountdownGoOn() {
		timeUp();
		tap(engine.queDing);
		// With no revive in stock, OK asks for a purchase; midButton[1] stays hidden and the
		// countdown goes on to the result.
		assertFalse(engine.midButton[1].isVisible());
		assertFalse(engine.isStopFuHuo);
		waitFor(() -> engine.caleDB != null);
		assertEquals(0, GameEngine.skillNum_FuHuo);
	}

	@Test
	public void aRevivePaidDuringTheRoundShowsThePausePanelWhoseContinueResumes() {
		timeUp();
		tap(engine.queDing);
		// 102 is a success answer. The revive bought here is used at once, so time is set to
		// MAX_TIME and the saved count stays 0.
		onGame(() -> PayTool.answer(102));
		assertNull(engine.fuHuoDB);
		assertEquals(GameEngine.MAX_TIME, GameEngine.time);
		assertTrue(engine.midButton[1].isVisible());
		assertEquals(0, saved()[2]);
		tap(engine.midButton[1]);
		waitFor(() -> GameEngine.time < GameEngine.MAX_TIME);
	}

	@Test
	public void theResultButtonsLeadToANewRoundOrTheTitle() {
		// CaleButton[1] starts a new round (status 2), so the second pass can run out again;
		// CaleButton[0] returns to the title (status 1).
		for (int button = 1; button >= 0; button--) {
			timeUp();
			waitFor(() -> engine.caleDB != null);
			onGame(() -> GameEngine.Score = 30);
			tap(engine.CaleButton[button]);
			assertEquals(button == 1 ? 2 : 1, MyGameCanvas.gameStatus);
			assertEquals(0, GameEngine.Score);
		}
	}

	@Test
	public void theBestScoreKeepsTheHighest() {
		onGame(() -> {
			// Each row holds the best score before, the round's score, and the best score expected
			// after the result panel.
			int[][] scores = { { 0, 50, 50 }, { 50, 20, 50 }, { 50, 70, 70 } };
			for (int[] score : scores) {
				GameEngine.ScoreMax = score[0];
				GameEngine.Score = score[1];
				engine.addCale();
				engine.removeAllCale();
				assertEquals(score[2], GameEngine.ScoreMax);
			}
		});
	}
}
