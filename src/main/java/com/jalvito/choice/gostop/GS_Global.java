/*
 * Gathers the game's numeric codes as package-private compile-time constants: play modes,
 * turn-processing steps, screen states, rule card types, game events and result codes. The class
 * has no state or methods. Values are compared by number, so codes only need to be distinct within
 * their own group, and the same number recurs across groups; 0 appears in most of them. Because
 * static final ints are inlined into the classes that use them, a changed value takes effect only
 * once those classes are recompiled.
 */
package com.jalvito.choice.gostop;

public class GS_Global {
	static final int CARDPOINT_EVENT_ST = 20; // 카드 이벤트 시작
	
	/**
	 * The mode codes are declared out of order but cover 0 to 3: SINARIO 0, FREE 1, NETPLAY 2,
	 * DOWNLOAD 3.
	 */
	static final int FREE_MODE = 1;
	static final int SINARIO_MODE = 0;
	static final int DOWNLOAD_MODE = 3;
	static final int NETPLAY_MODE = 2;
	/**
	 * 99 sits above every card-type and event code in this class, so it cannot be confused with
	 * one of them; PROCESS_NONE uses the same 99.
	 */
	static final int NONE_CARD = 99;
	static final int START_MISSION_VIEW_DELAY = 140;
	/**
	 * The four timing constants that follow all hold 9 but are separate names, so each can be
	 * changed without touching the others.
	 */
	static final int INPUT_EFF_DELAY = 9;
	static final int INPUT_EFF_EFPS = 9;
	static final int INPUT_HAND_EFPS = 9;
	static final int INPUT_HAND_EFPS1 = 9;
	static final int PEVENT_NONE = 0;
	static final int PEVENT_CREATE = 1;
	static final int PEVENT_COMPLETE = 2;
	
	/**
	 * Codes 0 to 14 run without gaps, and the three CHANGE_TURN variants take 8, 9 and 10.
	 */
	static final int PKM_NONE = 0;
	static final int PKM_MISSION_SET = 1;
	static final int PKM_INPUT_CARD = 2;
	static final int PKM_BONUS_CARD = 3;
	static final int PKM_SELECT_CARD = 4;
	static final int PKM_SELECT_9M = 5;
	static final int PKM_SELECT_GOSTOP = 6;
	static final int PKM_IPUTWHO_PAUSE_TURN = 7;
	static final int PKM_IPUTWHO_CHANGE_TURN_A = 8;
	static final int PKM_IPUTWHO_CHANGE_TURN_B = 9;
	static final int PKM_IPUTWHO_CHANGE_TURN_C = 10;
	static final int PKM_RESULT_A = 11;
	static final int PKM_RESULT_B = 12;
	static final int PKM_RESET = 13;
	static final int PKM_DOWN_INI = 14;

	/**
	 * These seat indexes 0 to 2 line up with the GAME_RESULT_nP_WIN codes below, so a winning
	 * seat's index equals its result code.
	 */
	static final int WHO_CARD_SET_USR0 = 0;
	static final int WHO_CARD_SET_CPU1 = 1;
	static final int WHO_CARD_SET_CPU2 = 2;

	static final int GAME_POPUP_OUT_EFPS = 30;
	/**
	 * PROCESS_NONE is 99, well clear of the contiguous step codes 0 to 30, so a new step can be
	 * appended as 31 without meeting it.
	 */
	static final int PROCESS_NONE = 99;
	static final int PROCESS_READY = 0;
	static final int PROCESS_SELECT_MBOX = 1;
	static final int PROCESS_INPUT_READY = 2;
	static final int PROCESS_INPUT_HAND = 3;
	static final int PROCESS_INPUT_GO = 4;
	static final int PROCESS_INPUT_EFF1 = 5;
	static final int PROCESS_INPUT_EFF2 = 6;
	static final int PROCESS_HIDDEN_READY = 7;
	static final int PROCESS_HIDDEN_HAND = 8;
	static final int PROCESS_HIDDEN_GO = 9;
	static final int PROCESS_GET_READY = 10;
	static final int PROCESS_GET_GO = 11;
	static final int PROCESS_TURN_COMPLETE = 12;
	static final int PROCESS_EVENT_MBOX = 13;
	static final int PROCESS_STAND = 14;
	static final int PROCESS_OUT_BONUSC = 15;
	static final int PROCESS_GET_SETCARD = 16;
	static final int PROCESS_SETCARD_SORT = 17;
	static final int PROCESS_GET_ECARD_READY = 18;
	static final int PROCESS_GET_ECARD_GO = 19;
	static final int PROCESS_CPU_INPUT_CARD = 20;
	static final int PROCESS_SELECT_GBOX = 21;
	static final int PROCESS_GAMERESULT = 22;
	static final int PROCESS_SELECT_SBOX = 23;
	static final int PROCESS_SELECT_PLAYBOX = 24;
	static final int PROCESS_EAT_CARD_USER = 25;
	static final int PROCESS_EAT_CARD_COM1 = 26;
	static final int PROCESS_EAT_CARD_COM2 = 27;
	static final int PROCESS_START_MISSION = 28;
	static final int PROCESS_MISSION_VIEW = 29;
	static final int PROCESS_BLUETOOTH = 30;
	
