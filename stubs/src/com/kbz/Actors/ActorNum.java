package com.kbz.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.kbz.tools.Tools;

/**
 * Stand-in for the maker's framework (com.kbz, not to be had): a number drawn with digit images.
 * GameConstant.numImage[style] gives the digit width, height, the gap and the image of digit 0;
 * the anchor says whether x is the left edge, the centre or the right edge.
 */
public class ActorNum extends ActorImage {
	private final int[] style;
	private final byte anchor;
	private final float anchorX;
	private String digits;

	public ActorNum(int style, int num, float x, float y, int smallLayer, GameLayer layer) {
		this(style, num, GameConstant.NUMBER_LEFT, x, y, smallLayer, layer);
	}

	public ActorNum(int style, int num, byte anchor, float x, float y, int smallLayer, GameLayer layer) {
		super(GameConstant.numImage[style][3], x, y, smallLayer, layer);
		this.style = GameConstant.numImage[style];
		this.anchor = anchor;
		this.anchorX = x;
		setNum(num);
	}

	public void setNum(int num) {
		digits = String.valueOf(num);
		float width = digits.length() * (style[0] + style[2]) - style[2];
		setSize(width, style[1]);
		if (anchor == GameConstant.NUMBER_CENTER) {
			setX(anchorX - width / 2);
		} else if (anchor == GameConstant.NUMBER_RIGHT) {
			setX(anchorX - width);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		for (int i = 0; i < digits.length(); i++) {
			drawPart(batch, parentAlpha, Tools.getImage(style[3] + digits.charAt(i) - '0'),
					i * (style[0] + style[2]), 0, 0, 0, style[0], style[1]);
		}
	}
}
