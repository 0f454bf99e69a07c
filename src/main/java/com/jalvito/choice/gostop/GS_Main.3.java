package com.jalvito.choice.gostop;

import android.graphics.Bitmap;

public class GS_Main {
	
	
	static Bitmap[] m_Event = new Bitmap[7];
	static Bitmap[] m_GS_EventSpr = new Bitmap[15];
	/**
	 * One balance per seat, indexed by the values in CARD_DATA.WhoTurn.
	 */
	public static long[]m_Fund=new long[3];
	/**
	 * Stake table indexed by GoStop.m_Pandon_num, which must stay within 0..6.
	 */
	public static int[] m_Pandon={ 1, 5, 10, 50, 100, 500, 1000 }; //판돈
	public static int[][] m_FCardPos;
	public static int m_AniTick;
    /**
     * Draws one tick of the triple event. The sprite rises 20 px per stage and fades in and out
     * through alpha 128 and 200. Settlement runs only for the first-turn case.
     */
    public static void Event_Triple() {		
				
		int Money_Triple = 3;
		// R_EventLoad is a one-shot trigger. The first call loads the sprites, restarts the tick
		// count and marks the event as running. These methods reset m_AniTick but never advance
		// it.
		if (CARD_DATA.R_EventLoad) {			
			m_GS_EventSpr[0]=gameRes.loadImage(R.drawable.triple);			
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;		
			
		}
		if(m_AniTick==1)GS_Game.playSE(13);               
		
		if(m_AniTick<3){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0],206,304,128);						
		}else if(m_AniTick<6){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0],206,284,200);						
			
		}else if(m_AniTick<10){
			gameGraphics.drawImage(m_GS_EventSpr[0],206,264);						
			
		}else if(m_AniTick<13){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0],206,244,200);						
		}else if(m_AniTick<16){			
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0],206,224,128);						
		}
		// 첫뻑: 낸 사람이 나머지 두 사람에게서 판돈을 받는다
		if(CARD_DATA.R_TripleFirst[CARD_DATA.R_InPutWho]==1){
			if (m_AniTick > 20) {
				gameGraphics.drawImage(m_Event[0], 26, 163);
				gameGraphics.drawImage(m_Event[1], 0, 299);

				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(25,
						"\uccab\ubed1~! " + m_Pandon[GoStop.m_Pandon_num] * Money_Triple + "\ub9cc\uc6d0\uc529~!",
						GS_Game.nwScreen / 2, 219, 1);
			}
			// Settlement sits behind R_EventING, which is cleared in this same block, so money
			// moves only once even if this method runs again on a later tick.
			if(m_AniTick>40&&CARD_DATA.R_EventING){
				// The sprite is nulled after recycle, so its slot in the shared array does not
				// keep a recycled bitmap.
				m_GS_EventSpr[0].recycle();
				m_GS_EventSpr[0] = null;
				
				// WhoTurn holds the seat indexes. They must be 0..2 to index m_Fund, and m_Fund
				// and game_user_money are always changed together by the same amount.
				if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[0]){
					// The player who played the card gains twice the stake times Money_Triple, and
					// each of the other two loses it once, so the three changes sum to zero. For
					// example, with m_Pandon_num 2 the stake is 10 and 10*3 = 30, so the winner
					// gets +60 and the others get -30 each.
					m_Fund[CARD_DATA.WhoTurn[0]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					
					m_Fund[CARD_DATA.WhoTurn[1]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[1]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					m_Fund[CARD_DATA.WhoTurn[2]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[2]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
				}else if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[1]){
					m_Fund[CARD_DATA.WhoTurn[0]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					
					m_Fund[CARD_DATA.WhoTurn[1]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[1]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					
					m_Fund[CARD_DATA.WhoTurn[2]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[2]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
				}else{
					m_Fund[CARD_DATA.WhoTurn[0]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					
					m_Fund[CARD_DATA.WhoTurn[1]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[1]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					
					m_Fund[CARD_DATA.WhoTurn[2]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[2]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
				}
				CARD_DATA.R_EventLoad = false;
				CARD_DATA.R_EventING = false;
				GS_Modul.EventAni_Relese();
			}
		}else{
			// Without the first-turn payout, the event closes earlier, after tick 18, and no money
			// changes.
			if(m_AniTick>18&&CARD_DATA.R_EventING){
				m_GS_EventSpr[0].recycle();
				m_GS_EventSpr[0] = null;
				
				CARD_DATA.R_EventLoad = false;
				CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
			}
		}
	}
	/**
	 * The sprite is anchored to the floor card at row R_PCard_Select_idx+1 of m_FCardPos. It
	 * shifts 10 px sideways every 3 ticks to shake.
	 */
	public static void Event_Triple_Get(){
		if(CARD_DATA.R_EventLoad){
			m_GS_EventSpr[0]=gameRes.loadImage(R.drawable.triple_get);		
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		if((m_AniTick%6)<3){
			gameGraphics.drawImage(m_GS_EventSpr[0], m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][0]-41, m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][1] - 44);
		}else{
			gameGraphics.drawImage(m_GS_EventSpr[0], m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][0]-31, m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][1] - 44);
		}
		if(m_AniTick>18&&CARD_DATA.R_EventING){
			m_GS_EventSpr[0].recycle();
			m_GS_EventSpr[0] = null;
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Seven sprites load into slots 0..6. Each burst plays three frames at a new spot, and the
	 * closing loop null-checks every slot before recycling it.
	 */
	public static void Event_Boom(){
		int i;
		if(CARD_DATA.R_EventLoad){
			for(i=0;i<7;i++){
				m_GS_EventSpr[i]=gameRes.loadImage(2130837547+i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		
		if(m_AniTick==1){
			GS_Game.playSE(16);
			GS_Game.playVib(100);
		}
		
		
		if(m_AniTick<2){
			gameGraphics.drawImage(m_GS_EventSpr[0], 145, 155);			
		}else if(m_AniTick<4){
			gameGraphics.drawImage(m_GS_EventSpr[1], 146, 156);			
		}else if(m_AniTick<6){
			gameGraphics.drawImage(m_GS_EventSpr[2], 142, 164);			
			gameGraphics.drawImage(m_GS_EventSpr[0], 272, 245);			
		}else if(m_AniTick<8){
			gameGraphics.drawImage(m_GS_EventSpr[1], 273, 245);			
		}else if(m_AniTick<10){
			gameGraphics.drawImage(m_GS_EventSpr[2], 269, 252);			
			gameGraphics.drawImage(m_GS_EventSpr[0], 114, 316);			
		}else if(m_AniTick<12){
			gameGraphics.drawImage(m_GS_EventSpr[1], 115, 315);			
		}else if(m_AniTick<14){
			gameGraphics.drawImage(m_GS_EventSpr[2], 111, 325);
			gameGraphics.drawImage(m_GS_EventSpr[3], 160, 230);
			
		}else if(m_AniTick<14){			
			gameGraphics.drawImage(m_GS_EventSpr[5], 176, 258);
			gameGraphics.drawImage(m_GS_EventSpr[6], 235, 261);
			
		}else if(m_AniTick<16){
			gameGraphics.drawImage(m_GS_EventSpr[5], 186, 258);
			gameGraphics.drawImage(m_GS_EventSpr[6], 245, 261);
		}else if(m_AniTick<18){			
			gameGraphics.drawImage(m_GS_EventSpr[5], 176, 258);
			gameGraphics.drawImage(m_GS_EventSpr[6], 275, 261);
		}else if(m_AniTick<20){
			gameGraphics.drawImage(m_GS_EventSpr[5], 186, 258);
			gameGraphics.drawImage(m_GS_EventSpr[6], 245, 261);
		}
		
		if(m_AniTick>20&&CARD_DATA.R_EventING){
			for(i=0;i<7;i++){
				if(m_GS_EventSpr[i]!=null)m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * The three swing cards fade in one every 2 ticks, drawn 11 px low at alpha 128, then settle
	 * at 70 px spacing.
	 */
	public static void Event_Swing(){
		int i;
		if(CARD_DATA.R_EventLoad){
			for(i=0;i<2;i++){
				m_GS_EventSpr[i]=gameRes.loadImage(2130838017+i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		if(m_AniTick==1)GS_Game.playSE(17);
		if(m_AniTick<2){
			Draw_BCardAlpha(141, 449, CARD_DATA.R_EventCard[0],128);
		}else if(m_AniTick<4){
			Draw_BCard(141, 438, CARD_DATA.R_EventCard[0]);
			Draw_BCardAlpha(211, 449, CARD_DATA.R_EventCard[1],128);
		}else if(m_AniTick<6){
			Draw_BCard(141, 438, CARD_DATA.R_EventCard[0]);
			Draw_BCard(211, 438, CARD_DATA.R_EventCard[1]);
			Draw_BCardAlpha(281, 449, CARD_DATA.R_EventCard[2],128);
		}else{
			for(i=0;i<3;i++){
				Draw_BCard(141+i*70, 438, CARD_DATA.R_EventCard[i]);
			}
		}
		
		// The two overlay sprites alternate every 2 ticks from tick 6 to tick 17.
		switch(m_AniTick){
			case 6:case 7:case 10:case 11:
			case 14:case 15: gameGraphics.drawImage(m_GS_EventSpr[0], 218, 347);break;
			case 8:case 9:case 12:case 13:
			case 16:case 17:gameGraphics.drawImage(m_GS_EventSpr[1], 195, 346);break;
		}
		
		if(m_AniTick>20&&CARD_DATA.R_EventING){
			for(i=0;i<2;i++){
				if(m_GS_EventSpr[i]!=null)m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Sprite 1 is a fixed backdrop. Sprite 0 moves 10 px right and up at each stage, fading at
	 * both ends.
	 */
	public static void Event_Kiss(){		
		
		if(CARD_DATA.R_EventLoad){
			m_GS_EventSpr[0]=gameRes.loadImage(R.drawable.kiss0);
			m_GS_EventSpr[1]=gameRes.loadImage(R.drawable.kiss_a);
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		
		if(m_AniTick==1) GS_Game.playSE(15);
		gameGraphics.drawImage(m_GS_EventSpr[1],0,299);
		if(m_AniTick<3){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0], 226, 382, 128);			
		}else if(m_AniTick<6){
			gameGraphics.drawImage(m_GS_EventSpr[0], 236, 372);			
		}else if(m_AniTick<10){
			gameGraphics.drawImage(m_GS_EventSpr[0], 246, 362);			
		}else if(m_AniTick<13){
			gameGraphics.drawImage(m_GS_EventSpr[0], 256, 352);			
		}else if(m_AniTick<16){
			gameGraphics.drawImage(m_GS_EventSpr[0], 266, 342);			
		}else if(m_AniTick<19){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0], 276, 332, 128);			
		}
		
		if(m_AniTick>20&&CARD_DATA.R_EventING){
			if(m_GS_EventSpr[0]!=null)m_GS_EventSpr[0].recycle();
			m_GS_EventSpr[0] = null;
			
			if(m_GS_EventSpr[1]!=null)m_GS_EventSpr[1].recycle();
			m_GS_EventSpr[1] = null;
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Closes on the first call that follows the load trigger, with no animation.
	 */
	public static void Event_Double(){
		
		if(CARD_DATA.R_EventLoad){			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		
		if(CARD_DATA.R_EventING){			
					
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Shows the four consecutive cards starting at R_CardOverType, 64 px apart. The caption
	 * appears after tick 20, and the event closes after tick 40.
	 */
	public static void Event_CardOver(){
		int i;
		if(CARD_DATA.R_EventLoad){
			for(i=0;i<3;i++){
				m_GS_EventSpr[i]=gameRes.loadImage(2130837668+i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		if(m_AniTick==1)GS_Game.playBGM(10);
		if(m_AniTick<2){
			Draw_BCardAlpha(115, 324, CARD_DATA.R_CardOverType,128);	
		}else if(m_AniTick<4){
			Draw_BCard(115, 314, CARD_DATA.R_CardOverType);
			Draw_BCardAlpha(179, 324, CARD_DATA.R_CardOverType+1,128);
		}else if(m_AniTick<6){
			Draw_BCard(115, 314, CARD_DATA.R_CardOverType);
			Draw_BCard(179, 314, CARD_DATA.R_CardOverType+1);
			Draw_BCardAlpha(243, 324, CARD_DATA.R_CardOverType+2,128);
		}else if(m_AniTick<8){
			Draw_BCard(115, 314, CARD_DATA.R_CardOverType);
			Draw_BCard(179, 314, CARD_DATA.R_CardOverType+1);
			Draw_BCard(243, 314, CARD_DATA.R_CardOverType+2);
			Draw_BCardAlpha(307, 324, CARD_DATA.R_CardOverType+3,128);
		}else{
			for(i=0;i<4;i++){
				Draw_BCard(115+i*64, 314, CARD_DATA.R_CardOverType+i);
			}
		}
		switch(m_AniTick){
			case 8:case 9:case 12:case 13:
			case 16:case 17:gameGraphics.drawImage(m_GS_EventSpr[1], 60, 112);
							gameGraphics.drawImage(m_GS_EventSpr[0], 175, 235);break;
			case 10:case 11:case 14:case 15:
			case 18:case 19:gameGraphics.drawImage(m_GS_EventSpr[2], 60, 114);
							gameGraphics.drawImage(m_GS_EventSpr[0], 185, 235);break;
		}
				
		
		if(m_AniTick>20){			
			gameGraphics.drawImage(m_Event[0], 26, 163);
			gameGraphics.drawImage(m_Event[1],0, 299);
			
			gameGraphics.setColor(0, 0, 0);
			gameGraphics.drawText(25,"\uc544\uc2f8~ \ucd1d\ud1b5!!!",GS_Game.nwScreen/2, 219,1);

		}
		if(m_AniTick>40&&CARD_DATA.R_EventING){
			for(i=0;i<3;i++){
				if(m_GS_EventSpr[i]!=null)m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Six frames of 2 ticks each play twice, over ticks 0–11 and 12–23, and the event closes after
	 * tick 23.
	 */
	public static void Event_CardClear(){
		int i;
		if(CARD_DATA.R_EventLoad){
			for(i=0;i<6;i++){
				m_GS_EventSpr[i]=gameRes.loadImage(2130837662+i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		if(m_AniTick==1)GS_Game.playSE(14);
		switch(m_AniTick){
		case 0:case 1:case 12:case 13:gameGraphics.drawImage(m_GS_EventSpr[0],231,228);break;
		case 2:case 3:case 14:case 15:gameGraphics.drawImage(m_GS_EventSpr[1],211,225);break;
		case 4:case 5:case 16:case 17:gameGraphics.drawImage(m_GS_EventSpr[2],171,229);break;
		case 6:case 7:case 18:case 19:gameGraphics.drawImage(m_GS_EventSpr[3],134,230);break;
		case 8:case 9:case 20:case 21:gameGraphics.drawImage(m_GS_EventSpr[4],112,228);break;
		case 10:case 11:case 22:case 23:gameGraphics.drawImage(m_GS_EventSpr[5],193,235);break;
		}
		if(m_AniTick>23&&CARD_DATA.R_EventING){
			for(i=0;i<6;i++){
				if(m_GS_EventSpr[i]!=null)m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Ends the event on its first call without loading or drawing anything.
	 */
	public static void Event_Seventen(){
		
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
			
		
	}
	
	/**
	 * Sprite 0 slides in from the right (x 464, 303, 145), then sprite 1 alternates between two
	 * heights. A caption follows after tick 20, and the event closes after tick 40.
	 */
	public static void Event_Narari() {
		int i;
		if (CARD_DATA.R_EventLoad) {
			for (i = 0; i < 2; i++) {
				m_GS_EventSpr[i] = gameRes.loadImage(2130837894 + i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;

		}
		if (m_AniTick == 1) {
			GS_Game.playBGM(17);
		}
									
		if(m_AniTick<2){
			gameGraphics.drawImage(m_GS_EventSpr[0],464,272);
		}else if(m_AniTick<4){
			
			gameGraphics.drawImage(m_GS_EventSpr[0],303,272);
		}else if(m_AniTick<6){
			gameGraphics.drawImage(m_GS_EventSpr[0],145,272);
		}else if(m_AniTick<8){
			gameGraphics.drawImage(m_GS_EventSpr[1],136,272);
		}else if(m_AniTick<10){
			gameGraphics.drawImage(m_GS_EventSpr[1],136,163);
		}else if(m_AniTick<12){
			
			gameGraphics.drawImage(m_GS_EventSpr[1],136,274);
		}else if(m_AniTick<14){
			gameGraphics.drawImage(m_GS_EventSpr[1],136,163);
		}else{
			
			gameGraphics.drawImage(m_GS_EventSpr[1],136,274);
		}
		
		if (m_AniTick > 20) {
			gameGraphics.drawImage(m_Event[0], 26, 163);
			gameGraphics.drawImage(m_Event[5], 0, 299);
			
			gameGraphics.setColor(0, 0, 0);
			gameGraphics.drawText(20,"\ub098\uac00\ub9ac \uac8c\uc784\uc744 \ub2e4\uc2dc \uc9c4\ud589 \ud558\uaca0\uc2b5\ub2c8\ub2e4.",
							GS_Game.nwScreen / 2, 219, 1);

		}

		if (m_AniTick > 40 && CARD_DATA.R_EventING) {
			for (i = 0; i < 2; i++) {
				if (m_GS_EventSpr[i] != null)
					m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}

			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}

	}
	
}
