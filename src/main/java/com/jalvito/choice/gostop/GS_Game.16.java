package com.jalvito.choice.gostop;

import android.content.Context;
import android.os.Vibrator;

public class GS_Game {	
	static int se_pool[] = new int[27];
	
	static long game_user_money[] = new long[3];
	static boolean option_bgm;
	static boolean option_se;
	static boolean information;
	static int PLAYER_ME = 0;
		
	static Context mContext;
	
	static int user_item[] = new int[6];
	
	static int shop_type;	// 상점 종류 ( 0 : 메인, 1 : 돈충전, 2 : 아이템 구매, 3 : 돈 구매 확인, 4: 아이템 구매 확인) > 6: 풀 구매
	static int shop_money;
	static int shop_item;
	static int buy_item_type; // 아이템 구매 종류 : 1 > 돈충전, 2 : 아이템, 3:돈구매확인
	
	static boolean full_mode;
	
	int gallery_state = 0;	// reserve 갤러리 화면 모드( 0 : 버튼누르기전, 1: 버튼누른상태, 2:스크롤, 3: 바탕, 4:아이템1, 5:아이템2, 6:아이템 전체 )
	
	int setting_state = 0; // 설정화면 모드 ( 0 : 아무것도 아닌, 4: 끝 )
	
	int ranking_state = 0; // 랭킹

	static String money2str(long money)
	{
		String temp = "";
		long tkwon;
		if (money > 100000000) {
			tkwon = (money / 100000000);
			if (tkwon > 999999) {
				temp = temp + Long.toString(tkwon / 1000000) + ",";
				tkwon = tkwon % (long) 1000000;
				temp = temp + Long.toString(tkwon / 1000) + ",";
				tkwon = tkwon % (long) 1000;
				if( tkwon < 10 ) 
					temp = temp + "00" + Long.toString(tkwon) + "조";
				else if( tkwon < 100 )
					temp = temp + "0" + Long.toString(tkwon) + "조";
				else  temp = temp + Long.toString(tkwon) + "조";
			} else if (tkwon > 999) {
				temp = temp + Long.toString(tkwon / 1000) + ",";
				tkwon = tkwon % (long) 1000;
				if( tkwon < 10 ) 
					temp = temp + "00" + Long.toString(tkwon) + "조";
				else if( tkwon < 100 )
					temp = temp + "0" + Long.toString(tkwon) + "조";
				else  temp = temp + Long.toString(tkwon) + "조";
			} else {
				temp = temp + Long.toString(tkwon) + "조";
			}
		
			money = (money % 100000000);
		}
		if (money > 10000) {
			tkwon = (money / 10000);
			if (tkwon > 999) {
				temp = temp + Long.toString(tkwon / 1000) + ",";
				tkwon = tkwon % (long) 1000;
				if( tkwon < 10 ) 
					temp = temp + "00" + Long.toString(tkwon) + "억";
				else if( tkwon < 100 )
					temp = temp + "0" + Long.toString(tkwon) + "억";
				else  temp = temp + Long.toString(tkwon) + "억";
			} else {
				temp = temp + Long.toString(money / 10000) + "억";
			}
			money = money % 10000;
		}
		if (money > 0) {
			tkwon = money;
			if (tkwon > 999) {
				temp = temp + Long.toString(tkwon / 1000) + ",";
				tkwon = tkwon % (long) 1000;
				if( tkwon < 10 ) 
					temp = temp + "00" + Long.toString(tkwon) + "만";
				else if( tkwon < 100 )
					temp = temp + "0" + Long.toString(tkwon) + "만";
				else  temp = temp + Long.toString(tkwon) + "만";
			} else {
				temp = temp + Long.toString(money) + "만";
			}
		}
		if( temp.length() == 0 ) temp = "0";
		temp = temp + "원";
		return temp;
	}
	
	String money2str(long money, int len)
	{
		String number = Long.toString(money * 1000);
		String temp = "";
		for (int i = 0; i < len; i++) {
			if (i > number.length())
				temp = temp + "0";
		}
		temp = temp + number;
		return temp;
	}
	
