/*
 * Shows a short effect on the stage and advances it one step per move call: either an explosion
 * that plays through baoZhaImg, or a plus sign followed by exp's digits that rises one pixel per
 * step. The constructor puts the effect on a layer at once. After that, move changes index,
 * curIndex and y, and draw reads them, so each drawn frame shows the state that the last move
 * left.
 */
package com.belreno.GameEffect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.Tools;

/**
 * A short effect: an explosion, or a "+exp" that rises. When it is done curStatus becomes
 * STATUS_NULL, and GameEngine removes it.
 */
public class GameEffect extends GameInterface implements GameConstant {
	public static int[] baoZhaImg = { IMG_BAOZHA0, IMG_BAOZHA1, IMG_BAOZHA2 };
	/**
	 * Number of move calls per explosion frame. With index counted from 0, frames 0, 1 and 2 each
	 * last four calls, and the 12th call ends the effect.
	 */
	int animationSpeed = 4;
	/** How many frames the "+exp" rises, one pixel each. */
	int riseTime = 30;

	public GameEffect(float x, float y, int type, int exp, int smallLayer, GameLayer layer) {
		this.type = type;
		this.exp = exp;
		setPosition(x, y);
		setStatus(STATUS_MOVE);
		GameStage.addActorByLayIndex(this, smallLayer, layer);
	}

	public void move() {
		index++;
		if (type == TYPE_EFFECT_BAOZHA) {
			curIndex = index / animationSpeed;
			if (curIndex >= baoZhaImg.length) {
				setStatus(STATUS_NULL);
			}
		} else {
			// The stage's y axis points down, so subtracting one moves the effect up.
			setY(getY() - 1);
			if (index >= riseTime) {
				setStatus(STATUS_NULL);
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		if (type == TYPE_EFFECT_BAOZHA) {
			// On the last move curIndex equals baoZhaImg.length, and the effect can still be drawn
			// before it is removed.
			if (curIndex < baoZhaImg.length) {
				drawImage(batch, Tools.getImage(baoZhaImg[curIndex]), getX());
			}
			return;
		}
		TextureAtlas.AtlasRegion plus = Tools.getImage(IMG_JIAHAO);
		drawImage(batch, plus, getX());
		String digits = String.valueOf(exp);
		int[] style = numImage[NUMBER_STYLE_1];
		for (int i = 0; i < digits.length(); i++) {
			// The image id is style[3] plus the digit. For exp 25, images style[3]+2 and
			// style[3]+5 are drawn, each step of style[0]+style[2] further right after the plus
			// sign.
			drawImage(batch, Tools.getImage(style[3] + digits.charAt(i) - '0'),
					getX() + plus.getRegionWidth() + i * (style[0] + style[2]));
		}
	}

	private void drawImage(Batch batch, TextureAtlas.AtlasRegion image, float x) {
		// flipY is set because the camera is y-down; without it, images would appear upside down.
		batch.draw(image.getTexture(), x, getY(), image.getRegionWidth(), image.getRegionHeight(),
				image.getRegionX(), image.getRegionY(), image.getRegionWidth(), image.getRegionHeight(), false, true);
	}
}