	/**
	 * Codes 0 to 6 are contiguous.
	 */
	static final int GOSTOPSTATE_RESETMIX = 0;
	static final int GOSTOPSTATE_RULEVIEW = 1;
	static final int GOSTOPSTATE_CARDDIVID = 2;
	static final int GOSTOPSTATE_MISIONVIEW = 3;
	static final int GOSTOPSTATE_USRORDER = 4;
	static final int GOSTOPSTATE_PLAY = 5;
	static final int GOSTOPSTATE_RESTART = 6;

	static final int GSNG_INIT = 0;
	static final int GSNG_FADE_IN = 1;
	static final int GSNG_PROC = 2;
	static final int GSNG_POPUP = 3;
	static final int GSNG_HELP = 4;
	static final int GSNG_RELESE1 = 5;
	static final int GSNG_STANDBY = 6;
	static final int GSNG_NET_RESULT_TRAN = 7;
	static final int GSNG_POPUP_RELESE1 = 8;
	static final int GSNG_POPUP_RELESE2 = 9;
	static final int GSNG_NOMONEY = 10; // 머니가 0이 되어 표시 하는 기능
	static final int GSNG_POPUP_INIT = 11;
	static final int GSNG_HELP_INIT = 12;
	static final int GSNG_HELP_RELESE = 13;	

	static final int Mode_2P = 0;
	static final int Mode_3P = 1;

	/**
	 * The values are unique but declared out of numeric order: WLSS is 3 while DOWNM is 2, so
	 * reading them by position gives the wrong number.
	 */
	static final int NGSS_NONE = 0;
	static final int NGSS_WLSM = 1;
	static final int NGSS_WLSS = 3;
	static final int NGSS_DOWNM = 2;
	static final int NGSS_DOWNS = 4;
	
	/**
	 * Results 0 to 2 name the winning seat and 3 means no winner, so a draw is detected by testing
	 * for 3 rather than for a seat.
	 */
	static final int GAME_RESULT_1P_WIN = 0;
	static final int GAME_RESULT_2P_WIN = 1;
	static final int GAME_RESULT_3P_WIN = 2;
	static final int GAME_RESULT_DRAW = 3;
	//----------------------- 게임 룰에 대한 정의 컨스탄트 ------
	static final int TCARD_TYPE0_IDX = 0;//카드 타입 인덱스
	static final int TCARD_TYPE1_IDX = 1;//카드 타입 인덱스
	static final int TCARD_TYPE2_IDX = 2;//카드 타입 인덱스
		
	/**
	 * 13 is the only type-0 code and lies outside the type-1 range 0 to 4 and the type-2 range 1
	 * to 9.
	 */
	static final int TCARD_TYPE0_BONUSE = 13; //보너스 카드 타입
	
	/**
	 * Type-1 codes span 0 to 4, but PY (3) is declared before LINE (2), so source order is not
	 * numeric order.
	 */
	static final int TCARD_TYPE1_GUANG = 0; //광0
	static final int TCARD_TYPE1_TEN = 1; //10 카드 타입
	static final int TCARD_TYPE1_PY = 3;    //평 E A 있슴..점수에 적용I않함	
		
	static final int TCARD_TYPE1_LINE = 2;     //라인들 모두 있슴 카운피로 적용	
	static final int TCARD_TYPE1_TANDP = 4;		// 5p할때사용한다.
	
	
	
