/*
 * Keeps the card, turn, score and effect state of a game in static fields with no methods, so
 * every class in the package shares one copy. The arrays are allocated once at class load and
 * start zeroed, and the scalars start at 0 or false; nothing here resets them between games.
 */
package com.jalvito.choice.gostop;

class CARD_DATA {
//카드 정보를 관리하는 곳	
static boolean R_EventING;
static boolean R_EventLoad;
static int R_FCard_X;
static int R_FCard_Y;
static int R_Event_Tm;
static int R_Event_Chk;
/**
 * Both 23-row tables store four ints per row, so code indexing them must keep the row below 23 and
 * the column below 4.
 */
static int[][] FCardInfo = new int[23][4]; //바닥에 깔린 카드정보
static int[][] PCardInfo = new int[23][4]; //플레이어 카드 정보
static int[] ICardInfo = new int[3]; //플레이어 카드 정보
static int[] WhoTurn = new int[3]; // 현재 턴이 누구인지를 관리
static int FirstTurn; //총 플레이어 셋중에 누가 가장먼저 시작하는지를 가지고 있는다.
static int R_InPutWho;
static int R_HandPos;
static int R_GoCnt;
static int R_GameResultDelayMax;
static int R_Touch_CardEff_Dir;
static int R_Touch_CardEff_Frm;
static int R_Touch_Card_EffectChk;
static boolean R_Move_INPUT_EFF2;
static int[] Effect_Info = new int[4];
static int R_CardEff_Type;
static boolean R_CardEffLoad;
static boolean R_CardEffING;
static int R_Card_MoveEffFrm;
static int R_CardOverType;
/**
 * Twelve flags, unlike the three-element arrays declared around it.
 */
static boolean[] hard_Card = new boolean[12];
static int[] R_PScore = new int[3];
static int[] R_DanCard = new int[3];
static int[] R_PyEA = new int[3];
static int[] R_TripleFirst = new int[3];
static int[] R_BoomSwing = new int[3];
static int[] R_TripleCnt = new int[3];
static int[][] R_DanCnt = new int[3][4];
static int[] R_EventCard = new int[3];
static int[] R_GScore = new int[3];
static int[] R_Double = new int[3];
static int[] R_RuleEventChk = new int[4];
static int[] R_UserFaceType = new int[3];
static int[] R_UserFaceFrm = new int[3];
/**
 * Sized [4][3], the transpose of R_DanCnt's [3][4], so the two tables are indexed in opposite
 * order.
 */
static int[][] R_DanCardChk = new int[4][3];
static int[] R_BiDoriCard_Chk = new int[4];
static int[] R_PlayerType = new int[3];// 0 is user, 1 is cpu, 2 is net
static int BCardCnt;
static int R_PCardType;
static int R_PCard_Select_idx;
static int R_ECardViewWho;
static int R_ECardViewChk;
static int R_SelectMBox_State;
static int R_SelectMBox_Cursor;
static int R_GoStopPopUpCursor;
static int R_CardOverWho;
static int BCardX;
static int BCardY;
static int R_ResultType;
static int R_NG_UpperState;
static int R_Modul_state;
static int R_BadEffSndFlag;
static int R_NextSndFlag;
}
