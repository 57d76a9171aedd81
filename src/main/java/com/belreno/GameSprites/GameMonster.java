/*
 * Drives one falling enemy carrying three balloons. The constructor picks stats by type, loads the
 * type's image row from imgIndex, puts the actor and its balloons on the stage, and starts it in
 * the move status. Each move call steps the animation frame, pushes the monster down the screen,
 * and repositions the balloons around it. injured lowers hp, swaps to a later image row and drops
 * one balloon per hit. At zero hp it removes the rest, adds score and time to GameEngine, and
 * spawns effects.
 */
package com.belreno.GameSprites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.GameLogic.GameEngine;
import com.belreno.pak.GameConstant;
import com.belreno.tools.MyMath;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.GameRandom;
import com.kbz.tools.Tools;

public class GameMonster extends GameInterface implements GameConstant{
 
	/**
	 * Rows are indexed by the type constants, three rows per enemy kind (normal, injured,
	 * swollen); injured reads rows type+1 and type+2. All three rows of a kind name the same
	 * image, so the picture stays the same when hurt.
	 */
	public static int[][] imgIndex={
		{IMG_GUAIWU0},//敌人1
		{IMG_GUAIWU0},//敌人1
		{IMG_GUAIWU0},//敌人1
		{IMG_GUAIWU1},//敌人2
		{IMG_GUAIWU1},//敌人2
		{IMG_GUAIWU1},//敌人2
		{IMG_GUAIWU2},//敌人3
		{IMG_GUAIWU2},//敌人3
		{IMG_GUAIWU2},//敌人3
	};
	private TextureAtlas.AtlasRegion[] imgTexture;

	public ActorImage[] qiQiu;//气球
	public float x=0, y=0;	
	public float speed;
	int animationSpeed=4;
	public float mx,my;//移动物体之差
	public float startX=0 ,startY=0 ;	
	int smallLayer;
	GameLayer layer;
	/**
	 * smallLayer and layer must be assigned before initQiQiu, which places the balloons on that
	 * same layer.
	 */
	public GameMonster(int type,int x,int y,int smallLayer,GameLayer layer){
		super();
		this.type = type;
		this.startX = this.x =x;
		this.startY = this.y =y;
		this.smallLayer = smallLayer;
		this.layer = layer;
		initProp();
		setType(type);
		setStatus(GameSpriteType.STATUS_MOVE);
		// Even odds of direction 3 or 2.
		dir=GameRandom.isSuccess(50)?3:2;
		setPosition(x, y);
		initQiQiu(x, y);//初始化气球
		//添加到场景
		 GameStage.addActorByLayIndex(this, smallLayer, layer);
	}
	int[] img={
			IMG_QIQIU0,IMG_QIQIU1,IMG_QIQIU2
	};
	/**
	 * Only the three base types 0, 3 and 6 are set here; any other type keeps the inherited field
	 * values.
	 */
	public void initProp(){
		switch (type) {
		//敌人1正常
		case TYPE_ENEMY_1_正常:
			hp = 3;
			speedX = -100;
			speedY = 20;
			attack = 1 ;
			exp= 15;
			break;
			//敌人2正常
		case TYPE_ENEMY_2_正常:
			hp = 3;
			speedX = -110;
			speedY = 25;
			attack = 1 ;
			exp = 15;
			break;
			//敌人3正常
		case TYPE_ENEMY_3_正常:
			hp = 3;
			speedX = -120;
			speedY = 30;
			attack = 1;
			exp = 15;
			break;						
		}
	}

	//初始化气球
	public void initQiQiu(int x,int y){
		qiQiu = new ActorImage[3];
		// The three balloon image ids come from MyMath.getRandomDataArray over img, cloned before
		// use.
		int[] randomImgs = MyMath.getRandomDataArray(img,0).clone();
		qiQiu[0]= new ActorImage(randomImgs[0], x, y,smallLayer,layer );
		qiQiu[1]= new ActorImage(randomImgs[1], x, y, smallLayer, layer);
		// The two side balloons tilt 15 degrees either way from the middle one.
		qiQiu[1].setRotation(-15);
		qiQiu[2]= new ActorImage(randomImgs[2], x, y, smallLayer, layer);
		qiQiu[2].setRotation(15);
	}

