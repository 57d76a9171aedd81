package com.belreno.XiaoZhuHitMonster_MM;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.belreno.GameEntry.GameMain;

/**
 * The game's activity: it starts the billing helper, then the libGDX game.
 */
public class AndroidLauncher extends AndroidApplication {
	public static AndroidLauncher me;
	public ChinaMM mm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		// ChinaMM's fields read me, so it is built after me is set.
		mm = new ChinaMM();
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new GameMain(new MyAndiroMessage()), config);
	}

	/**
	 * Asks before leaving the game.
	 */
	public void dialog() {
		new AlertDialog.Builder(this).setMessage("确定退出游戏吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}
}
