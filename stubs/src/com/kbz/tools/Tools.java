package com.kbz.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.PAK_ASSETS;

/**
 * Stand-in for the maker's framework (com.kbz, not to be had): loads the images of
 * PAK_ASSETS.imageNameStr from IMAGE_PATH, one texture each, indexed by their IMG_ constants.
 */
public class Tools {
	public static final String IMAGE_PATH = "image/";
	private static TextureAtlas.AtlasRegion[] images;

	/** smooth: filter the images linearly (anti-aliasing), else take the nearest pixel. */
	public static void initTools(boolean smooth) {
		images = new TextureAtlas.AtlasRegion[PAK_ASSETS.imageNameStr.length];
		Texture.TextureFilter filter = smooth ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest;
		for (int i = 0; i < images.length; i++) {
			Texture texture = new Texture(Gdx.files.internal(IMAGE_PATH + PAK_ASSETS.imageNameStr[i]));
			texture.setFilter(filter, filter);
			images[i] = new TextureAtlas.AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		}
	}

	public static TextureAtlas.AtlasRegion getImage(int id) {
		return images[id];
	}
}
