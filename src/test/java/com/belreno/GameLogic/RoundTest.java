/*
 * Tests one round, each starting just after the title's start button opened it. Tests of a single
 * rule first freeze play and clear the monsters. They then build monsters or shots themselves and
 * call engine steps inside onGame, so the game thread cannot change the round between steps. The
 * other tests watch the round run and wait for the results.
 */
package com.belreno.GameLogic;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.GameShot.GameShot;
import com.belreno.GameSprites.GameMonster;
import com.belreno.GameSprites.GameRole;
import com.belreno.tools.MyMath;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorClipImage;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

public class RoundTest extends GameTestBase {
	GameEngine engine;

	@Before
	public void startsARound() {
		// Nonzero before the start, so the start button's reset to 0 can be seen.
		GameEngine.Score = 30;
		startRound();
		engine = GameEngine.engine;
	}

	/** Freezes play, so that the round changes only by what the test does. */
	private void freeze() {
		// While isMidMenu is set the engine stops advancing, as the pause test shows for time.
		onGame(() -> GameEngine.isMidMenu = true);
		clearMonsters();
	}

	private void clearMonsters() {
		onGame(() -> {
			// Each monster leaves both the stage and the engine's list; leaving only one would
			// keep it either drawn or still handled by the engine.
			for (GameMonster monster : engine.gMonsters) {
				monster.remove();
			}
			engine.gMonsters.clear();
		});
	}

	private GameMonster monster(int x, int y) {
		// Changes a list that the game thread walks, so callers run it inside onGame.
		GameMonster monster = new GameMonster(0, x, y, 1000, GameLayer.sprite);
		engine.gMonsters.add(monster);
		return monster;
	}

	@Test
	public void theStartButtonOpensTheRound() {
		assertEquals(0, GameEngine.Score);
		assertTrue(GameStage.getLayer(GameLayer.bottom).getChildren().contains(engine.gameBG, true));
		SnapshotArray<Actor> ui = GameStage.getLayer(GameLayer.ui).getChildren();
		for (Actor actor : new Actor[] { engine.gameBG_DB, engine.timeActorClipImage, engine.scoreNum,
				engine.levelNum, engine.item[0], engine.item[1], engine.item[2], engine.itemBG[0], engine.itemBG[1],
				engine.itemNum[0], engine.itemNum[1], engine.itemX[0], engine.itemX[1], engine.role }) {
			assertTrue(ui.contains(actor, true));
		}
		assertEquals(10, engine.role.getX(), 0);
	}

	@Test
	public void theRoleFollowsAHeldFingerAndShootsArrowsToTheRight() {
		float startY = engine.role.getY();
		touch(ACTION_DOWN, 400, 470);
		// y grows downward, so the role moves down toward the finger at 470.
		waitFor(() -> engine.role.getY() > startY + 100);
		touch(ACTION_UP, 400, 470);
		GameEngine.daoDanNum = 0;
		float heldY = engine.role.getY();
		touch(ACTION_DOWN, 741, 265);
		frames(10);
		// A touch at this point does not move the role.
		assertEquals(heldY, engine.role.getY(), 0);
		touch(ACTION_UP, 741, 265);
		GameShot arrow = engine.shot.firstElement();
		float x = arrow.getX();
		waitFor(() -> arrow.getX() > x + 50);
	}

	@Test
	public void arrowsPopTheBalloonsOfAFallingMonsterAndTheThirdKills() {
		waitFor(() -> !engine.gMonsters.isEmpty());
		GameMonster monster = engine.gMonsters.firstElement();
		// New monsters start at or above the top edge, between x 150 and 750.
		assertTrue(monster.startY <= 0 && monster.startX >= 150 && monster.startX <= 750);
		float y = monster.getY();
		waitFor(() -> monster.getY() > y);
		onGame(() -> {
			// The monster is held still where the arrows reach it. Three hits kill it, and the
			// start reset Score to 0, so the 15 comes from this one kill.
			monster.speedY = 0;
			monster.setPosition(150, 275);
		});
		waitFor(() -> monster.curStatus == STATUS_DEAD);
		assertEquals(15, GameEngine.Score);
		waitFor(() -> monster.getStage() == null && engine.gameEffects.isEmpty());
	}

	@Test
	public void theTimerBarShrinks() throws Exception {
		Field width = ActorClipImage.class.getDeclaredField("clipWidth");
		width.setAccessible(true);
		clearMonsters();
		onGame(() -> GameEngine.time = 500);
		frames(3);
		int bar = (int) width.get(engine.timeActorClipImage);
		assertTrue(bar < 83 && bar > 75);
	}

	@Test
	public void theMissileButtonSpendsAMissileOnAPiercingShot() {
		freeze();
		GameEngine.daoDanNum = 1;
		tap(engine.item[1]);
		assertEquals(0, GameEngine.daoDanNum);
		// The spend is saved at once; saved value 0 is the missile count.
		assertEquals(0, saved()[0]);
		// Type 1 is the shot that keeps moving after a hit, as the hit-box test shows.
		assertEquals(1, engine.shot.lastElement().type);
		int shots = engine.shot.size();
		tap(engine.item[1]);
		assertEquals(shots, engine.shot.size());
	}

	@Test
	public void theBombButtonKillsEveryMonsterInsideTheScreen() {
		freeze();
		GameEngine.quanPinNum = 1;
		GameMonster[] monsters = new GameMonster[2];
		onGame(() -> {
			monsters[0] = monster(300, 200);
			monsters[1] = monster(300, -20);
		});
		tap(engine.item[2]);
		assertEquals(STATUS_DEAD, monsters[0].curStatus);
		// At y -20 the monster is above the screen, so the bomb spares it.
		assertEquals(STATUS_MOVE, monsters[1].curStatus);
		assertEquals(15, GameEngine.Score);
		assertEquals(0, saved()[1]);
		onGame(() -> monsters[0] = monster(300, 200));
		tap(engine.item[2]);
		// No bombs remain, so this tap kills nothing.
		assertEquals(STATUS_MOVE, monsters[0].curStatus);
	}