	static void playVib(int m)
	{
		Vibrator vibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(m);	
	}
	
	static void playBGM(int r, boolean loop)
	{
		if( option_bgm ) {
			if( !Sound.isPlaying(r) ) {
				Sound.stopBGM();
				Sound.createBGM(r);
				Sound.playBGM(loop);
			}
		}
	}
	
	static void playBGM(int r)
	{
		if( option_se ) playBGM( 2130968622 + (r -3), false);
	}
	
	static void playSE(int num ) 
	{
		if( option_se ) Sound.soundPlay( se_pool[num], 0 );
	}
	
	class betMoney
	{
		public int x;
		public int y;
		public int type;	// 1 5 10 50 구분
		public double angle;
		
		public int x2;
		public int y2;
		
		public betMoney()
		{
			
		}
		
		public betMoney(int money)
		{
			int mtype[] = {1, 5, 10, 50};			
			for( int i = 0 ; i < mtype.length ; i++ ) {
				if( money == mtype[i] ) {
					type = i;
					
					angle = Math.PI * (get_rand() % 100) / 100;
					
					x2 = (get_rand() % 230) + 75;
					y2 = (get_rand() % 145) + 240;
					break;
				}
			}
		}
		
		public betMoney(betMoney mon)
		{
			type = mon.type;
			angle = mon.angle;
			
			x2 = mon.x2;
			y2 = mon.y2;
		}
		
		public void set(int pid, int butoneid, int btype)
		{
			type = btype;
			
			angle = Math.PI * (get_rand() % 100) / 100;
			
			if( pid == PLAYER_ME ) {
				int xy[] = {219, 404,		/* 맞고        */
							172, 400,		/* 광         */
							284, 399,		/* 봄박쥐     */
							202, 397,		/* 피         */
							242, 399,		/* 고스톱버튼 */						
						};
				x = xy[butoneid*2];
				y = xy[(butoneid*2)+1];
			} else {				
				int xy[] = {190, 157,
							137, 162,
							248, 164,
							170, 164,
							218, 161
						};
				x = xy[butoneid*2];
				y = xy[(butoneid*2)+1];
			}
			x2 = (get_rand() % 230) + 75;
			y2 = (get_rand() % 145) + 240;
		}
	}

	public void ranking_close() {
		ranking_state = 0;
	}

	public void Notice_close() {
		setting_state = 0;
	}
	
	public void Nomoney_close() {
		game_user_money[CARD_DATA.WhoTurn[0]] = 100;
		if( GS_Modul.m_NetType == true) {
			GS_Main.SetGSNG_State(6);
			GS_Main.nomoney_frame = 20;
		}
		else
			exitGame();
	}
	
	public void Information_close() {
		information = true;
		savedata(GS_Game.mContext);
	}
	
	public void intro_close() {
		change_phase(2);
	}

