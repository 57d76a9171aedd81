package com.kbz.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.belreno.util.GameLayer;

/**
 * Stand-in for the maker's framework (com.kbz, not to be had): an image of which only the part
 * set by setClip shows.
 */
public class ActorClipImage extends ActorImage {
	private int clipX, clipY, clipWidth, clipHeight;

	public ActorClipImage(int imgId, float x, float y, int smallLayer, GameLayer layer) {
		super(imgId, x, y, smallLayer, layer);
		setClip(0, 0, getWidth(), getHeight());
	}

	public void setClip(float x, float y, float width, float height) {
		clipX = (int) x;
		clipY = (int) y;
		clipWidth = (int) width;
		clipHeight = (int) height;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (clipWidth > 0 && clipHeight > 0) {
			drawPart(batch, parentAlpha, region, clipX, clipY, clipX, clipY, clipWidth, clipHeight);
		}
	}
}
