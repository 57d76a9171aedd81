/*
 * Runs the top-level state machine of the game screen: gameStatus picks which of three state
 * objects (gameSP for -2, openST for 1, playST for 2) is initialised on entry and run each frame.
 * setST records the previous state, then stateChange disposes the old state before initialising
 * the new one, so dispose works from gameLastStatus. Leaving state 1 and entering state 2 are
 * animated by closeScreenEff and openScreenEff on the state's group. init must run first, since it
 * creates the state objects, loads the saved record and enters state -2.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;

public class MyGameCanvas extends GameScreen implements GameConstant {
	public static MyGameCanvas myGameCanvas;
	/**
	 * 999 marks that no state has been entered yet; setST checks for it so gameLastStatus stays -1
	 * on the first change.
	 */
	public static int gameStatus = 999;
	public static int gameLastStatus = -1;
	public static int gameTime = 0;
	private GameOpen openST;
	private GameEngine playST;
	GameSP gameSP;
	public static GameSound sound = new GameSound();
	public static Preferences saveData;
	ActorNum fpsActorNum;
	protected Group curStateGroup;
	int index;

	public MyGameCanvas() {
		myGameCanvas = this;
	}

	/**
	 * For example, init calls setST(-2) while gameStatus is 999, so gameLastStatus stays -1 and
	 * stateDispose matches no case; a later setST(1) sets gameLastStatus to -2, which stateDispose
	 * also skips, and then openST is initialised.
	 */
	public void setST(int state) {
		if (gameStatus != 999) {
			gameLastStatus = gameStatus;
		}
		gameStatus = state;
		stateChange();
	}

	public void stateChange() {
		stateDispose();
		stateInit();
	}

	public void stateInit() {
		switch (gameStatus) {
		case -2:
			gameSP.init();
			break;
		case 1:
			openST.init();
			break;
		case 2:
			playST.init();
			openScreenEff(playST.curStateGroup);
			break;
		}
	}

	public void stateDispose() {
		switch (gameLastStatus) {
		case 1:
			// These returns only end stateDispose; stateChange still goes on to stateInit for the
			// new state.
			if (openST == null) {
				System.out.println("openST ==null");
				return;
			}
			if (openST.curStateGroup == null) {
				System.out.println("curStaGroup == null");
				return;
			}
			closeScreenEff(openST.curStateGroup);

			break;
		case 2:
			playST.dispose();
			break;
		}
	}

	public void addFpsNumber() {
		// The FPS value is read once here; nothing in this class updates it afterwards.
		fpsActorNum = new ActorNum(0, 0, 0, 0, 100, GameLayer.top);
		fpsActorNum.setNum(GameStage.getFPS());
		GameStage.addActorByLayIndex(fpsActorNum, 100, GameLayer.top);
	}

	public void paint() {
		// Counts frames in every state, incremented before the state's run.
		gameTime++;
		switch (gameStatus) {
		case -2:
			gameSP.run();
			break;
		case 1:
			openST.run();
			break;
		case 2:
			playST.run();
			break;
		}
	}

	public void closeScreenEff(final Group group) {
		group.setOrigin(400, 240);
		GameAction.clean();
		GameAction.alpha(0, 0.5f);
		GameAction.rotateBy(360, 0.5f);
		GameAction.scaleTo(0, 0, 0.5f);
		// The clearing runnable goes in its own group, index 3, after the group holding the fade,
		// spin and shrink at indices 0 to 2, counting actions in the order added since clean().
		Action action = Actions.run(new Runnable() {
			@Override
			public void run() {
				group.clear();
			}
		});
		GameAction.addAction(action);
		GameAction.setAction(new int[] { 0, 1, 2 }, false);
		GameAction.setAction(new int[] { 3 }, false);
		GameAction.startAction(group, true, 1);
	}

	public void openScreenEff(final Group group) {
		group.setOrigin(400, 240);
		GameAction.clean();
		// alpha(0) and a zero-duration scaleTo start the group invisible and collapsed; the next
		// three actions grow it back to full size and opacity over 0.5 seconds while it spins
		// once.
		GameAction.alpha(0);
		GameAction.scaleTo(0, 0, 0);
		GameAction.alpha(1, 0.5f);
		GameAction.scaleTo(1, 1, 0.5f);
		GameAction.rotateBy(360, 0.5f);

		Action action = Actions.run(new Runnable() {
			@Override
			public void run() {
				System.out.println("111111111");
				GameStage.removeActor(GameLayer.bottom, group);
			}
		});
		GameAction.addAction(action);
		GameAction.setAction(new int[] { 0, 1 }, false);
		GameAction.setAction(new int[] { 2, 3, 4 }, false);
		GameAction.setAction(new int[] { 5 }, true);
		GameAction.startAction(group, true, 1);
	}

	public void addAllActor(Group group) {
		// Layers are taken bottom to top, so their draw order is kept inside the group. Each add
		// takes the actor out of its layer, so the first one left is taken each time.
		SnapshotArray<Actor> arr = GameStage.getLayer(GameLayer.bottom).getChildren();
		int i;
		for (i = arr.size; i > 0; i--) {
			group.addActor(arr.first());
		}
		SnapshotArray<Actor> arr2 = GameStage.getLayer(GameLayer.map).getChildren();
		for (i = arr2.size; i > 0; i--) {
			group.addActor(arr2.first());
		}

		SnapshotArray<Actor> arr3 = GameStage.getLayer(GameLayer.sprite).getChildren();
		for (i = arr3.size; i > 0; i--) {
			group.addActor(arr3.first());
		}

		SnapshotArray<Actor> arr4 = GameStage.getLayer(GameLayer.ui).getChildren();
		for (i = arr4.size; i > 0; i--) {
			group.addActor(arr4.first());
		}

		SnapshotArray<Actor> arr5 = GameStage.getLayer(GameLayer.top).getChildren();
		for (i = arr5.size; i > 0; i--) {
			group.addActor(arr5.first());
		}
	}

	@Override
	public void init() {
		Tools.initTools(true);

		sound.init(SOUND_NAME, MUSIC_NAME);
		openST = new GameOpen();
		playST = new GameEngine();
		gameSP = new GameSP();
		// Loads slot 0 into GameEngine's counters before any state starts.
		MyRecord.readDB(0);

		setST(-2);
	}

	@Override
	public void run() {
		paint();
	}

	@Override
	public void dispose() {
		
	}
}
