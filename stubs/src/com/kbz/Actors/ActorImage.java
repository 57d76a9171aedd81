package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * Stand-in for the maker's framework (com.kbz, not to be had): one image at x, y, added to the
 * stage at once.
 */
public class ActorImage extends Actor {
	protected TextureRegion region;

	public ActorImage(int imgId, float x, float y, int smallLayer, GameLayer layer) {
		this(Tools.getImage(imgId), x, y, smallLayer, layer);
	}

	protected ActorImage(TextureRegion region, float x, float y, int smallLayer, GameLayer layer) {
		this.region = region;
		setBounds(x, y, region.getRegionWidth(), region.getRegionHeight());
		GameStage.addActorByLayIndex(this, smallLayer, layer);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		drawPart(batch, parentAlpha, region, 0, 0, 0, 0, region.getRegionWidth(), region.getRegionHeight());
	}

	/**
	 * Draws the part of image at srcX, srcY at offsetX, offsetY inside this actor, tinted, scaled
	 * and turned about the actor's origin, and flipped for the y-down stage.
	 */
	protected void drawPart(Batch batch, float parentAlpha, TextureRegion image, float offsetX, float offsetY,
			int srcX, int srcY, int width, int height) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(image.getTexture(), getX() + offsetX, getY() + offsetY, getOriginX() - offsetX,
				getOriginY() - offsetY, width, height, getScaleX(), getScaleY(), getRotation(),
				image.getRegionX() + srcX, image.getRegionY() + srcY, width, height, false, true);
	}
}