	/**
	 * Type-2 codes start at 1, not 0, so a zeroed type-2 value matches none of them.
	 */
	static final int TCARD_TYPE2_ONEP = 1;     //2p 카드 1개 있슴.
	static final int TCARD_TYPE2_TWOP = 2;    //2p 카드 2개 있슴.
	static final int TCARD_TYPE2_THRP = 3;       //3p 카드 3개 있슴.
	static final int TCARD_TYPE2_BLUE = 4; //청단 카드 타입
	static final int TCARD_TYPE2_REDS = 5; //홍단
	static final int TCARD_TYPE2_KUSA = 6; //초단
	static final int TCARD_TYPE2_LETC = 7; //TCARD_TYPE2에 3카드를 제외한 나머지 카드이다.
	static final int TCARD_TYPE2_GODO = 8; //고도롱
	static final int TCARD_TYPE2_TETC = 9; //TCARD_TYPE2에 3카드를 제외한 나머지 카드이다.
	
	
//	-----------------------------게임에서 발생되는 이벤트에 대한 컨탄트들-------------------------
	
	static final int GOSTOPEVENT_NONE = 0;
	static final int GOSTOPEVENT_SAME_ZERO = 1;
	static final int GOSTOPEVENT_SAME_ONE = 2;
	static final int GOSTOPEVENT_SAME_TWO = 3;
	static final int GOSTOPEVENT_SWING = 4;
	static final int GOSTOPEVENT_TRIPLE_GET = 5;
	static final int GOSTOPEVENT_BOMB = 6;
	static final int GOSTOPEVENT_KISS = 7;
	static final int GOSTOPEVENT_TRIPLE = 8;
	static final int GOSTOPEVENT_DOUBLE = 9;
	static final int GOSTOPEVENT_FIVELIGHT = 10;
	static final int GOSTOPEVENT_GODORI = 11;
	static final int GOSTOPEVENT_BLUELINE = 12;
	static final int GOSTOPEVENT_REDLINE = 13;
	static final int GOSTOPEVENT_GREENLINE = 14;
	static final int GOSTOPEVENT_SEVENTEN = 15;
	static final int GOSTOPEVENT_THREELIGHT = 16;
	static final int GOSTOPEVENT_GODORI_EMGC = 17;
	static final int GOSTOPEVENT_BLUELINE_EMGC = 18;
	static final int GOSTOPEVENT_REDLINE_EMGC = 19;
	static final int GOSTOPEVENT_GREENLINE_EMGC = 20;
	static final int GOSTOPEVENT_FOURLIGHT = 21;
	static final int GOSTOPEVENT_6DORI = 22;
	static final int GOSTOPEVENT_BIDORI = 23;
	static final int GOSTOPEVENT_PIG = 24;
	static final int GOSTOPEVENT_SAUDI = 25;
	static final int GOSTOPEVENT_SKILL_PI = 26;
	static final int GOSTOPEVENT_SKILL_GANG = 27;
	static final int GOSTOPEVENT_SKILL_DDI = 28;
	static final int GOSTOPEVENT_SKILL_SHIELD = 29;
	static final int GOSTOPEVENT_MISSION_SUCCESS = 30;
	static final int GOSTOPEVENT_CARDCLEAR = 31;
	static final int GOSTOPEVENT_ECARDNONE = 32;
	static final int GOSTOPEVENT_CARDOVER = 33;
	static final int GOSTOPEVENT_MISION_OK = 34;
	static final int GOSTOPEVENT_GO_EVENT = 35;
	static final int GOSTOPEVENT_STOP_EVENT = 36;
	static final int GOSTOPEVENT_BONUS_CARD = 37;
	static final int GOSTOPEVENT_START_BONUSCARD = 38;
	static final int GOSTOPEVENT_TRIPLE_STOP = 39;
	static final int GOSTOPEVENT_SELECT_GU = 40;
	static final int GOSTOPEVENT_NAGARI = 41;
	
	
	/**
	 * Codes 0 to 6 are contiguous: COUNT takes 0, and TYPE1 to TYPE6 each equal their own number.
	 */
	static final int B_CARD_COUNT = 0;		
	static final int B_CARD_TYPE1 = 1;	     //pk 
	static final int B_CARD_TYPE2 = 2; 		 //후보카드 캡처용	
	static final int B_CARD_TYPE3 = 3;		 //피카드 점수 확인용
	static final int B_CARD_TYPE4 = 4;	     //피박 플래그
	static final int B_CARD_TYPE5 = 5;     //승리 했는 상태	
	static final int B_CARD_TYPE6 = 6;     //적용 룰	
}
