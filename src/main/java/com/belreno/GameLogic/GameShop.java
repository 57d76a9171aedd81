/*
 * Builds and tears down the shop overlay: addShop creates a mask, a backing panel, a close button
 * and six buy buttons on the ui layer, and removeShop takes all of them off the stage again. Each
 * buy button grows while pressed and, on release, plays a sound and sends a purchase message
 * through GameMain.myMessage. The actors sit in static fields so that removeShop, called from the
 * close button's listener, can reach the ones the last addShop made.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;

public class GameShop implements GameConstant{

	public static ActorImage maskImage;
	public static ActorImage shopBGImage;	
	public static ActorImage exitImage;
	/**
	 * Sized to match the six rows of shopPos; a longer shopPos would run past this array in
	 * addShop.
	 */
	public static ActorImage [] anniu=new ActorImage[6];												
	
	/**
	 * Each row is image id, x, y. The first three rows share y 433 and the last three share y 215,
	 * and x falls along each row, so index order runs right to left.
	 */
	public static int [][]shopPos={						//购买按钮(监听为按钮序号)
		{IMG_GOUMAID,605,433},														  //第1个
		{IMG_GOUMAID,345,433},														  //第2个
		{IMG_GOUMAID,82, 433},														  //第3个
		{IMG_GOUMAID,660,215},														  //第4个
		{IMG_GOUMAID,403,215},														  //第5个
		{IMG_GOUMAID,152,215},														  //第6个
	};	
	
	public static void addShop(){
		maskImage=new ActorImage(IMG_MASK, 0, 0, 1000, GameLayer.ui);		//遮罩
		shopBGImage=new ActorImage(IMG_SCDI,0,0,1000, GameLayer.ui);		//商店底板
		exitImage=new ActorImage(IMG_GUANBI,730,-5,1000, GameLayer.ui);		//关闭按钮
		
		exitImage.addListener(new ClickListener(){					//关闭按钮监听
			// Returning true claims the touch, so touchUp is then delivered to this listener.
			public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				GameShop.removeShop();
			}
			});
		
		for(int i=0;i<shopPos.length;i++){
			anniu[i]=new ActorImage(shopPos[i][0],shopPos[i][1],shopPos[i][2],1000, GameLayer.ui);		//按钮图片
			anniu[i].setOrigin(anniu[i].getWidth()/2, anniu[i].getHeight()/2);				//设置真中点
				// Copied into a final local because the listener classes cannot capture the
				// changing loop counter.
				final int chooseID=i;															//按钮序号
				anniu[i].addListener(new ClickListener(){										//按钮设置监听
					public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
						anniu[chooseID].setScale(1.1f);											//按钮放大
						return true;
					}
					public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
						anniu[chooseID].setScale(1);											//按钮恢复原来大小
						MyGameCanvas.sound.playSound(SOUND_FINDFILAD);									//播放按钮声音
						switch (chooseID) {
						case 0:																	// 发送短信id 1
							GameMain.myMessage.sendSMS(1);
							break;
						case 1:																	// 发送短信id 2
							GameMain.myMessage.sendSMS(2);
							break;
						case 2:																	// 发送短信id 0
							GameMain.myMessage.sendSMS(0);
							break;
						case 3:																	// 发送短信id 3
							GameMain.myMessage.sendSMS(3);
							break;
						case 4:																	// 发送短信id 4
							GameMain.myMessage.sendSMS(4);
							break;
						case 5:																	// 发送短信id 5
							GameMain.myMessage.sendSMS(5);
							break;
						default:
							break;
						}
					}
				});
		}
	}
	
	public static void removeShop(){
		GameStage.removeActor(maskImage);						//移除遮罩 
		GameStage.removeActor(shopBGImage);						//移除底板图
		GameStage.removeActor(exitImage);						//移除关闭按钮
		for(int i=0;i<anniu.length;i++){						//移除购买按钮
			GameStage.removeActor(anniu[i]);
		}
	}
}
