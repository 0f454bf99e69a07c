package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.Vector;

public class GS_Game {
	
	/**
	 * Button state: position, an enabled flag and an animation counter, where -1 means no
	 * animation is running.
	 */
	class GoStopButton{
		boolean enable = false;
		int x, y;
		int ani;
		/**
		 * A new button starts disabled, because enable keeps its default of false.
		 */
		public GoStopButton( int x, int y){
			this.x = x;
			this.y = y;

			ani = -1;
		}
		/**
		 * Moving or re-enabling a button also resets ani to -1, so any animation starts again from
		 * its resting value.
		 */
		public void set(int x, int y, boolean enable){
			this.x = x;
			this.y = y;
			this.enable = enable;
			ani = -1;
		}
		/**
		 * Resets only the animation counter. Position and enabled flag stay as they are.
		 */
		public void init(){
			ani = -1;
		}
	}
	
	static final int APP_GAME_VERSION			= 205;
	static final int FULL_MODE_VERSION			= 1;
	
	// main
		static final int MAIN_PHASE_NONE			= 0;
		/**
		 * Phase values must stay distinct. MAIN_PHASE_NONE (0) is the default of main_phase_next,
		 * so no real phase may use 0.
		 */
		static final int MAIN_PHASE_GAME			= 1;
		static final int MAIN_PHASE_MAIN			= 2;
		static final int MAIN_PHASE_BLUETOOTH		= 3;
		static final int MAIN_PHASE_SETUP			= 4;
		
		static final int MAIN_PHASE_LOGO			= 5;
		static final int MAIN_PHASE_TITLE			= 6;
		static final int MAIN_PHASE_MYSTATUS		= 7;
		static final int MAIN_PHASE_SETTING         = 8;
		static final int MAIN_PHASE_SHOP			= 9;
		static final int MAIN_PHASE_GAMETIP			= 10;
		static final int MAIN_PHASE_RANKING			= 11;
		static final int MAIN_PHASE_NOMONEY			= 12;
		static final int MAIN_PHASE_NOMONEY_MAIN	= 13;
		static final int MAIN_PHASE_BLUETOOTH_ROOM	= 14;
		static final int MAIN_PHASE_GALLERY	        = 15;
		static final int MAIN_PHASE_CHECKNET	    = 16;
		
		//server게임통신 코드들...
		public static final int GAME_MSG_SETUP_BASE_FAIL = 1; /* 기본 설정 ( 연결 실패 ) */
		/**
		 * Message codes are sent between the host and the other players, so both sides must agree
		 * on every number. Values 1 to 42 are used in sequence, and GAME_MSG_GAMEID_FAIL sits
		 * apart at 99, so a new code can take 43 without a clash.
		 */
		public static final int GAME_MSG_SETUP_BASE = 2; /* 기본 설정 ( 연결 성공 ) */
		public static final int GAME_MSG_SETUP_MONEY = 3; /* 돈 및 코드 교환 */
		
		public static final int GAME_MSG_SET_FIRST = 4; /* 선수 정보 */
		public static final int GAME_MSG_GAME_BET = 5; /* 팡 정보 */
		