	@Test
	public void thePauseButtonFreezesPlayUntilContinueOrMainMenu() {
		GameEngine.Score = 45;
		tap(engine.item[0]);
		int time = GameEngine.time;
		frames(5);
		assertEquals(time, GameEngine.time);
		// midButton[1] continues the round; midButton[2] goes back to the title (status 1), which
		// resets Score and clears isMidMenu.
		tap(engine.midButton[1]);
		waitFor(() -> GameEngine.time < time);
		tap(engine.item[0]);
		tap(engine.midButton[2]);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertEquals(0, GameEngine.Score);
		assertFalse(GameEngine.isMidMenu);
	}

	@Test
	public void theHitBoxLiesOverTheBalloonsAndOnlyArrowsEndOnAHit() {
		freeze();
		onGame(() -> {
			GameMonster monster = monster(300, 300);
			// Cleared so that the four shots added here sit at indexes 0 to 3.
			engine.shot.clear();
			engine.addButtleToVector(0, 268, 260);
			engine.addButtleToVector(0, 300, 300);
			engine.ButtleToMonster();
			// Neither shot hits. A shot at the monster's own position, 300,300, misses, and x 268
			// at y 260 lies just outside the box, so the box lies above the monster.
			assertEquals(3, monster.hp);
			engine.addButtleToVector(0, 269, 260);
			engine.addButtleToVector(1, 330, 251);
			engine.ButtleToMonster();
			// x 269 at y 260 and the type 1 shot at 330,251 both hit, which takes hp from 3 to 1.
			assertEquals(1, monster.hp);
			assertEquals(STATUS_DEAD, engine.shot.get(2).curStatus);
			assertEquals(STATUS_MOVE, engine.shot.get(3).curStatus);
		});
	}

	@Test
	public void eachHitPopsABalloonAndChangesTheDamagePicture() {
		freeze();
		onGame(() -> {
			GameMonster monster = monster(300, 300);
			int time = GameEngine.time;
			// Each hit removes the top remaining balloon, qiQiu[2] first, and moves the status one
			// step: injure, then injure2, then dead.
			monster.injured(1);
			assertEquals(STATUS_INJURE, monster.curStatus);
			assertNull(monster.qiQiu[2].getStage());
			assertNotNull(monster.qiQiu[1].getStage());
			monster.injured(1);
			assertEquals(STATUS_INJURE2, monster.curStatus);
			assertNull(monster.qiQiu[1].getStage());
			monster.injured(1);
			assertEquals(STATUS_DEAD, monster.curStatus);
			assertNull(monster.qiQiu[0].getStage());
			assertEquals(15, GameEngine.Score);
			// A kill adds 15 to Score and 40 to time, and starts two effects.
			assertEquals(time + 40, GameEngine.time);
			assertEquals(2, engine.gameEffects.size());
		});
		// The element before index 1 is dropped and the other three are shuffled, so once sorted
		// they come back whole.
		int[] balloons = MyMath.getRandomDataArray(new int[] { 1, 34, 35, 36 }, 1);
		Arrays.sort(balloons);
		assertArrayEquals(new int[] { 34, 35, 36 }, balloons);
	}

	@Test
	public void monstersThatFallOutAreRemovedAndEveryTenRaiseTheLevel() {
		freeze();
		onGame(() -> {
			// 60 below the 480 bottom edge, so the monster counts as fallen out.
			GameMonster monster = monster(300, 480 + 60);
			GameEngine.skillMonsterNum = 9;
			GameEngine.ScoreMax = 12345;
			// With nine already counted, this removal makes ten, so runUI raises Level to 2 and
			// resets the count.
			engine.runVector();
			assertFalse(engine.gMonsters.contains(monster));
			assertNull(monster.getStage());
			engine.runUI();
			assertEquals(2, GameEngine.Level);
			assertEquals(0, GameEngine.skillMonsterNum);
		});
		assertEquals(12345, saved()[3]);
	}

	@Test
	public void aboveLevelSixMonstersFallTwiceAsFast() {
		freeze();
		onGame(() -> {
			GameMonster monster = monster(300, 0);
			monster.roleMove(0, 20);
			float slow = monster.getY();
			GameEngine.Level = 7;
			monster.roleMove(0, 20);
			// Starting from y 0, the first step equals slow; at level 7 the second step is twice
			// as long.
			assertEquals(2 * slow, monster.getY() - slow, 0.01f);
		});
	}

	@Test
	public void theRoleShootsEveryFourteenFramesAndArrowsLeaveAtTheRightEdge() {
		freeze();
		onGame(() -> {
			engine.shot.clear();
			engine.role.attackCD = GameRole.MAX_ATTACKCD;
			// From a full cooldown, 28 moves fire two shots, one every 14 moves.
			for (int i = 0; i < 28; i++) {
				engine.role.move();
			}
			assertEquals(2, engine.shot.size());
			engine.shot.get(0).setX(841);
			engine.shot.get(1).setX(700);
			// x 841 is past the right edge of the 800-wide world, so that arrow is dropped; the
			// arrow at 700 moves on.
			engine.runButtle();
			assertEquals(1, engine.shot.size());
			assertTrue(engine.shot.get(0).getX() > 700);
		});
	}
}
