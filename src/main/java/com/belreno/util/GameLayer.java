package com.belreno.util;

/**
 * The stage's layers, drawn in this order (GameConstant's layer0_bottom to layer4_top).
 */
public enum GameLayer {
	bottom, map, sprite, ui, top
}