		public static final int GAME_MSG_START = 6; /* 게임시작 신호 ( 방장 -> 일반 ) */
		public static final int GAME_MSG_SETUP_START = 7; /* 라운드 설정 시작 ( 일반 -> 방장 ) :: 이때 모든 플레이어 정보를 확인한다 */
		public static final int GAME_MSG_ROOMINFO = 8; /* 방 정보 확인 */
		public static final int GAME_MSG_ROOM_IN_PLAYER_INFO = 9; /* 게임참여 플레이어 정보 */
		public static final int GAME_MSG_ROOM_IN_PLAYER_INFO_SEND = 10; /* 게임참여 플레이어 정보 전송 */
		public static final int GAME_MSG_SETUP_IN_COMP = 11; /* 라운드 준비 완료 */
		public static final int GAME_MSG_SETUP_MONEY_ALLCOMP = 12; /* 돈 및 코드 교환 완료*/
		public static final int GAME_MSG_FIRST_SELECT_INFO = 13; /* 첫인물 선정 ( 모든방 서버) */
		public static final int GAME_MSG_FIRST_SELECT_COMP = 14; /* 첫인물 정보 받음 ( 일반 -> 방장 ) */
		public static final int GAME_MSG_ALL_START = 15; /* 첫인물 정보 전송 ( 방장 -> 일반 ) */
		public static final int GAME_MSG_BET_READY = 16; /* 팡 넣기 준비 ( 일반 -> 방장 )  넣기 준비가 되면 때 모든 플레이어 정보를 확인한다 */
		public static final int GAME_MSG_BET_GO = 17; /* 게임 시작 가능 ( 방장->일반 ) */
		public static final int GAME_MSG_ITEM_USE = 18; /* 아이템 사용 정보 ( 일반->방장) */
		public static final int GAME_MSG_ITEM_ALL_PLAY = 19; /* 아이템 사용 정보(방장->모든 일반) */
		public static final int GAME_MSG_MY_INDEX = 20; /* 인덱스 정보 */
		public static final int GAME_MSG_ROOMINFO_REQUEST = 21;
		public static final int GAME_MSG_ROOMINFO_PLAYER_FULL = 22; /*방 꽉참 */
		public static final int GAME_MSG_ROOMINFO_BOARD_FULL = 23; /*게임시작함 */
		public static final int GAME_MSG_GAME_RESULT_MY_MONEY = 24; /* 게임 승패 결과 정보 ( 일반->방장) */
		public static final int GAME_MSG_GAME_RESULT_MONEY_INFO = 25; /* 게임 승패 결과 정보(방장->모든 일반) */
		public static final int GAME_MSG_START_REGMAE = 26; /* 게임시작 신호 ( 방장 -> 일반 ) */
		public static final int GAME_MSG_ALL_START_REGMAE = 27; /* 첫인물 정보 전송 ( 방장 -> 일반 ) */
		public static final int GAME_MSG_CONNECT_LOST = 28; /* 접속 끊김 */
		
		public static final int GAME_MSG_OPENCARD_CHECK = 29;
		public static final int GAME_MSG_OPENCARD_COMPLETE = 30;
		
		public static final int GAME_MSG_GIRI_READY = 31;
		public static final int GAME_MSG_GIRI_READY_GO = 32; /* 기리 모드 완료...*/
		
		public static final int GAME_MSG_KEY_CALL = 33; /* 첫인물 선 요청 */
		public static final int GAME_MSG_KEY_CALL_ALL = 34;
		
		public static final int GAME_MSG_KEY_SELECT = 35;
		public static final int GAME_MSG_KEY_SELECT_ALL = 36;
		
		public static final int GAME_MSG_TURN_OK = 37; /* 카드 뒤집을수 있는지? */
		public static final int GAME_MSG_TURN_ALL = 38; /* 카드 모든 플레이어 뒤집는다 */
		
		public static final int GAME_MSG_GAME_START_MY_MONEY = 39;
		public static final int GAME_MSG_GAME_START_MONEY_INFO = 40;
		
		public static final int GAME_MSG_FIRST_CHECK = 41; /* 인물 확인 요구*/
		public static final int GAME_MSG_FIRST_CHECK_ALL = 42; /* 인물 확인 완료 모든 클라이언트 전송*/
		
		public static final int GAME_MSG_GAMEID_FAIL = 99;
		
	static final int MAIN_STATUS_MENU			= 0;
	static final int MAIN_STATUS_POPUP			= 1;
	
	public static int main_status				= MAIN_STATUS_MENU;
	
