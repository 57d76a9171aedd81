package com.belreno.GameLogic;

import com.belreno.pak.GameConstant;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;

/**
 * The splash state (-2): it waits fps frames, then clears the stage and opens the title.
 */
public class GameSP extends GameScreen implements GameConstant {
	int index;

	@Override
	public void init() {
		index = 0;
	}

	@Override
	public void run() {
		if (++index >= fps) {
			GameStage.clearAllLayers();
			MyGameCanvas.myGameCanvas.setST(1);
		}
	}

	@Override
	public void dispose() {
	}
}
