package com.jalvito.choice.gostop;

import android.graphics.Bitmap;
import android.util.Log;

public class GS_Main {
	static final int Gwang_Chk=0;
	static final int Swing_Chk=1;
	static final int Boom_Chk=2;
	static final int Shake_Chk=3;
	
	public static int m_GSNG_State;
	public static int m_GS_Main_State;
	public static int m_Order;
	public static String m_WINname;
	public static boolean m_GameResultDelay;
	
	static Bitmap m_Menu;
	static Bitmap m_Item;
	static Bitmap m_Me[]=new Bitmap[3];
	static Bitmap m_Relese_Popup[]=new Bitmap[11];
	static Bitmap m_Relese_Icon[]=new Bitmap[13];
	static Bitmap m_TimeNum[]=new Bitmap[6];
	static Bitmap m_Event[]=new Bitmap[7];
	
	public static long m_Fund[]=new long[3];
	public static int m_BGAni_Chk=0;
	public static int m_Game_Frame=0;
	
	public static int m_Pandon[]={1,5,10,50,100,500,1000};
	
	
	static CARDIMGINFO [][] m_CII;
	
	public static int   m_AniTick;   //이벤트 애님 틱
	
	public static int m_FCardPos[][];
	public static boolean m_newFace;
	public static int m_Relese_FadeOut_Frm;
	
	public static String m_name[];
	public static int m_GoStopMode;
	public static int m_Winner;
	public static int m_Score[];
	public static int m_baesu[];
	public static int m_ShakeNum ;
	public static boolean m_SKILL[];
	private static boolean m_Mission;
	public static String m_LOSTname[];
	public static int m_GO;
	private static boolean m_Gwang[];
	private static boolean m_Gobac[];
	private static boolean m_Pibac[];
	public static long m_User_Money;
	public static long m_Com_Money1;
	public static long m_Com_Money;
	
	public static int Winer;//결과 팝업 이미지 인덱스 9:승리 10:패배
	static boolean Item_chk;//게임팁/상점 이미지 해제 필요
	static boolean Result_button=false;
	
	static int Result[];
	static int Result_num;
	static int Result_Item;//1:보험 아이템 사용 2:아이템 부족
	
	private static boolean m_Shake;
	
	private static boolean m_Sibbac;
	
	private static boolean m_Item_Reload;
	

	static int m_Item_tick;
	static boolean Result_View;
	
