/*
 * Base for the game's Robolectric tests. Each test launches a fresh AndroidLauncher, waits for the
 * title and then drives the game with Android touch events on the libGDX view. The game runs on
 * its own render thread, so tests wait for states by polling with waitFor and count drawn frames
 * with frames. Code that changes game state goes through onGame, which queues it on the game
 * thread. Touch points are given in the 800x480 world and scaled to view pixels.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameEntry.GRecord;
import com.belreno.XiaoZhuHitMonster_MM.AndroidLauncher;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Sound.GameSound;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Starts AndroidLauncher as Android does, and touches its screen as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameTestBase implements GameConstant {
	protected ActivityController<AndroidLauncher> controller;
	protected View view;

	@Before
	public void launchToTitle() {
		// These are static fields, so an earlier test could have left other values in them.
		MyGameCanvas.sound.isMusicOpen = true;
		GameEngine.Score = 0;
		launch();
		waitFor(() -> MyGameCanvas.gameStatus == 1);
		frames(2);
	}

	protected void launch() {
		// Robolectric's media player fails on a source that has no media info; this gives every
		// source a length of 1000 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// An impossible status, so that the wait for 1 cannot pass on a value left from an earlier
		// launch.
		MyGameCanvas.gameStatus = 999;
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		view = ((AndroidGraphics) Gdx.graphics).getView();
	}

	protected static void waitFor(BooleanSupplier condition) {
		// Fails the test after 15 seconds without the condition.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			// Lets queued main-thread work, such as dialogs and lifecycle calls, run while the
			// game thread keeps drawing.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Runs code on the game's thread between two frames, and waits for it. */
	protected static void onGame(Runnable code) {
		AtomicBoolean done = new AtomicBoolean();
		AtomicReference<Throwable> error = new AtomicReference<>();
		// The code runs before the next frame on the game thread. Its error is kept and rethrown
		// here, because a throw on that thread would not fail the test.
		Gdx.app.postRunnable(() -> {
			try {
				code.run();
			} catch (Throwable t) {
				error.set(t);
			}
			// Set even after an error, so that waitFor ends.
			done.set(true);
		});
		waitFor(done::get);
		if (error.get() != null) {
			throw new AssertionError(error.get());
		}
	}

	/** Starts a round with the title's start button. */
	protected void startRound() {
		// Child 0 of the bottom layer is the background, so child 1 is the first title button.
		tap(GameStage.getLayer(GameLayer.bottom).getChildren().get(1));
		waitFor(() -> MyGameCanvas.gameStatus == 2);
		frames(2);
	}

	/** The saved record: missiles, bombs, revives, best score. */
	protected static int[] saved() {
		int[] record = new int[4];
		// If no record is stored, readRecord returns false and the array stays all zeros.
		GRecord.readRecord(0, dis -> {
			for (int i = 0; i < record.length; i++) {
				record[i] = dis.readInt();
			}
		});
		return record;
	}

	protected static boolean musicPlaying() {
		try {
			Field musics = GameSound.class.getDeclaredField("musics");
			musics.setAccessible(true);
			return ((Music[]) musics.get(MyGameCanvas.sound))[MUSIC_CHANGJING].isPlaying();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits for this many frames to be drawn. */
	protected static void frames(int count) {
		// The frame id goes up once per drawn frame.
		long end = Gdx.graphics.getFrameId() + count;
		waitFor(() -> Gdx.graphics.getFrameId() >= end);
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The stage stretches the 800x480 world over the view, so scaling by the view's size maps
		// back to the same stage point. For example, 400,240 on a 1600x960 view becomes 800,480
		// pixels. Both axes point down, so no flip is needed.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f,
				y * view.getHeight() / 480f, 0));
		// Input is handled on the game thread, so the test waits for frames before checking the
		// result.
		frames(2);
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of actor, in stage coordinates. */
	protected void tap(Actor actor) {
		// Layers sit at the origin, so the actor's position is already in stage coordinates.
		tap(actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
	}
}
