/*
 * Checks the launch path: the splash leads to the title, the title's layout and music are set up,
 * addAllActor moves every stage actor into one group, and the saved record is read back after the
 * activity is destroyed and launched again.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

import org.junit.Test;

public class LaunchTest extends GameTestBase {
	@Test
	public void passesTheSplashAndStopsOnTheTitleScreen() {
		// -2 is the splash state, which ran just before the title.
		assertEquals(-2, MyGameCanvas.gameLastStatus);
		SnapshotArray<Actor> title = GameStage.getLayer(GameLayer.bottom).getChildren();
		assertEquals(7, title.size);
		assertEquals(800, title.get(0).getWidth(), 0);
		int[][] openPos = new GameOpen().openPos;
		for (int i = 0; i < openPos.length; i++) {
			// Child 0 is the background, and the buttons follow in openPos order.
			assertEquals(openPos[i][1], title.get(1 + i).getX(), 0);
			assertEquals(openPos[i][2], title.get(1 + i).getY(), 0);
			// Of the buttons, only the fourth one is hidden.
			assertEquals(i != 3, title.get(1 + i).isVisible());
		}
		assertTrue(GameStage.getLayer(GameLayer.ui).getChildren().contains(GameOpen.musicTB, true));
		assertTrue(musicPlaying());
	}

	@Test
	public void addAllActorMovesEveryActorOfEachLayerIntoTheGroup() {
		Group group = new Group();
		onGame(() -> MyGameCanvas.myGameCanvas.addAllActor(group));
		for (GameLayer layer : GameLayer.values()) {
			assertEquals(0, GameStage.getLayer(layer).getChildren().size);
		}
		// The seven bottom-layer actors plus the music toggle on ui make the eight.
		assertEquals(8, group.getChildren().size);
	}

	@Test
	public void savedRecordsAreReadBackWhenTheGameStartsAgain() {
		GameEngine.daoDanNum = 3;
		GameEngine.quanPinNum = 4;
		GameEngine.skillNum_FuHuo = 5;
		GameEngine.ScoreMax = 600;
		MyRecord.writeDB(0);
		// Zeroed, so that only the reload can bring the values back.
		GameEngine.daoDanNum = GameEngine.quanPinNum = GameEngine.skillNum_FuHuo = GameEngine.ScoreMax = 0;
		// Preferences outlive the activity, so the new launch reads record 0 again.
		controller.pause().stop().destroy();
		launchToTitle();
		assertArrayEquals(new int[] { 3, 4, 5, 600 }, new int[] { GameEngine.daoDanNum, GameEngine.quanPinNum,
				GameEngine.skillNum_FuHuo, GameEngine.ScoreMax });
	}
}
