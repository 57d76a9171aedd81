/*
 * Builds the title screen: a background, six buttons laid out from openPos and a sound toggle, all
 * wired to click listeners in init. Pressing a button scales it to 1.1. Releasing restores the
 * scale, plays a click sound and acts by index: start play through setST(2) after clearing the
 * stage and zeroing GameEngine.Score, open the help or about overlay, call GameMain.myMessage, or
 * open GameShop. run and dispose are empty, so the screen acts only on input.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorSprite;

public class GameOpen extends GameScreen implements GameConstant {

	ActorImage openBGImage;
	ActorImage[] openStartImage;// 主菜单按钮
	/**
	 * Rows are {image id, x, y}. A row's index picks its action in buttonForOpen, so the two must
	 * stay in step.
	 */
	int openPos[][] = { { IMG_KSYX, 605, 268 }, { IMG_BZ, 0, 0 }, { IMG_GUANYU, 0, 74 },
			{ IMG_GENGDUO, 0, 227 }, { IMG_GUANBI, 719, 0 }, { IMG_YXSC, 605, 377 } };

	@Override
	public void init() {
		InputListener.setOnePress(true);
		MyGameCanvas.sound.playMusic(MUSIC_CHANGJING);
		openBGImage = new ActorImage(IMG_OPEN, 0, 0, 0, GameLayer.bottom);
		addOpen();
		addSetMusic();
	}

	public void addOpen() {
		openStartImage = new ActorImage[openPos.length];
		for (int i = 0; i < openPos.length; i++) {
			openStartImage[i] = new ActorImage(openPos[i][0], openPos[i][1],
					openPos[i][2], 0, GameLayer.bottom);
			openStartImage[i].setOrigin(openStartImage[i].getWidth() / 2,
					openStartImage[i].getHeight() / 2);
			// Button 3 is built and wired but hidden, and scene2d does not deliver touches to
			// hidden actors, so it cannot be pressed.
			if (i == 3)
				openStartImage[i].setVisible(false);
		}
		buttonForOpen();
	}

	public void buttonForOpen() {
		for (int i = 0; i < openPos.length; i++) {
			final int chooseID = i;
			openStartImage[i].addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					openStartImage[chooseID].setScale(1.1f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					openStartImage[chooseID].setScale(1f);
					MyGameCanvas.sound.playSound(SOUND_FINDFILAD);
					switch (chooseID) {
					case 0:
						// The stage is cleared before the switch so no title actors remain on the
						// game screen.
						GameStage.clearAllLayers();
						GameEngine.Score = 0;
						MyGameCanvas.myGameCanvas.setST(2);
						break;
					case 1:
						addHelp();
						break;
					case 2:
						addAbout();
						break;
					case 3:
						GameMain.myMessage.toMore();
						break;
					case 4:
						GameMain.myMessage.exit();
						break;
					case 5:
						GameShop.addShop();
						break;
					}
				};
			});
		}
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}

	// ======================================================================帮助画面
	public static ActorImage helpMask, helpBG, helpZi, back;

	public static void addHelp() {
		// Each call creates a new set of overlay actors and overwrites the static fields. The
		// close button removes whichever actors the fields hold when it is released.
		helpMask = new ActorImage(IMG_MASK, 0, 0, 1000, GameLayer.ui);
		helpBG = new ActorImage(IMG_BANGZHU_BG, 197, 89, 1000, GameLayer.ui);
		helpZi = new ActorImage(IMG_BANGZHU_ZI, 237, 129, 1000, GameLayer.ui);
		back = new ActorImage(IMG_GUANBI, 5, 5, 1000, GameLayer.ui);
		back.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GameStage.removeActor(back);
				GameStage.removeActor(helpMask);
				GameStage.removeActor(helpBG);
				GameStage.removeActor(helpZi);
			}
		});
	}

	// ================关于帮助界面================================================
	public static ActorImage mask, aboutBG, aboutZi, backAbout;

	public static void addAbout() {
		// Same layout as the help overlay, with the about text in place of the help text. It uses
		// its own static fields, so both overlays can be open at once.
		mask = new ActorImage(IMG_MASK, 0, 0, 1000, GameLayer.ui);
		aboutBG = new ActorImage(IMG_BANGZHU_BG, 197, 89, 1000, GameLayer.ui);
		aboutZi = new ActorImage(IMG_GUANYU_ZI, 237, 129, 1000, GameLayer.ui);
		backAbout = new ActorImage(IMG_GUANBI, 5, 5, 1000, GameLayer.ui);
		backAbout.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GameStage.removeActor(mask);
				GameStage.removeActor(aboutBG);
				GameStage.removeActor(aboutZi);
				GameStage.removeActor(backAbout);
			}
		});
	}

	// ====================== ON OFF sound
	public static ActorSprite musicTB;

	public static void addSetMusic() {
		// Both frames come from IMG_SY. The off state shows the second frame tinted gray.
		musicTB = new ActorSprite(0, 149, 1000, GameLayer.ui, new int[] { IMG_SY,
				IMG_SY });
		if (MyGameCanvas.sound.isMusicOpen) {
			musicTB.setTexture(0);
			MyGameCanvas.sound.setMusicOpen(true);
			MyGameCanvas.sound.setSoundOpen(true);
			musicTB.setColor(Color.WHITE);
		} else {
			musicTB.setTexture(1);
			MyGameCanvas.sound.setMusicOpen(false);
			MyGameCanvas.sound.setSoundOpen(false);
			musicTB.setColor(Color.GRAY);
		}
		musicTB.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Flips the flag, then applies the same state as at creation: frame 0 in white
				// when on, frame 1 in gray when off.
				MyGameCanvas.sound.isMusicOpen = !MyGameCanvas.sound.isMusicOpen;
				if (MyGameCanvas.sound.isMusicOpen) {
					musicTB.setTexture(0);
					MyGameCanvas.sound.setMusicOpen(true);
					MyGameCanvas.sound.setSoundOpen(true);
					musicTB.setColor(Color.WHITE);
				} else {
					musicTB.setTexture(1);
					MyGameCanvas.sound.setMusicOpen(false);
					MyGameCanvas.sound.setSoundOpen(false);
					musicTB.setColor(Color.GRAY);
				}
				MyGameCanvas.sound.playSound(SOUND_FINDFILAD);
			}
		});
	}
}
