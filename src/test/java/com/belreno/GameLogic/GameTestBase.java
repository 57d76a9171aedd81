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
import com.belreno.XiaoZhuHitMonster_MM.AndroidLauncher;
import com.belreno.pak.GameConstant;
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
import java.util.function.BooleanSupplier;

/** Starts AndroidLauncher as Android does, and touches its screen as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameTestBase implements GameConstant {
	protected ActivityController<AndroidLauncher> controller;
	protected View view;

	@Before
	public void launchToTitle() {
		MyGameCanvas.sound.isMusicOpen = true;
		GameEngine.Score = 0;
		launch();
		waitFor(() -> MyGameCanvas.gameStatus == 1);
		frames(2);
	}

	protected void launch() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MyGameCanvas.gameStatus = 999;
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		view = ((AndroidGraphics) Gdx.graphics).getView();
	}

	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			SystemClock.sleep(10);
		}
	}

	/** Runs code on the game's thread between two frames, and waits for it. */
	protected static void onGame(Runnable code) {
		AtomicBoolean done = new AtomicBoolean();
		Gdx.app.postRunnable(() -> {
			code.run();
			done.set(true);
		});
		waitFor(done::get);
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
		long end = Gdx.graphics.getFrameId() + count;
		waitFor(() -> Gdx.graphics.getFrameId() >= end);
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f,
				y * view.getHeight() / 480f, 0));
		frames(2);
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of actor, in stage coordinates. */
	protected void tap(Actor actor) {
		tap(actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
	}
}
