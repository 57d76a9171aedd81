/*
 * Merges the effect, shot, sprite, state and asset constant interfaces into one and adds draw
 * layers, frame rate and number styles. An implementer then reaches every constant without
 * qualification.
 */
package com.belreno.pak;

import com.belreno.GameEffect.EffectType;
import com.belreno.GameShot.ShotType;
import com.belreno.GameSprites.GameData;
import com.belreno.GameSprites.GameSpriteType;

public interface GameConstant extends EffectType,ShotType
,GameData
,GameSpriteType
,GameState
,PAK_ASSETS{

	/**绘制层次**/
	int 
	 layer0_bottom	=	0
	,layer1_map		=	1
	,layer2_sprite	=	2
	,layer3_ui		=	3
	,layer4_top		=	4
	;
	
	int fps=30;
	
	public boolean isShowRect=false;

	/**字体样式**/
	byte 					
	 NUMBER_LEFT	= 0
	,NUMBER_CENTER	= 1
	,NUMBER_RIGHT	= 2

	,NUMBER_STYLE_0	= 0
	,NUMBER_STYLE_1	= 1
	,NUMBER_STYLE_2	= 2
	;
	
	/**
	 * Three rows, one for each NUMBER_STYLE_ value; the last entry of each row is an IMG_ index
	 * from PAK_ASSETS.
	 */
	final public static int[][] numImage = {
			{ 20, 23, 0, IMG_SHUZI00 },
			{ 20, 23, 0, IMG_SCORE0 },
			{ 20, 23, -8, IMG_SHUZI00 }
	};
		
		public boolean is_抗锯齿=true;
		
}
