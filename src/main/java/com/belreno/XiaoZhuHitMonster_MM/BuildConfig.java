package com.belreno.XiaoZhuHitMonster_MM;

public final class BuildConfig {
	  public static final boolean DEBUG =true;
	}
