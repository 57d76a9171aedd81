/*
 * Codes for the two kinds of GameEffect, matched against its type.
 */
package com.belreno.GameEffect;

public interface EffectType {
	public final static byte TYPE_EFFECT_BAOZHA = 0;// 爆炸
	public final static byte TYPE_EFFECT_JIAFEN = 1;// 加分
}
