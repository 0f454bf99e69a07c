package com.jalvito.choice.gostop;

import android.graphics.Bitmap;

/**
 * Holds the game's bitmaps in static fields shared across the package; Image_Relese frees them.
 */
public class GS_Main {

	static Bitmap[] m_FCard = new Bitmap[53];
	static Bitmap[] m_ECard = new Bitmap[53];
	static Bitmap[] m_Me = new Bitmap[3];
	static Bitmap[] m_Relese_Popup = new Bitmap[11];
	static Bitmap[] m_Relese_Icon = new Bitmap[13];
	static Bitmap[] m_Nomoney = new Bitmap[8];
	static Bitmap[] m_TimeNum = new Bitmap[6];
	static Bitmap[] m_Event = new Bitmap[7];

	static Bitmap[] m_GS_EventSpr = new Bitmap[15];
	static Bitmap[] m_GS_Select = new Bitmap[2];

	static Bitmap m_Card_Live;
	static Bitmap m_Card_Die;

	static Bitmap m_Item;

	static Bitmap m_Menu;

	static boolean Image_Load = false;

	static Bitmap m_First;


	// Formats an amount counted in 만 units as 조 / 억 / 만 groups.
	static String number2str(int money) {
		String pay_Num5 = "";

		int str_backup = 0;

		// Amounts are in 만 units, so 10000 of them make one 억 and 100000000 make one 조; for
		// example 123456789 gives "1조2,345억6,789만" with no spaces.
		if (money > 100000000) {
			str_backup = money / 100000000;

			if (str_backup > 999999) {

				pay_Num5 += Integer.toString(str_backup / 1000000);
				pay_Num5 += ",";

				str_backup %= 1000000;

				pay_Num5 += Integer.toString(str_backup / 1000);
				pay_Num5 += ",";

				str_backup %= 1000;

				if (str_backup < 10) {
					pay_Num5 += "00";
					pay_Num5 += Integer.toString(str_backup);
					pay_Num5 += "조";
				}
				if (str_backup < 100) {
					pay_Num5 += "0";
					pay_Num5 += Integer.toString(str_backup);
					pay_Num5 += "조";
				} else {
					pay_Num5 += Integer.toString(str_backup);
					pay_Num5 += "조";
				}

			} else if (str_backup > 999) {

				pay_Num5 += Integer.toString(str_backup / 1000);
				pay_Num5 += ",";

				str_backup %= 1000;

				// Pads the group after a comma to three digits, so the result reads 2,005 and not
				// 2,5.
				if (str_backup < 10)
					pay_Num5 += "00";
				else if (str_backup < 100)
					pay_Num5 += "0";

				pay_Num5 += Integer.toString(str_backup);
				pay_Num5 += "조";
			} else {

				pay_Num5 += Integer.toString((money / 100000000));
				pay_Num5 += "조";
			}

			money %= 100000000;
		}

		if (money > 10000) {
			str_backup = money / 10000;

			if (str_backup > 999) {
				pay_Num5 += Integer.toString(str_backup / 1000);
				pay_Num5 += ",";
				str_backup %= 1000;

				if (str_backup < 10)
					pay_Num5 += "00";
				else if (str_backup < 100)
					pay_Num5 += "0";

				pay_Num5 += Integer.toString(str_backup);
				pay_Num5 += "억";
			} else {
				pay_Num5 += Integer.toString((money / 10000));
				pay_Num5 += "억";
			}

			money %= 10000;
		}

		if (money > 0) {

			str_backup = money;
			if (str_backup > 999) {
				pay_Num5 += Integer.toString(str_backup / 1000);
				pay_Num5 += ",";

				str_backup %= 1000;

				if (str_backup < 10)
					pay_Num5 += "00";
				else if (str_backup < 100)
					pay_Num5 += "0";

				pay_Num5 += Integer.toString(str_backup);

				pay_Num5 += "만";
			} else {
				pay_Num5 += Integer.toString(money);
				pay_Num5 += "만";
			}
		}

		// Zero or negative input fills no group, so the result falls back to "0".
		if (pay_Num5.length() == 0)
			pay_Num5 = "0";

		return pay_Num5;
	}

	String money2str(int money, int len) {
		String money_Num5 = Integer.toString(money * 1000);

		String padding = "";

		for (int check_count = 0; check_count < len; check_count++)
			if (check_count > money_Num5.length())
				padding += "0";

		padding += money_Num5;

		return padding;

	}


	static void Image_Relese() {

		// One pass of 53 covers every array. Each count guard matches that array's length, so
		// changing an array's size means changing its guard too.
		for (int count = 0; count < 53; count++) {

			if( m_FCard[count] != null)
				m_FCard[count].recycle();
			// Slots are nulled even when already null, so calling this twice never recycles a
			// bitmap twice.
			m_FCard[count] = null;

			if( m_ECard[count] != null)
				m_ECard[count].recycle();
			m_ECard[count] = null;

			if(count < 15)
			{
				if(m_GS_EventSpr[count] != null)
					m_GS_EventSpr[count].recycle();
				m_GS_EventSpr[count] = null;
			}
			if(count < 13)
			{
				if(m_Relese_Icon[count] != null)
					m_Relese_Icon[count].recycle();
				m_Relese_Icon[count] = null;
			}
			if(count < 11)
			{
				if(m_Relese_Popup[count] != null)
					m_Relese_Popup[count].recycle();
				m_Relese_Popup[count] = null;
			}
			if(count < 8)
			{
				if(m_Nomoney[count] != null)
					m_Nomoney[count].recycle();
				m_Nomoney[count] = null;
			}
			if(count < 7)
			{
				if(m_Event[count] != null)
					m_Event[count].recycle();
				m_Event[count] = null;
			}
			if(count < 6)
			{
				if(m_TimeNum[count] != null)
					m_TimeNum[count].recycle();
				m_TimeNum[count] = null;
			}
			if(count < 3)
			{
				if(m_Me[count] != null)
					m_Me[count].recycle();
				m_Me[count] = null;
			}
			if(count < 2)
			{
				if(m_GS_Select[count] != null)
					m_GS_Select[count].recycle();
				m_GS_Select[count] = null;
			}
		}

		
		if(m_Card_Live != null)
		m_Card_Live.recycle();
		m_Card_Live = null;
		if(m_Card_Die != null)
		m_Card_Die.recycle();
		m_Card_Die = null;


		if(GS_Game.gametip_ui != null)
		{
		for (int count = 0; count < GS_Game.gametip_ui.length; count++) {

			if(GS_Game.gametip_ui[count] != null)
			GS_Game.gametip_ui[count].recycle();
		}
		// The tip and shop arrays are dropped entirely, not just emptied, so whatever loads them
		// again must allocate new arrays.
		GS_Game.gametip_ui = null;
		}
		if(GS_Game.shop_ui != null)
		{
			for (int count = 0; count < GS_Game.shop_ui.length; count++) {

				if( GS_Game.shop_ui[count] != null)
					GS_Game.shop_ui[count].recycle();
			}
			GS_Game.shop_ui = null;
		}
		if(m_Item != null)
			m_Item.recycle();
		m_Item = null;
		if(m_Menu != null)
			m_Menu.recycle();
		m_Menu = null;
		
		if(m_First != null)
			m_First.recycle();
		m_First = null;

		// Cleared last, so the images count as unloaded only after every bitmap has been freed.
		Image_Load = false;
	}


}
