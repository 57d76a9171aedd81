/*
 * Lists the game's assets as folder prefixes, integer indexes and file-name arrays. The IMG_
 * indexes point into imageNameStr, the SOUND_ indexes into SOUND_NAME, and MUSIC_CHANGJING into
 * MUSIC_NAME. packNameStr groups image indexes by folder as string pairs. Each row's end equals
 * the next row's start, so a row reads as start inclusive, end exclusive: monster {31,37} spans
 * IMG_GUAIWU0 (31) to IMG_QIQIU2 (36). The two imagePartical rows have equal bounds and so hold no
 * images. Indexes 64 to 67 fall in no row.
 */
package com.belreno.pak;

public interface PAK_ASSETS {
	boolean isDebugMode = true;
	
	//外部资源文件路径
	String 
	/**数据文件路径**/
	 DATABIN_PATH	= "dataBin/"		
	;
	
	
	
	//内置资源文件路径
	String 
	/**音乐文件路径**/
	 MUSIC_PATH		= "music/"				
	/**音效文件路径**/
	,SOUND_PATH		= "sound/"				
	/**spine动画导出文件路径*/
	,SPINE_PATH		= "spine/"
	/**spx2011动画导出文件路径*/
	,SPX2011_PATH	= "spx2011/"
	;

	/**
	 * Each group counts from 0 on its own, so SOUND_DEFENJIEMIAN and IMG_1 are both 0 but index
	 * different arrays. The four SOUND_ values follow the order of SOUND_NAME. IMG_LEN is 68, the
	 * number of imageNameStr entries, so the IMG_ values 0 to 67 are all valid indexes into it.
	 */
	int 
	/**===内置资源 序号===**/ 
	/**音乐资源**/
	 MUSIC_CHANGJING		= 0
			
	/**音效资源**/	
	, SOUND_DEFENJIEMIAN	= 0
	, SOUND_FINDFILAD		= 1
	, SOUND_FUHUOJIEMIAN	= 2
	, SOUND_PAIDA			= 3
		
	/**===外部图片资源**/
	/**图文片序**/
	/**anniu**/
	, IMG_1=0
    , IMG_2=1
    , IMG_3=2
    , IMG_4=3
    , IMG_5=4
    , IMG_BANGZHU_BG=5
    , IMG_BANGZHU_ZI=6
    , IMG_BZ=7
    , IMG_CHONGXINTIAOZHAN=8
    , IMG_DAODAN1=9
    , IMG_DF=10
    , IMG_DIBAN=11
    , IMG_FH=12
    , IMG_FUHUO=13
    , IMG_GENGDUO=14
    , IMG_GOUMAID=15
    , IMG_GUANBI=16
    , IMG_GUANYU=17
    , IMG_GUANYU_ZI=18
    , IMG_HZCD=19
    , IMG_JIESUANDI=20
    , IMG_JINDU1=21
    , IMG_JINENG0=22
    , IMG_JINENG2=23
    , IMG_JINENGQUAN1=24
    , IMG_JXYX=25
    , IMG_KSYX=26
    , IMG_STOP=27
    , IMG_SY=28
    , IMG_X=29
    , IMG_YXSC=30
    /**monster**/
    , IMG_GUAIWU0=31
    , IMG_GUAIWU1=32
    , IMG_GUAIWU2=33
    , IMG_QIQIU0=34
    , IMG_QIQIU1=35
    , IMG_QIQIU2=36
    /**num**/
    , IMG_JIAHAO=37
    , IMG_SCORE0=38
    , IMG_SCORE1=39
    , IMG_SCORE2=40
    , IMG_SCORE3=41
    , IMG_SCORE4=42
    , IMG_SCORE5=43
    , IMG_SCORE6=44
    , IMG_SCORE7=45
    , IMG_SCORE8=46
    , IMG_SCORE9=47
    , IMG_SHUZI00=48
    , IMG_SHUZI01=49
    , IMG_SHUZI02=50
    , IMG_SHUZI03=51
    , IMG_SHUZI04=52
    , IMG_SHUZI05=53
    , IMG_SHUZI06=54
    , IMG_SHUZI07=55
    , IMG_SHUZI08=56
    , IMG_SHUZI09=57
    /**role**/
    , IMG_BAOZHA0=58
    , IMG_BAOZHA1=59
    , IMG_BAOZHA2=60
    , IMG_GONGJIAN0=61
    , IMG_ZHUJUE0=62
    , IMG_ZHUZI=63
    , IMG_MASK=64
    , IMG_OPEN=65
    , IMG_SCDI=66
    , IMG_YOUXIJIEMIAN=67
    
