/*
 * Byte constants for sprite types, statuses and directions. Enemy types run 0 to 8 in groups of
 * three per kind (normal, injured, swollen); GameMonster relies on that order when it adds 1 or 2
 * to a type.
 */
package com.belreno.GameSprites;

public interface GameSpriteType {

	public final static byte TYPE_ENEMY_1_正常 = 0;
	public final static byte TYPE_ENEMY_1_受伤状态 = 1;
	public final static byte TYPE_ENEMY_1_浮肿状态 = 2;
	public final static byte TYPE_ENEMY_2_正常 = 3;
	public final static byte TYPE_ENEMY_2_受伤状态 = 4;
	public final static byte TYPE_ENEMY_2_浮肿状态 = 5;
	public final static byte TYPE_ENEMY_3_正常 = 6;
	public final static byte TYPE_ENEMY_3_受伤状态 = 7;
	public final static byte TYPE_ENEMY_3_浮肿状态 = 8;
	/**
	 * Boss and role values reuse enemy numbers, so they only differ within their own context.
	 */
	public final static byte TYPE_BOSS_章鱼 = 0;
	public final static byte TYPE_BOSS_鲨鱼 = 1;

	public final static byte TYPE_ROLE = 0;

	public final static byte STATUS_DEAD = 0;
	public final static byte STATUS_NULL = 1;// 未激活
	public final static byte STATUS_MOVE = 2;// 运动
	public final static byte STATUS_INJURE = 3;// 受伤
	public final static byte STATUS_INJURE2 = 4;// 加重受伤

	/**
	 * The diagonal and straight direction sets share values 0 to 3.
	 */
	public final static byte DIR_LEFT_UP = 0;
	public final static byte DIR_RIGHT_UP = 1;
	public final static byte DIR_LEFT_DOWN = 2;
	public final static byte DIR_RIGHT_DOWN = 3;

	public final static byte DIR_LEFT = 0;
	public final static byte DIR_RIGHT = 1;
	public final static byte DIR_UP = 2;
	public final static byte DIR_DOWN = 3;
	public final static byte DIR_STOP = 4;
	public final static byte DIR_ATTACK = 5;

}
