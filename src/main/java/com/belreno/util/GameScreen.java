package com.belreno.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * One state of the game: MyGameCanvas sets it up, runs it every frame and tears it down.
 */
public abstract class GameScreen {
	/** The group that the screen change effects work on. */
	public Group curStateGroup = new Group();

	public abstract void init();

	public abstract void run();

	public abstract void dispose();
}
