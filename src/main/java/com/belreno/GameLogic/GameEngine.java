/*
 * Runs the in-game screen. Each frame, run() advances effects and the revive countdown. Unless the
 * countdown has been halted or an overlay is up, it also ticks the timer, moves the role, spawns
 * and moves monsters, moves shots and applies shot hits. The pause menu, revive countdown and
 * result screen all set the shared static isMidMenu flag, which freezes that gameplay update. When
 * time runs out, addFuHuo opens a countdown that either ends in a revive or leads to addCale.
 * Score, Level, the item counts and the revive count are static, so they outlive this screen
 * instance.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEffect.GameEffect;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameShot.GameShot;
import com.belreno.GameSprites.GameMonster;
import com.belreno.GameSprites.GameRole;
import com.belreno.map.GameMap;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.tools.GameRandom;

import java.util.Vector;

public class GameEngine extends GameScreen implements GameConstant {
	/**
	 * Shared pause flag. While it is true, run() skips all gameplay updates. The pause menu,
	 * revive countdown and result screen set it, and their close paths clear it.
	 */
	public static boolean isMidMenu = false;
	public static boolean isTouched = false;
	/**
	 * Set in the constructor so the listeners and other classes reach the most recently created
	 * engine.
	 */
	public static GameEngine engine;// 获取引擎句柄,用于调用引擎

	public GameMap map = new GameMap();
	public GameRole role;

	int winIndex = 0;

	public Vector<GameMonster> gMonsters = new Vector<GameMonster>();
	/**
	 * Hold the type and position of the most recently spawned monster; addVector overwrites them
	 * on each spawn.
	 */
	public int x = 0;
	public int y = 0;
	public int type;

	public Vector<GameShot> shot = new Vector<GameShot>();

	/**
	 * Counts down by one per gameplay frame in runUI. At or below zero, run() opens the revive
	 * countdown. initUI and a paid revive reset it to MAX_TIME.
	 */
	public static int time = 0;
	public static final int MAX_TIME = 1000;

	public static int Score = 0;
	public static int ScoreMax = 0;

	public static int daoDanNum = 1;
	public static int quanPinNum = 1;

	public static int skillNum_FuHuo = 0;
	public static int skillMonsterNum = 0;
	public static int Level = 1;

	/**
	 * Each row is {image id, x, y}. Row 0 is the pause button and rows 1 and 2 are the two item
	 * buttons, which is why itemX and itemNum have one slot fewer than item.
	 */
	static int itemPos[][] = { { IMG_STOP, 750, 0 }, { IMG_JINENG2, 710, 238 },
			{ IMG_JINENG0, 706, 327 } };
	static int[][] itemPosBG = { { IMG_JINENGQUAN1, 693, 217 }, { IMG_JINENGQUAN1, 693, 313 } };
	ActorImage[] item = new ActorImage[itemPos.length];// 道具按钮
	ActorImage[] itemBG = new ActorImage[itemPosBG.length];
	ActorImage itemX[] = new ActorImage[itemPos.length - 1];
	ActorNum[] itemNum = new ActorNum[itemPos.length - 1];

	ActorClipImage timeActorClipImage;
	ActorImage timActorImage;

	ActorImage gameBG;
	ActorImage gameBG_DB; // 背景和底板

	ActorImage caleDB, mask, queDing, mask2, mask3, fuHuoDB;
	ActorSprite daoShu; // 倒数

	ActorNum ScoreNum, lastScore, fuHuoNum, levelNum, scoreNum;

	ActorImage[] CaleButton = new ActorImage[2];
	/**
	 * Result-screen buttons as {image id, x, y}. Index 0 switches to screen state 1 and index 1 to
	 * state 2.
	 */
	int calePos[][] = { { IMG_HZCD, 161, 255 }, { IMG_JXYX, 437, 255 } };

	ActorImage[] midButton = new ActorImage[3];
	/**
	 * Row 0 is a backdrop that gets no listener; rows 1 and 2 are the clickable buttons.
	 */
	static int[][] midPos = { { IMG_BANGZHU_BG, 197, 89 }, { IMG_JXYX, 296, 146 }, { IMG_HZCD, 296, 260 } };

	public static boolean isLeft = false;
	public Vector<GameEffect> gameEffects = new Vector<GameEffect>();

	public GameEngine() {
		engine = this;
	}

	@Override
	public void init() {
		// Resets per-run state before building the role and the HUD. Score is not zeroed here;
		// each path that leaves this screen zeroes it instead.
		isMidMenu = false;
		Level = 1;
		skillMonsterNum = 0;
		gMonsters = new Vector<GameMonster>();
		MyGameCanvas.sound.playMusic(MUSIC_CHANGJING);
		initRole();
		initUI();
	}

	@Override
	public void run() {
		// Effects animate every frame, even while paused. runFuHuo sits outside the isMidMenu
		// check because the countdown it drives is itself an overlay that sets isMidMenu.
		moveEffect();
		if (!isStopFuHuo) {
			runFuHuo();
			if (!isMidMenu) {
				// addFuHuo sets isMidMenu, so this check fires once per expiry rather than on
				// every later frame.
				if (time <= 0) {
					addFuHuo();
				}
				runRole();
				runUI();
				runVector();
				runButtle();
				ButtleToMonster();
			}
		}
	}

	@Override
	public void dispose() {
	}

	public void initRole() {
		role = new GameRole(0, 50, 240, 1000, GameLayer.ui);
	}

	public void runRole() {
		role.move();
	}

	public void addVector() {
		// Only the base type of each enemy is spawned.
		type = new int[] { TYPE_ENEMY_1_正常, TYPE_ENEMY_2_正常,
				TYPE_ENEMY_3_正常 }[GameRandom.result(3)];
		// Spawns at a random x in the 150..750 range and a y between -100 and 0, which is at or
		// above the top edge.
		x = GameRandom.result(150, 750);
		y = GameRandom.result(-100, 0);
		gMonsters.add(new GameMonster(type, x, y, 1000, GameLayer.sprite));
	}

	public void runVector() {
		// One spawn every 45 frames of MyGameCanvas.gameTime. Iterating from the end lets
		// remove(i) drop a dead monster without skipping the next one.
		if (MyGameCanvas.gameTime % 45 == 0)
			addVector();
		for (int i = gMonsters.size() - 1; i >= 0; i--) {
			GameMonster gmMonster = gMonsters.elementAt(i);
			gmMonster.move();
			if (gmMonster.curStatus == STATUS_DEAD) {
				GameStage.removeActor(gmMonster);
				gMonsters.remove(i);
				// Every removed dead monster counts toward the next level-up in runUI.
				skillMonsterNum++;
			}
		}
	}

	public void addButtleToVector(int type, float x, float y) {
		shot.add(new GameShot(type, x, y, 1000, GameLayer.sprite));
	}

	public void runButtle() {
		for (int i = shot.size() - 1; i >= 0; i--) {
			GameShot shotItem = shot.elementAt(i);
			shotItem.move();
			if (shotItem.curStatus == STATUS_DEAD) {
				GameStage.removeActor(shotItem);
				shot.remove(i);
			}
		}
		System.out.println("emeny: " + gMonsters.size() + "  buttle: "
				+ shot.size());
	}

	public void ButtleToMonster() {
		for (int i = 0; i < gMonsters.size(); i++) {
			for (int j = 0; j < shot.size(); j++) {
				// Tests every shot against every monster. The hit box starts at (monster x + 8,
				// monster y - 50) and measures 46 by 50.
				if (shot.elementAt(j).isHitRect(
						8f + gMonsters.elementAt(i).getX(),
						gMonsters.elementAt(i).getY() - 50f, 46f, 50f)) {
					// Type-1 shots, fired by item button 1, are not set dead on a hit, so they can
					// hit again; every other shot dies on its first hit. A dead shot is removed on
					// the next frame by runButtle.
					if (shot.elementAt(j).type != 1)
						shot.elementAt(j).setStatus(STATUS_DEAD);
					gMonsters.elementAt(i).injured(shot.elementAt(j).attack);
				}
			}
		}
	}

	public void initUI() {
		gameBG = new ActorImage(IMG_YOUXIJIEMIAN, 0, 0, 100, GameLayer.bottom);
		gameBG_DB = new ActorImage(IMG_DIBAN, 0, 437, 100, GameLayer.ui);
		// Starting each run with a full timer keeps the bar at its full 167 px width.
		time = MAX_TIME;
		timeActorClipImage = new ActorClipImage(IMG_JINDU1, 310, 451, 100,
				GameLayer.ui);
		timeActorClipImage.setOrigin(0, 0);

		int i;
		for (i = 0; i < itemBG.length; i++) {
			itemBG[i] = new ActorImage(itemPosBG[i][0], itemPosBG[i][1],
					itemPosBG[i][2], 100, GameLayer.ui);
			itemBG[i].setOrigin(itemBG[i].getWidth() / 2,
					itemBG[i].getHeight() / 2);
		}

		for (i = 0; i < itemPos.length; i++) {
			item[i] = new ActorImage(itemPos[i][0], itemPos[i][1],
					itemPos[i][2], 100, GameLayer.ui);
			item[i].setOrigin(item[i].getWidth() / 2, item[i].getHeight() / 2);
		}

		itemX[0] = new ActorImage(IMG_X, 720, 280, 100, GameLayer.ui);
		itemX[1] = new ActorImage(IMG_X, 720, 378, 100, GameLayer.ui);
		itemNum[0] = new ActorNum(0, daoDanNum, 737, 277, 100, GameLayer.ui);
		itemNum[1] = new ActorNum(0, quanPinNum, 737, 375, 100, GameLayer.ui);
		scoreNum = new ActorNum(2, Score, 655, 454, 100, GameLayer.ui);
		scoreNum.setScale(0.7f);
		levelNum = new ActorNum(2, Level, 121, 453, 100, GameLayer.ui);
		levelNum.setScale(0.7f);
		initItemTouch();
	}

	public void initItemTouch() {
		for (int i = 0; i < itemPos.length; i++) {
			// The loop index is copied into a final local so each anonymous listener keeps its own
			// button index.
			final int chooseID = i;
			item[i].addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					item[chooseID].setScale(1.1f);
					isTouched = true;
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					item[chooseID].setScale(1f);
					MyGameCanvas.sound.playSound(SOUND_FINDFILAD);
					isTouched = false;
					switch (chooseID) {
					case 0:
						initMidMenu();
						break;
					case 1:// "到弹"
						if (daoDanNum > 0) {
							daoDanNum--;
							// Spends one item charge to fire a type-1 shot from the role's
							// position offset by (33, 20).
							engine.addButtleToVector(1, role.getX() + 33f,
									role.getY() + 20f);
							MyRecord.writeDB(0);
						}
						break;
					case 2:// "全屏"
						if (quanPinNum > 0) {
							quanPinNum--;
							for (int i = gMonsters.size() - 1; i >= 0; i--) {
								GameMonster gmMonster = gMonsters.elementAt(i);
								// Only monsters inside the 800 by 480 area, bounds included, take
								// 1000 damage. Ones still above the top edge, with negative y, are
								// skipped.
								if (gmMonster.getX() >= 0
										&& gmMonster.getX() <= 800
										&& gmMonster.getY() >= 0
										&& gmMonster.getY() <= 480) {
									gmMonster.injured(1000);
								}
							}
							MyRecord.writeDB(0);
						}
						break;
					}
				}
			});
		}
	}

	public void runUI() {
		time--;
		// Time from 0 to MAX_TIME maps onto a bar 0 to 167 px wide. For example, time 500 gives
		// 500*167/1000 = 83 px with integer division.
		timeActorClipImage.setClip(0, 0, time * 167 / MAX_TIME, 20f);
		itemNum[0].setNum(daoDanNum);
		itemNum[1].setNum(quanPinNum);
		scoreNum.setNum(Score);
		levelNum.setNum(Level);
		// Each 10 removed monsters raise Level by one. The counter is set back to 0 rather than
		// reduced by 10, so a count of 12 also restarts from 0.
		if (skillMonsterNum >= 10) {
			skillMonsterNum = 0;
			Level++;
			MyRecord.writeDB(0);
		}
	}

	public void addCale() {
		isMidMenu = true;
		// Keeps the best score. ScoreMax takes Score when it is still 0 or when Score is at least
		// as large. For example, with ScoreMax 120, a Score of 90 leaves 120 and a Score of 150
		// raises it to 150.
		if (ScoreMax == 0)
			ScoreMax = Score;
		else if (Score >= ScoreMax)
			ScoreMax = Score;
		MyRecord.writeDB(0);
		MyGameCanvas.sound.playSound(SOUND_DEFENJIEMIAN);
		mask3 = new ActorImage(IMG_MASK, 0, 0, 1000, GameLayer.ui);
		caleDB = new ActorImage(IMG_JIESUANDI, 59, 29, 1000, GameLayer.ui);
		lastScore = new ActorNum(0, ScoreMax, NUMBER_CENTER, 266, 198, 1000,
				GameLayer.ui);
		ScoreNum = new ActorNum(0, Score, NUMBER_CENTER, 541, 197, 1000,
				GameLayer.ui);
		for (int i = 0; i < CaleButton.length; i++) {
			CaleButton[i] = new ActorImage(calePos[i][0], calePos[i][1],
					calePos[i][2], 5000, GameLayer.ui);
			CaleButton[i].setOrigin(CaleButton[i].getWidth() / 2,
					CaleButton[i].getHeight() / 2);
			final int chooseID = i;
			CaleButton[i].addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					CaleButton[chooseID].setScale(1.1f);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					CaleButton[chooseID].setScale(1f);
					MyGameCanvas.sound.playSound(SOUND_FINDFILAD);
					switch (chooseID) {
					case 0:
						// Both buttons remove the overlay, clear the stage, switch screens and
						// zero Score for the next run.
						removeAllCale();
						GameStage.clearAllLayers();
						MyGameCanvas.myGameCanvas.setST(1);
						Score = 0;
						break;
					case 1:
						removeAllCale();
						GameStage.clearAllLayers();
						MyGameCanvas.myGameCanvas.setST(2);
						Score = 0;
						break;
					}
				}
			});
		}
	}

	public void removeAllCale() {
		isMidMenu = false;
		GameStage.removeActor(mask3);
		GameStage.removeActor(caleDB);
		caleDB = null;
		GameStage.removeActor(lastScore);
		GameStage.removeActor(ScoreNum);
		for (int i = 0; i < CaleButton.length; i++) {
			GameStage.removeActor(CaleButton[i]);
		}
	}

	public void initMidMenu() {
		// Pausing only sets isMidMenu and builds the overlay; monsters and shots stay where they
		// are until it closes.
		isMidMenu = true;
		mask = new ActorImage(IMG_MASK, 0, 0, 1000, GameLayer.ui);
		for (int i = 0; i < midPos.length; i++) {
			midButton[i] = new ActorImage(midPos[i][0], midPos[i][1],
					midPos[i][2], 5000, GameLayer.ui);
			midButton[i].setOrigin(midButton[i].getWidth() / 2,
					midButton[i].getHeight() / 2);
			if (i != 0) {
				final int chooseID = i;
				midButton[i].addListener(new ClickListener() {
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						midButton[chooseID].setScale(1.1f);
						return true;
					}

					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						midButton[chooseID].setScale(1f);
						MyGameCanvas.sound.playSound(SOUND_FINDFILAD);
						switch (chooseID) {
						case 1:// "返回闯关"
							removeMidMenu();
							isMidMenu = false;
							break;
						case 2:// "返回主界面"
							removeMidMenu();
							GameStage.clearAllLayers();
							MyGameCanvas.myGameCanvas.setST(1);
							isMidMenu = false;
							Score = 0;
							break;
						}
					}
				});
			}
		}
	}

	public void setMidMenu(boolean isVisible) {
		// Shows or hides the pause overlay without removing it. It needs initMidMenu to have run
		// first, because it reads midButton and mask.
		for (int i = 0; i < midPos.length; i++) {
			midButton[i].setVisible(isVisible);
		}
		mask.setVisible(isVisible);
	}

	public void removeMidMenu() {
		for (int i = 0; i < midPos.length; i++) {
			GameStage.removeActor(midButton[i]);
		}
		GameStage.removeActor(mask);
	}

	// ==========复活======================================
	boolean isFuHuo = false;// 复活开关
	int daoShuIndex = 0;// 当前倒数
	public boolean isStopFuHuo = false;// 复活画面暂停服务

	public void addFuHuo() {
		// gameTime is reset to 0 so the 30-frame countdown steps in runFuHuo count from this
		// moment.
		isMidMenu = true;
		daoShuIndex = 0;
		MyGameCanvas.gameTime = 0;
		MyGameCanvas.sound.playSound(SOUND_FUHUOJIEMIAN);
		mask2 = new ActorImage(IMG_MASK, 0, 0, 1000, GameLayer.ui);
		fuHuoDB = new ActorImage(IMG_FUHUO, 177, 110, 1000, GameLayer.ui);
		// The frames run from IMG_5 down to IMG_1, and texture index 0 is the first one shown.
		daoShu = new ActorSprite(366, 148, 1000, GameLayer.ui, new int[] { IMG_5,
				IMG_4, IMG_3, IMG_2, IMG_1 });
		daoShu.setTexture(0);
		fuHuoNum = new ActorNum(0, skillNum_FuHuo, NUMBER_CENTER, 400, 323, 1000,
				GameLayer.ui);
		queDing = new ActorImage(IMG_FH, 351, 266, 1000, GameLayer.ui);
		queDing.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Spending a revive removes the overlay, refills time and resumes play with the
				// same monsters and shots. Without one, the pause menu is built hidden,
				// isStopFuHuo halts all of run() including the countdown, and sendSMS(6) is
				// called.
				if (skillNum_FuHuo >= 1) {
					skillNum_FuHuo--;
					removeFuHuo();
					MyRecord.writeDB(0);
					time = MAX_TIME;
				} else {
					initMidMenu();
					setMidMenu(false);
					isStopFuHuo = true;
					GameMain.myMessage.sendSMS(6);
				}
				MyGameCanvas.sound.playSound(SOUND_FINDFILAD);
			}
		});
	}

	public void removeFuHuo() {
		isMidMenu = false;
		GameStage.removeActor(mask2);
		GameStage.removeActor(fuHuoDB);
		fuHuoDB = null;
		GameStage.removeActor(daoShu);
		GameStage.removeActor(fuHuoNum);
		GameStage.removeActor(queDing);
	}

	public void runFuHuo() {
		// fuHuoDB being non-null marks the countdown as showing; removeFuHuo sets it to null.
		if (fuHuoDB != null) {
			fuHuoNum.setNum(skillNum_FuHuo);
			// Every 30 frames the index advances. Indices 1 to 4 show the next frame; the step to
			// 5 closes the countdown and opens the result screen, so an unanswered countdown lasts
			// five steps of 30 frames.
			if (MyGameCanvas.gameTime % 30 == 0) {
				daoShuIndex++;
				if (daoShuIndex > 4) {
					removeFuHuo();
					addCale();
				} else {
					daoShu.setTexture(daoShuIndex);
				}
			}
		}
	}

	// ===================== 爆炸

	public void addToEffect(float x, float y, int type, int exp,
			int layer, GameLayer lay) {
		// Effects are kept in gameEffects so moveEffect can advance them and remove finished ones
		// each frame.
		gameEffects.addElement(new GameEffect(x, y, type, exp, layer, lay));
	}

	public void moveEffect() {
		for (int i = gameEffects.size() - 1; i >= 0; i--) {
			GameEffect effect = gameEffects.elementAt(i);
			effect.move();
			// Effects finish at STATUS_NULL, unlike monsters and shots, which finish at STATUS_DEAD.
			if (effect.curStatus == STATUS_NULL) {
				gameEffects.removeElementAt(i);
				GameStage.removeActor(effect);
			}
		}
	}
}
