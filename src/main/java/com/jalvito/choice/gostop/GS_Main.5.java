package com.jalvito.choice.gostop;

import android.graphics.Bitmap;

/**
 * Static event animations. Each Event_ method is called once per frame, reads m_AniTick without
 * advancing it, and loads, draws and frees its own sprites.
 */
public class GS_Main {	
	public static int[][] m_FCardPos;
	static Bitmap[] m_Event 					= new Bitmap[7];	
	/**
	 * Shared sprite slots reused by every event. Each event fills a prefix of slots: Event_Pig
	 * uses the most (0-9), so 15 leaves spare room.
	 */
	static Bitmap[] m_GS_EventSpr 					= new Bitmap[15];  	
	/**
	 * Frame counter for the running event. Each event resets it to 0 when it loads, and its
	 * thresholds are compared against this value.
	 */
	public static int m_AniTick;
	
	/**
	 * Green-line event: sprite 1 plus blinking captions, then sprites 2 and 3 are added step by
	 * step, then sprite 0 wobbles between x 163 and 173. It ends after tick 24.
	 */
	public static void Event_Greenline()
	{

		// R_EventLoad marks the first call for a new event. Sprites are loaded once here, and
		// R_EventING stays set until the cleanup below.
		if( CARD_DATA.R_EventLoad )
		{
			// Slots 0-3 come from hakgreen0 onward and slots 4-6 from greentxt onward, so these
			// drawable ids must be consecutive.
			for( int i=0; i < 4; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.hakgreen0 + i);
			for( int i=0; i < 3; i++ )
				m_GS_EventSpr[4 + i] = gameRes.loadImage(R.drawable.greentxt + i);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		// Music starts on tick 1, not 0, so it fires on the frame after loading and only once.
		if(m_AniTick == 1) GS_Game.playBGM(13);

		if( m_AniTick < 2 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );

		}
		else if( m_AniTick < 4 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[4],	121,	372 );
		}
		else if( m_AniTick < 6 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
		}
		else if( m_AniTick < 8 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
		}
		else if( m_AniTick < 10 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[5],	190,	367 );
		}
		else if( m_AniTick < 12 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
		}
		else if( m_AniTick < 14 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
		}
		else if( m_AniTick < 16 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[6],237,	371 );
		}
		else if( m_AniTick < 18 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
		}
		else if( m_AniTick < 18)
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[0], 163,		290 );
		}
		else if( m_AniTick < 20 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[0], 173,		290 );
		}
		else if( m_AniTick < 22 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[0], 163,		290 );
		}
		else if( m_AniTick < 24 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[0], 173,		290 );
		}

		// animation finished: free the sprites and end the event
		if( m_AniTick > 24 && CARD_DATA.R_EventING )
		{
			// The R_EventING guard makes this block run once: it recycles the sprites and calls
			// EventAni_Relese a single time even if the tick stays above 24.
			for( int i=0; i < 4;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				// Nulling after recycle keeps a recycled bitmap out of later draws and lets the
				// next event reload the slot.
				m_GS_EventSpr[i] = null;
			}
			for( int i=0; i < 3;i++  )
			{
				if( m_GS_EventSpr[i + 4]!=null ) m_GS_EventSpr[i + 4].recycle();
				m_GS_EventSpr[i+4] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	/**
	 * An event with no animation. Whenever either flag is set, a single call sets and then clears
	 * R_EventING, and EventAni_Relese runs in that same call.
	 */
	public static void Event_Godori_Emgc()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( CARD_DATA.R_EventING )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	public static void Event_Blueline_Emgc()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( CARD_DATA.R_EventING )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	public static void Event_Redline_Emgc()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( CARD_DATA.R_EventING )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	public static void Event_Greenline_Emgc()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( CARD_DATA.R_EventING )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	
	/**
	 * Go announcement: two frame sets alternate until tick 20, and the count number and caption
	 * follow the current go count.
	 */
	public static void Event_Go()
	{				
		// This turns a go count into a zero-based index and forces it into 0-8. A count of 1 gives
		// 0; a count of 0 or above 9 also falls back to 0.
		int GoCnt = GS_Modul.GetGo_Count(CARD_DATA.R_InPutWho) - 1;

		if( GoCnt < 0 || GoCnt > 8 )
			GoCnt = 0;

		if( CARD_DATA.R_EventLoad ) {
			m_GS_EventSpr[0] = gameRes.loadImage(R.drawable.cardover1);
			m_GS_EventSpr[1] = gameRes.loadImage(R.drawable.cardover2);
			m_GS_EventSpr[2] = gameRes.loadImage(R.drawable.go_s0);
			m_GS_EventSpr[3] = gameRes.loadImage(R.drawable.go_b0);
			// go_num0 and go_stxt0 are indexed by GoCnt, so nine consecutive drawables are needed
			// after each.
			m_GS_EventSpr[4] = gameRes.loadImage(R.drawable.go_num0 + GoCnt);
			m_GS_EventSpr[5] = gameRes.loadImage(R.drawable.go_stxt0 + GoCnt);
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		// Go count 1 plays BGM 3, and go count 9 plays BGM 11.
		if(m_AniTick == 1) GS_Game.playBGM(GoCnt +3);

		// alternate between the two frames every two ticks
		if( m_AniTick % 4 < 2 ) {
			gameGraphics.drawImage(m_GS_EventSpr[2], 227, 309);
			// Offsets by half the bitmap size, so the number is centred on (198, 342) whatever its
			// width.
			gameGraphics.drawImage(m_GS_EventSpr[4], 198 - m_GS_EventSpr[4].getWidth() / 2, 342 - m_GS_EventSpr[4].getHeight() / 2);
			gameGraphics.drawImage(m_GS_EventSpr[0], 61, 115);
		}
		else {
			gameGraphics.drawImage(m_GS_EventSpr[3], 228,305 );
			gameGraphics.drawImage(m_GS_EventSpr[5], 195 - m_GS_EventSpr[4].getWidth() / 2, 341 - m_GS_EventSpr[4].getHeight() / 2);
			gameGraphics.drawImage(m_GS_EventSpr[1], 61, 115);
		}

		if( m_AniTick > 20 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 6;i++  )
			{
				if( m_GS_EventSpr [i] != null ) m_GS_EventSpr [i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	/**
	 * Stop event. Sprite 0 slides down (y -95, 59, 213) and settles at 210, while paired sprites
	 * 2-7 flash in turn between ticks 8 and 13.
	 */
	public static void Event_Stop()
	{	
 
		if( CARD_DATA.R_EventLoad )
		{
			// Uses eight consecutive drawables starting at ev_stop1.
			for( int i=0; i < 8; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.ev_stop1 + i);
 
  			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if(m_AniTick == 1) GS_Game.playBGM(9);

		if( m_AniTick < 2 )
			gameGraphics.drawImage(m_GS_EventSpr[0],158, -95); 
		else if(m_AniTick < 4)
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 59);
		else if(m_AniTick < 8)
			{
			gameGraphics.drawImage(m_GS_EventSpr[1], 141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 213);
			}

		else if( m_AniTick < 10 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 210);
			gameGraphics.drawImage(m_GS_EventSpr[2],	140, 278);
			gameGraphics.drawImage(m_GS_EventSpr[3],	298, 304);
		}
		else if( m_AniTick < 12 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 210);
			gameGraphics.drawImage(m_GS_EventSpr[4],	140, 282);
			gameGraphics.drawImage(m_GS_EventSpr[5],	305, 306);
		}
		else if( m_AniTick < 14)
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0], 158,	210);
			gameGraphics.drawImage(m_GS_EventSpr[6], 137,	275);
			gameGraphics.drawImage(m_GS_EventSpr[7], 316,	304);
		}
		else
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 210);

		}

		if( m_AniTick > 18 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	/**
	 * Pig event: card animation, chat bubble, and after tick 30 a message overlay. It ends after
	 * tick 50.
	 */
	public static void Event_Pig()
	{
		if( CARD_DATA.R_EventLoad )
		{
			// Slots 0-6 are card frames, 7 is item_a, and 8-9 are chat boxes. The cleanup below
			// frees all 10.
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);
			for( int i=0; i < 2; i++ )
				m_GS_EventSpr[i + 8] = gameRes.loadImage(R.drawable.chatbox0 + i);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);
		if( m_AniTick == 15 )	GS_Game.playBGM(17); 

		if( m_AniTick < 14 )
		{     
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			// Ticks 0-13 divided by 2 give indices 0-6, exactly the seven card frames. Widening
			// the tick range past 13 would reach item_a and beyond.
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 198);
		} 
		else if( m_AniTick < 16 )
			gameGraphics.drawImage(m_GS_EventSpr[8],464,			272 );		
		else if( m_AniTick < 18 )
			gameGraphics.drawImage(m_GS_EventSpr[8],303,			272 );
		else if( m_AniTick < 20 )
			gameGraphics.drawImage(m_GS_EventSpr[8],145,			272 );
		else if( m_AniTick < 22 )
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			272 );
		else if( m_AniTick < 24 )
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			163 );
		else if( m_AniTick < 26 )
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			274 );
		else if( m_AniTick < 28 )
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			163 );
		else
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			274 );

		if( m_AniTick > 30 )
		{
			// m_Event is not loaded or freed here, so it must already hold bitmaps at indices 0
			// and 5.
			gameGraphics.drawImage(m_Event[0], 26,	163);
			gameGraphics.drawImage(m_Event[5], 0, 299);	
			gameGraphics.setColor(0,0,0);
 			gameGraphics.drawText(20,"나가리 게임을 다시 진행 하겠습니다.",GS_Game.nwScreen/2,219, 1);
		}

		if( m_AniTick > 50 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 10;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();		
		}
	}
	/**
	 * Card animation for ticks 0-13, then the drawn card is shown until cleanup after tick 25.
	 */
	public static void Event_Saudi()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
		else
		{
			System.out.println("GSNG_DrawCardType(GS_Modul.GetBVard_Type()) = "+GSNG_DrawCardType(GS_Modul.GetBVard_Type()));
			// m_FCardPos must be filled with at least one position before tick 14, when this runs.
			Draw_SCard( m_FCardPos[0][0],		m_FCardPos[0][1],GSNG_DrawCardType(GS_Modul.GetBVard_Type()));
		}
		if( m_AniTick > 25 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}


	/**
	 * Card-frame animation only; it ends after tick 15. Event_Duck, Event_BonusC and
	 * Event_StealCard do the same thing.
	 */
	public static void Event_NTW()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
	 

		if( m_AniTick > 15 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}
	public static void Event_Duck()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
	 

		if( m_AniTick > 15 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}

	public static void Event_BonusC()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
	 

		if( m_AniTick > 15 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}

	public static void Event_StealCard()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
	 

		if( m_AniTick > 15 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}

	/**
	 * Ends in the same call it starts, like the _Emgc events, with no drawing.
	 */
	public static void Event_Mission_Success()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventING = true;
			CARD_DATA.R_EventLoad = false;
		}

		if( CARD_DATA.R_EventING )
		{ 
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}

}
