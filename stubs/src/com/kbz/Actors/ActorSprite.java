package com.kbz.Actors;

import com.belreno.util.GameLayer;
import com.kbz.tools.Tools;

/**
 * Stand-in for the maker's framework (com.kbz, not to be had): an image with one frame per image
 * id; setTexture shows a frame.
 */
public class ActorSprite extends ActorImage {
	private final int[] imgIds;

	public ActorSprite(float x, float y, int smallLayer, GameLayer layer, int[] imgIds) {
		super(imgIds[0], x, y, smallLayer, layer);
		this.imgIds = imgIds;
	}

	public void setTexture(int frame) {
		region = Tools.getImage(imgIds[frame]);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}
}