	//server 접속 코드
	final static int NET_REQUEST_ID_CHECK_USERID = 0x01;
	/**
	 * Request ids run 0x01 to 0x08 and must stay unique among themselves.
	 */
	final static int NET_REQUEST_ID_CREATE_USERID = 0x02;
	final static int NET_REQUEST_ID_CHECK_NEWNOTICE = 0x03;
	final static int NET_REQUEST_ID_CHECK_UPDATE = 0x04;
	final static int NET_REQUEST_ID_CHECK_GIFT = 0x05;
	final static int NET_REQUEST_ID_GET_GIFT = 0x06;
	final static int NET_REQUEST_ID_SEND_PHONEINFO = 0x07;
	final static int NET_REQUEST_ID_GET_ADINFO = 0x08;

	
	static int main_phase;
	static int main_phase_next					= MAIN_PHASE_NONE;
	
	public static String ad_type; 
	public static String ad_url; 
	
	public int screenHeight = GoStop.screenWidth;
	public int screenWidth   = GoStop.screenWidth;
	
	static boolean full_mode = false;
	static Context mContext;
	static GoStop gostop = new GoStop();

	int netWorkState = 0;
	//logo
	int logo_state								= 0;
	int logo_frame								= 0;
	
	//title
	int title_frame								= 0;
	
	//game
	int game_mission_frame						= 0;
	int game_mission_type						= 0;
	
	int game_myorder_frame						= 0;
	int game_myorder_type						= 0;
	
	static boolean option_vibe;
	static boolean option_deal                  = false;
	static boolean option_notice;
	static boolean option_se;
	static boolean option_bgm;
	
	// game main
	int game_status								= GAME_STATUS_NONE;
	int game_split_work							= 0;//0; shuffle 1;move
	int game_split_target						= 0;
	int game_split_frame						= 0;
	int game_split_num							= 0;
	
	int game_first_frame						= 0;
	int game_player_first                       = 0;
	
	int game_regame_State                       = 0;
	
	static long game_rand_seed                  =  0L;
	static int PLAYER_ME                        =  0;
	static int PLAYER_ME1                        =  0;
	
	static boolean firsr_key                    =  false;

	static int gal_count = 0;
	int gallery_img_max;
	
	int game_card_index							= 0;
	boolean cardcheck_complete					= false;
	
	/**
	 * Chips on the table. This is not created here, so it is null until assigned.
	 */
	Vector<betMoney> game_bet_floar_money;
	int game_bet_ani;
	int game_bet_frame							= 0;
	int game_bet_player							= 0;
	boolean game_bet_check;
	int game_bet_current;
	boolean game_bet_enable;
	int game_bet_money;
	int game_bet_total;
	int game_bet_turn;
	
	boolean game_check_active;
	int game_check_base_y;
	int game_check_frame;
	int game_check_pos;
	
	int game_open_speed;
	

	static final int GAME_STATUS_NONE			= 0;
	static final int GAME_STATUS_SPLIT			= 1;
	static final int GAME_STATUS_CARDCHECK		= 2;
	static final int GAME_STATUS_OPEN			= 3;
	static final int GAME_STATUS_BET			= 4;
	static final int GAME_STATUS_RESULT			= 5;
	static final int GAME_STATUS_WINLOSE		= 6;
	static final int GAME_STATUS_WAIT			= 7;
	static final int GAME_STATUS_WAITBET		= 8;
	static final int GAME_STATUS_SETFIRST		= 9;
	static final int GAME_STATUS_MYORDER		= 10;
	static final int GAME_STATUS_MISSION		= 11;
	
	/**
	 * MISSION_NONE is 9, one past the last mission (MISSION_DOWN = 8). This keeps the real
	 * missions in 0 to 8 with no gap.
	 */
	static final int MISSION_NONE				= 9;
	static final int MISSION_KDUAL				= 0;
	static final int MISSION_DUAL				= 1;
	static final int MISSION_NUM				= 2;
	static final int MISSION_94WIN				= 3;
	static final int MISSION_HAVE3				= 4;
	static final int MISSION_HAVE1				= 5;
	static final int MISSION_HAVE8				= 6;
	static final int MISSION_HAVE4				= 7;
	static final int MISSION_DOWN				= 8;
	
