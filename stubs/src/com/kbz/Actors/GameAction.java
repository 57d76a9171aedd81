package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.utils.Array;

/**
 * Stand-in for the maker's framework (com.kbz, not to be had): builds an actor's actions. Each
 * call adds one action, numbered from 0 in order; setAction makes one step of some of them, and
 * startAction runs the steps on an actor.
 */
public class GameAction {
	private static final Array<Action> actions = new Array<Action>();
	private static final Array<Action> steps = new Array<Action>();

	public static void clean() {
		actions.clear();
		steps.clear();
	}

	public static void alpha(float a) {
		actions.add(Actions.alpha(a));
	}

	public static void alpha(float a, float duration) {
		actions.add(Actions.alpha(a, duration));
	}

	public static void rotateBy(float degrees, float duration) {
		actions.add(Actions.rotateBy(degrees, duration));
	}

	public static void scaleTo(float x, float y, float duration) {
		actions.add(Actions.scaleTo(x, y, duration));
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	/**
	 * One step of the actions numbered ids: one after another if inOrder, else together.
	 */
	public static void setAction(int[] ids, boolean inOrder) {
		ParallelAction step = inOrder ? Actions.sequence() : Actions.parallel();
		for (int id : ids) {
			step.addAction(actions.get(id));
		}
		steps.add(step);
	}

	/**
	 * Runs the steps on actor, one after another if inOrder, else together, repeat times.
	 */
	public static void startAction(Actor actor, boolean inOrder, int repeat) {
		ParallelAction all = inOrder ? Actions.sequence() : Actions.parallel();
		for (Action step : steps) {
			all.addAction(step);
		}
		actor.addAction(Actions.repeat(repeat, all));
	}
}
