package com.kbz.Actors;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for the maker's framework (com.kbz, not to be had): the base of the game's sprites,
 * with the state that the game reads and writes on them.
 */
public abstract class GameInterface extends Actor {
	public int type, curStatus, hp, hp_max, attack, defend, exp, dir, w, h, index, curIndex;
	public float speedX, speedY;
	public Polygon polygon;
	public boolean isLeft;

	public void setStatus(int status) {
		curStatus = status;
	}

	public void setType(int type) {
		this.type = type;
	}
}