	/**
	 * ORDER_NONE takes 0, so the hand ranks start at 1. ORDER_COUNT (34) is one past the last
	 * rank, ORDER_SPEC_47 = 33, and it must move if a rank is added.
	 */
	static final int ORDER_NONE					= 0;
	static final int ORDER_NUM_0				= 1;
	static final int ORDER_NUM_1				= 2;
	static final int ORDER_NUM_2				= 3;
	static final int ORDER_NUM_3				= 4;
	static final int ORDER_NUM_4				= 5;
	static final int ORDER_NUM_5				= 6;
	static final int ORDER_NUM_6				= 7;
	static final int ORDER_NUM_7				= 8;
	static final int ORDER_NUM_8				= 9;
	/**
	 * Not part of the ORDER_ sequence, even though it sits between those constants.
	 */
	static int popup_idx                        = 0;
	
	static final int ORDER_NUM_9				= 10;
	static final int ORDER_MADE_46				= 11;
	static final int ORDER_MADE_A4				= 12;
	static final int ORDER_MADE_1A				= 13;
	static final int ORDER_MADE_19				= 14;
	static final int ORDER_MADE_14				= 15;
	static final int ORDER_MADE_12				= 16;
	static final int ORDER_DUAL_1				= 17;
	static final int ORDER_DUAL_2				= 18;
	static final int ORDER_DUAL_3				= 19;
	static final int ORDER_DUAL_4				= 20;
	static final int ORDER_DUAL_5				= 21;
	static final int ORDER_DUAL_6				= 22;
	static final int ORDER_DUAL_7				= 23;
	static final int ORDER_DUAL_8				= 24;
	static final int ORDER_DUAL_9				= 25;
	static final int ORDER_DUAL_10				= 26;
	static final int ORDER_KDUAL_13				= 27;
	static final int ORDER_KDUAL_18				= 28;
	static final int ORDER_KDUAL_38				= 29;
	static final int ORDER_SPEC_94				= 30;
	static final int ORDER_SPEC_M94				= 31;
	static final int ORDER_SPEC_37				= 32;
	
	static final int ORDER_SPEC_47				= 33;
	static final int ORDER_COUNT				= 34;
	
	boolean MainMenuNetCheck;
	int rCode; 
	
	/**
	 * The container and the PING button both use 0. They index different things, so the two sets
	 * of numbers do not need to differ.
	 */
	static final int UI_GAME_CONTAINER			= 0;
	static final int UI_GAME_BUTTON_PING		= 0;
	static final int UI_GAME_BUTTON_CHECK		= 1;
	static final int UI_GAME_BUTTON_CALL		= 2;
	static final int UI_GAME_BUTTON_DOUBLE		= 3;
	static final int UI_GAME_BUTTON_HALF		= 4;
	static final int UI_GAME_BUTTON_DIE			= 5;
	
	/**
	 * A game has three players, but some arrays are sized for game_player_max (4).
	 */
	static final int game_player_count 			= 3;
	static final int game_player_max 			= 4;
	static int game_user_point;
	static int user_point;
	/**
	 * Two entries only, so any index into this array must be 0 or 1.
	 */
	static final int[] game_bet_max_turn	= { 2, 5 };
	
	int nxTouch,nyTouch;
	boolean game_menu                           =false;
	int game_menu_page;
	boolean game_item_use                       =false;
	int game_item_use_idx;
	int game_item_use_player;
	boolean game_item                           =false;
	int game_item_index;
	int game_item_page;
	boolean game_item_process                   =false;
	int game_item_process_frame;
	boolean game_item_shop                      =false;
	
	boolean option_mission_fail                 =false;
	
