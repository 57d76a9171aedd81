/*
 * Controls the player sprite: it loads its single image, spawns it centred on the given point, and
 * each move call steps the animation, slides it vertically toward the finger, and fires on a frame
 * countdown. Touch input is scaled to an 800 by 480 space before comparison. Shots go through
 * GameEngine.engine.addButtleToVector; injured only lowers hp.
 */
package com.belreno.GameSprites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.GameEngine;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.Tools;

public class GameRole extends GameInterface implements GameConstant{
	/**
	 * Shot period: the countdown starts here and fires at 1, so one shot every 14 move calls.
	 */
	public static final int MAX_ATTACKCD = 15;
	public int attackCD;
	public boolean isWuDi=false;
   
	public static int[][] imgIndex={
		{IMG_ZHUJUE0},
	};
	private TextureAtlas.AtlasRegion[] imgTexture;

	int animationSpeed=4;
	public float x=0, y=0;	
	public float posX ,posY;

	public boolean isCanTouch=false;
	public int smallLayer;
	public GameLayer layer;
	public GameRole(int type,int x,int y,int smallLayer,GameLayer layer){
		this.smallLayer=smallLayer;
		this.layer=layer;
		isCanTouch=false;
		this.x=x;
		this.y=y;
		this.type=type;
		initProp(this.type);
		// w and h are set in initProp, so it must run first for the centring to work.
		setPosition(x-w/2, y-h/2);
		//添加到场景
		 GameStage.addActorByLayIndex(this, smallLayer, layer);
	}
	
	public void initProp(int type){
		setStatus(GameSpriteType.STATUS_MOVE);
		//为imgTexture赋值
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for(int i=0; i<imgIndex[type].length; i++){
			imgTexture[i] = Tools.getImage(imgIndex[type][i]);
		}
       //调整英雄大小
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();
		setOrigin(w/2, h/2);
		setWidth(w); setHeight(h);

		hp			=	20;
		hp_max	=	20;
		
		attack=1;
		speedY=300;
		speedX=300;
		attackCD=MAX_ATTACKCD;

	}
	
	public void setAniSpeed(int speed){
		animationSpeed = speed;
	}
	
	
	public void setRoleXY(float px,float py){
		setPosition(px, py);
	}
	
	public void move(){
		curIndex = (index / animationSpeed) % imgTexture.length;
		index++;
		if (index > imgTexture.length * animationSpeed)
			index = 0;
		//人物运动
		ctrl();	
		//人物攻击
		initShot();
	}
	
	//人物控制
	public void ctrl(){
		if(!GameEngine.isTouched){
			
	
			//英雄的屏幕控制
			if(Gdx.input.isTouched()){
				// Screen pixels are scaled to the 800 by 480 game space.
				posX = Gdx.input.getX()*800/GameMain.sceenWidth;
				posY = Gdx.input.getY()*480/GameMain.sceenHeight;
				x = getX();
				y = getY();
				
				//根据手指位置决定上下移动方向
				if(posY < getY() +h/2) isLeft = true;
				if(posY > getY() +h/2) isLeft = false;
				if(isLeft){
					
				 	//不出边界	
					if(getY()<0) return;
					// Stops if the step would carry the centre to or past the finger; the int cast
					// truncates, e.g. 300*0.016 = 4.8 gives 4 pixels.
					if(y-(int)(speedY * Gdx.graphics.getDeltaTime())+h/2 <= posY) return;
						y = y - (int)(speedY * Gdx.graphics.getDeltaTime());
					setPosition(x, y);
					
				}else{

					//不飞出屏幕
					 if(getY() >480-h) return;
					//手指的位置
					if(y+(int)(speedY * Gdx.graphics.getDeltaTime())+h/2 >= posY) return;
						y = y + (int)(speedY * Gdx.graphics.getDeltaTime());
					setPosition(x, y);
					
					
				} 
			}
		}
	}
	
	public boolean isHitRect(float tx, float ty, int tw, int th) {
	return tw + tx > getX() && tx < getX() + getWidth() && th + ty > getY()
			&& ty < getY() + getHeight();
 }
	
	public void injured(int attack){
		// No lower bound or death check happens here; callers must test hp.
		hp = hp - (attack-defend);
	}

	/**
	 * Counts attackCD down each frame; at 1 it resets and fires from an offset of 33, 40. At 0 or
	 * below no more shots fire.
	 */
	private void initShot(){
		if(attackCD>0){
			//攻击频率的控制
			attackCD--;
			if (attackCD==1) {
				attackCD=MAX_ATTACKCD;
				//决定攻击的哪一种子弹
				GameEngine.engine.addButtleToVector(0, getX()+33, getY()+40);
			}
		}
	}
	
	//绘制
	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(imgTexture[curIndex].getTexture(), // 纹理
				getX(), getY(), // 坐标
				getOriginX(), getOriginY(), // 定位点
				(int) getWidth(), (int) getHeight(), // 显示长宽 // 长宽
				getScaleX(), getScaleY(), // 长宽缩放
				getRotation(), // 旋转
				imgTexture[curIndex].getRegionX(), // 图像在纹理中的坐标
				imgTexture[curIndex].getRegionY(), (int) getWidth(),
				(int) getHeight(), // 选择纹理长宽
				false, true); // 翻转
	}
	public void removeAll(){
		polygon=null;
		
	}

}
