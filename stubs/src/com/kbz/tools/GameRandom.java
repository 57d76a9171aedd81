package com.kbz.tools;

import com.badlogic.gdx.math.MathUtils;

/**
 * Stand-in for the maker's framework (com.kbz, not to be had): random numbers for the game.
 */
public class GameRandom {
	/** A number in [0, n). */
	public static int result(int n) {
		return MathUtils.random(n - 1);
	}

	/** A number from a up to b, both included. */
	public static int result(int a, int b) {
		return MathUtils.random(a, b);
	}

	/** True in percent cases of 100. */
	public static boolean isSuccess(int percent) {
		return result(100) < percent;
	}
}