	static int user_win, user_lose, user_draw, user_dealer_count, user_gallery_count;
	static int user_today_getmoney, user_gamedate, user_gamenumber;
	static long user_money;
	static int user_nomoney;
	static int version;
	static int notice;
	
	int game_result_type;
	int game_result_winner						= 0;
	int game_result_bonus						= 0;
	int game_result_frame						= 0;
	int game_winlose_frame						= 0;
	
	static int shop_type                        = 0;
	static int shop_item                        = 0;
	static int shop_money                       = 0;
	static int shop_page                        = 0;
	static int buy_item_type;
	
	int bluetooth_roommax;
	boolean bluetooth_server;
	
	static int bluetooth_room_player_count		= 0;
	static int bluetooth_cpu_number				= 0;
	/**
	 * All of these start null and hold nothing until arrays are assigned. Indexing one before that
	 * throws a NullPointerException.
	 */
	static String bluetooth_player_id[]			= null;
	static int bluetooth_player_type[]			= null;
	static boolean bluetooth_player_check[]			= null;
	static boolean bluetooth_relese_check[]		= null;
	static boolean bluetooth_start_check[]		= null;
	static boolean bluetooth_turn_check[]		= null;
	static int bluetooth_player_connect_id[]	= null;
	// server game data...
	static int bluetooth_my_index				= 0;
	static int bluetooth_my_type				= 0;
	
	int bluetooth_first_card_state				= 0;
	boolean bluetooth_moeny_check				= false;
	
	/**
	 * The numbers are not in declaration order: CONNECT_OUT is 7, while the other connect-out
	 * results take 4 to 6. Compare by name, not by position.
	 */
	static final int RESULT_94							= 0;
	static final int RESULT_DRAW						= 1;
	static final int RESULT_NORMAL						= 2;
	static final int RESULT_DIE						= 3;
	static final int RESULT_CONNECT_OUT						= 7;
	static final int RESULT_CONNECT_OUT_BOARD_PLAYER	= 5;
	static final int RESULT_CONNECT_OUT_BOARD_BOARD	= 6;
	static final int RESULT_CONNECT_OUT_DRAW	= 4;
	
	
	static boolean information                  = false;
	
	static final int MODE_BLUETOOTH				= 0;
	static final int MODE_SINGLE				= 1;
	
	static int game_mode						= MODE_SINGLE;

	static boolean agree_pay;

	//UI
	Bitmap main_back							= null;
	Bitmap game_back							= null;
	Bitmap game_mission							= null;
	Bitmap mark                                 = null;
	Bitmap mark1                                 = null;
	
	//server
	String updtaeURL =null;
	String updateText =null;
	static boolean bUpdateMark = false;
	String noticeText;
	String noticeTitle;
	int room_msg_idx;
	
	private Sound sound							= null;
	
	Bitmap[] logo_img							= null;
	int code									= 0;
	int text									= 0;
	String m_Head								= null;
	String m_Content							= null;
	Bitmap[] title_img							= null;
	Bitmap[] main_ui							= null;
	GoStopButton[] main_buttons						= null;
	Bitmap[] mystatus_ui						= null;
	Bitmap[] popup_img							= null;
	Bitmap[] dealicon_img						= null;
	Bitmap[] notice_img							= null;
	
	/**
	 * Six item slots. The first six rows of shop_item_str name single items, the same count.
	 */
	static int[] user_item								= new int[6];
	static int shop_ani_frame                    = -1;
	
	/**
	 * These match the values noted on game_split_work, where 0 means shuffle and 1 means move.
	 */
	static final int SPLIT_SHUFFLE				= 0;
	static final int SPLIT_MOVE				= 1;
	static String udid;
	/**
	 * One flag per dealer slot, six slots in all.
	 */
	static boolean[] user_deal = new boolean[6];
	