		, IMG_LEN		=	68
		;

		
		/**开始下标 结束下标 包名**/
		String[][] packNameStr ={
				{"0","31","anniu"},
				{"31","31","imagePartical"},
				{"31","31","imagePartical_jpg"},
				{"31","37","monster"},
				{"37","58","num"},
				{"58","64","role"},
		};
	
		
	//内置资源文件名
		String[] SOUND_NAME	= new String[]{
				 "defenjiemian.ogg"
				, "findfilad.mp3"
				, "fuhuojiemian.ogg"
				, "paida.ogg"
				};
		/**
		 * Holds one entry, at index MUSIC_CHANGJING (0).
		 */
		String[] MUSIC_NAME	= new String[]{ 
				"changjing.mp3"
				};
		/**
		 * All three are empty, so a loop over them finds no files and any index into them is out
		 * of bounds.
		 */
		String[]
				 SPINE_NAME	= new String[]{
				}
				,SPX2011_NAME	= new String[]{
				}
				,DATABIN_NAME	= new String[]{
				}
				;
		
		/**
		 * Entry n is the file for the IMG_ constant with value n, as with IMG_OPEN (65) and
		 * "open.jpg". Inserting or removing a name shifts every later image and breaks that match.
		 */
		String[] imageNameStr ={
				"1.png",
				"2.png",
				"3.png",
				"4.png",
				"5.png",
				"bangzhu_bg.png",
				"bangzhu_zi.png",
				"bz.png",
				"chongxintiaozhan.png",
				"daodan1.png",
				"df.png",
				"diban.png",
				"fh.png",
				"fuhuo.png",
				"gengduo.png",
				"goumaid.png",
				"guanbi.png",
				"guanyu.png",
				"guanyu_zi.png",
				"hzcd.png",
				"jiesuandi.png",
				"jindu1.png",
				"jineng0.png",
				"jineng2.png",
				"jinengquan1.png",
				"jxyx.png",
				"ksyx.png",
				"stop.png",
				"sy.png",
				"x.png",
				"yxsc.png",
				"guaiwu0.png",
				"guaiwu1.png",
				"guaiwu2.png",
				"qiqiu0.png",
				"qiqiu1.png",
				"qiqiu2.png",
				"jiahao.png",
				"score0.png",
				"score1.png",
				"score2.png",
				"score3.png",
				"score4.png",
				"score5.png",
				"score6.png",
				"score7.png",
				"score8.png",
				"score9.png",
				"shuzi00.png",
				"shuzi01.png",
				"shuzi02.png",
				"shuzi03.png",
				"shuzi04.png",
				"shuzi05.png",
				"shuzi06.png",
				"shuzi07.png",
				"shuzi08.png",
				"shuzi09.png",
				"baozha0.png",
				"baozha1.png",
				"baozha2.png",
				"gongjian0.png",
				"zhujue0.png",
				"zhuzi.png",
				"mask.png",
				"open.jpg",
				"scdi.png",
				"youxijiemian.jpg"
			};
		
		
		String[] DATABASE_NAME	=new String[]{ 
				};
		
		/**
		 * Interface fields are already public static final, so the explicit final changes nothing.
		 */
		final String
 DATABASE_PATH = "database/"
	,DATAUI_PATH = "dataUI/"
	,DATAMAP_PATH = "dataMap/"
	,DATAPARTICAL_PATH = "dataPartical/"
	;
		
		/**
		 * Empty, like DATABASE_NAME above, so these three folders list no files.
		 */
		String[] 
				 DATAUI_NAME	=new String[]{
				}
				,DATAMAP_NAME	=new String[]{
				}
				,DATAPARTICAL_NAME	=new String[]{
				}
				;

	
}
