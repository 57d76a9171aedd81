/*
 * Starts the game once the GL surface exists and steps it every frame. Game logic runs through
 * MyGameCanvas first, then the stage acts and draws, so each frame shows what that step changed.
 */
package com.belreno.GameEntry;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.GameLogic.MyRecord;
import com.belreno.MyMessage.MyMessage;
import com.belreno.util.GameStage;

/**
 * The libGDX application: sets up the records, the stage and the canvas, then runs them every
 * frame.
 */
public class GameMain implements ApplicationListener {
	public static MyMessage myMessage;
	public static int sceenWidth, sceenHeight;

	public GameMain(MyMessage message) {
		myMessage = message;
	}

	@Override
	public void create() {
		sceenWidth = Gdx.graphics.getWidth();
		sceenHeight = Gdx.graphics.getHeight();
		// GRecord reads and writes through saveData, so saveData is opened before the canvas
		// starts.
		MyGameCanvas.saveData = Gdx.app.getPreferences(MyRecord.rmsName);
		myMessage.smsInit();
		// Builds the layer groups that actors are added to, so it has to come before the canvas.
		GameStage.init();
		new MyGameCanvas().init();
	}

	@Override
	public void resize(int width, int height) {
		sceenWidth = width;
		sceenHeight = height;
		GameStage.resize(width, height);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		MyGameCanvas.myGameCanvas.run();
		GameStage.render();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