	//气球的属性
	public void runQiQiu(){
		if (qiQiu[0]!=null) {
			// The middle balloon sits 20 pixels further from the body than the two tilted ones.
			qiQiu[0].setPosition(x+10,y-70);
			qiQiu[1].setPosition(x+10,y-50);
			qiQiu[2].setPosition(x+10,y-50);
		}
  
	}
	
	//删除气球
	public void removeQiQiu(ActorImage tmpImage){
		GameStage.removeActor(tmpImage);
	}
	
	
	@Override
	public void setType(int type){
		//为imgTexture赋值
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for(int i=0; i<imgIndex[type].length; i++){
			imgTexture[i] = Tools.getImage(imgIndex[type][i]);
		}
       //调整怪物大小
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();
		setOrigin(w / 2, h / 2);
		setWidth(w);
		setHeight(h);


	}
	
	//碰撞检测
	public boolean isHitRect(float tx, float ty, float tw, float th) {
		// Strict comparisons, so rectangles that only touch edges don't count as a hit.
		return tx + tw > getX() && tx < getX() + getWidth() && ty + th > getY()
				&& ty < getY() + getHeight();
	}
	
	public void setAniSpeed(int speed){
		animationSpeed = speed;
	}
	
	public void move(){
		// With one image per row curIndex is always 0; with animationSpeed 4, index runs 0 to 4
		// and wraps.
		curIndex = (index / animationSpeed) % imgTexture.length;
		index++;
		if (index > imgTexture.length * animationSpeed)
			index = 0;
		
		// y grows each frame, so once it reaches h+480 the monster is marked dead.
		if(getY()>=h+480){
			//运动出窗口外，将其赋死
			setStatus(GameSpriteType.STATUS_DEAD);
		}
		moveRole();
		runQiQiu();
	}
	
	
	
	public void moveRole(){

		// Dead and inactive monsters skip movement; all three live statuses move the same way.
		switch(curStatus){
		case GameSpriteType.STATUS_MOVE:
			roleMove(speedX, speedY);

			break;
		case GameSpriteType.STATUS_INJURE:
			roleMove(speedX,speedY);

			break;
		case GameSpriteType.STATUS_INJURE2:

			roleMove(speedX, speedY);

		}
	}

	public void roleMove(float speedx,float speedy){
		x = getX();
		y = getY();
		mx = speedx*Gdx.graphics.getDeltaTime();
		//高关卡下落速度加倍
		my = (GameEngine.Level>6?2:1)*speedy*3*Gdx.graphics.getDeltaTime();
		y += my; 
		setPosition(x, y);
	}
	
	//变化状态的数值修改与伤害处理
	public void injured(int attack){
		// Trace with hp 3, attack 1 and defend 0: hp 2 gives 2%3==2, so row type+1 and balloon 2
		// go; hp 1 gives row type+2 and balloon 1 goes.
		hp = hp-(attack-defend);

		if(hp>0){
			if(hp%3==2){
				setStatus(GameSpriteType.STATUS_INJURE);
				setType(type+1);
				removeQiQiu(qiQiu[2]);
			}
			if(hp%3==1){
				setStatus(GameSpriteType.STATUS_INJURE2);
				setType(type+2);
				removeQiQiu(qiQiu[1]);
			}
		}else{
		   //气球全部删除，怪物死亡
			removeQiQiu(qiQiu[0]);
			removeQiQiu(qiQiu[1]);
			removeQiQiu(qiQiu[2]);   
		   setStatus(GameSpriteType.STATUS_DEAD);
		   GameEngine.Score +=this.exp;
		   GameEngine.time += 40;
		   // The explosion is shifted up and left of the monster; the score effect shows exp at
		   // its position.
		   GameEngine.engine.addToEffect(getX()-35-15,getY()-35-10,TYPE_EFFECT_BAOZHA, 0, 1000,GameLayer.ui);
		   GameEngine.engine.addToEffect(getX(),getY(),TYPE_EFFECT_JIAFEN, exp, 1000,GameLayer.ui);
		}
	}
	
	//绘制
	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		// The actor tint is multiplied by parentAlpha so fades from parent groups apply.
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// The sprite is drawn at the actor's size from its region, flipped vertically.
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