	public void tstore_close() {
		if( buy_item_type == 1 ) {
			String url = "";
			if( shop_money == 5 ) {
				if( shop_item == 0 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=1&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=나가리x5&" +
				  			"amount=1&" +
				  			"price=990";
				}else if( shop_item == 1 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=3&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=패미리보기x5&" +
				  			"amount=1&" +
				  			"price=990";
				}else if( shop_item == 2 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=5&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=피뺏기x5&" +
				  			"amount=1&" +
				  			"price=990";
				}else if( shop_item == 3 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=7&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=광뺏기x5&" +
				  			"amount=1&" +
				  			"price=990";
				}else if( shop_item == 4 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=9&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=띠뺏기x5&" +
				  			"amount=1&" +
				  			"price=990";
				}else if( shop_item == 5 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=11&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=보험x5&" +
				  			"amount=1&" +
				  			"price=1650";
				}else if( shop_item == 6 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
			  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
			  			"gameidx="+GoStop.gameidx+"&" +
			  			"itemidx1=3&itemidx2=13&" +
			  			"udid="+GoStop.udid+"&" +
			  			"gamename="+GoStop.gamename+"&" +
			  			"nickname="+GoStop.UserNickName+"&" +
			  			"itemname=전체아이템x500&" +
			  			"amount=1&" +
			  			"price=29700";
				}else {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
			  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
			  			"gameidx="+GoStop.gameidx+"&" +
			  			"itemidx1=3&itemidx2=15&" +
			  			"udid="+GoStop.udid+"&" +
			  			"gamename="+GoStop.gamename+"&" +
			  			"nickname="+GoStop.UserNickName+"&" +
			  			"itemname=프리미엄&" +
			  			"amount=1&" +
			  			"price=2750";
				}
			}else {
				if( shop_item == 0 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=2&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=나가리x50&" +
				  			"amount=1&" +
				  			"price=4950";
				}else if( shop_item == 1 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=4&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=패미리보기x50&" +
				  			"amount=1&" +
				  			"price=4950";
				}else if( shop_item == 2 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=6&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=피뺏기x50&" +
				  			"amount=1&" +
				  			"price=4950";
				}else if( shop_item == 3 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=8&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=광뺏기x50&" +
				  			"amount=1&" +
				  			"price=4950";
				}else if( shop_item == 4 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=10&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=띠뺏기x50&" +
				  			"amount=1&" +
				  			"price=4950";
				}else if( shop_item == 5 ) {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
				  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
				  			"gameidx="+GoStop.gameidx+"&" +
				  			"itemidx1=3&itemidx2=12&" +
				  			"udid="+GoStop.udid+"&" +
				  			"gamename="+GoStop.gamename+"&" +
				  			"nickname="+GoStop.UserNickName+"&" +
				  			"itemname=보험x50&" +
				  			"amount=1&" +
				  			"price=8250";
				}else {
					url = "http://shop.example:8080/choice/cms/__api/request.jsp?" +
			  			"mode=REQUEST_ITEM_PURCHASE_INFORM&" +
			  			"gameidx="+GoStop.gameidx+"&" +
			  			"itemidx1=3&itemidx2=14&" +
			  			"udid="+GoStop.udid+"&" +
			  			"gamename="+GoStop.gamename+"&" +
			  			"nickname="+GoStop.UserNickName+"&" +
			  			"itemname=전체x1000&" +
			  			"amount=1&" +
			  			"price=39600";
				}
			}
  	
  		GoStop.connect(url);
			
			if( shop_item < 7 ) { // 단개품 구매
				shop_type = 3;
				if( shop_item == 6) {
					if( shop_money == 5) {
						for( int i = 0; i < 5; i++) user_item[i] += 50;
						user_item[5] += 250;
					} else {
						for( int i = 0; i < 5; i++) user_item[i] += 100;
						user_item[5] += 500;
					}
				} else user_item[shop_item] += shop_money;
			}else {
				shop_type = 6;			
				full_mode = true;
			}
			savedata(GS_Game.mContext);
		}
		if( buy_item_type == 3 ) shop_type = 2; // 아이템 구매 수행
		if( buy_item_type == 4 ) gallery_state = 5; 
	}
	
	public void tstore_cancle() {
		if( buy_item_type == 1 || buy_item_type == 3 ) {			
			shop_type = 0;
			shop_money = 0;
			shop_item = 0;				
		}
		if( buy_item_type == 4 ) gallery_state = 3;
	}

	
	public int substr_count(String s, String str)
	{
		int a = 0;
			
		if( s != null ) {
			int n;
			if( str != null ) {
				n = s.indexOf(str);
				while( n > -1 ) {					
					a++;					
					s = s.substring( n + str.length() );
					n = s.indexOf(str);
				}
			}
		}
		
		return a;
	}
	
	class GoStopButton {
		int x = 0;
		int y = 0;
		boolean enable = false;
		int ani = -1;
		
		public GoStopButton(int _x, int _y) {
			x = _x;
			y = _y;
			ani = -1;
		}
		
		public void set(int _x, int _y, boolean _enable) {
			x = _x;
			y = _y;
			enable = _enable;
			ani = -1;
		}
		
		public void init() {
			ani = -1;
		}
	}
	
}
