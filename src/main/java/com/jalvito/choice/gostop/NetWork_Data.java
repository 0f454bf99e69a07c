/*
 * Holds game and network state as static fields, with no methods, that any class in the package
 * can share; values start at the defaults given here and last for the life of the process.
 */
package com.jalvito.choice.gostop;

class NetWork_Data {
	static int Player_State = 0;
	static int Player_Sel;
	static int Player_Turn = 0;
	static int Net_num = 0;
	static int[] Player_Color = new int [3];
	static int Player_CardIdx = 0;
	static boolean Type = false;
	static boolean Mission_NextState = false;
	static boolean PK_SelectCard = false;
	static boolean PKM_Chk = false;
	static boolean PKM_9M = false;
	static int EditPK = 0;
	static boolean HiddenState = false;

	static boolean EventLock = false;
	static boolean KeyLock = false;
	static boolean PK_GoStopBreak = false;
	
}