	static int nwScreen = 0;
	static int nhScreen = 0;
	boolean start_chrk = false;
	
	
	Bitmap gallery_img = null;
	int gallery_state = 0;
	
	/**
	 * Eight rows, each holding a name and two description lines. Rows 0 to 5 are single items, row
	 * 6 buys all of them at once, and row 7 is the premium version. A valid row index is 0 to 7.
	 */
	static final String shop_item_str[][] =
		{ 	{	"나가리",
				"현재 진행중인 게임을 중지시키고",
				"새로운 게임을 다시 시작한다."},
			
			{	"패 미리보기",
				"아이템을 사용한 유저의 턴에 기리시",
				"등장하는 패를 미리 보여준다."},
			
			{	"피 뺏기",
				"이전 순서의 플레이어의 피를",
				"하나 뺏어 온다."},
		
		{	"광 뺏기",
				"이전 순서의 플레이어의 광을",
				"하나 뺏어 온다."},
				
			{	"띠 뺏기",
				"이전 순서의 플레이어의 띠를",
				"하나 뺏어 온다."},
				
			{	"보험",
				"패배시 잃은 금액을 돌려",
				"받을 수 있다."},
				
			{	"전체구매",
				"모든 아이템을 한번에",
				"구매한다."},
				
			{	"프리미엄버전",
				"프리미엄 버전은 일일 가능",
				"게임의 제한이 없습니다."}
			};
	
	Bitmap[] setting_ui							= null;
	Bitmap[] dealer_ui						= null;
	int setting_state = 0;
	/**
	 * Fifteen product ids, indexed 0 to 14.
	 */
	static String PID_NUM[]					={"PRODUCT_ID_01", "PRODUCT_ID_02", "PRODUCT_ID_03","PRODUCT_ID_04",
												"PRODUCT_ID_05", "PRODUCT_ID_06", "PRODUCT_ID_07","PRODUCT_ID_08",
												"PRODUCT_ID_09", "PRODUCT_ID_10", "PRODUCT_ID_11","PRODUCT_ID_12",
												"PRODUCT_ID_13", "PRODUCT_ID_14", "PRODUCT_ID_15"};
												
	/**
	 * These parallel arrays share one index per entry, so one entry spans every array at the same
	 * position. The capacity is 100 entries.
	 */
	static int[] user_gallery_list_id			= new int[100];
	static int[] user_gallery_list_state		= new int[100];
	static int[] user_gallery_list_price		= new int[100];
	static String[] user_gallery_name= new String[100];
	static int[] user_dealer_list_id			= new int[100];
	static int[] user_dealer_list_state			= new int[100];
	static int[] user_dealer_list_price			= new int[100];
	static String[] user_dealer_name= new String[100];
	static String[] user_dealer_g_url= new String[100];
	static String[] user_dealer_d_url= new String[100];
	static String[] user_dealer_chargecode= new String[100];
	static Bitmap[] shop_ui					= null;
	static int data_downloading					= 0;
	
	/**
	 * Same 100-entry index as the user_gallery_ arrays above.
	 */
	String[] user_gallery_g_url = new String[100];
	String[] user_gallery_d_url = new String[100];
	String[] user_gallery_chargecode = new String[100];
	/**
	 * Scratch arrays of 100 entries. tmp_count says how many of their entries are in use.
	 */
	int[] tmp_id = new int[100];
	int[] tmp_state = new int[100];
	int[] tmp_index = new int[100];
	int tmp_count = 0;
	
	Bitmap title;
	int nomoney_frame;
	Bitmap kakao;
	
