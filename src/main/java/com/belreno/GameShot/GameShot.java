/*
 * A projectile actor that adds itself to the stage on creation, moves right on each move() call
 * and marks itself dead once past the right edge. The type picks a row of imgIndex, whose image
 * ids are loaded as animation frames; move() advances the frame and position, draw() renders the
 * current frame, and isHitRect lets callers test overlap with another rectangle.
 */
package com.belreno.GameShot;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.Tools;

public class GameShot extends GameInterface implements GameConstant {
	public static int[][] imgIndex = { { IMG_GONGJIAN0 }, { IMG_DAODAN1 } };
	
	private TextureAtlas.AtlasRegion[] imgTexture;
	float my;
	int animationSpeed = 4;
	public float x = 0;
	public float y = 0;					//xy坐标

	private boolean isCanMove = false;
	int smallLayer;
	GameLayer layer;

	public GameShot(int type, float x, float y, int smallLayer, GameLayer layer) {
		this.smallLayer = smallLayer;
		this.layer = layer;
		initProp(type, x, y);
		GameStage.addActorByLayIndex(this, this.smallLayer, this.layer);
	}

	/**
	 * type must be 0 or 1, the rows of imgIndex. Size, origin and hit box all come from the first
	 * frame.
	 */
	public void initProp(int type, float x, float y) {
		this.type = type;
		isCanMove = false;
		this.x = x;
		this.y = y;
		setStatus(STATUS_MOVE);
		setPosition(x, y);
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[this.type].length];
		for (int i = 0; i < imgIndex[this.type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[this.type][i]);
		}
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();

		setOrigin(w / 2, h / 2);
		setWidth(w);
		setHeight(h);
		
		hp=100;						//血量
		attack=1;				//攻击
		speedY=250;
		speedX=250;
	}

	/**
	 * The comparisons are strict, so rectangles that only share an edge do not count as a hit.
	 */
	public boolean isHitRect(float ex, float ey, float ew, float eh) {
		return ex + ew > getX() && ex < getX() + getWidth() && ey + eh > getY() && ey < getY() + getHeight();
	}

	public void setIsCanMove(boolean _isCanMove) {
		isCanMove = _isCanMove;
	}

	public boolean getIsCanMove() {
		return isCanMove;
	}

	public void setAniSpeed(int speed) {
		animationSpeed = speed;
	}

	public void setShotPos(float x, float y) {
		setX(x);
		setY(y);
		setVisible(true);
	}

	public void move() {
		// Each frame shows for animationSpeed calls. With one image per row curIndex stays 0: at
		// speed 4, index is 0 to 4 when used, reaches 5 and resets, and index / 4 % 1 is always 0.
		curIndex = (index / animationSpeed) % imgTexture.length;
		index++;
		if (index > imgTexture.length * animationSpeed) {
			index = 0;
		}

		// STATUS_DEAD is set once x exceeds 800 plus the shot's width.
		if (getX() > w + 800) {
			setStatus(STATUS_DEAD);
		} else {
			x = getX();
			y = getY();
			// The horizontal step uses speedY; at 250 and a 1/60 second frame it comes to about
			// 4.2 pixels.
			my = speedY * Gdx.graphics.getDeltaTime();
			x += my;

			setPosition(x, y);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The final true flips the region vertically as it is drawn.
		batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(), getOriginX(), getOriginY(), (int) getWidth(),
				(int) getHeight(), getScaleX(), getScaleY(), getRotation(), imgTexture[curIndex].getRegionX(),
				imgTexture[curIndex].getRegionY(), (int) getWidth(), (int) getHeight(), false, true);
	}

	public void removeAll() {
		polygon = null;
	}
}
