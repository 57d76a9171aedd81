/*
 * Routes each input event to its listener method, in the listener actor's coordinates.
 */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

/**
 * Stand-in for the InputListener of the libGDX that the game was built on, which had
 * setOnePress: while it is on, listeners ignore every finger but the first. The rest is the
 * stock behaviour that ClickListener relies on: a handled touchDown takes the touch focus, so
 * touchUp and touchDragged arrive even off the actor.
 */
public class InputListener implements EventListener {
	private static boolean onePress;
	private static final Vector2 local = new Vector2();

	public static void setOnePress(boolean on) {
		onePress = on;
	}

	public boolean handle(Event e) {
		if (!(e instanceof InputEvent)) {
			return false;
		}
		InputEvent event = (InputEvent) e;
		InputEvent.Type type = event.getType();
		if (type == InputEvent.Type.keyDown) {
			return keyDown(event, event.getKeyCode());
		}
		if (type == InputEvent.Type.keyUp) {
			return keyUp(event, event.getKeyCode());
		}
		if (type == InputEvent.Type.keyTyped) {
			return keyTyped(event, event.getCharacter());
		}
		// While onePress is on, touch, drag, enter and exit events of pointer 1 and up go
		// unhandled; key, mouse-move and scroll events still pass. Stock libGDX has no such check.
		if (onePress && event.getPointer() > 0 && type != InputEvent.Type.mouseMoved
				&& type != InputEvent.Type.scrolled) {
			return false;
		}
		event.toCoordinates(event.getListenerActor(), local);
		switch (type) {
		case touchDown:
			if (!touchDown(event, local.x, local.y, event.getPointer(), event.getButton())) {
				return false;
			}
			if (event.getTouchFocus()) {
				event.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), event.getPointer(),
						event.getButton());
			}
			return true;
		case touchUp:
			touchUp(event, local.x, local.y, event.getPointer(), event.getButton());
			return true;
		case touchDragged:
			touchDragged(event, local.x, local.y, event.getPointer());
			return true;
		case mouseMoved:
			return mouseMoved(event, local.x, local.y);
		case scrolled:
			return scrolled(event, local.x, local.y, event.getScrollAmountX(), event.getScrollAmountY());
		case enter:
			enter(event, local.x, local.y, event.getPointer(), event.getRelatedActor());
			return false;
		case exit:
			exit(event, local.x, local.y, event.getPointer(), event.getRelatedActor());
			return false;
		default:
			return false;
		}
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	}

	public boolean mouseMoved(InputEvent event, float x, float y) {
		return false;
	}

	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
	}

	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
	}

	public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
		return false;
	}

	public boolean keyDown(InputEvent event, int keycode) {
		return false;
	}

	public boolean keyUp(InputEvent event, int keycode) {
		return false;
	}

	public boolean keyTyped(InputEvent event, char character) {
		return false;
	}
}