	Bitmap[] gallery_ui					= null;
	static Bitmap[] gametip_ui = null;
	int gametip_page;
	Bitmap[] arrow					= null;
	
	
	/**
	 * Several names share one value: STOP and MIX are both 9, BUTTON and GO3 are both 5, and CARD
	 * and GODORI are both 11. Shared names therefore use the same slot. Changing one number moves
	 * only that name.
	 */
	static final int SE_SEL				= 0;
	static final int SE_OPEN			= 1;
	static final int SE_SET				= 2;
	static final int SE_GO1				= 3;
	static final int SE_GO2				= 4;
	static final int SE_GO3				= 5;
	static final int SE_GO4				= 6;
	static final int SE_GO5				= 7;
	static final int SE_GO6				= 8;
	static final int SE_STOP			= 9;
	static final int SE_MIX				= 9;
	static final int SE_GODORI			= 11;
	static final int SE_BACK			= 12;
	static final int SE_BLUELINE		= 14;
	static final int SE_GREENLINE		= 13;
	static final int SE_REDLINE			= 12;
	static final int SE_BUTTON			= 5;
	static final int SE_TRIPLE			= 13;
	static final int SE_CLEAN			= 14;
	static final int SE_FIVELIGHT		= 16;
	static final int SE_THREELIGHT		= 15;
	static final int SE_KISS			= 15;
	static final int SE_BOOM			= 16;
	static final int SE_CARD			= 11;
	static final int SE_NAGARI			= 17;
	static final int SE_START			= 18;
	static final int SE_WIN1			= 19;
	static final int SE_WIN2			= 20;
	static final int SE_LOST1			= 21;
	static final int SE_LOST2			= 22;
	static final int SE_CHARGE1			= 23;
	static final int SE_CHARGE2			= 24;
	static final int SE_STEAL			= 25;
	static final int SE_NAGARI2			= 26;
	static final int SE_SWING			= 17;
	static final int SE_BLUETOOTH_OUT	= 3;
	static final int SE_BLUETOOTH_IN	= 4;
	
	static final int SE_DEAL			= 10;
	static final int SE_MY			= 6;
	static final int SE_ITEM_SELECT			= 7;
	static final int SE_ITEM			= 8;
	static final int SE_CARDOVER			= 10;
	
	/**
	 * The highest SE_ value is 26 (SE_NAGARI2), so these 27 slots cover every effect. A new effect
	 * above 26 needs a bigger array.
	 */
	static int se_pool[] = new int[27];
	
	
	/**
	 * Room for up to 10 received items. getitem_count says how many entries are filled.
	 */
	int[] getitem_id = new int[10]; 
	int[] getitem_type = new int[10]; 
	int[] getitem_serverid = new int[10]; 
	String[] getitemitem_name = new String[10]; 
	
	int gallery_idx;
	
	/**
	 * Room for up to 10 gallery entries, with the same index across all four arrays.
	 */
	String[] gal_item_name = new String[10]; 
	String[] gal_item_price = new String[10]; 
	String[] gal_item_url = new String[10]; 
	String[] gal_item_id = new String[10]; 
	
	static long game_user_money[]					=new long[3];//고스탑 금액
	static long game_net_money []					=new long[3];//인터넷 금액
	/**
	 * Four entries, matching game_player_max, while the money arrays above hold three, matching
	 * game_player_count.
	 */
	static int game_user_item[]						=new int[4];
	/**
	 * Two names, one fewer than game_player_count.
	 */
	static int game_cpu_name[]						=new int[2];
	
	static int dealer = 0;
	static int dealer_dumy = 0;
	
	static long rand_seed;
	static long rand_seed2;
	
	long start_Time;
	long free;
	
	static boolean touchScreen_press = false;
	static int indexTouch = 0;
	
	int	getitem_count = 0;
	
	static int tmp_start_page = 0;
	static int tmp_end_page = 0;
	
	int game_nagari_item_card_idx = 0;
	
	int setup_target_money = 0;
	int setup_user_money = 0;
	
	long setup_base_time;
	
	int ranking_frame = 0;
	public int main_frame = 0;
	int ranking_state = 0;
	boolean ranking_button = false;
	boolean play_all_go = false;
	int play_all_go_timer = 0;
	int cardcheck_complete_timer = 0;
}