	public static void Game_Gostop()
	{	

		
		if(Item_chk==true){

			for ( int i=0; i<GS_Game.gametip_ui.length ; i++){
				if(GS_Game.gametip_ui[i]!=null) {
					GS_Game.gametip_ui[i].recycle();
				}
			}
			GS_Game.gametip_ui=null;
			
			for ( int i=0; i<GS_Game.shop_ui.length ; i++){
				if(GS_Game.shop_ui[i]!=null) {
					GS_Game.shop_ui[i].recycle();
				}
			}
			GS_Game.shop_ui=null;
			Item_chk=false;
			System.gc();
		}
		for(int i=0;i<3;i++)
		{
			for(int j=0;j<4;j++)
			{
				m_CII[i][j]=GS_Modul.GetCardImgInfo(i,j);
			}
		}
		switch(m_GS_Main_State)
		{
		case 0:	//***************************************** 선정한후 맨처음 셋팅 단계
			System.out.println("gsdev!!!!!!!!! *******START******* 999999999999!!!!!!!@@@@@@@@@@@@ = " + m_GS_Main_State);
			GS_Modul.All_Reset_Card();
			GS_Modul.Mix_Card();
			m_GS_Main_State=2;
			GS_Modul.GSNG_Start_Chk();
			break;
			
		case 2:	//***************************************** 화투 나눠주기 단계
			if(m_Game_Frame==1){GS_Game.playBGM(18);}
			if(m_Game_Frame==35)
			{
				if(GS_Modul.m_NetType == false )
				{
					m_GS_Main_State=5;
				}
				else
				{
					m_Game_Frame = 40;
				}
				m_BGAni_Chk =0;
				m_newFace = false;
			}
			else if( m_Game_Frame<35)
			{
				
				m_Game_Frame++;
				m_BGAni_Chk =1;
				
			}else if(m_Game_Frame<=50)
			{
				if(m_Game_Frame==41)
					GS_Game.game_startt_ok();
				m_BGAni_Chk =0;
				m_Game_Frame++;
				if(m_Game_Frame==50)
				{
					m_Game_Frame = 40;
				}
				
			}
			else
			{
				m_BGAni_Chk =0;
				Log.d("gsdev" , "여긴 어떻게 들어오냐? = " + m_Game_Frame);
				m_GS_Main_State=5;
				for(int i=0;i<3;i++){
					GS_Game.bluetooth_relese_check[i]=false;
				}
				
			}
			break;

		case 5:	// 일반 게임하는 부분
			
			GS_Modul.Gostop_Process();
			break;
		}
				
		
			if(CARD_DATA.R_InPutWho ==CARD_DATA.WhoTurn[0])
				gameGraphics.drawImage(m_Me[0], 1 , 506);
			else if(CARD_DATA.R_InPutWho ==CARD_DATA.WhoTurn[2])
				gameGraphics.drawImage(m_Me[1], 81 , 0);
			else if(CARD_DATA.R_InPutWho ==CARD_DATA.WhoTurn[1])
				gameGraphics.drawImage(m_Me[1], 251 , 0);
			
			GS_Modul.GetBCard_ImgInfo();
			int nCardNum=CARD_DATA.BCardCnt;
			
	
			if(CARD_DATA.BCardCnt<=3) nCardNum=CARD_DATA.BCardCnt;
			
			Draw_SCard(
					m_FCardPos[0][0] , 
					m_FCardPos[0][1] , 
					52);
			
			
			
			GS_Modul.GetFCard_ImgInfo();
			GS_Modul.Card_Get_EffectCheck();
			
			Draw_Bottom_Card();
			
			if(CARD_DATA.R_Modul_state ==7)
			{
				Draw_GiriHand();
			}

			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[0],  Gwang_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[0] , Gwang_Chk , 0 , 7);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[0],  Swing_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[0] ,Swing_Chk , 0 , 8);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[0],  Boom_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[0] ,Boom_Chk , 0 , 9);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[0],  Shake_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[0] ,Shake_Chk , 0 , 10);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[1] , Gwang_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[1] ,Gwang_Chk , 0 , 7);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[1] , Swing_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[1] ,Swing_Chk , 0 , 8);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[1] , Boom_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[1] ,Boom_Chk , 0 , 9);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[1] , Shake_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[1] ,Shake_Chk , 0 , 10);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[2] , Gwang_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[2] ,Gwang_Chk , 0 , 7);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[2] , Swing_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[2] ,Swing_Chk , 0 , 8);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[2] , Boom_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[2] ,Boom_Chk , 0 , 9);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[2] , Shake_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[2] ,Shake_Chk , 0 , 10);
			
			
			gameGraphics.drawStrokeText(20, m_name[CARD_DATA.WhoTurn[0]], 10, 512 , 0xFF000000, 0xFFFFFFFF , 0);
			gameGraphics.drawStrokeText(15, money2str(m_Fund[CARD_DATA.WhoTurn[0]]), 260, 514 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_PScore[CARD_DATA.WhoTurn[0]]+"점", 350, 512 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, GS_Modul.GetGo_Count(CARD_DATA.WhoTurn[0])+"고", 385, 512 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_TripleCnt[CARD_DATA.WhoTurn[0]]+"뻑", 420, 512 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_BoomSwing[CARD_DATA.WhoTurn[0]]+"흔", 455, 512 , 0xFF000000, 0xFFFFFFFF , 2);
			
			gameGraphics.drawStrokeText(20, m_name[CARD_DATA.WhoTurn[2]], 92, 7 , 0xFF000000, 0xFFFFFFFF , 0);
			gameGraphics.drawStrokeText(15, money2str(m_Fund[CARD_DATA.WhoTurn[2]]), 212, 35 , 0xFF000000, 0xFFFFFFFF, 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_PScore[CARD_DATA.WhoTurn[2]]+"점", 123, 65 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, GS_Modul.GetGo_Count(CARD_DATA.WhoTurn[2])+"고", 157, 65 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_TripleCnt[CARD_DATA.WhoTurn[2]]+"뻑", 189, 65 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_BoomSwing[CARD_DATA.WhoTurn[2]]+"흔", 222, 65 , 0xFF000000, 0xFFFFFFFF , 2);

			gameGraphics.drawStrokeText(20, m_name[CARD_DATA.WhoTurn[1]], 262, 7 , 0xFF000000, 0xFFFFFFFF , 0);
			gameGraphics.drawStrokeText(15, money2str(m_Fund[CARD_DATA.WhoTurn[1]]), 382, 35 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_PScore[CARD_DATA.WhoTurn[1]]+"점", 293, 65 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, GS_Modul.GetGo_Count(CARD_DATA.WhoTurn[1])+"고", 327, 65 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_TripleCnt[CARD_DATA.WhoTurn[1]]+"뻑", 359, 65 , 0xFF000000, 0xFFFFFFFF , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_BoomSwing[CARD_DATA.WhoTurn[1]]+"흔", 392, 65 , 0xFF000000, 0xFFFFFFFF , 2);
		

				
				if(m_Item_Reload==false)
				{
					if(CARD_DATA.R_Modul_state ==3||CARD_DATA.R_Modul_state==8)
					{
						if(CARD_DATA.R_Touch_Card_EffectChk ==1)
						{
							CARD_DATA.R_Event_Tm=10;
						}
						else
						{
							Draw_Hand();
						}
					}
						
					GS_Modul.PCard_Match_ImgInfo(true);
					Draw_Havecard();
					if(CARD_DATA.R_Modul_state ==14)
						Draw_Handcard();
				}

			
			GS_Modul.InputCard_ImgInfo();
			
			if(GS_Modul.m_TimeTM!=0&&GS_Modul.m_TimeTM<=5)
				{	
				if(CARD_DATA.R_Modul_state ==14)
				{
					gameGraphics.drawImage(m_TimeNum[0] ,216,256);
					gameGraphics.drawImage(m_TimeNum[GS_Modul.m_TimeTM],243-m_TimeNum[GS_Modul.m_TimeTM].getWidth()/2,284-m_TimeNum[GS_Modul.m_TimeTM].getHeight()/2);
				}
				}
				gameGraphics.drawImage(m_Menu,GS_Game.nwScreen-m_Menu.getWidth(),0);
				
				if(CARD_DATA.R_Modul_state ==14)
				{
					if(m_Item_tick%10<5)
						gameGraphics.drawImage(m_Item,317,473);
				}
				else
					gameGraphics.drawImage(m_Item,317,473);
			
			if(CARD_DATA.R_Modul_state == 13)
			{
				if(CARD_DATA.R_EventING==false)
					CARD_DATA.R_EventLoad=true;
				if(CARD_DATA.R_Event_Chk==8)
					Event_Triple();
				else if(CARD_DATA.R_Event_Chk==5)
					Event_Triple_Get();
				else if(CARD_DATA.R_Event_Chk==6)
					Event_Boom();
				else if(CARD_DATA.R_Event_Chk==4)
					Event_Swing();
				else if(CARD_DATA.R_Event_Chk==7)
					Event_Kiss();
				else if(CARD_DATA.R_Event_Chk==9)
					Event_Double();
				else if(CARD_DATA.R_Event_Chk==33)
					Event_CardOver();
				else if(CARD_DATA.R_Event_Chk==15)
					Event_Seventen();
				else if(CARD_DATA.R_Event_Chk==31)
					Event_CardClear();
				else if(CARD_DATA.R_Event_Chk==16)
					Event_ThreeLight();
				else if(CARD_DATA.R_Event_Chk==21)
					Event_FourLight();
				else if(CARD_DATA.R_Event_Chk==10)
					Event_FiveLight();
				else if(CARD_DATA.R_Event_Chk==11)
					Event_Godori();
				else if(CARD_DATA.R_Event_Chk==22)
					Event_6dori();
				else if(CARD_DATA.R_Event_Chk==23)
					Event_Bidori();
				else if(CARD_DATA.R_Event_Chk==12)
					Event_Blueline();
				else if(CARD_DATA.R_Event_Chk==13)
					Event_Redline();
				else if(CARD_DATA.R_Event_Chk==14)
					Event_Greenline();
				else if(CARD_DATA.R_Event_Chk==17)
					Event_Godori_Emgc();
				else if(CARD_DATA.R_Event_Chk==18)
					Event_Blueline_Emgc();
				else if(CARD_DATA.R_Event_Chk==19)
					Event_Redline_Emgc();
				else if(CARD_DATA.R_Event_Chk==20)
					Event_Greenline_Emgc();
				else if(CARD_DATA.R_Event_Chk==39)
					Event_Triple();
				else if(CARD_DATA.R_Event_Chk==35)
					Event_Go();
				else if(CARD_DATA.R_Event_Chk==36)
					Event_Stop();
				else if(CARD_DATA.R_Event_Chk==30)
					Event_Mission_Success();
				else if(CARD_DATA.R_Event_Chk==24)
					Event_Pig();
				else if(CARD_DATA.R_Event_Chk==25)
					Event_Saudi();
				else if(CARD_DATA.R_Event_Chk==26)
					Event_NTW();
				else if(CARD_DATA.R_Event_Chk==27)
					Event_Duck();
				else if(CARD_DATA.R_Event_Chk==28)
					Event_BonusC();
				else if(CARD_DATA.R_Event_Chk==29)
					Event_StealCard();
				else if(CARD_DATA.R_Event_Chk==41)
					Event_Narari();
				m_AniTick++;
			}
			

			else if(CARD_DATA.R_Modul_state ==23){
				Draw_Selectmbox(1);
			}else if(CARD_DATA.R_Modul_state ==21){
				Draw_Selectmbox(2);
			}else if(CARD_DATA.R_Modul_state ==1){
				Draw_Selectmbox(0);
			}
			else if(CARD_DATA.R_Modul_state ==22)
			{	
				if(m_GameResultDelay==true){

					Boolean bResultSend=false;
					String Me="NULL";
					for (int i=0;i<11 ;i++ )
					{
						if(m_Relese_Popup[i]==null)
							m_Relese_Popup[i]= gameRes.loadImage(R.drawable.ending1+ i);
					}
					
					for (int i=0;i<8 ;i++ )
					{
						if(m_Relese_Icon[i]==null)
							m_Relese_Icon[i]= gameRes.loadImage(R.drawable.ending_star_n+ i);
					}
					m_Relese_Icon[8]=gameRes.loadImage(R.drawable.main_ui34);
					m_Relese_Icon[9]=gameRes.loadImage(R.drawable.popup2);
					m_Relese_Icon[10]=gameRes.loadImage(R.drawable.game_shop26);
					m_Relese_Icon[11]=gameRes.loadImage(R.drawable.game_shop29);
					m_Relese_Icon[12]=gameRes.loadImage(R.drawable.game_shop30);
					
					
					for (int i=0;i<3 ;i++ )
					{
						m_Gwang[i] =false;
						m_Gobac[i] =false;
						m_Pibac[i] =false;
						Result[i] = 0;
					}

					
					GS_Modul.Add_Score(CARD_DATA.WhoTurn[0]);
					GS_Modul.Add_Score(CARD_DATA.WhoTurn[1]);
					GS_Modul.Add_Score(CARD_DATA.WhoTurn[2]);
					
					m_GoStopMode=GS_Modul.GetGSNG_GameType();
					m_Winner = CARD_DATA.R_ResultType;
					
					
					GS_Modul.ResultDatas();
					
					//결과 전송용 게임 모드
					String GAME_MODE;
					if(GS_Modul.m_NetType == true) GAME_MODE="B";
					else GAME_MODE="S";
					
					if(m_Winner ==0)
					{												
						m_Score[0]=CARD_DATA.R_GScore[1];
						m_Score[1]=CARD_DATA.R_GScore[2];
						m_baesu[0]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]];
						m_baesu[1]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]];
						m_SKILL[0]=GS_Modul.SKILL[CARD_DATA.WhoTurn[1]];
						m_SKILL[1]=GS_Modul.SKILL[CARD_DATA.WhoTurn[2]];
						m_ShakeNum=GS_Modul.Win[2];
						Winer=9;
						m_Order =CARD_DATA.WhoTurn[0];
							
						m_WINname=m_name[CARD_DATA.WhoTurn[0]];
						m_LOSTname[0]=m_name[CARD_DATA.WhoTurn[1]];
						m_LOSTname[1]=m_name[CARD_DATA.WhoTurn[2]];
						GS_Game.user_win++;
						GS_Game.playBGM(19);
						
						bResultSend = true;
						Me = GoStop.UserNickName;
					}
					
					if(m_Winner ==1)
					{											
						m_Score[0]=CARD_DATA.R_GScore[0];
						m_Score[1]=CARD_DATA.R_GScore[2];
						
						m_baesu[0]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]];
						m_baesu[1]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]];
						m_SKILL[0]=GS_Modul.SKILL[CARD_DATA.WhoTurn[0]];
						m_SKILL[1]=GS_Modul.SKILL[CARD_DATA.WhoTurn[2]];
						m_ShakeNum=GS_Modul.Win[2];
						Winer=10;
						m_Order =CARD_DATA.WhoTurn[1];

						m_WINname=m_name[CARD_DATA.WhoTurn[1]];
						m_LOSTname[0]=m_name[CARD_DATA.WhoTurn[0]];
						m_LOSTname[1]=m_name[CARD_DATA.WhoTurn[2]];
						GS_Game.user_lose++;
						GS_Game.playBGM(21);
						Result_button=true;
						
						if(GS_Modul.m_NetType == false) 
						{
							Me = "[AI]"+m_name[CARD_DATA.WhoTurn[1]];
							bResultSend = true;
						}
						else
						{
							if(GS_Game.bluetooth_my_type ==0)
							{
								if(GS_Game.bluetooth_player_type[CARD_DATA.WhoTurn[1]] == 9)
								{
									Me = "[AI]"+m_name[CARD_DATA.WhoTurn[1]];
									bResultSend = true;
								}
							}
						}
					}
					
					if(m_Winner ==2)
					{		
						m_Score[0]=CARD_DATA.R_GScore[0];
						m_Score[1]=CARD_DATA.R_GScore[1];

						m_baesu[0]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]];
						m_baesu[1]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]];
						m_SKILL[0]=GS_Modul.SKILL[CARD_DATA.WhoTurn[0]];
						m_SKILL[1]=GS_Modul.SKILL[CARD_DATA.WhoTurn[1]];
						m_ShakeNum=GS_Modul.Win[2];
						Winer=10;
						m_Order =CARD_DATA.WhoTurn[2];
						m_WINname=m_name[CARD_DATA.WhoTurn[2]];
						m_LOSTname[0]=m_name[CARD_DATA.WhoTurn[0]];
						m_LOSTname[1]=m_name[CARD_DATA.WhoTurn[1]];
						GS_Game.user_lose++;
						
						GS_Game.playBGM(21);
						Result_button=true;
						
						if(GS_Modul.m_NetType == false) 
						{
							Me = "[AI]"+m_name[CARD_DATA.WhoTurn[2]];
							bResultSend = true;
						}
						else
						{
							if(GS_Game.bluetooth_my_type ==0)
							{
								if(GS_Game.bluetooth_player_type[CARD_DATA.WhoTurn[2]] == 9)
								{
									Me = "[AI]"+m_name[CARD_DATA.WhoTurn[2]];
									bResultSend = true;
								}
							}
						}
					}
					
					if(m_Winner ==3)
					{		
						if(GS_Game.game_mode==0)
						{
						m_GSNG_State =11;
						
						GS_Game.game_result_ok();
						
						}else{
							
						m_GSNG_State =0;
						}
						GS_Game.user_draw++;
						return;
					}
					
					if(GS_Modul.Win[0]>0)
					m_Mission=true;
					if(GS_Modul.Win[1]>0)
					m_Sibbac =true;
					if(GS_Modul.Win[2]>0)
					m_Shake =true;
					m_GO=GS_Modul.Win[3];
					
					if(GS_Modul.Lose1[0]>0)
						m_Gwang[0]=true;
					if(GS_Modul.Lose1[1]>0)
						m_Pibac[0]=true;	
					if(GS_Modul.Lose1[2]>0)
						m_Gobac[0]=true;	
					if(GS_Modul.Lose2[0]>0)
						m_Gwang[1]=true;
					if(GS_Modul.Lose2[1]>0)								
						m_Pibac[1]=true;	
					if(GS_Modul.Lose2[2]>0)								
						m_Gobac[1]=true;	
					
					
					m_User_Money = m_Fund[CARD_DATA.WhoTurn[0]];
					
					m_Com_Money = m_Fund[CARD_DATA.WhoTurn[1]];
					m_Com_Money1 = m_Fund[CARD_DATA.WhoTurn[2]];

					Result_num =(GS_Modul.Win[0]+GS_Modul.Win[2])*2;
					if(Result_num ==0)
					Result_num =1;
					
					if(GS_Modul.Win[3]>=3){
						for(int i=0;i<GS_Modul.Win[3]-2;i++){
							Result_num =Result_num *2;
						}
					}
					
					Result[0] =CARD_DATA.R_GScore[m_Winner]*Result_num;
					
					if(m_Gobac[0]==true||m_Gobac[1]==true){
						if(m_Gobac[0]==true){
							Result[1] =CARD_DATA.R_GScore[m_Winner]*(m_baesu[0]+m_baesu[1]);
							Result[2] =0;
						}
						else if(m_Gobac[1]==true){
							Result[1] =0;
							Result[2] =CARD_DATA.R_GScore[m_Winner]*(m_baesu[0]+m_baesu[1]);
							Result_button=false;
						}
							
					}else{
						Result[1] =CARD_DATA.R_GScore[m_Winner]*m_baesu[0];
						Result[2] =CARD_DATA.R_GScore[m_Winner]*m_baesu[1];
					}
					
					if(m_SKILL[0]==true)
						Result[1]=0;
					if(m_SKILL[1]==true)
						Result[2]=0;
					
					m_GameResultDelay=false;
					m_Relese_FadeOut_Frm =0;
					
					if(bResultSend == true)
					{
						String promise ;
						long winAmount;
						String rs ;
						if(Result[1] > Result[2])
							promise = Result[1] +"";
						else
							promise = Result[2] +"";
						
						winAmount = (Result[1] + Result[2])*m_Pandon[GoStop.m_Pandon_num];
						rs = "http://api.gostop.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_EVENT_INFORM_REG&gameidx=" + GoStop.gameidx + "&gmode="+GAME_MODE+"&nickname="+Me+"&udid="+GoStop.udid +"&score="+promise+"&amount="+(winAmount+"")+"0000";
						int result = GoStop.connect(rs);
						System.out.println("gsdev!!!!!!!!!@@@@@@@@@@@@@@@ = " +result);
					}
				}else{
					if(m_Relese_FadeOut_Frm<20){
						
						if(m_Winner ==0){
							gameGraphics.drawImage(m_Event[0],26,163);
							gameGraphics.drawImage(m_Event[2],0,299);
							gameGraphics.setColor(0,0,0);
							
							if((m_Com_Money - Result[1]*m_Pandon[GoStop.m_Pandon_num])<=0){
								gameGraphics.drawText(30, "축하해요~", GS_Game.nwScreen/2, 188, 0x01);
								gameGraphics.drawText(30, m_LOSTname[0]+"님이 파산하셨어요.", GS_Game.nwScreen/2, 228, 0x01);
							}else if((m_Com_Money1 - Result[2]*m_Pandon[GoStop.m_Pandon_num])<=0){
								gameGraphics.drawText(30, "축하해요~", GS_Game.nwScreen/2, 188, 0x01);
								gameGraphics.drawText(30, m_LOSTname[1]+"님이 파산하셨어요.", GS_Game.nwScreen/2, 228, 0x01);
							}else{
								gameGraphics.drawText(30, "축하해요~", GS_Game.nwScreen/2, 219, 0x01);	
							}
						}else{
							gameGraphics.drawImage(m_Event[0],26,163);
							gameGraphics.drawImage(m_Event[4],0,299);
							gameGraphics.setColor(0,0,0);
							
							if(m_Winner ==2){
								if((m_Com_Money - Result[2]*m_Pandon[GoStop.m_Pandon_num])<=0){
									gameGraphics.drawText(30, "조금만 더 분발해주세요.", GS_Game.nwScreen/2, 188, 0x01);
									gameGraphics.drawText(30, m_LOSTname[1]+"님이 파산하셨어요.", GS_Game.nwScreen/2, 228, 0x01);
								}else{
									gameGraphics.drawText(30, "조금만 더 분발해주세요.", GS_Game.nwScreen/2, 219, 0x01);	
								}
							}else if(m_Winner ==1){
								if((m_Com_Money1 - Result[2]*m_Pandon[GoStop.m_Pandon_num])<=0){
									gameGraphics.drawText(30, "조금만 더 분발해주세요.", GS_Game.nwScreen/2, 188, 0x01);
									gameGraphics.drawText(30, m_LOSTname[1]+"님이 파산하셨어요.", GS_Game.nwScreen/2, 228, 0x01);
								}else{
									gameGraphics.drawText(30, "조금만 더 분발해주세요.", GS_Game.nwScreen/2, 219, 0x01);	
								}
							}
							
						}
					}else{
						if(Result_View==true){
							
							gameGraphics.drawImage(m_Relese_Popup[4],28,59);
							gameGraphics.drawImage(m_Relese_Popup[5],185,33);
							gameGraphics.drawImage(m_Relese_Popup[Winer],63,74);
							
							gameGraphics.drawImage(m_Relese_Popup[6],45,133);
							gameGraphics.drawImage(m_Relese_Popup[7],45,309);
							gameGraphics.drawImage(m_Relese_Popup[7],45,414);
							
							gameGraphics.drawImage(m_Relese_Icon[3],53,353);
							gameGraphics.drawImage(m_Relese_Icon[5],147,353);
							gameGraphics.drawImage(m_Relese_Icon[7],239,353);
							gameGraphics.drawImage(m_Relese_Icon[1],331,353);
							
							gameGraphics.drawImage(m_Relese_Icon[3],53,457);
							gameGraphics.drawImage(m_Relese_Icon[5],147,457);
							gameGraphics.drawImage(m_Relese_Icon[7],239,457);
							gameGraphics.drawImage(m_Relese_Icon[1],331,457);
							
							
							if(m_Gwang[0])
								gameGraphics.drawImage(m_Relese_Icon[2],53,353);
							if(m_Sibbac)
								gameGraphics.drawImage(m_Relese_Icon[4],147,353);
							if(m_Pibac[0])
								gameGraphics.drawImage(m_Relese_Icon[6],239,353);
							if(m_Gobac[0])
								gameGraphics.drawImage(m_Relese_Icon[0],331,353);
							
							
							if(m_Gwang[1])
								gameGraphics.drawImage(m_Relese_Icon[2],53,457);
							if(m_Sibbac)
								gameGraphics.drawImage(m_Relese_Icon[4],147,457);
							if(m_Pibac[1])
								gameGraphics.drawImage(m_Relese_Icon[6],239,457);
							if(m_Gobac[1])
								gameGraphics.drawImage(m_Relese_Icon[0],331,457);
							
							gameGraphics.drawImage(m_Relese_Popup[2],45,514);
							gameGraphics.drawImage(m_Relese_Popup[3],238,514);
							if(Result_button==true)
								gameGraphics.drawImage(m_Relese_Icon[8],85,610);
							
							gameGraphics.drawStrokeText(20,"판돈:"+m_Pandon[GoStop.m_Pandon_num]+"만원",400,150,0xFF000000,0xFFFFFFFF,2);
							
							gameGraphics.drawStrokeText(30,m_WINname,50,140,0xFF000000,0xFFFFFFFF,0);
							gameGraphics.drawStrokeText(30,CARD_DATA.R_GScore[m_Winner]+" * "+Result_num+" = "+Result[0],240,180,0xFF0000FF,0xFFFFFFFF,1);
							
							gameGraphics.drawStrokeText(30," + "+money2str((Result[1]+Result[2])*m_Pandon[GoStop.m_Pandon_num]),400,240,0xFF0000FF,0xFFFFFFFF,2);
							
							
							gameGraphics.drawStrokeText(30,m_LOSTname[0],50,315,0xFF000000,0xFFFFFFFF,0);
							gameGraphics.drawStrokeText(30," - "+money2str(Result[1]*m_Pandon[GoStop.m_Pandon_num]),400,315,0xFF0000FF,0xFFFFFFFF,2);
							
							gameGraphics.drawStrokeText(30,m_LOSTname[1],50,415,0xFF000000,0xFFFFFFFF,0);
							gameGraphics.drawStrokeText(30," - "+money2str(Result[2]*m_Pandon[GoStop.m_Pandon_num]),400,415,0xFF0000FF,0xFFFFFFFF,2);
							
							if(Result_Item==1)
							{
								gameGraphics.drawImage(m_Relese_Icon[10],64,200);
								gameGraphics.setColor(255,255,0);
								gameGraphics.drawText(30, "아이템 사용",240,230,0x01);
								gameGraphics.setColor(255,255,255);
								gameGraphics.drawText(26, "보험 아이템을 사용하여",240,310,0x01);
								gameGraphics.drawText(26, number2str(Result[1]*m_Pandon[GoStop.m_Pandon_num])+"원을",240,340,0x01);
								gameGraphics.drawText(26, "돌려 받았습니다.",240,370,0x01);
								gameGraphics.drawImage(m_Relese_Icon[9],181,440);
							}else if(Result_Item==2){
								gameGraphics.drawImage(m_Relese_Icon[10],64,200);
								gameGraphics.setColor(255,255,0);
								gameGraphics.drawText(30, "아이템 부족",240,230,0x01);
								gameGraphics.setColor(255,255,255);
								gameGraphics.drawText(26, "보험 아이템이 부족합니다.",240,310,0x01);
								gameGraphics.drawText(26, "아이템 상점으로",240,340,0x01);
								gameGraphics.drawText(26, "이동하시겠습니까?",240,370,0x01);
								gameGraphics.drawImage(m_Relese_Icon[11],103,440);
								gameGraphics.drawImage(m_Relese_Icon[12],263,440);
							}
				
							
				
						}
					}
					m_Relese_FadeOut_Frm++;
						
						
						
				}
			}
			
			
			if(m_BGAni_Chk ==1){
				
				gameGraphics.drawImage(m_Event[0],26,163);
				gameGraphics.drawImage(m_Event[3],0,299);
				gameGraphics.setColor(0,0,0);
				if(m_newFace) gameGraphics.drawText(25, "새로운 분이 오셨네요~!.", GS_Game.nwScreen/2, 219, 0x01);
				else gameGraphics.drawText(25, "게임을 시작 하겠습니다.", GS_Game.nwScreen/2, 219, 0x01);
			}

			m_Item_tick++;
			if(m_Item_tick>1000) m_Item_tick=0;
	}

}
