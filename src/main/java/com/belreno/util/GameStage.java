package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one stage of the game: an 800x480 world stretched to the screen, y pointing down, with a
 * group per GameLayer.
 */
public class GameStage {
	private static Stage stage;
	private static Group[] layers;

	public static void init() {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, 800, 480);
		stage = new Stage(new StretchViewport(800, 480, camera));
		layers = new Group[GameLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			stage.addActor(layers[i]);
		}
		Gdx.input.setInputProcessor(stage);
	}

	public static void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	public static void render() {
		stage.act();
		stage.draw();
	}

	/**
	 * Inside a layer, a bigger smallLayer draws above (and is touched before) a smaller one; equal
	 * ones keep the order of adding.
	 */
	public static void addActorByLayIndex(Actor actor, int smallLayer, GameLayer layer) {
		actor.setUserObject(smallLayer);
		SnapshotArray<Actor> children = getLayer(layer).getChildren();
		int index = children.size;
		while (index > 0 && (Integer) children.get(index - 1).getUserObject() > smallLayer) {
			index--;
		}
		getLayer(layer).addActorAt(index, actor);
	}

	public static void removeActor(Actor actor) {
		actor.remove();
	}

	public static void removeActor(GameLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}

	public static void clearAllLayers() {
		for (Group group : layers) {
			group.clearChildren();
		}
	}

	public static Group getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	public static int getFPS() {
		return Gdx.graphics.getFramesPerSecond();
	}
}
