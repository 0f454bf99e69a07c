/*
 * Runs the whole card-game app as one phase machine. update() is called once per frame: when
 * change_phase() has asked for a new phase, it calls the old phase's *_exit and the new phase's
 * *_init, then draws the current phase. pointer_press, pointer_move and pointer_release send
 * touches to the same phase's handlers. Player progress lives in static fields that loaddata and
 * savedata read from and write to a private file in one fixed order. Network screens step
 * netWorkState once per drawn frame around blocking GoStop.connect calls. Bluetooth play has the
 * room owner (seat 0) count per-seat check flags, broadcast GAME_MSG_* messages, and share one
 * seed so every device's get_rand2 yields the same shuffle.
 */
package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import java.util.Vector;
import android.os.Build;
import android.telephony.TelephonyManager;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import com.melrivio.ui.uiManager;
import android.view.Display;
import android.view.WindowManager;
import org.json.JSONException;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import java.io.File;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import android.os.Vibrator;

/**
 * Per-screen images are instance fields. Each phase's *_init loads the images it needs and its
 * *_exit sets them back to null, so draw methods assume the phase was entered through update().
 * Progress, options and bluetooth room data are static so the static helpers and callbacks can
 * reach them.
 */
public class GS_Game {
	
	/**
	 * Touch button with a frame counter. ani is -1 when idle and set to 0 on press; the owning
	 * draw method advances it each frame and fires the action when it reaches a fixed count (5 or
	 * 7 here), then calls init() to return it to idle.
	 */
	class GoStopButton{
		boolean enable = false;
		int x, y;
		int ani;
		public GoStopButton( int x, int y){
			this.x = x;
			this.y = y;

			ani = -1;
		}
		public void set(int x, int y, boolean enable){
			this.x = x;
			this.y = y;
			this.enable = enable;
			ani = -1;
		}
		public void init(){
			ani = -1;
		}
	}
	
	/**
	 * Versions are three digits; main_draw prints the stored version 205 as v2.0.5. The
	 * constructor raises any older stored version to this same number.
	 */
	static final int APP_GAME_VERSION			= 205;
	static final int FULL_MODE_VERSION			= 1;
	
	// main
		static final int MAIN_PHASE_NONE			= 0;
		/**
		 * Phase ids. update() and the three input dispatchers switch on the raw numbers 0..16, so
		 * renumbering a constant means editing every one of those switches.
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
		 * Message codes. send() writes the code as text in front of a colon, followed by
		 * comma-separated fields. The Korean notes say which way each message travels: from the
		 * room owner to the others, or from a player to the room owner.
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
		
	/**
	 * main_status 0 is the main menu column; 1 is the mode-choice popup whose buttons are
	 * main_buttons 6 and 7.
	 */
	static final int MAIN_STATUS_MENU			= 0;
	static final int MAIN_STATUS_POPUP			= 1;
	
	/**
	 * Only the main menu screen reads this, but it is static, so it keeps its value across phase
	 * changes until main_init resets it.
	 */
	public static int main_status				= MAIN_STATUS_MENU;
	
	//server 접속 코드
	final static int NET_REQUEST_ID_CHECK_USERID = 0x01;
	/**
	 * Request kinds for netWork_Process. The values only select a switch case; they are never
	 * sent.
	 */
	final static int NET_REQUEST_ID_CREATE_USERID = 0x02;
	final static int NET_REQUEST_ID_CHECK_NEWNOTICE = 0x03;
	final static int NET_REQUEST_ID_CHECK_UPDATE = 0x04;
	final static int NET_REQUEST_ID_CHECK_GIFT = 0x05;
	final static int NET_REQUEST_ID_GET_GIFT = 0x06;
	final static int NET_REQUEST_ID_SEND_PHONEINFO = 0x07;
	final static int NET_REQUEST_ID_GET_ADINFO = 0x08;

	
	/**
	 * The phase being shown. Only update() assigns it after construction, so every phase change
	 * runs the exit and init pair.
	 */
	static int main_phase;
	/**
	 * The requested phase, written by change_phase(). It takes effect at the start of the next
	 * update() frame, not at once.
	 */
	static int main_phase_next					= MAIN_PHASE_NONE;
	
	public static String ad_type; 
	public static String ad_url; 
	
	/**
	 * Field initializers read GoStop statics, so GoStop.sActivity must already exist when a
	 * GS_Game is constructed.
	 */
	public int screenHeight = GoStop.sActivity.getWindowManager().getDefaultDisplay().getHeight();
	public int screenWidth   = GoStop.screenWidth;
	
	static boolean full_mode = false;
	static Context mContext;
	static GoStop gostop = new GoStop();

	/**
	 * Step counter shared by the startup network flow (net_draw), the main-menu check
	 * (net_menu_check), notices and the settings screen. -1 means not started and 99 is the
	 * network-error popup. 7 marks the startup flow as finished, which logo_draw waits for. Each
	 * screen gives the other values its own meaning.
	 */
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
	
	/**
	 * Seed chosen from the clock by the room owner and sent to the other devices, so that every
	 * device calls set_rand_seed with the same value.
	 */
	static long game_rand_seed                  =  0L;
	/**
	 * This device's seat index (0..2) into game_user_money and game_first_sel. setup_init maps the
	 * board-only device (bluetooth index 3) to seat 0.
	 */
	static int PLAYER_ME                        =  0;
	static int PLAYER_ME1                        =  0;
	
	/**
	 * Set once the room owner has heard the first-check from every player. game_pointer_press
	 * ignores first-card touches until then.
	 */
	static boolean firsr_key                    =  false;

	static int gal_count = 0;
	int gallery_img_max;
	
	int game_card_index							= 0;
	boolean cardcheck_complete					= false;
	
	Vector<betMoney> game_bet_floar_money;
	/**
	 * The remaining game_bet_* fields hold per-hand betting state. game_new and game_new_remote
	 * reset the pot list and the enable flag when a hand starts.
	 */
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
	 * Step of the shop's dealer download popup. 0 draws the checking text and moves to 1, 1 runs
	 * the request, and 16 draws the purchase-failure box. It is declared among the ORDER_*
	 * constants but is mutable state.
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
	/**
	 * ORDER_COUNT is the number of ORDER_* values (0..33).
	 */
	static final int ORDER_COUNT				= 34;
	
	boolean MainMenuNetCheck;
	int rCode; 
	
	static final int UI_GAME_CONTAINER			= 0;
	static final int UI_GAME_BUTTON_PING		= 0;
	static final int UI_GAME_BUTTON_CHECK		= 1;
	static final int UI_GAME_BUTTON_CALL		= 2;
	static final int UI_GAME_BUTTON_DOUBLE		= 3;
	static final int UI_GAME_BUTTON_HALF		= 4;
	static final int UI_GAME_BUTTON_DIE			= 5;
	
	static final int game_player_count 			= 3;
	static final int game_player_max 			= 4;
	static int game_user_point;
	static int user_point;
	/**
	 * Maximum bet turns, indexed by betting context.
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
	
	/**
	 * Lifetime statistics, written to the save file by savedata and shown on the status and
	 * ranking screens.
	 */
	static int user_win, user_lose, user_draw, user_dealer_count, user_gallery_count;
	static int user_today_getmoney, user_gamedate, user_gamenumber;
	/**
	 * Player money in the unit money2str prints: 100 is shown as "100만원", and 10000 is shown as
	 * "1억원". getUserMoney returns it multiplied by 1000.
	 */
	static long user_money;
	/**
	 * Number of bankruptcies. nomoney_pointer_press increments it each time money is refilled.
	 */
	static int user_nomoney;
	/**
	 * Locally stored app version. The update check compares it with the server's value and
	 * overwrites it when the server's is higher.
	 */
	static int version;
	static int notice;
	
	int game_result_type;
	int game_result_winner						= 0;
	int game_result_bonus						= 0;
	int game_result_frame						= 0;
	int game_winlose_frame						= 0;
	
	/**
	 * shop_type is the popup sub-state inside the current shop_page. shop_item is the selected
	 * item or dealer slot, and shop_money is the pack size, 5 or 50.
	 */
	static int shop_type                        = 0;
	static int shop_item                        = 0;
	static int shop_money                       = 0;
	static int shop_page                        = 0;
	/**
	 * Records which flow started a store purchase (1 item, 3 dealer, 4 gallery), so tstore_close
	 * and tstore_cancle know which screen state to continue with.
	 */
	static int buy_item_type;
	
	int bluetooth_roommax;
	boolean bluetooth_server;
	
	/**
	 * Room seats 0..3: seat 0 is the room owner, seats 1 and 2 are players, and seat 3 is a
	 * board-only device. Types: -1 empty, 0 owner, 1 joining player, 4 board, 9 or 2 computer (9
	 * on the owner's device, 2 elsewhere).
	 */
	static int bluetooth_room_player_count		= 0;
	static int bluetooth_cpu_number				= 0;
	static String bluetooth_player_id[]			= null;
	static int bluetooth_player_type[]			= null;
	static boolean bluetooth_player_check[]			= null;
	static boolean bluetooth_relese_check[]		= null;
	static boolean bluetooth_start_check[]		= null;
	static boolean bluetooth_turn_check[]		= null;
	/**
	 * Connection id of each seat as passed to send() and GoStop.getState(). -1 marks a free seat,
	 * and the owner's own slot is 0.
	 */
	static int bluetooth_player_connect_id[]	= null;
	// server game data...
	static int bluetooth_my_index				= 0;
	/**
	 * 0 for the room owner, 1 for a joining player; -1 from bluetooth_init until a room button is
	 * used.
	 */
	static int bluetooth_my_type				= 0;
	
	int bluetooth_first_card_state				= 0;
	/**
	 * Set once this device's stake has been exchanged, or on the owner once every player has
	 * reported. setup_draw and setup_pointer_press use it to choose which button or wait message
	 * to show.
	 */
	boolean bluetooth_moeny_check				= false;
	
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
	
	/**
	 * Single play by default. The bluetooth room code switches it to MODE_BLUETOOTH, and the
	 * single-play button sets it back.
	 */
	static int game_mode						= MODE_SINGLE;

	/**
	 * Set when the charge-agreement popup is accepted (onAgree). main_draw keeps the menu network
	 * check off until it is true.
	 */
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
	/**
	 * True when the money field in the save file is stored as a long. readUpdateMark sets it
	 * before loaddata runs.
	 */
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
	 * Counts of the six consumable items. The indices match rows 0..5 of shop_item_str.
	 */
	static int[] user_item								= new int[6];
	/**
	 * -1 when idle. A tap on the premium button sets it to 0, and shop_ui animates it for 9 frames
	 * before opening the premium popup (shop_type 5).
	 */
	static int shop_ani_frame                    = -1;
	
	static final int SPLIT_SHUFFLE				= 0;
	static final int SPLIT_MOVE				= 1;
	static String udid;
	/**
	 * Six dealer flags; the constructor marks only the first as available.
	 */
	static boolean[] user_deal = new boolean[6];
	
	static int nwScreen = 0;
	static int nhScreen = 0;
	boolean start_chrk = false;
	
	
	Bitmap gallery_img = null;
	int gallery_state = 0;
	
	/**
	 * One row per purchasable entry, indexed by shop_item: name, then two description lines. Rows
	 * 0..5 are single items, row 6 is the all-items bundle and row 7 is the premium version.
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
	
	/**
	 * setting_state: 0 is the options page, 1 is the dealer picker, 2 is the replace-dealer
	 * confirmation, and 3 marks that the notice window was started.
	 */
	Bitmap[] setting_ui							= null;
	Bitmap[] dealer_ui						= null;
	int setting_state = 0;
	/**
	 * Store product ids. The small pack of item k uses index 2k and the large pack uses 2k+1, so
	 * item 2 maps to indices 4 and 5. Index 14 is the premium version.
	 */
	static String PID_NUM[]					={"PRODUCT_ID_01", "PRODUCT_ID_02", "PRODUCT_ID_03","PRODUCT_ID_04",
												"PRODUCT_ID_05", "PRODUCT_ID_06", "PRODUCT_ID_07","PRODUCT_ID_08",
												"PRODUCT_ID_09", "PRODUCT_ID_10", "PRODUCT_ID_11","PRODUCT_ID_12",
												"PRODUCT_ID_13", "PRODUCT_ID_14", "PRODUCT_ID_15"};
												
	/**
	 * 100-slot lists; only slots below user_*_count are in use. State 0 means not yet filled, 1
	 * listed but not bought, 2 owned and 3 owned with thumbnails still to download. Id 999 is the
	 * built-in entry.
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
	/**
	 * 0 until the dealer tab is first opened, 1 while its list is loading, and 2 once loading has
	 * finished or failed. Because it is static, the list loads once per app run.
	 */
	static int data_downloading					= 0;
	
	/**
	 * Download URLs and charge codes filled from the server list. They are not saved, so they
	 * exist only after the gallery list has been fetched in this run.
	 */
	String[] user_gallery_g_url = new String[100];
	String[] user_gallery_d_url = new String[100];
	String[] user_gallery_chargecode = new String[100];
	/**
	 * Filtered view built by get_gallery_info: tmp_id and tmp_state are copied from the owned
	 * entries, and tmp_index maps each view position back to its list slot.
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
	 * Sound ids indexed by the SE_* values. Several SE_* names share a number, and the constructor
	 * loads only slots 0..17, from consecutive raw resources.
	 */
	static int se_pool[] = new int[27];
	
	
	int[] getitem_id = new int[10]; 
	int[] getitem_type = new int[10]; 
	int[] getitem_serverid = new int[10]; 
	String[] getitemitem_name = new String[10]; 
	
	int gallery_idx;
	
	String[] gal_item_name = new String[10]; 
	String[] gal_item_price = new String[10]; 
	String[] gal_item_url = new String[10]; 
	String[] gal_item_id = new String[10]; 
	
	/**
	 * Per-seat money during a game, 3 seats. setup fills it, GS_Main changes it during play, and
	 * game_exit copies this device's seat back to user_money.
	 */
	static long game_user_money[]					=new long[3];//고스탑 금액
	/**
	 * Money each player reported to the owner at the end of a hand. game_result_ok_check
	 * broadcasts these values.
	 */
	static long game_net_money []					=new long[3];//인터넷 금액
	static int game_user_item[]						=new int[4];
	static int game_cpu_name[]						=new int[2];
	
	/**
	 * Slot in the user_dealer lists of the chosen dealer, set from tmp_index in the dealer picker.
	 */
	static int dealer = 0;
	static int dealer_dumy = 0;
	
	static long rand_seed;
	/**
	 * Seed of get_rand2. Only set_rand_seed and get_rand2 change it, so devices given the same
	 * seed produce the same numbers.
	 */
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

	/**
	 * Number of cards each player holds.
	 */
	final int game_player_deck_size = 2;

	String Phone_Model;


	/**
	 * Constructor order matters: every persisted field gets a default first, then loaddata
	 * overwrites whatever the save file holds. If the file is absent or ends early, the fields it
	 * did not reach keep these defaults.
	 */
	public GS_Game(Context context){
		ad_type = "0";
		// Default ad settings; NET_REQUEST_ID_GET_ADINFO replaces them when the server answers.
		ad_url = "http://ads.example/ads/bn2.php";
		nwScreen = 0;
		nhScreen = 0;
		main_phase = MAIN_PHASE_NONE;
		main_phase_next = MAIN_PHASE_NONE;
		rand_seed = System.currentTimeMillis();

		// A fresh player starts with 100 (printed as "100만원") and 3 of each item.
		user_money=100;
		user_win=0;
		user_lose=0;
		user_draw=0;
		user_nomoney=0;
		user_point=0;
		user_today_getmoney=0;
		for( int i=0; i<6; i++ ){
			user_item[i]=3;
		}
		option_bgm=true;
		option_se=true;
		option_vibe=true;
		option_deal=false;
		option_notice=false;
		agree_pay=false;
		notice=0;
		version=101;
		dealer=0;
		user_deal[0]=true;
		user_deal[1]=false;
		user_deal[2]=false;
		user_deal[3]=false;
		user_deal[4]=false;
		user_deal[5]=false;
		user_gamenumber=0;
		user_gamedate=0;
		full_mode=false;
		information=false;

		user_gallery_count=0;
		user_dealer_count=0;
		for( int i=0; i<100; i++ ){
			user_gallery_list_id[i]=0;
			user_gallery_list_state[i]=0;
			user_dealer_list_id[i]=0;
			user_dealer_list_state[i]=0;
			user_gallery_list_price[i]=0;
			user_dealer_list_price[i]=0;
			user_gallery_name[i]="";
			user_dealer_name[i]="";

			user_dealer_g_url[i]="";
			user_dealer_d_url[i]="";
			user_gallery_g_url[i]="";
			user_gallery_d_url[i]="";
		}
		// Slot 0 of both lists is the built-in entry, id 999 with state 2 (owned), so a fresh
		// install has one dealer and one gallery item.
		user_dealer_count=1;
		user_dealer_list_id[0]=999;
		user_dealer_list_state[0]=2;

		user_gallery_count=1;
		user_gallery_list_id[0]=999;
		user_gallery_list_state[0]=2;
		user_gallery_name[0]="홍길동";

		GoStop.UserNickName="NULL";

		mContext=context;

		// Must run before loaddata: the marker decides whether the first field of the save file is
		// read as a long or as an int.
		readUpdateMark(mContext);

		if(bUpdateMark){
			loaddata(mContext,true);
		}
		else{
			loaddata(mContext,false);
		}

		// Raises older stored versions to 205 so the update check compares against at least this
		// version.
		if( version<205){
			version=205;
		}

		// reset the daily game count when the stored month/day differs from today
		GregorianCalendar calendar = new GregorianCalendar();
		// The day key is (month+1)*100 + day of month. Calendar.MONTH counts from 0, so month
		// index 11 with day 5 gives 1205. A new key resets the free daily game counter.
		if( user_gamedate!=(calendar.get(Calendar.MONTH)+1)*100+calendar.get(Calendar.DATE) ){
			user_gamedate=(calendar.get(Calendar.MONTH)+1)*100+calendar.get(Calendar.DATE);
			user_gamenumber=0;
		}

		sound = new Sound(mContext);
		// Loads 18 effects into se_pool[0..17] from consecutive raw resources starting at se00.
		for( int i=0; i<18; i++ ){
			se_pool[i]=Sound.createSoundPool(R.raw.se00+i);
		}

		// -1 means no first card is waiting to be applied when game_init runs.
		game_first_get=-1;
		setup_waiting=true;
		Save_Data.Game_Mode=1;

		tap_message_timer=-1;
		room_message_timer=-1;

		// The static bluetooth arrays are declared null, so they are allocated here with 4 seats
		// before any room code indexes them.
		bluetooth_player_id = new String[4];
		bluetooth_player_type = new int[4];
		bluetooth_player_check = new boolean[4];
		bluetooth_player_check_1 = new boolean[4];
		bluetooth_player_check_2 = new boolean[4];
		bluetooth_player_check_twopae = new boolean[4];
		bluetooth_player_connect_id = new int[4];
		bluetooth_turn_check = new boolean[4];
		bluetooth_relese_check = new boolean[4];
		bluetooth_start_check = new boolean[4];

		String serviceName = Context.TELEPHONY_SERVICE;
		// Reads the device id, line number and operator name into GoStop statics, which later
		// requests send to the server.
		TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(serviceName);

		GoStop.udid = telephonyManager.getDeviceId();
		GoStop.uPhone = telephonyManager.getLine1Number();
		GoStop.uCompany = telephonyManager.getNetworkOperatorName();
		// Two long operator names are shortened to short codes before they go into request URLs.
		if ( GoStop.uCompany.equalsIgnoreCase( "SKTelecom" ) ) {
			GoStop.uCompany = "SKT";
		}
		if (GoStop.uCompany.equalsIgnoreCase("olleh")) {
			GoStop.uCompany = "KT";
		}

		// bluetooth_init uses the model name to choose the room size.
		Phone_Model = Build.MODEL;

	}

	public long getUserMoney() {
		// Scaled by 1000 for callers.
		return user_money * 1000;
	}

	/**
	 * Reads the "stage" file in exactly the order savedata writes it, so a new field has to be
	 * added at the same position in savedata, savedata2 and here. mark_Check chooses between a
	 * long money field (true) and an int one (false).
	 */
	public void loaddata(Context obj, boolean mark_Check) {
		try {
			FileInputStream File_stream = obj.openFileInput("stage");
			DataInputStream File_stream2 = new DataInputStream(File_stream);
			try {
				// older save files store the money as an int
				if( !mark_Check ){
					user_money=File_stream2.readInt();
				}else{
					user_money=File_stream2.readLong();
				}
				user_win=File_stream2.readInt();
				user_lose=File_stream2.readInt();
				user_draw=File_stream2.readInt();
				user_nomoney=File_stream2.readInt();
				user_point=File_stream2.readInt();
				user_today_getmoney=File_stream2.readInt();
				for( int i=0; i<6; i++ ){
					user_item[i]=File_stream2.readInt();
				}
				option_bgm=File_stream2.readBoolean();
				option_se=File_stream2.readBoolean();
				option_vibe=File_stream2.readBoolean();
				agree_pay=File_stream2.readBoolean();
				notice=File_stream2.readInt();

				version=File_stream2.readInt();
				dealer=File_stream2.readInt();

				for( int i=0; i<6; i++ ){
					user_deal[i]=File_stream2.readBoolean();
				}

				full_mode=File_stream2.readBoolean();
				user_gamenumber=File_stream2.readInt();
				user_gamedate=File_stream2.readInt();

				// Stored counts of used slots; the loop below still reads all 100 slots of both
				// lists.
				user_gallery_count=File_stream2.readInt(); // count
				user_dealer_count=File_stream2.readInt(); // count

				// Each slot is six ints, gallery then dealer: id, state, price for each.
				for( int i=0; i<100; i++ ){
					user_gallery_list_id[i]=File_stream2.readInt();
					user_gallery_list_state[i]=File_stream2.readInt();
					user_gallery_list_price[i]=File_stream2.readInt();

					user_dealer_list_id[i]=File_stream2.readInt();
					user_dealer_list_state[i]=File_stream2.readInt();
					user_dealer_list_price[i]=File_stream2.readInt();
				}

				// Nickname as modified UTF-8, written by writeUTF in savedata.
				GoStop.UserNickName=File_stream2.readUTF();
				information=File_stream2.readBoolean();
				bUpdateMark=File_stream2.readBoolean();

				File_stream2.close();
				File_stream.close();
			} catch (IOException e) {
			} finally {
				try { File_stream2.close(); } catch (IOException e) {}	// also when a read ends the file early
			}	
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes every persisted field in the order loaddata reads it, with money as a long. It then
	 * writes the marker true so the next load also reads a long. Write errors are silently
	 * dropped.
	 */
	public static  void	savedata(Context obj) {
		try {
			FileOutputStream File_stream = obj.openFileOutput("stage", Context.MODE_PRIVATE);
			DataOutputStream File_stream2 = new DataOutputStream(File_stream);
			try {
				File_stream2.writeLong(user_money);
				File_stream2.writeInt(user_win);
				File_stream2.writeInt(user_lose);
				File_stream2.writeInt(user_draw);
				File_stream2.writeInt(user_nomoney);
				File_stream2.writeInt(user_point);
				File_stream2.writeInt(user_today_getmoney);
				for( int i=0; i<6; i++ ){
					File_stream2.writeInt(user_item[i]);
				}
				File_stream2.writeBoolean(option_bgm);
				File_stream2.writeBoolean(option_se);
				File_stream2.writeBoolean(option_vibe);
				File_stream2.writeBoolean(agree_pay);
				File_stream2.writeInt(notice);

				File_stream2.writeInt(version);
				File_stream2.writeInt(dealer);

				for( int i=0; i<6; i++ ){
					File_stream2.writeBoolean(user_deal[i]);
				}
				File_stream2.writeBoolean(full_mode);
				File_stream2.writeInt(user_gamenumber);
				File_stream2.writeInt(user_gamedate);

				File_stream2.writeInt(user_gallery_count); // count
				File_stream2.writeInt(user_dealer_count); // count

				for( int i=0; i<100; i++ ){
					File_stream2.writeInt(user_gallery_list_id[i]);
					File_stream2.writeInt(user_gallery_list_state[i]);
					File_stream2.writeInt(user_gallery_list_price[i]);

					File_stream2.writeInt(user_dealer_list_id[i]);
					File_stream2.writeInt(user_dealer_list_state[i]);
					File_stream2.writeInt(user_dealer_list_price[i]);
				}
				File_stream2.writeUTF(GoStop.UserNickName);
				File_stream2.writeBoolean(information);

				File_stream2.close();
				File_stream.close();
				// Uses the static mContext rather than obj, so the constructor must have run
				// first.
				writeUpdateMark(mContext);
			} catch (IOException e) {
			}	

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 업데이트 마크파일 쓰기
	 */
	public static void writeUpdateMark(Context obj){
		// The marker file holds a single boolean.
		try {
			FileOutputStream File_stream = obj.openFileOutput("update_", Context.MODE_PRIVATE);
			DataOutputStream File_stream2 = new DataOutputStream(File_stream);
			try {
				File_stream2.writeBoolean(true);
				File_stream2.close();
				File_stream.close();
			} catch (IOException e) {
			}
		} catch (FileNotFoundException e) {
			return;
		}
	}

	/**
	 * 업데이트 마크파일 읽기
	 */
	public static void readUpdateMark(Context obj){
		// A missing marker file leaves bUpdateMark at its previous value, false on a fresh start.
		try {
			FileInputStream File_stream = obj.openFileInput("update_");
			DataInputStream File_stream2 = new DataInputStream(File_stream);
			try {
				bUpdateMark=File_stream2.readBoolean();
				File_stream2.close();
				File_stream.close();
			} catch (IOException e) {
			}
		} catch (FileNotFoundException e) {
			return;
		}
	}

	/**
	 * 업데이트마크 차단
	 */
	public static  void	blockUpdateMark(Context obj) {
		// Writes the marker false so the next loaddata reads money as an int.
		try {
			FileOutputStream File_stream = obj.openFileOutput("update_", Context.MODE_PRIVATE);
			DataOutputStream File_stream2 = new DataOutputStream(File_stream);
			try {
				File_stream2.writeBoolean(false);
				File_stream2.close();
				File_stream.close();
			} catch (IOException e) {
			}
		} catch (FileNotFoundException e) {
			return;
		}
	}

	/**
	 * Same layout as savedata, but money is written as a fixed int 3000, so it also turns the
	 * marker off to keep the file and marker consistent.
	 */
	public static  void	savedata2(Context obj) {
		try {
			FileOutputStream File_stream = obj.openFileOutput("stage", Context.MODE_PRIVATE);
			DataOutputStream File_stream2 = new DataOutputStream(File_stream);
			try {
				File_stream2.writeInt(3000); 
				File_stream2.writeInt(user_win);
				File_stream2.writeInt(user_lose);
				File_stream2.writeInt(user_draw);
				File_stream2.writeInt(user_nomoney);
				File_stream2.writeInt(user_point);
				File_stream2.writeInt(user_today_getmoney);
				for( int i=0; i<6; i++ ){
					File_stream2.writeInt(user_item[i]);
				}
				File_stream2.writeBoolean(option_bgm);
				File_stream2.writeBoolean(option_se);
				File_stream2.writeBoolean(option_vibe);
				File_stream2.writeBoolean(agree_pay);
				File_stream2.writeInt(notice);

				File_stream2.writeInt(version);
				File_stream2.writeInt(dealer);

				for( int i=0; i<6; i++ ){
					File_stream2.writeBoolean(user_deal[i]);
				}
				File_stream2.writeBoolean(full_mode);
				File_stream2.writeInt(user_gamenumber);
				File_stream2.writeInt(user_gamedate);

				File_stream2.writeInt(user_gallery_count); // count
				File_stream2.writeInt(user_dealer_count); // count

				for( int i=0; i<100; i++ ){
					File_stream2.writeInt(user_gallery_list_id[i]);
					File_stream2.writeInt(user_gallery_list_state[i]);
					File_stream2.writeInt(user_gallery_list_price[i]);

					File_stream2.writeInt(user_dealer_list_id[i]);
					File_stream2.writeInt(user_dealer_list_state[i]);
					File_stream2.writeInt(user_dealer_list_price[i]);
				}
				File_stream2.writeUTF(GoStop.UserNickName);
				File_stream2.writeBoolean(information);

				File_stream2.close();
				File_stream.close();
				blockUpdateMark(mContext);
			} catch (IOException e) {
			}	

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}



	/**
	 * The split and check constants are frame counts and sizes for the card animations.
	 */
	final int game_split_decks = 10;
	final int game_split_frame_max = 10;
	Bitmap[] game_check_card = null;
	final int game_check_move = 10;
	final int game_check_open = 30;
	betMoney[] game_bet_move_money = new betMoney[5];
	int[] game_bet_user = new int[3];
	int game_bet_base = 1;

	Bitmap[] game_menu_img = null;
	Bitmap[] game_item_img = null;
	GoStopButton[] game_menu_buttons = null;



	/**
	 * Guide text, 10 lines per page: page p shows entries p*10 .. p*10+9. With 40 entries, pages
	 * 0..3 are text and page 4 shows an image instead.
	 */
	String[] gametip_str = {
			"50장의 패를 각각 7장씩 나누어 갖", //00
			"고 바닥에 6장의 패의 그림이 보여", //01
			"지게 놓고 나머지 패를 그림이 보", //02
			"이지 않게 가지런히 쌓아 놓고 게", //03
			"임을 진행합니다. 게임이 처음 시", //04
			"작이라면 선잡기를 통해 선을 정하", //05
			"고 이후 게임의 증자가 다음 판의", //06
			"선이 되며 선이 먼저 패를 내고 게", //07
			"임을 시작합니다.", //08
			"", //09
			"그림이 보여진 패의 무늬가 같다면", //10
			"낸 패와 바닥의 패를 패를 낸쪽이", //11
			"가지게 됩니다. 패를 한장 바닥에", //12
			"내면 쌓아있는 패중 가장 위쪽에", //13
			"있는 패를 뒤집어 바닥에 내려 놓", //14
			"습니다. 역시 같은 무늬의 패가 있", //15
			"다면 이패도 가지게 됩니다. 같은", //16
			"무늬의 패가 없다면 바닥에 내려놓", //17
			"고 상대방에게 순서가 넘어갑니다.", //18
			"", //19
			"흔들기: 같은패 3장 보유시 그것을", //20
			"상대에게 보여주고, 기본점수 이상", //21
			"취득시 2배를 받을 수 있습니다. ", //22
			"2번 흔들면 4배를 받습니다.", //23
			"", //24
			"폭탄: 같은패 3장을 쥐고있다가 그", //25
			"같은 패의 나머지 한장이 바닥에", //26
			"갈려 있을 때 쥔 패 3장을 한번에", //27
			"내어 가지고올 수 있습니다. 이때", //28
			"", //29
			"상대방으로부터 피 1장씩을 받으며", //30
			"흔들기와 같이 2배를 받습니다. ", //31
			"폭탄 2번이면 4배를 받습니다. ", //32
			"", //33
			"", //34
			"", //35
			"", //36
			"", //37
			"", //38
	"", };

	/**
	 * The up and down guide buttons, created when a guide screen opens.
	 */
	GoStopButton[] updown_button = null;
	Bitmap[] ranking_ui = null;
	Bitmap[] nomoney_ui = null;

	Bitmap[] game_card = null;

	Bitmap[][] game_buttons = null;
	Bitmap[] game_first = null;

	GoStopButton[] game_bet_buttons = null;

	boolean game_regame_flag = false;
	boolean game_start = false;
	boolean game_item_shop_touch = false;

	/**
	 * First card waiting to be given to seat 1 at the next game_init; -1 when none.
	 */
	int game_first_get;
	/**
	 * Each seat's chosen first-card slot, 0..7, or -1 before choosing.
	 */
	int[] game_first_sel = new int[3];

	int[] game_die = new int[3];

	int[] game_minuse_money = new int[3];
	int[] gresult_winner = new int[3];
	/**
	 * Face-down order of the first-card deck; slots 0..7 show game_first_card[slot], and the rank
	 * is the value /2.
	 */
	int[] game_first_card = new int[20];
	/**
	 * Money each seat has outside the game. setup_receive_money stores the reported total, then
	 * reduces it by the stake.
	 */
	long[] get_real_money = new long[5];

	boolean money_check_setup = false;

	/**
	 * True while the bluetooth owner is still waiting for players to confirm setup. setup_exit
	 * sets it again and receive_player_ok_check clears it.
	 */
	boolean setup_waiting = false;

	Bitmap[] setup_ui = null;

	int tap_message_timer = -1;

	int room_message_timer = -1;

	/**
	 * A bet received before this device finished its own step; -1 when none is stored.
	 */
	int game_target_bet = -1;

	Bitmap[] game_myorder_effect = null;

	Bitmap[] bluetooth_ui = null;
	boolean bluetooth_owner = false;
	GoStopButton[] bluetooth_buttons = null;

	boolean[] bluetooth_player_check_1 = null;
	boolean[] bluetooth_player_check_2 = null;
	boolean[] bluetooth_player_check_twopae = null;

	boolean bluetooth_result_out = false;
	boolean regame_start = false;

	int[] bluetooth_play_real_index = null;

	/**
	 * Writes "<msg>:<extra>" as bytes in the platform default charset to connection idx. For
	 * example send(2, 8, "0,A,") sends "8:0,A,".
	 */
	static void send(int idx, int msg, String extra) {
		System.out.println("##SEND r idx="+ idx + ", msg=" + msg + ", extra" +extra);
		String send_str = Integer.toString(msg) + ":" + extra;
		GoStop.write(idx, send_str.getBytes());
	}   



	/**
	 * Single mode mixes rand_seed with the clock, so its results differ between devices. Other
	 * modes multiply rand_seed2 but still add the clock and store into rand_seed. The upper 32
	 * bits of the result are passed through Math.abs.
	 */
	public static int get_rand() {
		if(game_mode == MODE_SINGLE){
			rand_seed = rand_seed * 6364136223846793005L + System.currentTimeMillis();
		}else{
			rand_seed = rand_seed2 * 6364136223846793005L + System.currentTimeMillis();
		}
		return Math.abs((int)(rand_seed >> 32));
	}

	/**
	 * Every bluetooth device calls this with the seed the owner sent, so later get_rand2 calls
	 * produce the same sequence on all of them.
	 */
	public static void set_rand_seed(long seed) {
		Log.d("gsdebug", "game_rand_seed  2222222 = " + game_rand_seed);
		rand_seed2 = seed;
	}

	// deterministic generator shared by all players of a bluetooth game
	public static int get_rand2() {
		// There is no clock term, so the sequence depends only on the seed: each call multiplies
		// by a constant, adds 1, and returns the upper 32 bits.
		rand_seed2 = rand_seed2 * 6364136223846793005L + 1L;
		return Math.abs((int)(rand_seed2 >> 32));
	}

	/**
	 * nwScreen and nhScreen hold the size reported by the caller; the constructor resets them to
	 * 0.
	 */
	public void setScreenSize(int width,int height) {
		nwScreen=width;
		nhScreen=height;
	}

	public long getFrameTime() {
		// If the caller paces frames by this value, 33 ms is about 30 frames a second, so a
		// 20-frame fade in logo_draw lasts about two thirds of a second.
		return 33;
	}
	
	public static void change_phase( int phase ) {
		// Deferred: the switch happens at the start of the next update(), after the current frame
		// finishes drawing.
		main_phase_next = phase;
	}
	
	public static void exitGame() {
		change_phase(MAIN_PHASE_MAIN);		//goto main
	}
	
	public boolean getMainPhase() {
		// Returns bluetooth_server: true for a room creator until the owner starts the game from
		// setup.
		return bluetooth_server;
	}
	
	
	/**
	 * Back-key handling. Inside a game it unwinds one level of the menu or the shop overlay; on
	 * other screens it returns to the main menu, and on the main menu, logo or title it closes the
	 * app.
	 */
	public void backKey() {	
		if (main_phase == MAIN_PHASE_GAME) {
			if(game_menu){
				if(game_menu_page==0){		//menu -> game
					game_menu = false;
				}else if(game_menu_page==1){
					game_menu = false;
					game_menu_page = 0;
					gametip_ui = null;
					popup_img = null;
				}else if(game_menu_page==2){	//setting
					if(setting_state==1){
						setting_state = 0;
					}else if(setting_state==2){
						setting_state = 1;
					}else if(setting_state==3){
						setting_state = 0;
					}
				}else if(game_menu_page==3){
					game_menu_page = 0;
				}
			}else if(game_mode == MODE_BLUETOOTH){
				if(PLAYER_ME1 == 3){
					return;
				}
				if(GS_Modul.m_GS_Modul_state == 14){
					game_menu_popup();
				}else if(GS_Modul.m_GS_Modul_state == 28){
					// Shop overlay inside a game. shop_type 0 closes the overlay and returns
					// GS_Modul to state 22 when GS_Main.Result_Item is set, otherwise to state 14.
					// Types 1 and 3..6 close only their popup on shop_page 0, and type 2, the
					// purchase confirmation, ignores the back key.
					if(shop_type == 0){
						if(GS_Main.Result_Item != 0){
							GS_Main.Result_Item = 0;
							GS_Modul.m_GS_Modul_state = 22; 
							GS_Main.SetGSNG_State(1);
						}else{
							GS_Modul.m_GS_Modul_state = 14;
							GS_Main.SetGSNG_State(1);
						}
					}else if(shop_type==1){
						if(shop_page == 0){
							shop_item = 0;
							shop_type = 0;
						}
					}else if(shop_type==2){
						
					}else if(shop_type>=3 && shop_type<=6){
						if(shop_page == 0){
							shop_type = 0;
							shop_money = 0;
							shop_item = 0;
						}
					}
				}
			}else{
				if(GS_Modul.m_GS_Modul_state == 28){
					if(shop_type == 0){
						if(GS_Main.Result_Item != 0){
							GS_Main.Result_Item = 0;
							GS_Modul.m_GS_Modul_state = 22;
							GS_Main.SetGSNG_State(1);
						}else{
							GS_Modul.m_GS_Modul_state = 14;
							GS_Main.SetGSNG_State(1);
						}
					
					}else if(shop_type==1){
						if(shop_page == 0){
							shop_item = 0;
							shop_type = 0;
						}
					}else if(shop_type==2){
						
					}else if(shop_type>=3 && shop_type<=6){
						if(shop_page == 0){
							shop_type = 0;
							shop_money = 0;
							shop_item = 0;
						}
					}
				}else{
					game_menu_popup();
				}
			}
		}else if(main_phase == MAIN_PHASE_MAIN){
			// On the menu the back key closes the app; with the mode popup open it only closes the
			// popup.
			if(main_status==MAIN_STATUS_MENU){		// exit popup
				GoStop.exitApp();
			}else{
				main_status = MAIN_STATUS_MENU;
			}
		}else if(main_phase == MAIN_PHASE_SETUP){
			change_phase(MAIN_PHASE_MAIN);		//goto main
		}else if(main_phase == MAIN_PHASE_BLUETOOTH){
			// With no connection active on slots 0..2 it returns to the main menu. Otherwise it
			// only stops bluetooth, so a second press returns to the menu.
			if(GoStop.getState( 0 ) == 0
					&& GoStop.getState( 1 ) == 0
					&& GoStop.getState( 2 ) == 0 )
			{
				change_phase(MAIN_PHASE_MAIN);	//goto main
			}
			else{
				GoStop.stopBluetooth();
			}
		}else if(main_phase == MAIN_PHASE_LOGO || main_phase == MAIN_PHASE_TITLE){	// quit
			GoStop.exitApp();
		}else if(main_phase == MAIN_PHASE_MYSTATUS || main_phase == MAIN_PHASE_GAMETIP || main_phase == MAIN_PHASE_GALLERY){
			change_phase(MAIN_PHASE_MAIN);	//goto main
		}else if(main_phase == MAIN_PHASE_RANKING){
			if(ranking_state == 0){
				change_phase(MAIN_PHASE_MAIN);	//goto main
			}else{
				ranking_state = 0;
			}
		}else if(main_phase == MAIN_PHASE_SHOP){
			if(shop_type == 0){
				change_phase(MAIN_PHASE_MAIN);	//goto main
			}else if(shop_type==1){
				if(shop_page == 0){
					shop_item = 0;
					shop_type = 0;
				}
			}else if(shop_type==2){
				
			}else if(shop_type>=3 && shop_type<=6){
				if(shop_page == 0){
					shop_type = 0;
					shop_money = 0;
					shop_item = 0;
				}
			}
		}else if(main_phase == MAIN_PHASE_SETTING){
			if(setting_state==0){
				change_phase(MAIN_PHASE_MAIN);	//goto main
			}else if(setting_state==1){
				setting_state = 0;
			}else if(setting_state==2){
				setting_state = 1;
			}else if(setting_state==3){
				setting_state = 0;
			}
		}else if(main_phase == MAIN_PHASE_BLUETOOTH_ROOM){			// 블루투스 롬 
			GoStop.stopBluetooth();
			change_phase(MAIN_PHASE_BLUETOOTH);
		}
	}
	
	/**
	 * Called with the connection id of a dropped link. The owner maps the id to a seat through
	 * bluetooth_player_connect_id; a joining player assumes the owner (seat 0) dropped.
	 */
	public void connectionLost( int w_user ) {
		int lost_user_idx = -1;
		// Seat number put in the notice. It stays 9 when the owner finds no seat for the id.
		int lost_user_idx_ch = 9;
		if(bluetooth_my_type==0 ){
			for(int i=1;i<4;i++){
				if(bluetooth_player_connect_id[i] == w_user){
					lost_user_idx = i;
					lost_user_idx_ch = 9;
					System.out.println("==>lost_user_idx="+lost_user_idx);
					break;
				}
			}
		}else{
			lost_user_idx = 0;
		}
		if(main_phase == MAIN_PHASE_GAME && main_phase_next != MAIN_PHASE_NOMONEY){
			// While choosing first cards there is no hand to finish, so everyone returns to the
			// bluetooth lobby.
			if(game_status == GAME_STATUS_SETFIRST){
				change_phase(MAIN_PHASE_BLUETOOTH);
			}else if(game_status == GAME_STATUS_RESULT){
				// On the result screen the others are told, and bluetooth_result_out lets that
				// screen finish instead of leaving at once.
				if(lost_user_idx != -1){
					lost_user_idx_ch = lost_user_idx;
				}
				if(bluetooth_my_type==0 )
				{
					for(int i=1;i<4;i++){
						// State 3 is treated as connected throughout this class; only connected
						// peers are sent messages.
						if(GoStop.getState( bluetooth_player_connect_id[i] ) == 3){
							send( bluetooth_player_connect_id[i], GAME_MSG_CONNECT_LOST, lost_user_idx_ch+","); 	 /*IDX_CONNET_LOST_P*/
						}
					}
				}else{
					send( bluetooth_player_connect_id[0], GAME_MSG_CONNECT_LOST, lost_user_idx_ch+","); 	 /*IDX_CONNET_LOST_P*/
				}
				bluetooth_result_out = true;
			}else{
				if(lost_user_idx != -1){
					lost_user_idx_ch = lost_user_idx;
				}
				if(bluetooth_my_type==0 )
				{
					for(int i=1;i<4;i++){
						if(GoStop.getState( bluetooth_player_connect_id[i] ) == 3){
							send( bluetooth_player_connect_id[i], GAME_MSG_CONNECT_LOST, lost_user_idx_ch+","); 	 /*IDX_CONNET_LOST_P*/
						}
					}
				}else{
					send( bluetooth_player_connect_id[0], GAME_MSG_CONNECT_LOST, lost_user_idx_ch+","); 	 /*IDX_CONNET_LOST_P*/
				}
				System.out.println("END!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!1");
				// Mid-hand the notice is sent first, then this device leaves the game.
				exitGame();
			}
		}else if(main_phase == MAIN_PHASE_SETUP){
			change_phase(MAIN_PHASE_BLUETOOTH);
		}else if(main_phase == MAIN_PHASE_BLUETOOTH_ROOM){					// bluetooth room
			// In the room a joining player returns to the lobby. The owner frees the seat, lowers
			// the player count and rebroadcasts the room.
			if(bluetooth_my_type != 0 ){		//client
				change_phase(MAIN_PHASE_BLUETOOTH);
			}else{								//server
				if(lost_user_idx == -1){

				}else{
					bluetooth_player_id[lost_user_idx] = "Empty";
					
					bluetooth_player_type[lost_user_idx] = -1;
					bluetooth_player_check[lost_user_idx] = false;
					
					bluetooth_player_connect_id[lost_user_idx] = -1;
					bluetooth_room_player_count--;
					
					playSE(SE_BLUETOOTH_OUT);
					bluetooth_room_info_request();
				}
			}
		}else{
			change_phase(MAIN_PHASE_BLUETOOTH);
		}
	}
	
	/**
	 * Handles a received lost-player notice. Unlike connectionLost it does not leave a running
	 * hand: it ends the hand as result type 4. The notice is forwarded only when sendData is true,
	 * so relays do not loop.
	 */
	public void connectionLostReceive(int lost_user_index, boolean sendData )
	{
		if(main_phase == MAIN_PHASE_GAME && main_phase_next != MAIN_PHASE_NOMONEY){
			if(game_status == GAME_STATUS_SETFIRST){
				change_phase(MAIN_PHASE_BLUETOOTH);
			}else if(game_status == GAME_STATUS_RESULT){
				bluetooth_result_out = true;
			}else{
				if(sendData)
				{
					if(bluetooth_my_type==0 )
					{
						for(int i=1;i<4;i++){
							if(GoStop.getState( bluetooth_player_connect_id[i] ) == 3){
								send( bluetooth_player_connect_id[i], GAME_MSG_CONNECT_LOST, lost_user_index+","); 	 /*IDX_CONNET_LOST_P*/
							}
						}
					}else{
						send( bluetooth_player_connect_id[0], GAME_MSG_CONNECT_LOST, lost_user_index+","); 	 /*IDX_CONNET_LOST_P*/
					}
				}
				game_result_type = 4;
				game_status = GAME_STATUS_RESULT;
			}
		}else if(main_phase == MAIN_PHASE_SETUP){
			change_phase(MAIN_PHASE_BLUETOOTH);
		}else if(main_phase == MAIN_PHASE_BLUETOOTH_ROOM){					// bluetooth room
			if(bluetooth_my_type != 0 ){		//client
				change_phase(MAIN_PHASE_BLUETOOTH);
			}else{								//server
				if(lost_user_index == -1){

				}else{
					bluetooth_player_id[lost_user_index] = "Empty";
					
					bluetooth_player_type[lost_user_index] = -1;
					bluetooth_player_check[lost_user_index] = false;
					
					bluetooth_player_connect_id[lost_user_index] = -1;
					bluetooth_room_player_count--;
					
					playSE(SE_BLUETOOTH_OUT);
					bluetooth_room_info_request();
				}
			}
		}else{
			change_phase(MAIN_PHASE_BLUETOOTH);
		}
	}
	
	public void update(Canvas cas){
		// Hands the frame's canvas to gameGraphics before any draw call runs.
		gameGraphics.setCanvas(cas);
		
		// Exit, assign, init, then draw, all in one frame, so the new phase's draw method can rely
		// on the images its init just loaded.
		if( main_phase != main_phase_next ){
			switch( main_phase ){
			case 0:
				break;
			case 1: game_exit();			break;
			case 2: main_exit();			break;
			case 3: bluetooth_exit();		break;
			case 4: setup_exit();			break;
			case 5: logo_exit();			break;
			case 6: title_exit();			break;
			case 7: mystatus_exit();		break;
			case 8: setting_exit();			break;
			case 9: shop_exit();			break;
			case 10: gametip_exit();		break;
			case 11: ranking_exit();		break;
			case 12: nomoney_exit();		break;
			case 13: nomoney_main_exit();	break;
			case 14: bluetooth_room_exit();	break;
			case 15: gallery_exit();		break;
			case 16: net_exit();		break;
			}
			main_phase = main_phase_next;
			switch( main_phase ){
			case 0:
				break;
			case 1: game_init();			break;
			case 2: main_init();			break;
			case 3: bluetooth_init();		break;
			case 4: setup_init();			break;
			case 5: logo_init();			break;
			case 6: title_init();			break;
			case 7: mystatus_init();		break;
			case 8: setting_init();			break;
			case 9: shop_init();			break;
			case 10: gametip_init();		break;
			case 11: ranking_init();		break;
			case 12: nomoney_init();		break;
			case 13: nomoney_main_init();	break;
			case 14: bluetooth_room_init();	break;
			case 15: gallery_init();		break;
			case 16: net_init();		break;
			}
		}
		
		/**
		 *  draw
		 */
		
		cas.drawColor( Color.BLACK );
		
		switch( main_phase ){
		// Phase 0 only asks for the logo; the switch happens at the start of the next frame.
		case 0: change_phase( MAIN_PHASE_LOGO);		break;
		case 1: game_draw();			break;
		case 2: main_draw();			break;
		case 3: bluetooth_draw();		break;
		case 4: setup_draw(); 			break;
		case 5: logo_draw();			break;
		case 6: title_draw();			break;
		case 7: mystatus_draw();		break;
		case 8: setting_draw();			break;
		case 9: shop_draw();			break;
		case 10: gametip_draw();		break;
		case 11: ranking_draw();		break;
		case 12: nomoney_draw();		break;
		case 13: nomoney_main_draw();	break;
		case 14: bluetooth_room_draw();	break;
		case 15: gallery_draw();		break;
		case 16: net_draw();		break;
		}
	}
	
	/**
	 *  input
	 */
	
	public void pointer_press(int x, int y) {
		// The phase handlers run only when uiManager.pointer_press returns true. The logo phase
		// (5) routes to net_pointer_press because the startup update and error popups are drawn
		// during the logo.
		if( uiManager.pointer_press(x,y) ){
			switch( main_phase ){
			case 1: game_pointer_press(x,y);			break;
			case 2: main_pointer_press(x,y);			break;
			case 3: bluetooth_pointer_press(x,y);		break;
			case 4: setup_pointer_press(x,y);			break;
			case 5: net_pointer_press(x,y);				break;
			case 6: title_pointer_press(x,y);			break;
			case 7: mystatus_pointer_press(x,y);		break;
			case 8: setting_pointer_press(x,y);			break;
			case 9: shop_pointer_press(x,y);			break;
			case 10: gametip_pointer_press(x,y);		break;
			case 11: ranking_pointer_press(x,y);		break;
			case 12: nomoney_pointer_press(x,y);		break;
			case 13: nomoney_main_pointer_press(x,y);	break;
			case 14: bluetooth_room_pointer_press(x,y);	break;
			case 15: gallery_pointer_press(x,y);		break;
			case 16: net_pointer_press(x,y);			break;
			}
		}
	}
	
	public void pointer_move(int x, int y) {
		// Only phases 1..4 take drag input.
		if( uiManager.pointer_move(x,y) ){
			switch( main_phase ){
			case 1: game_pointer_move(x,y);			break;
			case 2: main_pointer_move(x,y);			break;
			case 3: bluetooth_pointer_move(x,y);	break;
			case 4: setup_pointer_move(x,y);		break;
			}
		}
	}

	public void pointer_release(int x, int y) {
		if( uiManager.pointer_release(x,y) ){
			switch( main_phase ){
			case 1: game_pointer_release(x,y);				break;
			case 2: main_pointer_release(x,y);				break;
			case 3: bluetooth_pointer_release(x,y);			break;
			case 4: setup_pointer_release(x,y);				break;
			case 8: setting_pointer_release(x,y);			break;
			case 11: ranking_pointer_release(x,y);			break;
			case 14: bluetooth_room_pointer_release(x,y);	break;
			case 15: gallery_pointer_release(x,y);			break;
			}
		}
	}





	
	
	
	
	/**
	 * Runs one request synchronously inside a draw call, then sets netWorkState; the next frame's
	 * draw acts on the new value. A result of 1 is treated as success throughout, and the user
	 * check also accepts 2 and treats 3 as "no account".
	 */
	void netWork_Process(int type,int idx){	
		
		int result=0;
		
		switch(type){
		
		
		case NET_REQUEST_ID_CHECK_USERID:
			
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_ACCOUNT_CHECK"
									+"&gameidx="+GoStop.gameidx
									+"&search="+ "udid"
									+"&id="+GoStop.udid);	
			
			System.out.println("check user = "+GoStop.udid);
			
			// Account found: the server's nickname replaces the local one and is saved, then the
			// flow goes to state 5.
			if(result==1 || result==2){
			
				for(int i=0;i<GoStop.fieldNameArray[0].length();i++){
					try{
						if("nickname".equals(GoStop.fieldNameArray[0].getString(i))){
							
							GoStop.UserNickName=GoStop.fieldValArray[0].getString(i);
							savedata(mContext);									
						}					
					}catch(JSONException e){	e.printStackTrace();	}
				}
				
				netWorkState=5;
			}
			else if(result==3){
				
				// No account: -1 marks name creation as pending, and net_draw state 4 waits until
				// GoStop.nameCreateResult becomes 0 or 1.
				GoStop.nameCreateResult = -1;
				GoStop.startName();
				
				netWorkState=4;
			}	
			else{					
																		
				// On any other result the player may continue with a saved nickname; without one
				// the error popup (99) appears.
				if(GoStop.UserNickName.equals("NULL")){
					netWorkState=99;
				}
				else {
					netWorkState=5;
				}
				
			}
			break;
			
		case NET_REQUEST_ID_CHECK_NEWNOTICE:
						
			// idx 0 asks for the shared notice (game index 0) and idx 1 for this game's own.
			// net_menu_check shows them one after the other.
			if(idx==0)
				 result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_NOTICE_ITEM&gameidx=0");
			else result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_NOTICE_ITEM&gameidx="+GoStop.gameidx);
			
			if(result==1){
				
				// On success idx 0 goes to state 4 and idx 1 to state 6, which draw the notice. On
				// failure idx 0 skips to this game's notice and idx 1 ends the menu check.
				if(idx==0) netWorkState=4;
				else netWorkState=6;
								
				for(int i=0;i<GoStop.fieldNameArray[0].length();i++){
    				try{
    					if("header".equals(GoStop.fieldNameArray[0].getString(i))){ 
    										
    						noticeTitle=GoStop.fieldValArray[0].getString(i); 						
    					}
    					else if("content".equals(GoStop.fieldNameArray[0].getString(i))){ 
    										
    						noticeText=GoStop.fieldValArray[0].getString(i); 						
    					}
    																
    				}catch(JSONException e){	e.printStackTrace();	}
    			} 
				
						
			}
			else{	
														 				
				if(idx==0)	 netWorkState=5;
				else MainMenuNetCheck=true;
				
			}			
			break;
			
			
			
		case NET_REQUEST_ID_CHECK_UPDATE:
						
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_UPDATE_VERSION&gameidx="+GoStop.gameidx);
						
			if(result==1){
				
				// Defaults used when the reply lacks a field: version 100 never triggers an
				// update, and mode 0 makes any update optional.
				int re_version=100;
				int re_updatemode=0;						
    			for(int i=0;i<GoStop.fieldNameArray[0].length();i++){
					try{							
						if("version".equals(GoStop.fieldNameArray[0].getString(i))){							
							re_version = Integer.valueOf(GoStop.fieldValArray[0].getString(i));							 						
    					}	
						if("updatemode".equals(GoStop.fieldNameArray[0].getString(i))){							
							re_updatemode = Integer.valueOf(GoStop.fieldValArray[0].getString(i));							 						
    					}							
						if("content".equals(GoStop.fieldNameArray[0].getString(i))){							
							updateText=GoStop.fieldValArray[0].getString(i); 						
    					}							
						if("url".equals(GoStop.fieldNameArray[0].getString(i))){							
							updtaeURL=GoStop.fieldValArray[0].getString(i); 						
    					}												
					}catch(JSONException e){	e.printStackTrace();	}
				} 							
    			
    			// A newer server version opens the forced update prompt (2) when updatemode is 1,
    			// otherwise the optional prompt (1). The stored version is raised at once, so the
    			// prompt is not shown again once that version is saved.
    			if(re_version>version){
    				
    				if(re_updatemode==1) netWorkState=2;
    				else netWorkState=1;
    				
    				version=re_version;
    				
    				
    			}
    			else  netWorkState=3;	
    																				
			}
			else if (result==0){
			
				// A result of 0 continues without an update check; any other failure shows the
				// error popup.
				netWorkState=3;									
			}
			else{					
																		
				netWorkState=99;					
			}
			break;
			
		case NET_REQUEST_ID_CHECK_GIFT:
			
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_GIFT_CHECK&gameidx="+GoStop.gameidx+"&udid="+GoStop.udid);
						
			if(result==1) {						
			
				getitem_count=0;
				
				for(int i=0; i<GoStop.valArray.length(); i++){
					try{
						// The gift count comes from the top-level name/value arrays, and the gifts
						// themselves from the per-row field arrays.
						if("RESULT_COUNT".equals(GoStop.nameArray.getString(i))){
							getitem_count = Integer.valueOf(GoStop.valArray.getString(i));
						}	
					}catch(JSONException e){	e.printStackTrace();	}			
				}
				
				// Clamped to 0 .. min(10 local slots, rows received). For example, a count of 12
				// with 12 rows becomes 10.
				getitem_count = Math.max(0, Math.min(getitem_count, Math.min(getitem_id.length, GoStop.fieldNameArray.length)));
				
				for(int j=0; j<getitem_count; j++){
	    			for(int i=0;i<GoStop.fieldNameArray[j].length();i++){
						try{	
	    					if("itemidx1".equals(GoStop.fieldNameArray[j].getString(i))){
	    						getitem_type[j] = Integer.valueOf(GoStop.fieldValArray[j].getString(i));							 						
	    					}	
	    					else if("idx".equals(GoStop.fieldNameArray[j].getString(i))){							
	    						getitem_serverid[j] = Integer.valueOf(GoStop.fieldValArray[j].getString(i));							 						
	    					}	

	    					if("itemidx2".equals(GoStop.fieldNameArray[j].getString(i))){							
	    						getitem_id[j] = Integer.valueOf(GoStop.fieldValArray[j].getString(i));							 						
	    					}	
	    					else if("itemname".equals(GoStop.fieldNameArray[j].getString(i))){							
	    						getitemitem_name[j] = GoStop.fieldValArray[j].getString(i);							 						
	    					}	
	    				}catch(JSONException e){	e.printStackTrace();	}
	    			} 
				}		
				
				
				// With gifts, state 1 claims them; without, state 3 moves on to the notices.
				netWorkState=getitem_count>0 ? 1 : 3;
							 
			}
			else{
			
				netWorkState=3;									
			}			
							
			break;
			
		case NET_REQUEST_ID_GET_GIFT:
								
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_GIFT&gameidx="+GoStop.gameidx+"&udid="+GoStop.udid																			
									+"&idx="+getitem_serverid[idx]);
				
			if(result==1) { 				
				
				// Ids 1..12 map to item slot (id-1)/2: odd ids add 5 and even ids add 50, so id 3
				// adds 5 to slot 1 and id 4 adds 50 to slot 1. Ids 13 and 14 add to every item,
				// with five times as much to slot 5, and id 15 unlocks the premium version.
				if(getitem_id[idx]>=1 && getitem_id[idx]<=12) user_item[(getitem_id[idx]-1)/2]+=(getitem_id[idx]%2==1)?5:50;
				else if(getitem_id[idx]==13) {  for(int i=0; i<5; i++) user_item[i]+=50;  user_item[5]+=250; }
				else if(getitem_id[idx]==14) {  for(int i=0; i<5; i++) user_item[i]+=100; user_item[5]+=500;  }
				else if(getitem_id[idx]==15) full_mode=true;
								
				// Once a claim has failed (99), later successes do not hide the error popup behind
				// the summary.
				if(netWorkState!=99) netWorkState=2;
				
				savedata(mContext);
			}
			else{
				netWorkState=99;
			}			
			
			break;
			
		case NET_REQUEST_ID_SEND_PHONEINFO:		
			
			GoStop.connect(Make_send_phoneinfo("REQUEST_STAT_INFORM_REG"));
			// The reply is ignored; the flow always moves on to the ad request.
			netWorkState = 6;

			break;
			
		case NET_REQUEST_ID_GET_ADINFO:
							
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_AD_SETTING_ITEM&gameidx="+GoStop.gameidx);
						
			if(result==1){
										
				for(int i=0;i<GoStop.fieldNameArray[0].length();i++){
    				try{
    					if("adop".equals(GoStop.fieldNameArray[0].getString(i))){ 
    										
    						ad_type=GoStop.fieldValArray[0].getString(i); 						
    					}
    					if("url".equals(GoStop.fieldNameArray[0].getString(i))){							
    						ad_url=GoStop.fieldValArray[0].getString(i);	 						
    					}													
    					
    				}catch(JSONException e){	e.printStackTrace();	}
    			}					
			}
			
			// Always ends at 7, which logo_draw waits for. On failure the constructor's ad
			// defaults remain.
			netWorkState = 7;
			
			break;
				
		}					
	}	

    
	/**
	 * Builds the device-report URL from build, display, carrier and player data. Any whitespace is
	 * removed from the whole URL at the end; the nickname is URI-encoded first, so its spaces
	 * survive as %20.
	 */
	static String Make_send_phoneinfo(String msgType){
    	
    	String cUrl;
    	    	    		   	    	    			
    	String bmodel   =Build.MODEL;     
    	String bmanufacturer   =Build.MANUFACTURER;      //제조사    	
    	
    	
        String bOsversion1=Build.VERSION.RELEASE;
        // Takes the first character of the release string, so the release must not be empty.
        String bOsversion2=bOsversion1.substring(0,1);
        // releases such as "10" have no minor digit
        String bOsversion3=bOsversion1.length()>2 ? bOsversion1.substring(2,3) : "";
			      	
        String bcarrier=GoStop.uCompany;
        String baid    ="YOUR_AID";
        String bpackname   ="com.jalvito.choice.gostop";
        
    	String bUserNickName   =GoStop.UserNickName;   
    	String bGameVersion    =""+version;       
    	String bUdid      =GoStop.udid;        
    	String bPhoneNumber   =GoStop.uPhone;  
    	String bgameid     =""+GoStop.gameidx; 
        
        Display dis = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width   = dis.getWidth();
        int height  = dis.getHeight();   
        
    	bmodel=bmodel.replaceAll("\\p{Space}","");    	
 	   	bmanufacturer=bmanufacturer.replaceAll("\\p{Space}","");
  	  	
  	  	// Maps a release such as "2.3.4" to a name using its first and third characters; for that
  	  	// release the result is "GINGERBREAD(2.3.4)". Releases with no match keep the bare string.
  	  	if(bOsversion2.equals("2")) {
  	  	
  	  		if(bOsversion3.equals("3")) bOsversion1="GINGERBREAD("+bOsversion1+")";       			
  			else if(bOsversion3.equals("2"))  bOsversion1="FROYO("+bOsversion1+")";       			
  			else if(bOsversion3.equals("1")||bOsversion3.equals("0"))  bOsversion1="ECLAIR("+bOsversion1+")";      	        			
  	  	}  
  	  	else if (bOsversion2.equals("3"))	bOsversion1="HONEYCOMB("+bOsversion1+")";   	  	 		
      	else if (bOsversion2.equals("4"))	bOsversion1="ICECREAMSANDWICH("+bOsversion1+")";
  	  	else if (bOsversion2.equals("1")) {
  	  		
      		if(bOsversion3.equals("6")) bOsversion1="DONUT("+bOsversion1+")";   	  	 		
          	else if (bOsversion3.equals("5"))	bOsversion1="CUPCAKE("+bOsversion1+")";        			
  	  	}
  	  	
  	  	
  	  	// The ads variant adds inventory=1; apart from that both URLs carry the same fields.
  	  	if(msgType.equals("REQUEST_ADS_INFORM_REG"))
  	  	{
  	  		cUrl="http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?"
  	  			+"mode="+msgType
	        	             
	        	             +"&inventory=1"	          	             	                         
	        	             +"&manufacturer="+bmanufacturer	        	             	                            			    
	        	             +"&modelcode="+bmodel	    
	        	             +"&lcdsize="+ width+"x"+height 	
	        	             
	        	             +"&os=ANDROID"	             
	        	             +"&osversion="+bOsversion1
	        	             +"&buildnumber="+Build.VERSION.INCREMENTAL
	        	             
	        	             +"&carrier="+bcarrier						
	        	             +"&mdn="+bPhoneNumber
	        	          	 +"&IMEI="+bUdid	 
	        	        	 +"&nickname="+Uri.encode(bUserNickName)
	        	        	 
	        	        	 +"&gameidx="+bgameid
	        	        	 +"&gameversion="+bGameVersion
	        	        	 
	        	        	 +"&aid="+baid
	        	        	 +"&pkgname="+bpackname;
  	  						  	  						  	 
  	  	}
  	  	else
  	  	{
  	  		cUrl="http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?"
  	  			+"mode="+msgType
  	  		
  	  							                         	             
  	  			 +"&manufacturer="+bmanufacturer	        	             	                            			    
  	  			 +"&modelcode="+bmodel	    
  	  			 +"&lcdsize="+ width+"x"+height 	
  	  		
  	  			 +"&os=ANDROID"	             
  	  			 +"&osversion="+bOsversion1
  	  			 +"&buildnumber="+Build.VERSION.INCREMENTAL
  	        	             
  	  			 +"&carrier="+bcarrier						
  	  			 +"&mdn="+bPhoneNumber
  	  			 +"&IMEI="+bUdid	 
  	  			 +"&nickname="+Uri.encode(bUserNickName)
  	  	        	 
  	  			 +"&gameidx="+bgameid
  	  			 +"&gameversion="+bGameVersion
  	  	        	 
  	  			 +"&aid="+baid
  	  			 +"&pkgname="+bpackname;		   	  		
  	  	}
    
    System.out.println(cUrl);
    cUrl=cUrl.replaceAll("\\p{Space}","");
    
    return cUrl;
	}

	
	
	void net_menu_check_init(){
		// Called when the title is tapped, so the main menu runs its gift and notice check again
		// from step -1.
		MainMenuNetCheck=false;
		netWorkState=-1;
	}
	
	
	/**
	 * Called from main_draw every frame while the menu is showing and charges are agreed. States:
	 * 0 checks gifts, 1 claims them, 2 shows the gift popup, 3 and 5 fetch the two notices, 4 and
	 * 6 show them, and 99 shows an error. It stops once MainMenuNetCheck is true.
	 */
	void net_menu_check(){
		
		if(!MainMenuNetCheck)
		{
			
			gameGraphics.setColor(0,0,0);
			
			// The checking label is drawn before the request below, so it is visible during the
			// frame that blocks.
			if(netWorkState<=0){
				
				gameGraphics.drawImage(logo_img[6],75,363);
				gameGraphics.setColor(255,255,255);
				
				
				gameGraphics.drawText(26,"선물 체크중..",240,373,1);	
				
			}
			else if(netWorkState==3 || netWorkState==4){
				
				gameGraphics.drawImage(logo_img[6],75,363);
				gameGraphics.setColor(255,255,255);
				
				
				gameGraphics.drawText(26,"공지사항 체크중..",240,373,1);	
				
			}
			
			
			// Waits one frame at -1 so the "checking gifts" label is drawn before the first
			// blocking request.
			if(netWorkState==-1){
				netWorkState=0;
			}
			else if(netWorkState==0){
								
				
				netWork_Process(NET_REQUEST_ID_CHECK_GIFT,0);	
							
			}
			else if(netWorkState==1){  //선물 받음
				
				// Claims every gift in one frame. Only a successful claim moves the state on to
				// the summary (2).
				for(int i=0; i<getitem_count; i++){
					netWork_Process(NET_REQUEST_ID_GET_GIFT,i);
				}
																											
			}
			else if(netWorkState==2){  //선물 받았다는 알림
				
				
				gameGraphics.drawImage(logo_img[0],64,200);	//popup img				
				
				gameGraphics.setColor(255,255,0);
				gameGraphics.drawText(28,"- 알림 -",240,230,1);
				
				gameGraphics.setColor(255,255,255);
				gameGraphics.drawText(22,"운영자님으로 부터 아이템 ",240,270,1);
				
				
				// Names the first gift and adds the total count when there is more than one.
				if(getitem_count<2){
					gameGraphics.drawText(22,(getitemitem_name[0])+"을(를)",240,300,1);
				}
				else{
					gameGraphics.drawText(22,(getitemitem_name[0])+"외 "+getitem_count+"개 를",240,300,1);
				}
								
				
				gameGraphics.drawText(22,"선물 받으셨습니다.",240,330,1);
																
				gameGraphics.setColor(255,255,0);
				gameGraphics.drawText(20,"아이템은 자동으로 추가됩니다.",240,410,1);
				
				gameGraphics.drawImage(logo_img[3],181,450); // confirm button																
			}
			else if(netWorkState==3){
				
				netWork_Process(NET_REQUEST_ID_CHECK_NEWNOTICE,0);									
			}			
			else if(netWorkState==4){
				
				gameGraphics.drawImage(logo_img[4],11,60); //notice win
				
				gameGraphics.setColor(255,255,0);
				gameGraphics.drawText_break(26,noticeTitle,240,194,400,1);
				
				gameGraphics.setColor(255,255,255);
				gameGraphics.drawText_break(20,noticeText,240,244,400,1);
				
				gameGraphics.drawImage(logo_img[5],168,550); // ok button
			}			
			else if(netWorkState==5){
								
				netWork_Process(NET_REQUEST_ID_CHECK_NEWNOTICE,1);	
			}
			else if(netWorkState==6){
			
				gameGraphics.drawImage(logo_img[4],11,60); //notice win
				
				gameGraphics.setColor(255,255,0);
				gameGraphics.drawText_break(26,noticeTitle,240,194,400,1);
				
				gameGraphics.setColor(255,255,255);
				gameGraphics.drawText_break(20,noticeText,240,244,400,1);
				
				gameGraphics.drawImage(logo_img[5],168,550); // ok button
			}
			else if(netWorkState==99){
				
				gameGraphics.drawImage(logo_img[0],64,200);	//popup img																			
				
				gameGraphics.setColor(255,255,255);
				gameGraphics.drawText(30,"네트워크 상태가 원활하지",240,260,1);
				gameGraphics.drawText(30,"않습니다. 잠시 후 다시 시",240,300,1);								
				gameGraphics.drawText(30,"도해 주시길 바랍니다.",240,340,1);								
				
				gameGraphics.drawImage(logo_img[3],181,450); // confirm button
			}
			
						
		}
		
	}
		
	/**
	 * Loads the four popup images that net_draw uses in slots 0..3.
	 */
	void net_init(){
		
		netWorkState=-1;
		
		logo_img = new Bitmap[4];
		
		logo_img[0] = gameRes.loadImage(R.drawable.game_shop26);
		logo_img[1] = gameRes.loadImage(R.drawable.game_shop29);//yes
		logo_img[2] = gameRes.loadImage(R.drawable.game_shop30);//no
		logo_img[3] = gameRes.loadImage(R.drawable.popup2);
                
	}
	
	void net_exit(){
						
		logo_img=null;
		
	}
	
	/**
	 * Startup network flow, run from logo_draw. -1 waits for the information agreement, 0 checks
	 * for updates, 1 and 2 are the update prompts, 3 checks the account, 4 waits for name
	 * creation, 5 sends device info, 6 fetches ads, and 7 is done.
	 */
	void net_draw(){
		
		
		
		gameGraphics.setColor(180,180,180); 
		
		if(netWorkState<=0){
						
			
			gameGraphics.drawText(16,"버전 체크중..",240,685,1);
		}
		else if(netWorkState==3 || netWorkState==4 || netWorkState==5){
						
			
			gameGraphics.drawText(16,"유저 체크중..",240,685,1);
		}
		
		System.out.println("netWorkState = "+netWorkState);
		
		
		if(netWorkState==-1){
			
			// The state stays -1 until Information_close sets information; the next frame then
			// moves to 0.
			if(information){
				
				netWorkState=0;
			}
			else{
				
				GoStop.startInformation();
			}								
		}
		else if(netWorkState==0){
			
			
			netWork_Process(NET_REQUEST_ID_CHECK_UPDATE,0);	//version								
			
		}
		else if(netWorkState==1){     //update 선택
			
			
			gameGraphics.drawImage(logo_img[0],64,200);	//popup img					
			gameGraphics.setColor(255,255,255);
			
			gameGraphics.drawText_break(22,updateText,240,260,300,1);
			
			gameGraphics.setColor(255,255,0);
			gameGraphics.drawText(26,"업데이트를 하시겠습니까?",240,410,1); 
						
			
			gameGraphics.drawImage(logo_img[1],103,450); // yes button
			gameGraphics.drawImage(logo_img[2],263,450); // no button									
		}
		else if(netWorkState==2){
			
			gameGraphics.drawImage(logo_img[0],64,200);	//popup img	
			
			gameGraphics.setColor(255,255,255);
			gameGraphics.drawText_break(22,updateText,240,230,300,1);
			
			gameGraphics.setColor(255,0,0);
			gameGraphics.drawText(22,"업데이트를 하지않을 경우에",240,330,1); 
			
			gameGraphics.drawText(22,"게임을 이용할 수 없습니다.",240,360,1);
							
			
			gameGraphics.setColor(255,255,0);
			gameGraphics.drawText(26,"업데이트를 하시겠습니까?",240,410,1); 
			
			
			gameGraphics.drawImage(logo_img[1],103,450); // yes button
			gameGraphics.drawImage(logo_img[2],263,450); // no button								
		}
		else if(netWorkState==3){
			
			netWork_Process(NET_REQUEST_ID_CHECK_USERID,0);									
		}			
		else if(netWorkState==4){
			
			
			// nameCreateResult is -1 while the name dialog is open, 0 when it failed and 1 when a
			// name was created; the new name is saved before continuing.
			if(GoStop.nameCreateResult==0){
				netWorkState=99;
			}
			else if(GoStop.nameCreateResult==1){
				savedata(mContext);
				netWorkState=5;
			}	
			
		}
		else if(netWorkState==5){
								
			netWork_Process(NET_REQUEST_ID_SEND_PHONEINFO,0);
		}		
		else if(netWorkState==6){
			
			netWork_Process(NET_REQUEST_ID_GET_ADINFO,0);
		}
		else if(netWorkState==99){
			
			gameGraphics.drawImage(logo_img[0],64,200);	//popup img																			
			
			gameGraphics.setColor(255,255,255);
			gameGraphics.drawText(30,"네트워크 상태가 원활하지",240,260,1);
			gameGraphics.drawText(30,"않습니다. 잠시 후 다시 시",240,300,1);								
			gameGraphics.drawText(30,"도해 주시길 바랍니다.",240,340,1);								
			
			gameGraphics.drawImage(logo_img[3],181,450); // confirm button
		}			

	}
	
	//======================== 네트워크 체크 관련 ======================	

	void net_pointer_press(int x, int y) {
		// The yes and no areas match the 115x51 buttons drawn at (103,450) and (263,450). Skipping
		// an optional update continues with the account check.
		if (netWorkState == 1) {
			if(new Rect(103, 450, 218, 501).contains(x,y)) { //확인
				GoStop.startUpdate(updtaeURL);
				
			} else if(new Rect(263, 450, 378, 501).contains(x,y)) { //취소
				netWorkState = 3;
			}
		} else if (netWorkState == 2) {
			if(new Rect(103, 450, 218, 501).contains(x,y)) { //확인
				GoStop.startUpdate(updtaeURL);
			} else if(new Rect(263, 450, 378, 501).contains(x,y)) { //취소
				// Refusing a forced update closes the app.
				GoStop.exitApp();
			}
		} else if (netWorkState == 99) {
			if(new Rect(181, 450, 299, 503).contains(x,y)) { //확인
				GoStop.gExitApp();
			}			
		}
	}
	
	//======================== 시작 체크 관련 ========================
	
	//======================== 로고 화면 관련 ========================
	
	
	void logo_init() {
		// Loads popup images into slots 0..3 in the same order as net_init, because logo_draw
		// calls net_draw, which draws those slots, and slots 4 and 5 hold the two logos.
		if(logo_img == null)
		{
			logo_img = new Bitmap[6];
			logo_img[0] = gameRes.loadImage(R.drawable.game_shop26);
			logo_img[1] = gameRes.loadImage(R.drawable.game_shop29);
			logo_img[2] = gameRes.loadImage(R.drawable.game_shop30);
			logo_img[3] = gameRes.loadImage(R.drawable.popup2);
			logo_img[4] = gameRes.loadImage(R.drawable.pazez);
			logo_img[5] = gameRes.loadImage(R.drawable.melrivio);
			
			mark = gameRes.loadImage(R.drawable.mark);
			mark1 = gameRes.loadImage(R.drawable.mark1);
		}
		// The wall-clock start time for the 8-second display of the corner marks.
		start_Time = System.currentTimeMillis();
		start_chrk = false;
		netWorkState = -1;
		logo_frame = 0;
		logo_state = 1;
		text=0;
	}

	void logo_exit() {
		logo_img = null;
		
		mark = null;
		mark1 = null;
	}

	
	/**
	 * Timeline in frames: 0-19 fade in the first logo, 20-79 hold it, 80-99 fade it out, 100-119
	 * fade in the second, 120-179 hold it while net_draw runs, and 180-199 fade it out. Frame 10
	 * draws at alpha 255*10/20 = 127.
	 */
	void logo_draw() {
		gameGraphics.setColor(255,255,255);
		gameGraphics.fillRect(0, 0, 480, 800);
		
		if(logo_frame < 20)
		{
			gameGraphics.drawImageAlpha(logo_img[4], (480 - (logo_img[4].getWidth()))/2, (800 - (logo_img[4].getHeight()))/2, 255 * logo_frame / 20);
		}
		else if(logo_frame < 80)
		{
			gameGraphics.drawImage(logo_img[4], (480 - (logo_img[4].getWidth()))/2, (800 - (logo_img[4].getHeight()))/2);
			
		}
		else if(logo_frame < 100)
		{
			gameGraphics.drawImageAlpha(logo_img[4], (480 - (logo_img[4].getWidth()))/2, (800 - (logo_img[4].getHeight()))/2, 255 - 255 * (logo_frame - 80) / 20);
		}
		else if(logo_frame < 120)
		{
			gameGraphics.drawImageAlpha(logo_img[5], (480 - (logo_img[5].getWidth()))/2, (800 - (logo_img[5].getHeight()))/2, 255 * (logo_frame - 100) / 20);
		}
		else if(logo_frame < 180){
			gameGraphics.drawImage(logo_img[5], (480 - (logo_img[5].getWidth()))/2, (800 - (logo_img[5].getHeight()))/2);
			
			net_draw();
		}
		else if(logo_frame < 200)
		{
			gameGraphics.drawImageAlpha(logo_img[5], (480 - (logo_img[5].getWidth()))/2, (800 - (logo_img[5].getHeight()))/2, 255 - 255 * (logo_frame - 180) / 20);
		}
		
		// The title opens only after frame 190 and once the network flow reached 7. Until then the
		// frame is pulled back from above 150 to 148, so the held logo and net_draw keep running.
		if(logo_frame >= 190 && netWorkState == 7){
			GoStop.showAd();
			change_phase(MAIN_PHASE_TITLE);
			
			//팝업
			GoStop.showJalvitoAdPopup();
		}else if(netWorkState != 7 && logo_frame > 150){
			logo_frame = 148;
		}
		
		if(start_chrk == false){
			if((System.currentTimeMillis() -start_Time) / 1000 < 8){
				gameGraphics.drawImage(mark1,278, 2);
				gameGraphics.drawImage(mark,380, 2);
			}else {
				start_chrk = true;
			}
		}
		// The frame stops advancing while a popup waits for a tap (states 1, 2, 4 and 99).
		if(netWorkState != 1 && netWorkState != 2 && netWorkState != 4 && netWorkState != 99)
			logo_frame++;
	}

	/**
	 * Status 1 means the charge agreement was accepted. main_frame goes back to 0 so main_draw
	 * reaches frame 1 again, where it shows the popup again if agree_pay is still false.
	 */
	void onAgree(int status) {
		if(status == 1) {
			//요금
			agree_pay = true;
		}
		main_frame = 0;
	}


	
	
	//======================== 타이틀 화면 관련 ========================

	void title_init() {
		if(title_img == null)
		{
			title_img = new Bitmap[2];
			for(int i=0; i<title_img.length; i++) {
				// title and title+1 are loaded as consecutive resource ids.
				title_img[i] = gameRes.loadImage(R.drawable.title+i);
			}
		}
		title_frame = 0;
	}

	void title_exit() {
		title_img = null;
	}

	void title_draw() {
		gameGraphics.drawImage(title_img[0], 0, 0);
		if(title_frame == 0) playBGM(R.raw.title, true);
		// The prompt blinks: (frame/2)%2 is non-zero on frames 2,3, 6,7 and so on, so it is
		// visible two frames out of every four.
		if( ((title_frame/2) % 2) > 0) {
			gameGraphics.drawImage(title_img[1], 47, 583);
		}
		title_frame ++;
	}

	void title_pointer_press(int x, int y) {	
		// With no money left a tap goes to the bankruptcy screen instead of the menu.
		if(user_money <= 0) {
			change_phase(MAIN_PHASE_NOMONEY);
		} else {
			change_phase(MAIN_PHASE_MAIN);
			net_menu_check_init();
		}
	}

	
	//======================== 메인 메뉴 화면 관련 ========================

	void main_init() {
		if(main_back == null) {
			main_back = gameRes.loadImage(R.drawable.main_back); 
		}
		if(title == null) {
			title = gameRes.loadImage(R.drawable.btn_appbox); 
		}
		if(main_ui == null) {
			main_ui = new Bitmap[20];
			for(int i=0; i<main_ui.length; i++) {
				main_ui[i] = gameRes.loadImage(R.drawable.main_ui + i); 
			}
		}

		if(game_mode == MODE_BLUETOOTH) { 
			GoStop.stopBluetooth();
		}

		main_status = MAIN_STATUS_MENU;

		// Buttons 0..5 form the menu column; 6 and 7 are the bluetooth and single-play buttons of
		// the mode popup.
		main_buttons = new GoStopButton[8];
		main_buttons[0] = new GoStopButton(210, 241); 
		main_buttons[1] = new GoStopButton(210, 314);
		main_buttons[2] = new GoStopButton(210, 388);
		main_buttons[3] = new GoStopButton(210, 466); 
		main_buttons[4] = new GoStopButton(210, 530); 
		main_buttons[5] = new GoStopButton(210, 612); 

		main_buttons[6] = new GoStopButton(300, 390);
		main_buttons[7] = new GoStopButton(300, 458);

		playBGM(R.raw.title, true);

		notice_img = null;
		if(notice_img == null) 
		{
			notice_img = new Bitmap[2];
			notice_img[0] = gameRes.loadImage(R.drawable.notice); 
			notice_img[1] = gameRes.loadImage(R.drawable.notice1); 
		}
		logo_img = null;
		// Slots 4..6 serve net_menu_check's notice window, its OK button and its text box.
		logo_img = new Bitmap[7];
		logo_img[0] = gameRes.loadImage(R.drawable.game_shop26);
		logo_img[1] = gameRes.loadImage(R.drawable.game_shop29);
		logo_img[2] = gameRes.loadImage(R.drawable.game_shop30);
		logo_img[3] = gameRes.loadImage(R.drawable.popup2);
		logo_img[4] = gameRes.loadImage(R.drawable.notice);
		logo_img[5] = gameRes.loadImage(R.drawable.notice1);
		logo_img[6] = gameRes.loadImage(R.drawable.textbox);
		
		kakao = gameRes.loadImage(R.drawable.kakaoicon);
		
		main_frame = 0;
	}

	void main_exit() {
		main_back = null; 
		notice_img = null;
		main_ui = null;
		
		logo_img = null;
		
	}

	void main_draw() {
		// On the second frame after entering (or after onAgree resets main_frame) the charge
		// agreement is requested if not yet given.
		if(main_frame == 1) {
			if(agree_pay == false) GoStop.showAgreePopup(1);
		}
		main_frame++;
		
		
		gameGraphics.drawImage(main_back, 0, 0);
		gameGraphics.drawImage(title, 0, 0);
		
		switch(main_status) 
		{
		case 0:
			for(int i=0; i<6; i++)
			{
				// Menu buttons have two images: 2i while idle and 2i+1 while pressed (ani 0).
				if(main_buttons[i].ani == 0)
				{
					if(i < 6) {
						gameGraphics.drawImage(main_ui[1 + 2*i], main_buttons[i].x, main_buttons[i].y);
					} else {
						gameGraphics.drawImage(main_ui[i+6], main_buttons[i].x, main_buttons[i].y);
					}	
				}
				else
				{
					gameGraphics.drawImage(main_ui[2*i], main_buttons[i].x, main_buttons[i].y);
				}
			}
			
			//버전 표기
			gameGraphics.setColor(255, 255, 255);
			// 205 prints as v2.0.5: 205/100 = 2, 205%100/10 = 0 and 205%10 = 5.
			gameGraphics.drawText(20, "v" + version/100 + "." + version%100/10 + "." + version%10, 440, 5, 1);
			break;
		
		case 1:
			for(int i=0; i<6; i++)
			{
				gameGraphics.drawImage(main_ui[2*i], main_buttons[i].x, main_buttons[i].y);
			}
			
			gameGraphics.drawImage(main_ui[19], 283, 368);
			
			// The mode buttons animate for 7 frames after a tap before acting: bluetooth opens the
			// lobby, single play sets MODE_SINGLE and starts a game.
			for(int i=6; i<8; i++) {
				if(main_buttons[i].ani >= 0) {
					gameGraphics.drawImage(main_ui[i + 6], main_buttons[i].x, main_buttons[i].y);
					main_buttons[i].ani++;
					if(main_buttons[i].ani == 7) {
						switch(i) {
						case 6: change_phase(MAIN_PHASE_BLUETOOTH);	break;
						case 7: game_mode = MODE_SINGLE; change_phase(MAIN_PHASE_GAME); break;
						}
						main_buttons[i].ani = -1;
					}
				} else {
					gameGraphics.drawImage(main_ui[i - 6 + 17], main_buttons[i].x, main_buttons[i].y);
				}
			}
			break;
		}
		// The gift and notice check runs only on the menu and only after the charge agreement.
		if(main_status == MAIN_STATUS_MENU && agree_pay == true)
			net_menu_check();
	}

	void main_pointer_press(int x, int y) {	
		// The top-left area opens a separate activity with a fixed url extra, whatever else is
		// showing.
		if(new Rect(0, 0, 105, 155).contains(x,y)) { //마켓!!!!!
			Intent myIntent = new Intent(mContext, JalvitoAppBox.class);
			myIntent.putExtra("url", "http://appbox.example/mweb/appBoxList.php?menu=1&contentType=2&marketType=10");
			mContext.startActivity(myIntent);
		}
		// Menu buttons respond only once the network check has finished; until then taps go to the
		// check's popups below.
		if( (main_status != MAIN_STATUS_MENU) || (MainMenuNetCheck == true) )
		{
			switch(main_status)
			{
			case 0:	
				for(int i=0; i<6; i++) {
					int w = 196;
					int h = 53;
					if(new Rect(main_buttons[i].x, main_buttons[i].y, 
							main_buttons[i].x+w, main_buttons[i].y+h).contains(x,y)) 
					{
						if(i < 6 || (i >= 6 && main_buttons[0].ani < 0)) 
						{
							// A press only marks the button; main_pointer_release performs the
							// action.
							if(main_buttons[i].ani < 0) {
								main_buttons[i].ani = 0;
							}
						}
						break;
					}
				} 
				new Rect(5, 645, 75, 715).contains(x,y);
				
				break;
				
			case 1:
				for(int i=6; i<8; i++) {
					int w = 137;
					int h = 51;
					
					if(new Rect(main_buttons[i].x, main_buttons[i].y,
							main_buttons[i].x+w, main_buttons[i].y+h).contains(x,y))
					{
						// Without the premium version at most 50 games a day are allowed; the
						// counter resets when the day key changes in the constructor.
						if(full_mode == false && user_gamenumber >= 50) {
							GoStop.showPopup("무료 버전은 하루 최대 50판까지만 게임을 할 수 있습니다. 상점에서 프리미엄 버전을 구매하세요.");
							break;
						}
						if(main_buttons[i].ani < 0) {
							main_buttons[i].ani = 0;
						}
						break;
					}
				}
				break;
			}
		}
		else // 메인메뉴 네트워크 체크 처리	 
		{
			// Confirming the gift popup moves on to the notices, the first notice leads to the
			// second, and the second or the error popup ends the check.
			if(netWorkState == 2)
			{
				if(new Rect(181, 450, 299, 503).contains(x,y)) //확인
				{
					netWorkState = 3;
				}				
			}
			
			else if(netWorkState == 4)
			{
				if(new Rect(181, 550, 299, 603).contains(x,y)) //확인
				{
					netWorkState = 5;
				}				
			}
			else if(netWorkState == 6)
			{
				if(new Rect(181, 550, 299, 603).contains(x,y)) //확인
				{
					MainMenuNetCheck = true;
				}				
			}			
			else if(netWorkState == 99)
			{
				if(new Rect(181, 450, 299, 503).contains(x,y)) //확인
				{
					netWorkState = 0;
					MainMenuNetCheck = true;
				}			
			}
		
		}	
	}

	void main_pointer_move(int x, int y) {

	}

	/**
	 * The action fires only when the finger is released on a button that was pressed (ani 0), so
	 * sliding off cancels it.
	 */
	void main_pointer_release(int x, int y) {
		switch(main_status)
		{
		case 0:
			for(int i=0; i<6; i++) {
				if(new Rect(main_buttons[i].x, main_buttons[i].y, 
						main_buttons[i].x+196, main_buttons[i].y+53).contains(x,y)) 
				{
					if(main_buttons[i].ani == 0) {
						switch(i) {
						case 0: GoStop.adLink(); break;
						case 1: change_phase(MAIN_PHASE_SHOP); break;
						case 2: change_phase(MAIN_PHASE_GALLERY); break;
						case 3: change_phase(MAIN_PHASE_SETTING); break;
						case 4: change_phase(MAIN_PHASE_GAMETIP); break;
						case 5: change_phase(MAIN_PHASE_RANKING); break;
						
						}
						main_buttons[i].ani = -1;
					}
					break;
				}
			}
			break;
		}
	}
	
	//======================== 갤러리 화면 관련 ========================
	
	
	
	
	
	
	
	void get_gallery_info(int mode) {
		for(int i=0; i<100; i++) {
			tmp_index[i] = 0;
			tmp_state[i] = 0;
			tmp_id[i] = 0;
		}
		tmp_count = 0;
		tmp_start_page=0;
		tmp_end_page=0;
		
		if(mode == 0) {
			for(int i=0; i<user_dealer_count; i++) {
				if(user_dealer_list_state[i] == 2 ||user_dealer_list_state[i] == 3) {
					tmp_id[tmp_count] = user_dealer_list_id[i];
					tmp_state[tmp_count] = user_dealer_list_state[i];
					tmp_index[tmp_count] = i;
					tmp_count++;
				}
			}
		} else if(mode == 1) {
			for(int i=0; i<user_gallery_count; i++) {
				if(user_gallery_list_state[i] == 2 ||user_gallery_list_state[i] == 3) {
					tmp_id[tmp_count] = user_gallery_list_id[i];
					tmp_state[tmp_count] = user_gallery_list_state[i];
					tmp_index[tmp_count] = i;
					tmp_count++;
					System.out.println("tmp_count~~~~~~~~~~~!!!!!   " +user_gallery_count + "   !!!!!!1      "+ tmp_count);
				}
			}
		} 
		tmp_end_page = tmp_count / 6;
		if(tmp_count % 6 != 0) tmp_end_page++;
		return;
	}

	/**
	 * Opens on the owned list (state 0) using a fresh view of the owned gallery items.
	 */
	void gallery_init() {
		if(main_back == null) {
			main_back = gameRes.loadImage(R.drawable.main_back); 
		}
		if(gallery_ui == null) {
			gallery_ui = new Bitmap[20];
			for(int i=0; i<9; i++) {
				gallery_ui[i] = gameRes.loadImage(R.drawable.gallery_ui + i); 
			}
			gallery_ui[9] = gameRes.loadImage(R.drawable.gall_sum_00);
			gallery_ui[10] = gameRes.loadImage(R.drawable.gall_ui_0);
			gallery_ui[11] = gameRes.loadImage(R.drawable.gall_ui_1);
			gallery_ui[12] = gameRes.loadImage(R.drawable.gall_ui_2);
			gallery_ui[13] = gameRes.loadImage(R.drawable.gall_ui_3);
			gallery_ui[14] = gameRes.loadImage(R.drawable.game_shop26);
			gallery_ui[15] = gameRes.loadImage(R.drawable.game_shop28);
			gallery_ui[16] = gameRes.loadImage(R.drawable.game_shop29);
			gallery_ui[17] = gameRes.loadImage(R.drawable.game_shop30);
			gallery_ui[18] = gameRes.loadImage(R.drawable.shop14);
			gallery_ui[19] = gameRes.loadImage(R.drawable.shop23);
		}
		arrow = null;
		if(arrow == null) {
			arrow = new Bitmap[2];
			arrow[0] = gameRes.loadImage(R.drawable.arrow_left);  //화살표 표시해주는 이미지
			arrow[1] = gameRes.loadImage(R.drawable.arrow_right);  //화살표 표시해주는 이미지
		}
		
		
		gallery_img = null;
		
		get_gallery_info(1);
		indexTouch  = 0;
		
		gallery_state = 0;
	}

	void gallery_exit() {
		gallery_ui = null;
		main_back = null;
		arrow = null;
		gallery_img = null;
	}
	
	void load_gallery_detail(int id) {
	}
	
	void load_gallery_image(int mode, int id) {
	
	}
	
















	/**
	 * Gallery states: 0 owned list, 14 missing-file notice over it, 8 detail view, 1 and 9 load
	 * the store list, 2 empty store, 3 store list, 4 buy confirmation, 5 and 6 purchase with
	 * downloads, 7 done and 13 failed. The detail view draws its own backdrop, so the shared one
	 * is skipped.
	 */
	void gallery_draw() {

		if (gallery_state != 8) {

			gameGraphics.drawImage(main_back, 0, 0);
		}
		gameGraphics.drawImage(gallery_ui[0], 7, 58);

		if (gallery_state == 0 || gallery_state == 14) {

			gameGraphics.drawImage(gallery_ui[1], 179, 12);

			if (indexTouch == 1) {
				gameGraphics.drawImage(gallery_ui[4], 122, 632);
			} else {
				gameGraphics.drawImage(gallery_ui[3], 122, 632);
			}

			Bitmap tmps_img = null;

			// Three thumbnails per page, loaded each frame from the download folder by item id;
			// the built-in entry 999 uses a packaged image.
			if (tmp_count != 0) {

				for (int i = 0; i < 3; i++) {
					if (tmp_start_page * 3 + i >= tmp_count)
						continue;
					if (tmp_state[tmp_start_page * 3 + i] == 2) {

						if (tmp_id[tmp_start_page * 3 + i] == 999) {
							tmps_img = gameRes.loadImage(R.drawable.gall_sum_00);
						} else {
							tmps_img = gameRes
									.loadImage("gal_sum_on.jpg",
											tmp_id[tmp_start_page * 3 + i]);
						}

						gameGraphics.drawImage(tmps_img, 28, 86 + i * 170);
					} else {
						gameGraphics.drawImage(gallery_ui[2], 28, 86 + i * 170);
						gameGraphics.setColor(255, 255, 255);
						gameGraphics.drawText(26, "이미지 오류", 240,
								86 + 50 + i * 170, 1);
					}
				}

				if (tmp_end_page > 1) {
					gameGraphics.setColor(255, 255, 0);
					gameGraphics.drawText(20, (tmp_start_page + 1) + "/"
							+ (tmp_end_page), 240, 86 + 506, 1);
					gameGraphics.drawImage(arrow[0], 160, 592);
					gameGraphics.drawImage(arrow[1], 300, 592);
				}
			} else {
				gameGraphics.drawImage(gallery_ui[2], 28, 86);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText(26, "보유한 화보가 없습니다.", 240, 156, 1);
			}

			if (gallery_state == 14) {
				gameGraphics.drawImage(gallery_ui[18], 90, 314);

				gameGraphics.drawImage(gallery_ui[19], 180, 440);
				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(20, "저장된 파일이 삭제되", 240, 354, 1);

				gameGraphics.drawText(20, "어 볼 수 없습니다.", 240, 384, 1);
			}
		} else if (gallery_state == 8) {

			gameGraphics.drawImage(gallery_ui[10], 0, 0);
			gameGraphics.drawImage(gallery_ui[11], 10, 10);
			System.out.println("buy_item_id = " + shop_item);

			Bitmap tmps_img = null;

			if (user_gallery_list_id[gallery_idx] == 999) {
				// built-in detail images: resource id base plus item number
				tmps_img = gameRes.loadImage(R.drawable.gall_detail_0_00 + shop_item);
			} else {
				tmps_img = gameRes.loadImage("gall_detail_" + shop_item + ".png",
						user_gallery_list_id[gallery_idx]);
			}

			if (tmps_img != null) {
				gameGraphics.drawImage(tmps_img, 0, 68);
			}

			gameGraphics.drawImage(gallery_ui[12], 11, 675);
			gameGraphics.drawImage(gallery_ui[13], 425, 675);

		} else if (gallery_state == 1) {
			gameGraphics.drawImage(gallery_ui[1], 179, 12);
			gameGraphics.setColor(0, 0, 0);
			gameGraphics.drawText(26, "데이터 체크중..", 240, 300, 1);
			// Moves to 9 only after the checking text has been drawn, so the blocking request in
			// state 9 runs on the next frame.
			gallery_state = 9;
			tmp_start_page = 0;
			tmp_end_page = 0;

		} else if (gallery_state == 9) {
			int i, j;
			// 갤러리 리스트 확인 URL
			int state = GoStop
					.connect("http://gallery-api.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_ITEM_LIST"
							+ "&gameidx="
							+ GoStop.gameidx + "&itemidx=1");

			// Merges the server list into the user gallery lists by id. State 1 entries get fresh
			// names, URLs and charge codes; state 3 entries download their thumbnails and become
			// owned (2); state 0 entries are filled in, downloaded and listed (1); unknown ids are
			// appended as state 1.
			if (state == 1) {

				gallery_state = 3;
				gal_count = 0;

				tmp_start_page = 0;
				for (j = 0; j < GoStop.valArray.length(); j++) {
					try {
						if ("RESULT_COUNT".equals(GoStop.nameArray.getString(j)))
							gal_count = Integer.valueOf(GoStop.valArray
									.getString(j));

					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}

				String[] gal_item_name = new String[100];
				String[] gal_item_price = new String[100];
				String[] gal_item_url1 = new String[100];
				String[] gal_item_url2 = new String[100];
				String[] gal_item_g_durl = new String[100];
				String[] gal_item_d_durl = new String[100];
				String[] gal_item_dtype = new String[100];
				String[] gal_item_id = new String[100];
				String[] gal_chargecode = new String[100];

				for (j = 0; j < gal_count; j++) {
					for (i = 0; i < GoStop.fieldNameArray[j].length(); i++) {
						try {
							if ("idx".equals(GoStop.fieldNameArray[j]
									.getString(i))) {
								gal_item_id[j] = GoStop.fieldValArray[j]
										.getString(i);
							} else if ("itemname"
									.equals(GoStop.fieldNameArray[j]
											.getString(i))) {
								gal_item_name[j] = GoStop.fieldValArray[j]
										.getString(i);
							} else if ("price"
									.equals(GoStop.fieldNameArray[j]
											.getString(i))) {
								gal_item_price[j] = GoStop.fieldValArray[j]
										.getString(i);
							} else if ("url1"
									.equals(GoStop.fieldNameArray[j]
											.getString(i))) {
								gal_item_url1[j] = GoStop.fieldValArray[j]
										.getString(i);
							} else if ("url2"
									.equals(GoStop.fieldNameArray[j]
											.getString(i))) {
								gal_item_url2[j] = GoStop.fieldValArray[j]
										.getString(i);
							} else if ("url3"
									.equals(GoStop.fieldNameArray[j]
											.getString(i))) {
								gal_item_g_durl[j] = GoStop.fieldValArray[j]
										.getString(i);
							} else if ("url4"
									.equals(GoStop.fieldNameArray[j]
											.getString(i))) {
								gal_item_d_durl[j] = GoStop.fieldValArray[j]
										.getString(i);
							} else if ("itemidx1"
									.equals(GoStop.fieldNameArray[j]
											.getString(i))) {
								gal_item_dtype[j] = GoStop.fieldValArray[j]
										.getString(i);
							} else if ("chargecode"
									.equals(GoStop.fieldNameArray[j]
											.getString(i))) {
								gal_chargecode[j] = GoStop.fieldValArray[j]
										.getString(i);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
				for (j = 0; j < gal_count; j++) {
					// Runs up to i == user_gallery_count inclusive, so an id not found in the used
					// slots is appended at that index. For example, with one slot (id 999) and a
					// server id of 5, i = 1 appends it and the count becomes 2.
					for (i = 0; i <= user_gallery_count; i++) {

						System.out.println("user_gallery_list_id[i] = "
								+ user_gallery_list_id[i]);
						System.out.println("Integer.valueOf(gal_item_id[j])= "
								+ Integer.valueOf(gal_item_id[j]));

						if (user_gallery_list_id[i] == Integer
								.valueOf(gal_item_id[j])) {

							if (user_gallery_list_state[i] == 1) {
								user_gallery_name[i] = gal_item_name[j];
								user_gallery_g_url[i] = gal_item_g_durl[j];
								user_gallery_chargecode[i] = gal_chargecode[j];
								// itemidx1 equal to 2 marks an item that also carries a dealer
								// archive; otherwise the dealer URL is "none".
								if (Integer.valueOf(gal_item_dtype[j]) == 2) {
									user_gallery_d_url[i] = gal_item_d_durl[j];
								} else {
									user_gallery_d_url[i] = "none";
								}
							} else if (user_gallery_list_state[i] == 3) {
								fileDownLoad(gal_item_url1[j], "gal_sum_on.jpg",
										user_gallery_list_id[i]);
								fileDownLoad(gal_item_url2[j], "gal_sum_off.jpg",
										user_gallery_list_id[i]);
								user_gallery_list_state[i] = 2;
							} else if (user_gallery_list_state[i] == 0) {

								user_gallery_name[i] = gal_item_name[j];
								user_gallery_g_url[i] = gal_item_g_durl[j];

								if (Integer.valueOf(gal_item_dtype[j]) == 2) {
									user_gallery_d_url[i] = gal_item_d_durl[j];
								} else {
									user_gallery_d_url[i] = "none";
								}

								user_gallery_chargecode[i] = gal_chargecode[j];
								user_gallery_list_price[i] = Integer
										.valueOf(gal_item_price[j]);

								fileDownLoad(gal_item_url1[j], "gal_sum_on.jpg",
										user_gallery_list_id[i]);
								fileDownLoad(gal_item_url2[j], "gal_sum_off.jpg",
										user_gallery_list_id[i]);
								user_gallery_list_state[i] = 1;
							}
							break;
						}

						else {
							if (i == user_gallery_count) {

								user_gallery_list_id[user_gallery_count] = Integer
										.valueOf(gal_item_id[j]);

								user_gallery_name[user_gallery_count] = gal_item_name[j];
								user_gallery_g_url[user_gallery_count] = gal_item_g_durl[j];

								if (Integer.valueOf(gal_item_dtype[j]) == 2) {
									user_gallery_d_url[user_gallery_count] = gal_item_d_durl[j];
								} else {
									user_gallery_d_url[user_gallery_count] = "none";
								}

								user_gallery_chargecode[user_gallery_count] = gal_chargecode[j];
								user_gallery_list_price[user_gallery_count] = Integer
										.valueOf(gal_item_price[j]);

								fileDownLoad(gal_item_url1[j], "gal_sum_on.jpg",
										user_gallery_list_id[user_gallery_count]);
								fileDownLoad(gal_item_url2[j], "gal_sum_off.jpg",
										user_gallery_list_id[user_gallery_count]);

								user_gallery_list_state[user_gallery_count] = 1;
								user_gallery_count++;
								break;
							}
						}
					}
				}

			} else {
				gallery_state = 2;
			}

			// Saved whether or not the request succeeded.
			savedata(mContext);

			// Pages of 3: 7 entries give 3 pages.
			tmp_end_page = user_gallery_count / 3;

			if (user_gallery_count % 3 != 0)
				tmp_end_page = tmp_end_page + 1;

		} else if (gallery_state == 2) {
			gameGraphics.drawImage(gallery_ui[5], 102, 9);
			if (indexTouch == 1) {
				gameGraphics.drawImage(gallery_ui[7], 370, 7);
			} else {
				gameGraphics.drawImage(gallery_ui[6], 370, 7);
			}
			gameGraphics.drawImage(gallery_ui[8], 27, 97);
			gameGraphics.setColor(255, 255, 0);
			gameGraphics.drawText(26, "구매 가능한 모델이 없습니다.", 240, 167, 1);
		} else if (gallery_state == 3 || gallery_state == 4
				|| gallery_state == 5 || gallery_state == 6
				|| gallery_state == 7 || gallery_state == 13) {
			int i, j;

			gameGraphics.drawImage(gallery_ui[5], 102, 9);
			if (indexTouch == 10) {
				gameGraphics.drawImage(gallery_ui[7], 370, 7);
			} else {
				gameGraphics.drawImage(gallery_ui[6], 370, 7);
			}
			// 3개 까지 보여줍니다.

			if (gal_count <= 3) {
				j = gal_count;

			}
			int state;
			Bitmap tmps_img = null;

			// The store view reads the user gallery lists directly, not the tmp view: owned items
			// show their "on" thumbnail and the others their "off" one.
			for (i = 0; i < 3; i++) {
				if (tmp_start_page * 3 + i >= user_gallery_count)
					continue;
				if (user_gallery_list_state[tmp_start_page * 3 + i] == 2) {
					if (user_gallery_list_id[tmp_start_page * 3 + i] == 999) {
						tmps_img = gameRes.loadImage(R.drawable.gall_sum_00);
					} else {
						tmps_img = gameRes
								.loadImage("gal_sum_on.jpg",
										user_gallery_list_id[tmp_start_page * 3
												+ i]);
					}
				} else {
					tmps_img = gameRes.loadImage("gal_sum_off.jpg",
							user_gallery_list_id[tmp_start_page * 3 + i]);
				}
				gameGraphics.drawImage(tmps_img, 27, 110 + i * 180);
			}

			if (tmp_end_page > 1) {
				gameGraphics.setColor(255, 255, 0);
				gameGraphics.drawText(20, (tmp_start_page + 1) + "/"
						+ (tmp_end_page), 240, 110 + 482, 1);
				gameGraphics.drawImage(arrow[0], 160, 592);
				gameGraphics.drawImage(arrow[1], 300, 592);
			}

			if (gallery_state == 4) {
				gameGraphics.drawImage(gallery_ui[14], 64, 200);
				gameGraphics.setColor(255, 255, 0);
				gameGraphics.drawText(30, "갤러리 구매", 240, 230, 1);

				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText(26, "갤러리 "
						+ user_gallery_name[gallery_idx] + "를", 240, 290, 1);
				gameGraphics.drawText(26, "구매하시겠습니까?", 240, 320, 1);

				gameGraphics.drawImage(gallery_ui[15], 98, 370);
				gameGraphics.setColor(255, 255, 0);
				gameGraphics.drawText(26, "정보이용료 : "
						+ user_gallery_list_price[gallery_idx] + "원", 240, 380,
						1);

				gameGraphics.drawImage(gallery_ui[16], 103, 440);
				gameGraphics.drawImage(gallery_ui[17], 263, 440);
			} else if (gallery_state == 5) {
				gameGraphics.drawImage(gallery_ui[14], 64, 200);

				gameGraphics.setColor(255, 255, 0);
				gameGraphics.drawText(26, "구매중..", 240, 270, 1);
				gameGraphics.setColor(255, 0, 0);
				gameGraphics.drawText(24, "(데이터를 다운받는 중이여", 240, 310, 1);
				gameGraphics.drawText(24, "시간이 소요됩니다.다운로", 240, 340, 1);
				gameGraphics.drawText(24, "드 중 강제 종료시 정상동작", 240, 370, 1);
				gameGraphics.drawText(24, "하지 않을수 있습니다.)", 240, 400, 1);

				// Moves to 6 only after the download notice is drawn, because state 6 blocks on
				// downloads.
				gallery_state = 6;
			} else if (gallery_state == 6) {
				gameGraphics.drawImage(gallery_ui[14], 64, 200);

				gameGraphics.setColor(255, 255, 0);
				gameGraphics.drawText(26, "구매중..", 240, 270, 1);
				gameGraphics.setColor(255, 0, 0);
				gameGraphics.drawText(24, "(데이터를 다운받는 중이여", 240, 310, 1);
				gameGraphics.drawText(24, "시간이 소요됩니다.다운로", 240, 340, 1);
				gameGraphics.drawText(24, "드 중 강제 종료시 정상동작", 240, 370, 1);
				gameGraphics.drawText(24, "하지 않을수 있습니다.)", 240, 400, 1);

				// Downloads and unzips the gallery archive and, when present, the dealer archive,
				// then reports the purchase. Only a successful report marks the item as owned.
				fileDownLoad(user_gallery_g_url[gallery_idx], "gal_detail.zip",
						user_gallery_list_id[gallery_idx]);

				try {
					Unzip("gal_detail.zip", user_gallery_list_id[gallery_idx]);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				System.out.println("deal url = " + user_gallery_d_url[gallery_idx]);

				if (!user_gallery_d_url[gallery_idx].equals("none")) {
					fileDownLoad(user_gallery_d_url[gallery_idx],
							"deal_detail.zip",
							user_gallery_list_id[gallery_idx]);

					try {
						Unzip("deal_detail.zip",
								user_gallery_list_id[gallery_idx]);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}

				String gan_url = "http://gallery-api.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_ITEM_PURCHASE_INFORM"
						+ "&gameidx="
						+ GoStop.gameidx
						+ "&itemidx="
						+ user_gallery_list_id[gallery_idx]
						+ "&udid="
						+ GoStop.udid
						+ "&gamename="
						+ GoStop.gamename
						+ "&nickname="
						+ Uri.encode(GoStop.UserNickName)
						+ "&itemname="
						+ user_gallery_name[gallery_idx]
						+ "&amount=1" + "&price="
						+ user_gallery_list_price[gallery_idx];
				state = GoStop.connect(gan_url);

				if (state == 1) {
					user_gallery_list_state[gallery_idx] = 2;

					if (!user_gallery_d_url[gallery_idx].equals("none")) {
						// The same inclusive-scan merge as the gallery list: an owned gallery item
						// with a dealer archive is added to, or upgraded in, the dealer list as
						// owned.
						for (i = 0; i <= user_dealer_count; i++) {
							if (user_dealer_list_id[i] == user_gallery_list_id[gallery_idx]) {

								if (user_dealer_list_state[i] < 2) {
									user_dealer_list_id[i] = user_gallery_list_id[gallery_idx];
									user_dealer_name[i] = user_gallery_name[gallery_idx];
									user_dealer_list_state[i] = 2;
									break;
								}
							} else {
								if (i == user_dealer_count) {

									user_dealer_list_id[user_dealer_count] = user_gallery_list_id[gallery_idx];
									user_dealer_name[user_dealer_count] = user_gallery_name[gallery_idx];
									user_dealer_list_state[user_dealer_count] = 2;

									user_dealer_count++;
									break;
								}
							}
						}
					}
					savedata(mContext);
					gallery_state = 7;
				} else {
					gallery_state = 13;
				}
			} else if (gallery_state == 7) {
				gameGraphics.drawImage(gallery_ui[18], 90, 314);

				gameGraphics.drawImage(gallery_ui[19], 180, 440);
				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(20, "갤러리 구매가", 240, 354, 1);

				gameGraphics.drawText(20, "완료되었습니다.", 240, 384, 1);
			} else if (gallery_state == 13) {
				gameGraphics.drawImage(gallery_ui[18], 90, 314);

				gameGraphics.drawImage(gallery_ui[19], 180, 440);
				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(20, "네트워크 문제로", 240, 354, 1);

				gameGraphics.drawText(20, "구매하지 못했습니다.", 240, 384, 1);
			}

		}
	}
/*
 * Gallery, my-status and settings screens: their input handling, image loading
 * and drawing.
 */














    // Counts the consecutive gall_detail_N.png files downloaded for a gallery item.
    int gallery_file_check(int idx) {
        // Stops at the first gap in the numbering: files 0, 1, 2 and 4 give 3.
        boolean check_break = true;
        int file_count = 0;
        while (check_break) {
            File dir = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + "/3PGoStop/down/" + idx + "/gall_detail_"
                    + file_count + ".png");

            if (dir.exists() == true)
                file_count++;
            else
                check_break = false;
        }

        return file_count;
    }

    void gallery_pointer_press(int x, int y) {
        // Cleared on every press; only the branches below that need a pressed state set it again.
        indexTouch = 0;

        if (gallery_state == 8) {
            if (new Rect(10, 10, 67, 59).contains(x, y)) {
                gallery_state = 0;
                gallery_img = null;
                playSE(0);
            } else if (new Rect(11, 675, 55, 719).contains(x, y)) {
                // Wraps around: going left from image 0 shows image gallery_img_max-1.
                shop_item--;
                if (shop_item < 0)
                    shop_item = gallery_img_max - 1;
                load_gallery_image(user_gallery_list_id[gallery_idx], shop_item);
            } else if (new Rect(425, 675, 469, 719).contains(x, y)) {
                if (user_gallery_list_id[gallery_idx] == 999) {
                    shop_item++;
                    if (shop_item >= gallery_img_max)
                        shop_item = 0;
                    load_gallery_image(user_gallery_list_id[gallery_idx],
                            shop_item);
                } else {
                    shop_item++;
                    if (shop_item >= gallery_img_max)
                        shop_item = 0;
                    load_gallery_image(user_gallery_list_id[gallery_idx],
                            shop_item);
                }
            }
        }

        else if (gallery_state == 14) {
            if (new Rect(180, 440, 309, 504).contains(x, y)) {
                gallery_state = 0;
            }
        }

        else if (gallery_state == 0) {
            if (new Rect(122, 632, 350, 685).contains(x, y)) {
                indexTouch = 1;
                playSE(0);
            } else {
                for (int i = 0; i < 3; i++) {
                    if ((tmp_start_page * 3 + i) < tmp_count)
                        if (new Rect(28, i * 170 + 86, 28 + 426, 86
                                + i * 170 + 71 + 86).contains(x, y)) {
                            gallery_state = 8;
                            shop_item = 0;
                            gallery_idx = tmp_index[tmp_start_page * 3 + i];

                            if (user_gallery_list_id[gallery_idx] == 999) {
                                // The built-in item always has 10 detail images; others count
                                // their downloaded files, and 0 files opens the missing-file
                                // notice (14).
                                gallery_img_max = 10;
                            } else {
                                gallery_img_max = gallery_file_check(user_gallery_list_id[gallery_idx]);
                                if (gallery_img_max == 0) {
                                    gallery_state = 14;
                                }
                            }

                            break;
                        }
                }
                if (tmp_end_page > 1) {
                    // Page arrows wrap around at both ends and return at once, so one tap changes
                    // the page only once.
                    if (new Rect(295, 587, 295 + 30, 587 + 145).contains(x, y)) {
                        tmp_start_page++;
                        if (tmp_start_page >= tmp_end_page)
                            tmp_start_page = 0;
                        return;
                    } else if (new Rect(155, 587, 155 + 30, 587 + 45).contains(
                            x, y)) {
                        tmp_start_page--;
                        if (tmp_start_page < 0)
                            tmp_start_page = tmp_end_page - 1;
                        return;
                    }
                }
            }
        } else if (gallery_state == 2) {
            if (new Rect(370, 7, 370 + 99, 7 + 52).contains(x, y)) {
                indexTouch = 1;
                playSE(0);
            }
        } else if (gallery_state == 3) {
            if (new Rect(370, 7, 370 + 99, 7 + 52).contains(x, y)) {
                indexTouch = 10;
                playSE(0);
            }
            for (int i = 0; i < 3; i++) {
                if ((tmp_start_page * 3 + i) < user_gallery_count)
                    if (new Rect(28, i * 170 + 86, 28 + 426, 86
                            + i * 170 + 71 + 86).contains(x, y)
                            && user_gallery_list_state[tmp_start_page * 3 + i] == 1) {
                        gallery_state = 4;
                        gallery_idx = tmp_start_page * 3 + i;
                        break;
                    }
            }
            if (tmp_end_page > 1) {
                if (new Rect(295, 587, 295 + 30, 587 + 145).contains(x, y)) {
                    tmp_start_page++;
                    if (tmp_start_page >= tmp_end_page)
                        tmp_start_page = 0;
                    return;
                } else if (new Rect(155, 587, 155 + 30, 587 + 45).contains(x, y)) {
                    tmp_start_page--;
                    if (tmp_start_page < 0)
                        tmp_start_page = tmp_end_page - 1;
                    return;
                }
            }
        } else if (gallery_state == 4) {
            if (new Rect(103, 440, 103 + 115, 440 + 51).contains(x, y)) {
                // buy_item_type 4 makes tstore_close continue at state 5 and tstore_cancle return
                // to state 3.
                buy_item_type = 4;
                GoStop.startTStore(user_gallery_chargecode[gallery_idx]);
            } else if (new Rect(263, 440, 263 + 115, 440 + 51).contains(x, y))
                gallery_state = 3;
        } else if ((gallery_state == 7) || (gallery_state == 13)) {
            if (new Rect(180, 440, 309, 504).contains(x, y))
                gallery_state = 3;
        }

    }

    void gallery_pointer_release(int x, int y) {
        if (gallery_state == 0) {
            // The list button only acts on release after it was pressed (indexTouch 1): it opens
            // the store (state 1).
            if (new Rect(122, 632, 350, 685).contains(x, y) && (indexTouch == 1)) {
                gallery_state = 1;
            }
        } else if (gallery_state == 2) {
            if (new Rect(370, 7, 370 + 99, 7 + 52).contains(x, y) && (indexTouch == 1)) {
                gallery_state = 0;
            }
        } else if (gallery_state == 3) {
            // Leaving the store rebuilds the owned view so new purchases appear.
            if (new Rect(370, 7, 370 + 99, 7 + 52).contains(x, y) && (indexTouch == 10)) {
                gallery_state = 0;
                get_gallery_info(1);
            }
        }

        indexTouch = 0;
    }

    void mystatus_init() {
        if (main_back == null)
            main_back = gameRes.loadImage(R.drawable.main_back);
        if (mystatus_ui == null) {
            mystatus_ui = new Bitmap[5];
            for (int i = 0; i < mystatus_ui.length; i++)
                mystatus_ui[i] = gameRes.loadImage(R.drawable.mystatus00 + i);
        }

        if (popup_img == null) {
            popup_img = new Bitmap[3];
            for (int i = 0; i < popup_img.length; i++)
                popup_img[i] = gameRes.loadImage(R.drawable.popup0 + i);
        }
        if (nomoney_ui == null) {
            nomoney_ui = new Bitmap[3];
            // Slot 0 is left empty; only slots 1 and 2 are drawn by this screen.
            for (int i = 1; i < nomoney_ui.length; i++)
                nomoney_ui[i] = gameRes.loadImage(R.drawable.nomoney_0 + i);
        }

    }

    void mystatus_exit() {
        mystatus_ui = null;
        popup_img = null;
        nomoney_ui = null;
    }

    static String mystatus_winlose() {
        // For example "3승 2패 1무" for 3 wins, 2 losses and 1 draw.
        return Integer.toString(user_win) + "승 " + Integer.toString(user_lose)
                + "패 " + Integer.toString(user_draw) + "무";
    }

    static String mystatus_winlose1() {
        return Integer.toString(user_win) + "승" + Integer.toString(user_lose)
                + "패" + Integer.toString(user_draw) + "무";
    }

    void mystatus_draw() {
        gameGraphics.drawImage(main_back, 0, 0);
        gameGraphics.drawImage(popup_img[1], 29, 235);
        gameGraphics.drawImage(mystatus_ui[0], 147, 180);

        gameGraphics.drawImage(mystatus_ui[2], 75, 261);
        gameGraphics.setColor(255, 255, 255);
        gameGraphics.drawText(26, mystatus_winlose(), 240, 294, 1);

        gameGraphics.drawImage(mystatus_ui[3], 75, 340);
        gameGraphics.setColor(0xff, 0xff, 0xff);
        gameGraphics.drawText(26, "파산횟수: " + Integer.toString(user_nomoney), 240,
                373, 1);

        gameGraphics.drawImage(mystatus_ui[1], 75, 415);
        gameGraphics.setColor(0xff, 0xff, 0xff);
        gameGraphics.drawText(26, money2str(user_money), 240, 448, 1);

        gameGraphics.drawImage(mystatus_ui[1], 75, 495);
        gameGraphics.setColor(0xff, 0xff, 0xff);
        gameGraphics.drawText(26, "Point: " + Integer.toString(user_point), 240, 528, 1);

        gameGraphics.drawImage(popup_img[2], 179, 654);

        // The free-money button shows while fewer than 3 refills were taken today and money is
        // below 10000; the press handler checks the same rule.
        if ((user_today_getmoney < 3) && (user_money < 10000L))
            gameGraphics.drawImage(nomoney_ui[2], 107, 580);
    }

    void mystatus_pointer_press(int x, int y) {
        if (new Rect(169, 654, 169 + 138, 654 + 53).contains(x, y)) {
            playSE(0);
            change_phase(MAIN_PHASE_MAIN);
        } else if (new Rect(107, 580, 107 + 266, 580 + 53).contains(x, y)) {
            if ((user_today_getmoney < 3)
                    && (user_money < 10000L)) {
                playSE(0);
                GoStop.showFullAD();
                change_phase(MAIN_PHASE_NOMONEY_MAIN);
            }
        }
    }

    void setting_init() {
        if (main_back == null)
            main_back = gameRes.loadImage(R.drawable.main_back);
        if (setting_ui == null) {
            setting_ui = new Bitmap[14];
            for (int i = 0; i < setting_ui.length; i++)
                setting_ui[i] = gameRes.loadImage(R.drawable.setting0 + i);
        }
        if (popup_img == null) {
            popup_img = new Bitmap[5];
            for (int i = 0; i < popup_img.length; i++)
                popup_img[i] = gameRes.loadImage(R.drawable.popup0 + i);
        }
        if (arrow == null) {
            arrow = new Bitmap[2];
            arrow[0] = gameRes.loadImage(R.drawable.arrow_left);
            arrow[1] = gameRes.loadImage(R.drawable.arrow_right);
        }
        if (dealer_ui == null) {
            dealer_ui = new Bitmap[16];
            for (int i = 0; i < 2; i++)
                dealer_ui[i] = gameRes.loadImage(R.drawable.deal_0 + i);
            dealer_ui[2] = gameRes.loadImage(R.drawable.popup0);
            dealer_ui[3] = gameRes.loadImage(R.drawable.game_shop02);
            dealer_ui[4] = gameRes.loadImage(R.drawable.game_shop10);
            dealer_ui[5] = gameRes.loadImage(R.drawable.game_shop07);
            dealer_ui[6] = gameRes.loadImage(R.drawable.ranking03);
            dealer_ui[7] = gameRes.loadImage(R.drawable.game_shop01);
            dealer_ui[8] = gameRes.loadImage(R.drawable.game_shop03);
            dealer_ui[9] = gameRes.loadImage(R.drawable.game_shop11);
            dealer_ui[10] = gameRes.loadImage(R.drawable.game_shop26);
            dealer_ui[11] = gameRes.loadImage(R.drawable.game_shop29);
            dealer_ui[12] = gameRes.loadImage(R.drawable.game_shop30);
            dealer_ui[13] = gameRes.loadImage(R.drawable.star);
            dealer_ui[14] = gameRes.loadImage(R.drawable.notice);
            dealer_ui[15] = gameRes.loadImage(R.drawable.notice1);
        }
        setting_state = 0;
    }

    void setting_exit() {
        setting_ui = null;
        popup_img = null;
        dealer_ui = null;
        arrow = null;
    }

    /**
     * State 0 draws the options page. States 1 and 2 draw the 3x3 dealer picker over the tmp view,
     * and state 2 adds the confirmation popup.
     */
    void setting_draw() {
        gameGraphics.drawImage(main_back, 0, 0);
        if (setting_state == 0) {
            gameGraphics.drawImage(popup_img[4], 24, 40);
            gameGraphics.drawImage(setting_ui[0], 164, 21);

            gameGraphics.drawImage(setting_ui[1], 39, 65);
            gameGraphics.drawImage(setting_ui[2], 39, 273);
            gameGraphics.drawImage(setting_ui[2], 39, 371);
            gameGraphics.drawImage(setting_ui[2], 39, 471);

            if (option_deal)
                gameGraphics.drawImage(setting_ui[3], 99, 88);
            else
                gameGraphics.drawImage(setting_ui[5], 99, 88);

            if (option_notice)
                gameGraphics.drawImage(setting_ui[4], 99, 158);
            else
                gameGraphics.drawImage(setting_ui[6], 99, 158);

            gameGraphics.drawImage(setting_ui[11], 70, 243);

            if (option_se) {
                gameGraphics.drawImage(setting_ui[9], 101, 278);
                gameGraphics.drawImage(setting_ui[8], 244, 278);
            } else {
                gameGraphics.drawImage(setting_ui[7], 101, 278);
                gameGraphics.drawImage(setting_ui[10], 244, 278);
            }

            gameGraphics.drawImage(setting_ui[12], 70, 342);
            if (option_bgm) {
                gameGraphics.drawImage(setting_ui[9], 101, 378);
                gameGraphics.drawImage(setting_ui[8], 244, 378);
            } else {
                gameGraphics.drawImage(setting_ui[7], 101, 378);
                gameGraphics.drawImage(setting_ui[10], 244, 378);
            }

            gameGraphics.drawImage(setting_ui[13], 70, 442);

            if (option_vibe) {
                gameGraphics.drawImage(setting_ui[9], 101, 478);
                gameGraphics.drawImage(setting_ui[8], 244, 478);
            } else {
                gameGraphics.drawImage(setting_ui[7], 101, 478);
                gameGraphics.drawImage(setting_ui[10], 244, 478);
            }

            gameGraphics.drawImage(popup_img[2], 179, 589);

        } else if (setting_state <= 2) {
            gameGraphics.drawImage(dealer_ui[7], 23, 100);

            gameGraphics.drawImage(dealer_ui[3], 38, 117);
            gameGraphics.drawImage(dealer_ui[8], 38, 205);
            gameGraphics.drawImage(dealer_ui[6], 384, 132);

            gameGraphics.setColor(0xff, 0xff, 0);
            gameGraphics.drawText(30, "딜러 변경 하기", 240, 132, 1);

            for (int i = 0; i < 3; i++)
                for (int j = 0; j < 3; j++) {
                    // Cell (column i, row j) shows view entry page*9 + i + 3*j; cells past the
                    // view count are drawn empty.
                    if ((tmp_start_page * 9 + i + j * 3) < tmp_count) {
                        if ((indexTouch - 1) == (j * 3 + i))
                            gameGraphics.drawImage(dealer_ui[4], i * 134 + 58,
                                    j * 106 + 236);
                        else
                            gameGraphics.drawImage(dealer_ui[9], i * 134 + 58,
                                    j * 106 + 236);

                        if (tmp_id[tmp_start_page * 9 + i + j * 3] == 999) {
                            gameGraphics.drawImage(dealer_ui[0], i * 134 + 58,
                                    j * 106 + 236);
                        } else {
                            if (tmp_state[tmp_start_page * 9 + i + j * 3] == 2) {
                                Bitmap tmps_img = gameRes.loadImage("deal_sum_on.jpg",
                                        tmp_id[tmp_start_page * 9 + i + j * 3]);

                                gameGraphics.drawImage(tmps_img, i * 134 + 58, j
                                        * 106 + 236);
                            } else
                                gameGraphics.drawImage(dealer_ui[1], i * 134 + 58, j
                                        * 106 + 236);
                        }
                        // A star marks the dealer in use; tmp_index maps the cell back to its list
                        // slot.
                        if (dealer == tmp_index[tmp_start_page * 9 + i + j * 3])
                            gameGraphics.drawImage(dealer_ui[13], i * 134 + 58 + 5,
                                    j * 106 + 236 + 5);
                    } else
                        gameGraphics.drawImage(dealer_ui[4], i * 134 + 58, j
                                * 106 + 236);
                }
                if (tmp_end_page > 1) {
                    gameGraphics.setColor(0xff, 0xff, 0);
                    gameGraphics.drawText(20, (tmp_start_page + 1) + "/" + tmp_end_page, 240, 559, 1);
                    gameGraphics.drawImage(arrow[0], 160, 559);
                    gameGraphics.drawImage(arrow[1], 300, 559);
                }

                if (setting_state == 2) {
                    gameGraphics.drawImage(dealer_ui[10], 64, 200);
                    gameGraphics.setColor(0xff, 0xff, 0);
                    gameGraphics.drawText(30, "딜러 교체", 240, 230, 1);

                    gameGraphics.setColor(0xff, 0xff, 0xff);
                    gameGraphics.drawText(26, "선택된 딜러로", 240, 320, 1);
                    gameGraphics.drawText(26, "교체하시겠습니까?", 240, 350, 1);

                    gameGraphics.drawImage(dealer_ui[11], 103, 440);
                    gameGraphics.drawImage(dealer_ui[12], 263, 440);
                }
        }

    }

    /**
     * The dealer and notice rows only set flags here; setting_pointer_release acts on them, so
     * sliding off cancels.
     */
    void setting_pointer_press(int x, int y) {
        if (setting_state == 0) {
            if (new Rect(99, 88, 99 + 266, 88 + 58).contains(x, y)) {
                option_deal = true;
            } else if (new Rect(99, 158, 99 + 266, 158 + 58).contains(x, y)) {
                option_notice = true;
            } else if (new Rect(101, 278, 101 + 118, 278 + 53).contains(x, y)) {
                if (option_se == false) {
                    option_se = true;
                    playSE(0);
                }
            } else if (new Rect(244, 278, 244 + 118, 278 + 53).contains(x, y)) {
                option_se = false;
            } else if (new Rect(101, 378, 101 + 118, 378 + 53).contains(x, y)) {
                if (option_bgm == false) {
                    option_bgm = true;
                    playBGM(R.raw.title, true);
                }
            } else if (new Rect(244, 378, 244 + 118, 378 + 53).contains(x, y)) {
                if (option_bgm == true) {
                    option_bgm = false;
                    Sound.stopBGM();
                }
            } else if (new Rect(101, 478, 101 + 118, 478 + 53).contains(x, y)) {
                if (option_vibe == false) {
                    option_vibe = true;
                    playVib(100);
                }
            } else if (new Rect(244, 478, 244 + 118, 478 + 53).contains(x, y)) {
                if (option_vibe == true) {
                    option_vibe = false;
                }
            } else if (new Rect(169, 579, 169 + 138, 579 + 53).contains(x, y)) {
                playSE(0);
                change_phase(MAIN_PHASE_MAIN);
                savedata(mContext);
            }
        } else if (setting_state == 1) {
            for (int i = 0; i < 3; i++)
                for (int j = 0; j < 3; j++)
                    if ((tmp_start_page * 9 + i + j * 3) < tmp_count)
                        if (new Rect(i * 134 + 58, j * 106 + 236, i * 134 + 58
                                + 99, j * 106 + 236 + 95).contains(x, y)) {
                            // shop_item is reused to hold the picked cell's index in the tmp view.
                            shop_item = tmp_start_page * 9 + i + j * 3;
                            setting_state = 2;
                            playSE(0);
                            break;
                        }

            if (new Rect(384, 132, 384 + 50, 132 + 51).contains(x, y)) {
                setting_state = 0;
                playSE(0);
            }
            if (tmp_end_page > 1) {
                if (new Rect(295, 559, 295 + 35, 559 + 40).contains(x, y)) {
                    tmp_start_page++;
                    if (tmp_start_page >= tmp_end_page)
                        tmp_start_page = 0;
                    return;
                } else if (new Rect(155, 559, 155 + 35, 559 + 40).contains(x, y)) {
                    tmp_start_page--;
                    if (tmp_start_page < 0)
                        tmp_start_page = tmp_end_page - 1;
                    return;
                }
            }
        } else if (setting_state == 2) {
            if (new Rect(103, 440, 103 + 115, 440 + 51).contains(x, y)) {
                // Stores the list slot, not the view position, so the choice survives a rebuilt
                // view.
                dealer = tmp_index[shop_item];
                savedata(mContext);
                playSE(0);
                setting_state = 1;
            } else if (new Rect(263, 440, 263 + 115, 440 + 51).contains(x, y)) {
                setting_state = 1;
                playSE(0);
            }
        }
    }

    void setting_pointer_release(int x, int y) {
        // Opens the dealer picker with a fresh view of owned dealers, or starts the notice window
        // with state 3.
        if (new Rect(99, 88, 99 + 266, 88 + 58).contains(x, y)) {
            if (option_deal) {
                setting_state = 1;
                get_gallery_info(0);
            }

        } else if (new Rect(99, 158, 99 + 266, 158 + 58).contains(x, y) && (option_notice)) {
            netWorkState = 0;
            setting_state = 3;
            GoStop.startNotice();
        }

        option_deal = false;
        option_notice = false;
    }
// Shop screens: loading and releasing their images, drawing them, and handling
// touch input for pages, items and purchases.

	//- ---------------------------------------------------------------------------------
	//- 터치모드 관련 
	//- ---------------------------------------------------------------------------------
	
	
	
	//= 관리중인 딜러 정보 
	
	//-- 스토어 페이지 변수 
	
	
	
	

    
    
    
    void shop_init()
	{
    	if( main_back == null )
    		main_back = gameRes.loadImage(R.drawable.main_back);
    	    	
    	if( gametip_ui == null )
    	{
    		gametip_ui = new Bitmap[31];
	        for(int i=0; i<gametip_ui.length; i++)
	        	gametip_ui[i] = gameRes.loadImage(R.drawable.gametip1+i);
    	}
    	    	
        if( shop_ui == null )
        {
            // Slots 29..32 stay empty; shop_ui does not draw them.
            shop_ui = new Bitmap[37];

            for(int i=0; i<24; i++)
            	shop_ui[i] = gameRes.loadImage(R.drawable.shop01+i);
            
            shop_ui[24] = gameRes.loadImage(R.drawable.shop14);
            
            shop_ui[25] = gameRes.loadImage(R.drawable.shop23);
            shop_ui[26] = gameRes.loadImage(R.drawable.shop24);
                      
            shop_ui[27] = gameRes.loadImage(R.drawable.dealicon_00);
            shop_ui[28] = gameRes.loadImage(R.drawable.dealicon_01);
            
            shop_ui[33] = gameRes.loadImage(R.drawable.game_shop31);
            shop_ui[34] = gameRes.loadImage(R.drawable.game_shop32);
            
            shop_ui[35] = gameRes.loadImage(R.drawable.arrow_left);
            shop_ui[36] = gameRes.loadImage(R.drawable.arrow_right);
        }
                
        shop_page = 0;
        shop_item = 0;
	}

    void shop_exit()
	{
    	gametip_ui = null;  
    	popup_img = null;
    	shop_ui = null;
	}
    
    void shop_draw()
	{
		gameGraphics.drawImage(main_back, 0, 0);
		shop_ui(60);
	}

    void shop_pointer_press(int x, int y)
	{
		shop_touch(x, y, 60);
	}


	/**
	 * Static so other screens can reuse it: every hit area is moved up by dy (60 from
	 * shop_pointer_press). Page 0 holds items, page 1 dealers and page 2 the player's inventory.
	 */
	static void shop_touch(int x, int y, int dy)
	{
		if (shop_page == 0) {
			if (shop_type == 0) {
				if (new Rect(178, 238 - dy, 306, 287 - dy).contains(x, y)) {
					shop_page = 1;
					// The first visit to the dealer tab starts the list download that shop_ui
					// performs.
					if (data_downloading == 0)
						data_downloading = 1;
				}
				else if (new Rect(309, 238 - dy, 437, 287 - dy).contains(x, y)) {
					shop_page = 2;
				}
				else if (new Rect(97, 710 - dy, 363, 768 - dy).contains(x, y)) {
					// Starts the premium button animation; after 9 frames shop_ui opens the
					// premium popup (shop_type 5).
					if (full_mode == false) {
						shop_ani_frame = 0;
						playSE(0);
					}
				}

				//- 아이템 목록 (3열)
				for (int i = 0; i < 7; i++) {

					// Grid of 3 columns, 134 pixels apart, and rows 120 pixels apart. With dy 60,
					// item 4 (column 1, row 1) covers x 192..291 and y 386..481.
					if (new Rect(58 + (134 * (i % 3)), 326 - dy + ((i / 3) * 120),
							58 + (134 * (i % 3)) + 99, 326 - dy + ((i / 3) * 120) + 95).contains(x, y)) {
						shop_item = i;
						shop_type = 1;
						playSE(0);
					}
				}
			}
			else if (shop_type == 1) {
				if (new Rect(65, 415 - dy, 417, 515 - dy).contains(x, y)) {
					// The upper choice buys the 5-pack and the lower one the 50-pack.
					shop_money = 5;
					shop_type = 2;
				}
				else if (new Rect(65, 524 - dy, 417, 624 - dy).contains(x, y)) {
					shop_money = 50;
					shop_type = 2;
				}
			}
			else if (shop_type == 2) {
				//- 구매 창 (취소, 확인)
				//- 확인
				if (new Rect(96, 533 - dy, 96 + 115, 533 - dy + 51).contains(x, y)) {
					buy_item_type = 1;
					// Product index 2k for the 5-pack and 2k+1 for the 50-pack, so item 2 uses
					// PID_NUM[4] or PID_NUM[5].
					if(shop_money == 5)
						GoStop.startTStore(PID_NUM[shop_item * 2]);
			    	else
			    		GoStop.startTStore(PID_NUM[shop_item * 2 + 1]);
					playSE(0);
				}
				//- 취소
				else if (new Rect(260, 533 - dy, 260 + 115, 533 - dy + 51).contains(x, y)) {
					shop_type = 1;
					playSE(0);
				}
			}
			else if (shop_type == 5) {
				//- 확인
				if (new Rect(96, 533 - dy, 96 + 115, 584 - dy).contains(x, y)) {
					buy_item_type = 1;
					shop_money = 5;
					// The premium purchase is recorded as item 7 so that tstore_close applies the
					// premium branch.
					shop_item = 7;
					GoStop.startTStore(PID_NUM[14]);	
					playSE(0);
				}
				//- 취소
				else if (new Rect(260, 533 - dy, 260 + 115, 584 - dy).contains(x, y)) {
					shop_type = 0;
					shop_money = 0;
					shop_item = 0;
				}
			}
			else if (shop_type == 3 || shop_type == 4 || shop_type == 6) {
				//- 닫기
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					shop_type = 0;
					shop_money = 0;
					shop_item = 0;
				}
			}
		}
		else if (shop_page == 1) {
			if (shop_type == 0) {
				if (new Rect(47, 238 - dy, 175, 287 - dy).contains(x, y)) {
					shop_page = 0;
				}
				else if (new Rect(309, 238 - dy, 437, 287 - dy).contains(x, y)) {
					shop_page = 2;
				}
				
				//- 딜러 목록 (한 페이지에 3x3)
				for (int i = 0; i < 3; i++)
				{
					for (int j = 0; j < 3; j++)
					{
						// Dealer grid, 9 per page; only listed dealers not yet bought (state 1)
						// open the buy popup.
						if ((tmp_start_page * 9 + i + j * 3) < user_dealer_count) {
							if (new Rect(58 + (i * 134), 326 - dy + (j * 112),
									58 + (i * 134) + 99, 326 - dy + (j * 112) + 95).contains(x, y)) {
								if (user_dealer_list_state[tmp_start_page * 9 + i + j * 3] == 1) {
									shop_item = tmp_start_page * 9 + i + j * 3;
									shop_type = 1;
									playSE(0);
									break;
								}
							}
						}
					}
				}

				//- 페이지 넘김 화살표
				if (tmp_end_page > 1) {
					if (new Rect(295, 649 - dy, 330, 689 - dy).contains(x, y)) {			
						tmp_start_page++;

						if (tmp_start_page >= tmp_end_page)
							tmp_start_page = 0;
					}
					else if (new Rect(155, 649 - dy, 190, 689 - dy).contains(x, y)) {
						tmp_start_page--;

						if (tmp_start_page < 0)
							tmp_start_page = tmp_end_page - 1;
					}
				}
			}
			else if (shop_type == 1) {
				//- 구매 창 (취소, 확인)
				//- 확인
				if (new Rect(96, 533 - dy, 96 + 115, 533 - dy + 51).contains(x, y)) {
					buy_item_type = 3;
					GoStop.startTStore(user_dealer_chargecode[shop_item]);
					playSE(0);
				}
				//- 취소
				else if (new Rect(260, 533 - dy, 260 + 115, 533 - dy + 51).contains(x, y)) {
					shop_type = 0;
					playSE(0);
				}
			}
			else if (shop_type == 4) {
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					// The result popups are closed by tapping their button; touchScreen_press and
					// indexTouch record the tap.
					indexTouch = 1;
					shop_type = 0;
					touchScreen_press = true;
				}
			}
			else if (shop_type == 7) {
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					indexTouch = 1;
					shop_type = 0;
					touchScreen_press = true;
				}
			}
			else if (shop_type == 13) {
				// From the state 13 prompt, yes moves to state 15 and no returns to the list.
				if (new Rect(103, 440 - dy, 103 + 115, 440 - dy + 51).contains(x, y)) {
					shop_type = 15;
				}
				else if (new Rect(263, 440 - dy, 263 + 115, 440 - dy + 51).contains(x, y)) {
					shop_type = 0;
					playSE(0);
				}
			}
			else if (shop_type == 14) {
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					shop_type = 0;
					indexTouch = 0;
					touchScreen_press = true;
				}
			}
			else if (shop_type == 16) {
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					shop_type = 0;
					indexTouch = 0;
					touchScreen_press = true;
				}
			}
		}
		else if (shop_page == 2) {
			if (new Rect(47, 238 - dy, 175, 287 - dy).contains(x, y)) {
				shop_page = 0;
			}
			else if (new Rect(178, 238 - dy, 306, 287 - dy).contains(x, y)) {
				shop_page = 1;
				if (data_downloading == 0)
					data_downloading = 1;
			}
		}

		return;
	}

	
	
	
	// 갤러리
	
	// 보관함
	
	
	// 구매 아이템

	// shop
	



	static void shop_ui(int delta) {
		gameGraphics.drawImage(gametip_ui[1],23,209-delta);
		gameGraphics.drawImage(gametip_ui[0], 138, 147-delta);
		gameGraphics.drawImage(gametip_ui[2],38,222-delta);
		gameGraphics.drawImage(gametip_ui[3],38,310-delta);
		
		// download gallery data
		if(data_downloading == 1){
			// The early return ends this frame after the text is drawn, so the request starts only
			// on the next frame.
			if(popup_idx == 0){
				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(26, "데이터 체크중..", 240, 320, 1);
				popup_idx = 1;
				tmp_start_page = 0;
				tmp_end_page = 0;
				return;
			}
			else if(popup_idx == 1){
				// download
				String tmpurl = "http://shop.gameserver.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_ITEM_LIST&gameidx="
						+GoStop.gameidx+"&itemidx=2";
				int code = GoStop.connect(tmpurl);
				if(code == 1){
					popup_idx = 2;
					
					gal_count = 0;
					tmp_start_page = 0;
					
					for(int i=0;i<GoStop.valArray.length();i++){
						try {
							if("RESULT_COUNT".equals(GoStop.nameArray.getString(i))){
								gal_count = Integer.valueOf(GoStop.valArray.getString(i));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					String[] gal_item_name = new String[100];
					String[] gal_item_price = new String[100];
					String[] gal_item_url1 = new String[100];
					String[] gal_item_url2 = new String[100];
					String[] gal_item_g_durl = new String[100];
					String[] gal_item_d_durl = new String[100];
					String[] gal_item_dtype = new String[100];
					String[] gal_item_id = new String[100];
					String[] gal_chargecode = new String[100];
					
					for(int j=0;j< gal_count;j++){
						for(int i=0;i<GoStop.fieldNameArray[j].length();i++){
							try {
								if("idx".equals(GoStop.fieldNameArray[j].getString(i))){
									gal_item_id[j] = GoStop.fieldValArray[j].getString(i);
								}
								else if("itemname".equals(GoStop.fieldNameArray[j].getString(i))){
									gal_item_name[j] = GoStop.fieldValArray[j].getString(i);
								}
								else if("price".equals(GoStop.fieldNameArray[j].getString(i))){
									gal_item_price[j] = GoStop.fieldValArray[j].getString(i);
								}
								else if("url1".equals(GoStop.fieldNameArray[j].getString(i))){
									gal_item_url1[j] = GoStop.fieldValArray[j].getString(i);
								}
								else if("url2".equals(GoStop.fieldNameArray[j].getString(i))){
									gal_item_url2[j] = GoStop.fieldValArray[j].getString(i);
								}
								else if("url3".equals(GoStop.fieldNameArray[j].getString(i))){
									gal_item_g_durl[j] = GoStop.fieldValArray[j].getString(i);
								}
								else if("url4".equals(GoStop.fieldNameArray[j].getString(i))){
									gal_item_d_durl[j] = GoStop.fieldValArray[j].getString(i);
								}
								else if("itemidx".equals(GoStop.fieldNameArray[j].getString(i))){
									gal_item_dtype[j] = GoStop.fieldValArray[j].getString(i);
								}
								else if("chargecode".equals(GoStop.fieldNameArray[j].getString(i))){
									gal_chargecode[j] = GoStop.fieldValArray[j].getString(i);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					
					// The same merge as the gallery list, applied to the dealer lists: matching
					// ids are refreshed, their thumbnails downloaded, or the entry is listed;
					// unknown ids are appended as state 1. The loop includes i ==
					// user_dealer_count for the append.
					for(int j=0;j< gal_count;j++){
						for (int i = 0 ; i <= user_dealer_count ; i++){
							if(user_dealer_list_id[i] == Integer.valueOf(gal_item_id[j]) ){
								// 구매했거나 구매중임
								if(user_dealer_list_state[i] == 1){
									user_dealer_name[i] = gal_item_name[j];
									user_dealer_d_url[i] = gal_item_d_durl[j];
									user_dealer_g_url[i] = gal_item_g_durl[j];
									user_dealer_chargecode[i] = gal_chargecode[j];
								}
								else if(user_dealer_list_state[i] == 3){
									// 첨부파일 받기 구매중 : deal_sum_on, deal_sum_off 저장
									fileDownLoad(
											gal_item_url1[j]
											,"deal_sum_on.jpg",user_dealer_list_id[i]);
									fileDownLoad(
											gal_item_url2[j]
											,"deal_sum_off.jpg", user_dealer_list_id[i]);
									user_dealer_list_state[i] = 2;
								}
								else if (user_dealer_list_state[i] == 0){
									user_dealer_name[i] = gal_item_name[j];
									user_dealer_d_url[i] = gal_item_d_durl[j];
									user_dealer_g_url[i] = gal_item_g_durl[j];
									user_dealer_list_price[i] = Integer.valueOf(gal_item_price[j]);
									user_dealer_chargecode[i] = gal_chargecode[j];
									
									fileDownLoad(
											gal_item_url1[j]
											,"deal_sum_on.jpg",user_dealer_list_id[i]);
									fileDownLoad(
											gal_item_url2[j]
											,"deal_sum_off.jpg", user_dealer_list_id[i]);
									user_dealer_list_state[i] = 1;
								}
								
								break;
							}
							else if(i == user_dealer_count){
								// 목록에 없는 딜러는 끝에 추가
								user_dealer_list_id[user_dealer_count] = Integer.valueOf(gal_item_id[j]);
								user_dealer_name[user_dealer_count] = gal_item_name[j];
								user_dealer_d_url[user_dealer_count] = gal_item_d_durl[j];
								user_dealer_g_url[user_dealer_count] = gal_item_g_durl[j];
								user_dealer_chargecode[user_dealer_count] = gal_chargecode[j];
								
								user_dealer_list_price[user_dealer_count] = Integer.valueOf(gal_item_price[j]);
								
								fileDownLoad(
										gal_item_url1[j]
										,"deal_sum_on.jpg",user_dealer_list_id[user_dealer_count]);
								fileDownLoad(
										gal_item_url2[j]
										,"deal_sum_off.jpg", user_dealer_list_id[user_dealer_count]);
								user_dealer_list_state[user_dealer_count] = 1;

								user_dealer_count += 1;
								break;
							}
						}
					}
					
					savedata(mContext);
					
					// Pages of 9: 10 dealers give 2 pages.
					tmp_end_page = user_dealer_count / 9;
					if(user_dealer_count % 9 != 0)
						tmp_end_page +=1;
					
					// Marked done even on failure, so the list is not requested again in this run.
					data_downloading = 2;
					popup_idx = 0;
				}
				else{
					data_downloading = 2;
					popup_idx = 0;
				}
				
			}
		}
		
		
		
		
		if(shop_page==0){
			gameGraphics.drawImage(gametip_ui[5], 47, 238-delta);
			gameGraphics.drawImage(gametip_ui[6], 178, 238-delta);
			gameGraphics.drawImage(gametip_ui[8], 309, 238-delta);
			
			// Six item icons with names, then the bundle in a separate slot below them.
			for(int i=0;i<6;i++){
					gameGraphics.drawImage(shop_ui[i+18], 58+(i%3)*134, 326+(i/3)*120-delta);
					gameGraphics.setColor(255, 255, 255);
					gameGraphics.drawText("["+shop_item_str[i][0]+"]", 110+(i%3)*134, 428+(i/3)*120-delta, 5);
			}
			gameGraphics.drawImage(gametip_ui[13], 58, 566-delta);
			gameGraphics.setColor(255, 255, 255);
			gameGraphics.drawText("["+shop_item_str[6][0]+"]", 110, 668-delta, 5);
			
			
			if(full_mode==false){
				gameGraphics.drawImage(gametip_ui[15], 230-gametip_ui[15].getWidth()/2, 710-delta); // Back 버튼
			}
			
			// 구매 창
			if(shop_type==1){
				gameGraphics.drawImage(gametip_ui[16], 35, 272-delta); // 팝업 창
				// Items 0..5 show their own icon and anything higher shows the bundle icon.
				if(shop_item<6)
					gameGraphics.drawImage(shop_ui[18+shop_item], 65, 307-delta);
				else
					gameGraphics.drawImage(gametip_ui[13], 65, 307-delta);
				gameGraphics.drawImage(gametip_ui[18], 167, 309-delta);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText(14, shop_item_str[shop_item][1], 185, 325-delta, 0);
				gameGraphics.drawText(14, shop_item_str[shop_item][2], 185, 360-delta, 0);
		
				gameGraphics.drawImage(gametip_ui[19], 65, 415-delta); // part_tab
				gameGraphics.drawImage(gametip_ui[19], 65, 524-delta); // part_tab
				// Price labels: items 0..4, insurance (5) and the bundle each have their own pair
				// of prices.
				if(shop_item<5){
					gameGraphics.drawImage(gametip_ui[20], 81, 423-delta);
					gameGraphics.drawImage(gametip_ui[22], 202, 449-delta);
					gameGraphics.drawText("990원", 250, 457-delta, 0);
					
					gameGraphics.drawImage(gametip_ui[21], 81, 533-delta);
					gameGraphics.drawImage(gametip_ui[22], 202, 558-delta);
					gameGraphics.drawText("4,950원", 250, 566-delta, 0);
				}
				else if(shop_item==5){
					gameGraphics.drawImage(gametip_ui[20], 81, 423-delta);
					gameGraphics.drawImage(gametip_ui[22], 202, 449-delta);
					gameGraphics.drawText("1,650원", 250, 457-delta, 0);
					
					gameGraphics.drawImage(gametip_ui[21], 81, 533-delta);
					gameGraphics.drawImage(gametip_ui[22], 202, 558-delta);
					gameGraphics.drawText("8,250원", 250, 566-delta, 0);
				}
				else{
					gameGraphics.drawImage(shop_ui[33], 81, 423-delta);
					gameGraphics.drawImage(gametip_ui[22], 202, 449-delta);
					gameGraphics.drawText("29,700원", 250, 457-delta, 0);
					
					gameGraphics.drawImage(shop_ui[34], 81, 533-delta);
					gameGraphics.drawImage(gametip_ui[22], 202, 558-delta);
					gameGraphics.drawText("39,600원", 250, 566-delta, 0);
				}
			}
			else if(shop_type==2){
				gameGraphics.drawImage(gametip_ui[26], 59, 282-delta); // bg
				gameGraphics.drawImage(gametip_ui[27], 138, 294-delta); // 구매중 아이템 구매 box
				gameGraphics.setColor(255, 252, 0);
				gameGraphics.drawText("게임 아이템 구매", 233, 307-delta, 5);
				
				gameGraphics.drawImage(gametip_ui[28], 95, 467-delta);
				if(shop_item<5){
					if(shop_money==5)
						gameGraphics.drawText("정보이용료 : 990원", 233, 487-delta, 5);
					else
						gameGraphics.drawText("정보이용료 : 4,950원", 233, 487-delta, 5);
				}
				else if(shop_item==5){
					if(shop_money==5)
						gameGraphics.drawText("정보이용료 : 1,650원", 233, 487-delta, 5);
					else
						gameGraphics.drawText("정보이용료 : 8,250원", 233, 487-delta, 5);
				}
				else{
					if(shop_money==5)
						gameGraphics.drawText("정보이용료 : 29,700원", 233, 487-delta, 5);
					else
						gameGraphics.drawText("정보이용료 : 39,600원", 233, 487-delta, 5);
				}
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText(25, "아이템 '"+shop_item_str[shop_item][0]+"' 을", 233, 370-delta, 5);
				gameGraphics.drawText(25, "구매 하시겠습니까?", 233, 410-delta, 5);
				
				// 버튼
				gameGraphics.drawImage(gametip_ui[29], 96, 533-delta); // X버튼
				gameGraphics.drawImage(gametip_ui[30], 260, 533-delta); // 구매버튼
			}
			else if(shop_type == 3){
				gameGraphics.drawImage(shop_ui[24], 90, 314-delta);
				gameGraphics.drawImage(shop_ui[25], 180, 440-delta);
				gameGraphics.setColor(0, 0, 0);
				
				switch(shop_item){
				case 0:	case 1:	case 2:	case 3:	case 4:	case 6:
					gameGraphics.drawText(26, shop_item_str[shop_item][0]+"를 구매", 240, 354-delta, 1);
					gameGraphics.drawText(26, "하였습니다.", 240, 384-delta, 1);
					break;
				case 5:	case 7:
					gameGraphics.drawText(26, shop_item_str[shop_item][0]+"을 구매하였습", 240, 354-delta, 1);
					gameGraphics.drawText(26, "니다.", 240, 384-delta, 1);
					break;
				}
				
			}
			else if(shop_type == 4){
				gameGraphics.drawImage(shop_ui[24], 90, 314-delta);
				gameGraphics.drawImage(shop_ui[25], 180, 440-delta);
				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(20, "네트워크 문제로", 240, 354-delta, 1);
				gameGraphics.drawText(20, "구매하지 못했습니다.", 240, 384-delta, 1);
			}
			else if(shop_type == 5){
				gameGraphics.drawImage(gametip_ui[26], 59, 282-delta); // bg
				gameGraphics.drawImage(gametip_ui[27], 138, 294-delta); // 구매중 아이템 구매 box
				gameGraphics.setColor(255, 252, 0);
				gameGraphics.drawText("프리미엄 버전 구매", 233, 307-delta, 5);
				
				gameGraphics.drawImage(gametip_ui[28], 95, 467-delta);
				gameGraphics.drawText("정보 이용료 2,750원", 233, 487-delta, 5);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText(24, "일일 게임 제한이 없는 프리미엄",  233, 370-delta, 5);
				gameGraphics.drawText(24, "버전을 구매 하시겠습니까?", 233, 410-delta, 5);
				
				// 버튼
				gameGraphics.drawImage(gametip_ui[29], 96, 533-delta); // X버튼
				gameGraphics.drawImage(gametip_ui[30], 260, 533-delta); // 구매버튼
			
			}
			else if(shop_type == 6){
				gameGraphics.drawImage(shop_ui[24], 90, 314-delta);
				gameGraphics.drawImage(shop_ui[25], 180, 440-delta);
				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(26, "프리미엄 버전을 ", 240, 354-delta, 1);
				gameGraphics.drawText(26, "구매하였습니다.", 240, 384-delta, 1);
			}
			
			// 구매중 애니메이션, 끝나면 프리미엄 구매 창으로
			if(shop_ani_frame >= 0){
				shop_ani_frame++;
				if(shop_ani_frame < 3)
					gameGraphics.drawImage(gametip_ui[23], 230-gametip_ui[23].getWidth()/2, 739-gametip_ui[23].getHeight()/2-delta);
				else if(shop_ani_frame < 6)
					gameGraphics.drawImage(gametip_ui[24], 230-gametip_ui[24].getWidth()/2, 739-gametip_ui[24].getHeight()/2-delta);
				else if(shop_ani_frame < 9)
					gameGraphics.drawImage(gametip_ui[25], 230-gametip_ui[25].getWidth()/2, 739-gametip_ui[25].getHeight()/2-delta);
				else{
					shop_ani_frame = -1;
					shop_type = 5;
				}
			}
		}
		// 딜러 목록
		else if(shop_page==1){
			gameGraphics.drawImage(gametip_ui[4], 47, 238-delta);
			gameGraphics.drawImage(gametip_ui[7], 178, 238-delta);
			gameGraphics.drawImage(gametip_ui[8], 309, 238-delta);
			
			for(int i=0;i<3;i++){
				for(int j=0;j<3;j++){
					if(tmp_start_page*9+i+j*3 < user_dealer_count){
						// NO TOUCH box
						if(popup_idx == 0){
							// 선택된 아이템
							if(indexTouch-1 == (0+j)*3+i){
								gameGraphics.drawImage(gametip_ui[11], 58+(i)*134, 326+(j)*112-delta);
							}
							else
								gameGraphics.drawImage(gametip_ui[10], 58+(i)*134, 326+(j)*112-delta);
						}


						// 보관함 아이템
						Bitmap tmps_img = null;
						System.out.println("!!!!!file = "+tmp_start_page*9+i+""+(0+j)*3+"/3PGoStop/down/"+user_dealer_list_id[tmp_start_page*9+i+j*3]);
						// The built-in dealer uses a packaged icon; others show a downloaded
						// thumbnail, a loading image while in state 3, or the "off" thumbnail with
						// its price.
						if(user_dealer_list_id[tmp_start_page*9+i+j*3] == 999){
							gameGraphics.drawImage(shop_ui[27], 58+(i)*134, 326+(j)*112-delta);
							
						}
						else{
							if(user_dealer_list_state[tmp_start_page*9+i+j*3] == 2)
								tmps_img = gameRes.loadImage("deal_sum_on.jpg", user_dealer_list_id[tmp_start_page*9+i+j*3]);
							else if(user_dealer_list_state[tmp_start_page*9+i+j*3] == 3){
								gameGraphics.drawImage(shop_ui[28], 58+(i)*134, 326+(j)*112-delta); // 로딩중 이미지
							}
							else{
								tmps_img = gameRes.loadImage("deal_sum_off.jpg", user_dealer_list_id[tmp_start_page*9+i+j*3]);
								gameGraphics.setColor(0, 0, 0);
								gameGraphics.drawText(18, (user_dealer_list_price[tmp_start_page*9+i+j*3])+"원", 58+(i)*134+50, 326+(j)*112-delta+90, 1);
							}
							if(tmps_img != null){
								gameGraphics.drawImage(tmps_img, 58+i*134, 326+j*112-delta);
							}
						}
					}
					else{
						// NO TOUCH box
						gameGraphics.drawImage(gametip_ui[10], 58+(i)*134, 326+(j)*112-delta);
					}
				}
			}
			
			// 페이지 버튼
			if(tmp_end_page>1){
				gameGraphics.setColor(255, 255, 0);
				gameGraphics.drawText(20, ""+(tmp_start_page+1)+"/"+tmp_end_page, 240, 649-delta, 1);
				gameGraphics.drawImage(shop_ui[35], 160,649-delta);
				gameGraphics.drawImage(shop_ui[36], 300,649-delta);
			}
			
			
			if(shop_type==1){
				gameGraphics.drawImage(gametip_ui[26], 59, 282-delta); // bg
				gameGraphics.drawImage(gametip_ui[27], 138, 294-delta); // 구매중 아이템 구매 box
				gameGraphics.setColor(255, 252, 0);
				gameGraphics.drawText("딜러 아이템 구매", 233, 307-delta, 5);
				
				gameGraphics.drawImage(gametip_ui[28], 95, 467-delta);
				
				gameGraphics.drawText("정보이용료 : "+user_dealer_list_price[shop_item]+"원", 233, 487-delta, 5);
		
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText(25, "딜러 "+ user_dealer_name[shop_item] + " 을", 233, 370-delta, 5);
				gameGraphics.drawText(25, "구매 하시겠습니까?", 233, 410-delta, 5);
				
				// 버튼
				gameGraphics.drawImage(gametip_ui[29], 96, 533-delta); // X버튼
				gameGraphics.drawImage(gametip_ui[30], 260, 533-delta); // 구매버튼
			}
			else if(shop_type == 2){ // 구매중 표시
				gameGraphics.drawImage(gametip_ui[26], 59, 282-delta); // 구매중 팝업 box
				gameGraphics.setColor(255, 255, 0);
				gameGraphics.drawText("구매중", 233, 340-delta, 5);
				
				gameGraphics.setColor(255, 0, 0);
				gameGraphics.drawText(25, "(데이터를 다운받는 중이여", 233, 370-delta, 5);
				gameGraphics.drawText(25, "시간이 소요됩니다.다운로", 233, 400-delta, 5);
				gameGraphics.drawText(25, "드 중 강제 종료시 정상동작", 233, 430-delta, 5);
				gameGraphics.drawText(25, "하지 않을수 있습니다.)", 233, 460-delta, 5);
				shop_type = 3;
			}
			else if(shop_type==3){
				// Downloads and unzips the dealer and gallery archives, then reports the purchase.
				// On success the dealer becomes owned and is added to, or upgraded in, the gallery
				// list by the same inclusive scan.
				fileDownLoad(user_dealer_d_url[shop_item],"deal_detail.zip", user_dealer_list_id[shop_item]);
				try {
					Unzip("deal_detail.zip", user_dealer_list_id[shop_item]);
				} catch (Exception e) {
					e.printStackTrace();
				}
				fileDownLoad(user_dealer_g_url[shop_item],"gal_detail.zip", user_dealer_list_id[shop_item]);
				try {
					Unzip("gal_detail.zip", user_dealer_list_id[shop_item]);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				int code = GoStop.connect("http://shop.gameserver.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_ITEM_PURCHASE_INFORM&gameidx="+GoStop.gameidx+"&itemidx="+user_dealer_list_id[shop_item]
						+"&udid="+GoStop.udid+"&gamename="+GoStop.gamename+"&nickname="+Uri.encode(GoStop.UserNickName)+"&itemname="+user_dealer_name[shop_item]+"&amount=1&price="+user_dealer_list_price[shop_item]);
				if(code == 1){
					user_dealer_list_state[shop_item] = 2;
					// 사용자 리스트에 딜러 구매 저장
					for(int i = 0 ; i <= user_gallery_count ; i++ ){
						if(user_gallery_list_id[i] == user_dealer_list_id[shop_item] ){
							if(user_gallery_list_state[i] < 2){
								user_gallery_list_id[i] = user_dealer_list_id[shop_item];
								user_gallery_name[i] = user_dealer_name[shop_item];
								user_gallery_list_state[i] = 2;
								break;
							}
						}
						else if(i == user_gallery_count){
							user_gallery_list_id[user_gallery_count] = user_dealer_list_id[shop_item];
							user_gallery_name[user_gallery_count] = user_dealer_name[shop_item];
							user_gallery_list_state[user_gallery_count] = 2;
							user_gallery_count += 1;
							break;
						}
					}
					
					savedata(mContext);
					shop_type = 4;
				}
				else{
					shop_type = 7;
				}
				
			}
			else if(shop_type == 4){
				gameGraphics.drawImage(shop_ui[24], 90, 314-delta);
				gameGraphics.drawImage(shop_ui[25], 180, 440-delta);
				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(26, "딜러 "+user_dealer_name[shop_item]+"을", 240, 354-delta, 1);
				gameGraphics.drawText(26, "구매하였습니다.", 240, 384-delta, 1);
			}
			else if(shop_type == 7){
				gameGraphics.drawImage(shop_ui[24], 90, 314-delta);
				gameGraphics.drawImage(shop_ui[25], 180, 440-delta);
				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(20, "네트워크 오류가 발", 240, 354-delta, 1);
				gameGraphics.drawText(20, "생 하였습니다.", 240, 384-delta, 1);
			}
		}
		// 내 보관함
		else if(shop_page==2){
			gameGraphics.drawImage(gametip_ui[4], 47, 238-delta);
			gameGraphics.drawImage(gametip_ui[6], 178, 238-delta);
			gameGraphics.drawImage(gametip_ui[9], 309, 238-delta);
			
			// Inventory: owned items use the colored icon and show their count; missing ones use
			// the grey icon and show 0.
			for(int i=0;i<6;i++){
				if(user_item[i] > 0){
					gameGraphics.drawImage(shop_ui[i+6], 58+(i%3)*134, 326+(i/3)*120-delta);
					
					gameGraphics.drawText(""+user_item[i], 58+(i%3)*134+85, 326+76+(i/3)*120-delta, 5);
					gameGraphics.drawText("["+shop_item_str[i][0]+"]", 110+(i%3)*134, 430+(i/3)*120-delta, 5);
				}
				else{
					gameGraphics.drawImage(shop_ui[i], 58+(i%3)*134, 326+(i/3)*120-delta);
					gameGraphics.drawText("0", 58+(i%3)*134+85, 326+76+(i/3)*120-delta, 5);
					gameGraphics.drawText("["+shop_item_str[i][0]+"]", 110+(i%3)*134, 430+(i/3)*120-delta, 5);
				}
				
			}
		}
		
		if(popup_idx==16){
			gameGraphics.drawImage(shop_ui[24], 90, 314-delta);
			gameGraphics.drawImage(shop_ui[25], 180, 440-delta);
			gameGraphics.setColor(0, 0, 0);
			gameGraphics.drawText(20, "네트워크 문제로", 240, 354-delta, 1);
			gameGraphics.drawText(20, "구매하지 못했습니다.", 240, 384-delta, 1);
		}
		
		
		
		
	}
	
    
    
    
    
    
    
    
    
    
    
    
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    static  void fileDownLoad(String strUrl, String fileName, int idx)
    {
        InputStream in = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;

        URL url;
        URLConnection urlconn=null;

        try {
            url=new URL(strUrl);
            urlconn=url.openConnection();

            in = urlconn.getInputStream();



            File dirPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath());

            File mdir = new File(dirPath + "/3PGoStop/down/"+idx);
            if(!mdir.exists())
            {
                mdir.mkdirs();
            }

            System.out.println("download path = "+dirPath.getAbsolutePath() + "/3PGoStop/down/"+idx+"/" + fileName);

            File targetFile = new File(dirPath.getAbsolutePath() + "/3PGoStop/down/"+idx+"/" + fileName);

            targetFile.createNewFile();

            fos = new FileOutputStream(targetFile);
            bos = new BufferedOutputStream(fos);

            byte[] t_byte_arr = new byte[1024];
            int i_len=0;
            int tmpLength = 0;
            // Copies in 1 KB chunks until read returns 0 or less.
            while((i_len = in.read(t_byte_arr))> 0){
                tmpLength = tmpLength + i_len;
                bos.write(t_byte_arr,0,i_len);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally{
            try { if(bos!=null) bos.close(); }        catch (Exception e) { }
            try { if(fos!=null) fos.close();  }        catch (Exception e) { }
            try { if(in!=null) in.close();    }        catch (Exception e) { }

        }

    }
    
    
    /**
     * Extracts every file entry of the archive into the same item folder and rethrows IOException
     * after logging it; the callers catch Exception.
     */
    private static  void Unzip(String filePath, int idx) throws Exception
    {
        
        ZipFile zipFile = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try
        {
           
            File dirPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        
            
            //////////////////////////////////////////////////////////////////////////////////////
            // zip파일을 푼다.
            //////////////////////////////////////////////////////////////////////////////////////
            zipFile = new ZipFile(dirPath+"/3PGoStop/down/"+idx+"/"+filePath);
            
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements())
            {
                ZipEntry zipEntry = entries.nextElement();
                String strEntry = zipEntry.getName();
                
                int start=0;
                int end=-1;
                boolean bDirectory = false;
                
                do
                {
                    // Walks through each "/" in the entry name; the entry is a directory only when
                    // the last "/" is its final character. "a/b/" is a directory and "a/b.png" is
                    // a file.
                    end = strEntry.indexOf("/",start);
                    if( end == -1 )
                        break;
                    
                    start = end + 1;
                    
                    if( end + 1 == strEntry.length() )
                    {
                        bDirectory = true;
                    }
                }while(true);
                
                // Directory entries write nothing. A file inside a subfolder gets its folders
                // made first, because FileOutputStream does not create parent folders.
                if( bDirectory == false )
                {
                    // skip entries that would be written outside the download folder
                    File outFile = new File(dirPath+"/3PGoStop/down/"+idx+"/"+strEntry);
                    if( !outFile.getCanonicalPath().startsWith(new File(dirPath+"/3PGoStop/down/"+idx).getCanonicalPath() + File.separator) )
                        continue;
                    
                    is = zipFile.getInputStream(zipFile.getEntry(strEntry));
                    // Each entry is fully buffered in memory before being written.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] byteBuffer = new byte[1024];
                    byte[] byteData = null;
                    
                    int nLength = 0;
                    
                    while(true)
                    {
                        nLength = is.read(byteBuffer);
                        if( nLength <= 0 )
                        {
                            break;
                        }
                        
                        baos.write(byteBuffer, 0, nLength);
                    }
                    is.close();
                    byteData = baos.toByteArray();
                    
                    outFile.getParentFile().mkdirs();
                    fos = new FileOutputStream(dirPath+"/3PGoStop/down/"+idx+"/"+strEntry);
                    fos.write(byteData);
                    fos.close();
                    
                }
            }
            
        }
        catch(IOException e)
        {
            Log.e("ZIP", "ERROR");
            throw e;
        }
        finally
        {
            if( zipFile != null )
            {
                try
                {
                    zipFile.close();
                }
                catch(Exception e)
                {
                    Log.e("ZIP", "ERROR");
                }
            }
        }
        
    }
    
    
    
 ///////////////////////////////////////////////////////////////////////////////////////   
    
    
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // GAMETIP
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    void gametip_init()
    {
        if( main_back == null )
            main_back = gameRes.loadImage(R.drawable.main_back);
        
        if( gametip_ui == null )
        {
            // The guide's own 8 images. The shop reuses the same field for its 31, so this reloads
            // only after shop_exit has cleared it.
            gametip_ui = new Bitmap[8];
            for(int i=0;i<gametip_ui.length;i++)
                gametip_ui[i] = gameRes.loadImage(R.drawable.gametip_back+i);
        }
        if( popup_img == null )
        {
            popup_img = new Bitmap[3];
            for(int i=0;i<popup_img.length;i++)
                popup_img[i] = gameRes.loadImage(R.drawable.popup0+i);
        }
        
        updown_button = new GoStopButton[2];
        updown_button[0] = new GoStopButton(403, 303);
        updown_button[0].init();
        updown_button[1] = new GoStopButton(403, 576);
        updown_button[1].init();
        
        
        gametip_page = 0;
    }
    
    void gametip_exit()
    {
        gametip_ui = null;
        popup_img = null;
    }
    
    /**
     * Pages 0..3 draw ten text lines and page 4 an image. A pressed arrow animates for 5 frames
     * before changing the page, and page 4 shows only the up arrow.
     */
    void gametip_draw()
    {
        gameGraphics.drawImage(main_back, 0, 0);
        gameGraphics.drawImage(popup_img[1], 29, 235);
        
        gameGraphics.drawImage(gametip_ui[6], 51, 302);
        gameGraphics.drawImage(gametip_ui[0], 147, 223);
        
        
        gameGraphics.setColor(0,0,0);
        
        //////////////////////////////////////////////////////////////
        if( gametip_page < 4 )
        {
            for(int i=0;i<10;i++)
            {
                if(gametip_page*10+i < gametip_str.length)
                {
                    gameGraphics.drawText(23, gametip_str[gametip_page*10+i], 55, 312 + i * 30, 0);
                }
            }
        }
        else
            gameGraphics.drawImage(gametip_ui[7], 53, 335);
        
        /////////////////////////////////////////////////////////////
        if( gametip_page < 4 )
        {
            for(int i=0;i<updown_button.length;i++)
            {
                if ( updown_button[i].ani < 0 )
                {
                    gameGraphics.drawImage(gametip_ui[2+i*2], updown_button[i].x, updown_button[i].y);
                }
                else
                {
                    gameGraphics.drawImage(gametip_ui[3+i*2], updown_button[i].x-10, updown_button[i].y-5-i*3);
                    updown_button[i].ani++;
                    if( updown_button[i].ani == 5)
                    {
                        updown_button[i].init();
                        if( i == 0 )
                        {
                            if( gametip_page > 0 )
                                gametip_page--;
                        }
                        else
                        {
                            if( gametip_page < 4 )
                                gametip_page++;
                        }
                    }
                }
                
            }
        }
        else
        {
            if ( updown_button[0].ani < 0 )
            {
                gameGraphics.drawImage(gametip_ui[2], updown_button[0].x, updown_button[0].y);
            }
            else
            {
                gameGraphics.drawImage(gametip_ui[3], updown_button[0].x-10, updown_button[0].y-5);
                updown_button[0].ani++;
                if( updown_button[0].ani == 5)
                {
                    updown_button[0].init();
                    if( gametip_page > 0 )
                        gametip_page--;
                }
            }
        }
        
        gameGraphics.drawImage(popup_img[2], 179, 654);
    }
    
    void gametip_pointer_press(int x, int y)
    {
        if( gametip_page < 4 )
        {
            for(int i=0;i<2;i++)
            {
                // Arrow hit areas are 30x26 from each button's position; the break stops a press
                // from reaching both arrows.
                if( (new Rect( updown_button[i].x, updown_button[i].y, updown_button[i].x+30, updown_button[i].y+26) ).contains(x, y) )
                {
                    if( updown_button[i].ani < 0 )
                        updown_button[i].ani = 0;
                    break;
                }
            }
        }
        else
        {
            if( (new Rect( updown_button[0].x, updown_button[0].y, updown_button[0].x+30, updown_button[0].y+26) ).contains(x, y) )
            {
                if( updown_button[0].ani < 0 )
                    updown_button[0].ani = 0;
            }
        }
        
        if( new Rect(169, 644, 307, 697).contains(x, y) )
        {
            playSE(0);
            change_phase(MAIN_PHASE_MAIN);;
        }
    }
    
    
    
    
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // RANKING
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    void ranking_init()
    {
        if( main_back == null )
            main_back = gameRes.loadImage(R.drawable.main_back);
        
        if( ranking_ui == null )
        {
            ranking_ui = new Bitmap[18];
            
            for(int i=0;i<12;i++)
                ranking_ui[i] = gameRes.loadImage(R.drawable.ranking00+i);
            
            ranking_ui[12] = gameRes.loadImage(R.drawable.game_shop01);
            ranking_ui[13] = gameRes.loadImage(R.drawable.game_shop03);
            
            ranking_ui[14] = gameRes.loadImage(R.drawable.game_shop26);
            ranking_ui[15] = gameRes.loadImage(R.drawable.game_shop29);
            ranking_ui[16] = gameRes.loadImage(R.drawable.game_shop30);
            ranking_ui[17] = gameRes.loadImage(R.drawable.ranking12);
        }
        ranking_frame = 0;
        ranking_state = 0;
        ranking_button = false;
    }
    
    
    void ranking_exit()
    {
        main_back = null;
        ranking_ui = null;
    }
    
    void ranking_draw()
    {
        gameGraphics.drawImage(main_back, 0, 0);
        
        
        if( ranking_state <= 2 )
        {
            gameGraphics.drawImage(ranking_ui[12],  24, 149);       // 겉의 롱테두리.png
            
            gameGraphics.drawImage(ranking_ui[17],  165, 200);           //  ~~~님의 게임결과.png
            
            gameGraphics.drawImage(ranking_ui[ 2],  78, 238);           // 속의 심플테두리.png
            gameGraphics.drawImage(ranking_ui[ 4], 163, 289);           //  닉네임.png
            
            gameGraphics.drawImage(ranking_ui[ 2],  78, 332);           // 속의 심플테두리.png
            gameGraphics.drawImage(ranking_ui[ 5], 163, 384);           //  전적.png
            
            gameGraphics.drawImage(ranking_ui[ 2],  78, 427);           // 속의 심플테두리.png
            gameGraphics.drawImage(ranking_ui[ 6], 163, 474);           //  보유금액.png
            
            gameGraphics.drawImage(ranking_ui[ 2],  78, 517);           // 속의 심플테두리.png
            
            
            gameGraphics.setColor(255,255,255);
            gameGraphics.drawText(26, GoStop.UserNickName, 240, 246, 1);
            
            gameGraphics.setColor(255,255,255);
            gameGraphics.drawText(26, mystatus_winlose(), 240, 340, 1);
            
            gameGraphics.setColor(255,255,255);
            gameGraphics.drawText(26, "파산횟수: " + Integer.toString(user_nomoney), 240, 435, 1);
            
            gameGraphics.setColor(255,255,255);
            gameGraphics.drawText(26, "" + money2str(user_money), 240, 525, 1); 
            
            
            if( ranking_button )
                gameGraphics.drawImage(ranking_ui[ 1],   99, 575);           //  랭킹뺨치는 클릭.png
            else
                gameGraphics.drawImage(ranking_ui[ 0],   99, 575);           //  랭킹뺨치게 버튼.png
            
            gameGraphics.drawImage(ranking_ui[ 3], 387, 183);           //  취소하기.png
            
            
            if( ranking_state == 1 )
            {
                gameGraphics.drawImage(ranking_ui[14], 59, 235);           // 팝업테두리.png
                gameGraphics.drawImage(ranking_ui[11], 95, 251);           //  전적초기화 제목.png
                
                gameGraphics.drawText(25, "(3G로 접속시 사용하시는", 240, 331, 1);
                gameGraphics.drawText(25, "요금제에 따라 소정의 데", 240, 361, 1);
                gameGraphics.drawText(25, "이터 통화료가 발생할 수", 240, 391, 1);
                gameGraphics.drawText(25, "있습니다.)", 240, 421, 1);
                
                gameGraphics.drawImage(ranking_ui[15], 96, 486);
                gameGraphics.drawImage(ranking_ui[16], 260, 486);
            }
        }
        else
        {
            // Only states above 2 reach this branch: the platform ranking screen is started once,
            // on the second frame.
            if( ranking_frame == 1 )
            {
                GoStop.startRanking();
            }
            ranking_frame ++;
            
            gameGraphics.drawImage(ranking_ui[0],   0,  0);
            gameGraphics.drawImage(ranking_ui[1],  30, 22);
        }
        
        
    }
    
    
    void ranking_pointer_press(int x, int y)
    {
        if( ranking_state == 0 )
        {
            // A press shows the pressed button image; ranking_pointer_release opens the popup if
            // the finger is still on the button.
            if( (new Rect( 99, 565, 99+266, 565+68) ).contains(x, y) )
            {
                ranking_button = true;
            }
            else
            if( (new Rect( 387, 183, 421, 217) ).contains(x, y) )
            {
                change_phase(MAIN_PHASE_MAIN);
            }
        }
        else
        if( ranking_state == 1 )
        {
            if( (new Rect( 96, 486, 96+115, 486+51) ).contains(x, y) )
            {
                // Yes starts the platform ranking screen and no closes the popup; ranking_close
                // later resets the state.
                GoStop.startRanking();
            }
            else
            if( (new Rect( 260, 486, 260+115, 486+51) ).contains(x, y) )
            {
                ranking_state = 0;
            }
        }
    }
    
    
    void ranking_pointer_release(int x, int y)
    {
        if( ranking_state == 0 )
        {
            if( (new Rect( 99, 565, 99+266, 565+58) ).contains(x, y) )
            {
                ranking_state = 1;
            }
        }
        ranking_button = false;
    }
    
    
    
    
    
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // NOMONEY
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    void nomoney_init()
    {
        if( nomoney_ui == null )
        {
            // Slot 0 is the game background and slots 1..7 are consecutive nomoney resources.
            nomoney_ui = new Bitmap[8];
            
            for(int i=1;i<nomoney_ui.length;i++)
                nomoney_ui[i] = gameRes.loadImage(R.drawable.nomoney_back+i);
            
            nomoney_ui[0] = gameRes.loadImage(R.drawable.game_back);
        }
        nomoney_frame = 0;
    }
    
    void nomoney_exit()
    {
        nomoney_ui = null;
    }
    
    void nomoney_draw()
    {
        gameGraphics.drawImage(nomoney_ui[0], 0, 0);
        
        gameGraphics.setColor(0,0,0);
        gameGraphics.fillRectAlpha(0, 0, 480, 800, 128);
        
        gameGraphics.drawImage(nomoney_ui[4], 88, 0);
        
        
        
        // Animation step = frame/2. Steps 0..2 show the intro poses and steps 4..9 the support
        // button. At frame 19 the counter goes back to 10, so steps 5..9 repeat and the button
        // stays until it is pressed.
        int frame = nomoney_frame / 2;
        
        if( frame == 0 )
            gameGraphics.drawImage(nomoney_ui[3], 135, 50);
        else
            gameGraphics.drawImage(nomoney_ui[3], 135, 338);
        
        
        if( frame == 1)
        {
            gameGraphics.drawImage(nomoney_ui[7], 39, 348);
        }
        else if ( frame == 2 )
        {
            gameGraphics.drawImage(nomoney_ui[6], 18, 345);
            gameGraphics.drawImage(nomoney_ui[5], 366, 328);
        }
        
        
        if( (frame > 3) && (frame < 10) )
            gameGraphics.drawImage(nomoney_ui[2], 105, 571);
        
        // Shown only after a press sets the frame to 20. From then on the counter is never reset,
        // so step 10 passes and steps above 10 keep the support popup on screen.
        if( frame > 10 )
        {
            gameGraphics.drawImage(nomoney_ui[1], 46, 244);
            
            gameGraphics.setColor(255,255,255);
            gameGraphics.drawText(30, "파산지원금으로 백만원이", 240, 352, 1);
            gameGraphics.drawText(30, "충전 되었습니다.", 240, 392, 1);
            
            
        }
        
        if( nomoney_frame == 19 )
            nomoney_frame = 10;
        nomoney_frame++;
    }
    
    void nomoney_pointer_press(int x, int y)
    {
        if( nomoney_frame < 20 )
        {
            // Pressing the button jumps to frame 20 and starts the platform flow.
            if( (new Rect( 105, 571, 105+266, 571+53) ).contains(x, y) )
            {
                nomoney_frame = 20;
                GoStop.startNomoney();
            }
        }
        else
        {
            if( (new Rect( 170, 450, 170+143, 450+74) ).contains(x, y) )
            {
                // Confirming refills money to 100, counts one more bankruptcy and saves. A device
                // that is still connected returns to bluetooth setup.
                user_money = 100;
                user_nomoney++;
                savedata( mContext );
                
                if( game_mode == MODE_BLUETOOTH )
                {
                    if( GoStop.getState(0) == 3 || GoStop.getState(1) == 3 || GoStop.getState(2) == 3 || GoStop.getState(3) == 3 )
                    {
                        System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!  1111111111");
                        change_phase(MAIN_PHASE_SETUP);
                    }
                    else
                        change_phase(MAIN_PHASE_MAIN);
                }
                else
                    change_phase(MAIN_PHASE_MAIN);
            }
        }
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    void nomoney_main_init()
    {
        
        if( main_back == null )
            main_back = gameRes.loadImage(R.drawable.main_back);
        
        if( nomoney_ui == null )
        {
            nomoney_ui = new Bitmap[8];
            
            for(int i=1;i<nomoney_ui.length;i++)
                nomoney_ui[i] = gameRes.loadImage(R.drawable.nomoney_back+i);
            
            nomoney_ui[0] = gameRes.loadImage(R.drawable.game_back);
        }
        nomoney_frame = 0;
    }
    
    void nomoney_main_exit()
    {
        nomoney_ui = null;
        main_back = null;
    }
    
    void nomoney_main_draw()
    {
        gameGraphics.drawImage(main_back, 0, 0);
        
        
        gameGraphics.drawImage(nomoney_ui[1], 46, 244);
        
        gameGraphics.setColor(255,255,255);
        gameGraphics.drawText(30, "파산지원금으로 백만원이", 240, 352, 1);
        gameGraphics.drawText(30, "충전 되었습니다.", 240, 392, 1);
        
    }
    
    void nomoney_main_pointer_press(int x, int y)
    {
        // Refill from the status screen: money becomes 100 and the daily refill count rises, so
        // mystatus hides the offer after 3 refills.
        if( (new Rect( 170, 450, 170+143, 450+74) ).contains(x, y) )
        {
            user_money = 100;
            user_today_getmoney++;
            change_phase(MAIN_PHASE_MYSTATUS);
        }
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    

	/* Top Level */


	/***********************/
	/* Bluetooth Game Data */
	/***********************/







	void bluetooth_init()
	{
		// When bluetooth cannot start, the main menu is requested, but the change only happens
		// next frame, so the rest of init still runs.
		if(!GoStop.startBluetooth())
		{
			GoStop.showMessage("블루투스를 사용할 수 없습니다!");
			change_phase(MAIN_PHASE_MAIN);
		}

		if(main_back == null)
			main_back = gameRes.loadImage(R.drawable.main_back);

		if(bluetooth_ui == null)
		{
			bluetooth_ui = new Bitmap[14];
			for(int i=0; i<5; i++)
				bluetooth_ui[i] =gameRes.loadImage(R.drawable.bluetooth0+i);

			bluetooth_ui[5]	= gameRes.loadImage(R.drawable.bluetooth7);
			bluetooth_ui[6]	= gameRes.loadImage(R.drawable.bluetooth8);

			for(int i=7; i<9; i++)
				bluetooth_ui[i] = gameRes.loadImage(R.drawable.bluetooth0+i);

			for(int i=0; i<3; i++)
				bluetooth_ui[9+i]	= gameRes.loadImage(R.drawable.main_ui15+i);
			bluetooth_ui[12] = gameRes.loadImage(R.drawable.textbox);
			bluetooth_ui[13]	= gameRes.loadImage(R.drawable.bluetooth9);
		}
		if(popup_img == null)
		{
			popup_img = new Bitmap[3];
			for(int i=0; i<3; i++)
				popup_img[i] = gameRes.loadImage(R.drawable.popup0+i);
		}

		bluetooth_buttons = new GoStopButton[3];
		bluetooth_buttons[0] = new GoStopButton(167, 385);//create room
		bluetooth_buttons[1] = new GoStopButton(167, 449);//join room
		bluetooth_buttons[2] = new GoStopButton(350, 344);//close

		bluetooth_room_player_count = 0;
		bluetooth_my_type = -1;
		bluetooth_my_index = -1;
		bluetooth_moeny_check = false;
		// The computer name this device proposes, sent to the owner in GAME_MSG_ROOMINFO_REQUEST.
		bluetooth_cpu_number = GS_Modul.get_rand() % GoStop.CPU_name.length;

		for(int i=0; i<4; i++)
		{
			bluetooth_player_id[i] = "Empty";
			bluetooth_player_type[i] = -1;
			bluetooth_player_check[i] = false;
			bluetooth_player_connect_id[i] = -1;
		}

		// room size depends on the device model
		if(Phone_Model.equals("SHW-M100S")){
			bluetooth_roommax = 2;
		}
		else if(Phone_Model.equals("IM-A690S") || Phone_Model.equals("Nexus S") || Phone_Model.equals("IM-A730S") || Phone_Model.equals("SHW-M200S") || Phone_Model.equals("SK-S100") || Phone_Model.equals("SK-S150") || Phone_Model.equals("XT800W")){
			bluetooth_roommax = 4;
		}else{
			bluetooth_roommax = 3;
		}
		// Seat 0 always uses connection id 0.
		bluetooth_player_connect_id[0] = 0;
	}

	void bluetooth_exit()
	{
		bluetooth_ui = null;
		popup_img = null;
	}

	void bluetooth_cancel()
	{
		GoStop.showMessage("블루투스를 켜신 후 다시 시도해 주십시오!");
		change_phase(MAIN_PHASE_MAIN);
	}

	void bluetooth_guest_in(int idx)
	{
		final int input = 2;
		System.out.println("#B-send-GAME_MSG_ROOM_IN_PLAYER_INFO = " + idx);
		// Tells a new connection its id along with game id 2; bluethoth_guest_send_inf and
		// bluetooth_connected compare against the same value.
		send(idx, GAME_MSG_ROOM_IN_PLAYER_INFO, idx+","+input);
	}

	void bluethoth_guest_send_inf(String bName, int connect_id, int user_game_id)
	{
		final int input = 2;
		System.out.println("#B-send-GAME_MSG_ROOM_IN_PLAYER_INFO_SEND = " + user_game_id);
		// A different game id means a different game or version: message 12 is shown instead of
		// joining.
		if(input != user_game_id)
		{
			System.out.println("#B-s-0");
			bluetooth_room_msg(12);
			System.out.println("#B-s-1");
		}
		else
		{
			System.out.println("#B-s-");
			send(bluetooth_player_connect_id[0], GAME_MSG_ROOM_IN_PLAYER_INFO_SEND, bName+","+bluetooth_my_type+","+connect_id+","+ GS_Game.user_money+","+input);
		}
	}

	/**
	 * Owner side of a join. A wrong game id is refused. A joining player gets the next seat,
	 * unless the players plus an occupied board seat already reach bluetooth_roommax. Any other
	 * type can only take seat 3, the board.
	 */
	void bluetooth_connected(boolean owner, String bName, int type, int connect_id, int money, int user_game_id)
	{
		final int input = 2;
		if(input != user_game_id)
		{
			send(connect_id, GAME_MSG_GAMEID_FAIL, "");
		}
		else if(owner)
		{
			bluetooth_player_id[0] = bName;
			bluetooth_player_type[0] = 0;
			bluetooth_room_player_count ++;
		}
		else
		{
			if(type == 1)
			{

				int bluetooth_chack=0;
				if(bluetooth_player_type[3] != -1)
					bluetooth_chack = 1;

				// The board device counts toward the limit. With roommax 3, two players and a
				// board give 3, so the room is full.
				if(bluetooth_room_player_count + bluetooth_chack >= bluetooth_roommax)
				{
					System.out.println("GAME_MSG_ROOMINFO_PLAYER_FULL");
					send(connect_id, GAME_MSG_ROOMINFO_PLAYER_FULL, "");
				}
				else if(bluetooth_room_player_count < 3)
				{
					send(connect_id, GAME_MSG_MY_INDEX, bluetooth_room_player_count+"");
					bluetooth_player_id[bluetooth_room_player_count] = bName;
					bluetooth_player_type[bluetooth_room_player_count] = type;
					bluetooth_player_connect_id[bluetooth_room_player_count] = connect_id;
					game_user_money[bluetooth_room_player_count] = money;
					bluetooth_room_player_count++;
					playSE(SE_BLUETOOTH_IN);
				}
				else
				{
					send(connect_id, GAME_MSG_ROOMINFO_PLAYER_FULL, "");
				}
			}
			else
			{
				if(bluetooth_player_type[3] == -1)
				{
					send(connect_id, GAME_MSG_MY_INDEX, "3");
					bluetooth_player_id[3] = bName;
					bluetooth_player_type[3] = 4;
					bluetooth_player_connect_id[3] = connect_id;
				}
				else
					send(connect_id, GAME_MSG_ROOMINFO_BOARD_FULL, "");
			}
		}
	}

	/**
	 * Owner side: when the room is full, an empty seat 2 gets a computer player. It then sends
	 * "type,id," for all 4 seats to every connected player, for example "0,A,1,B,9,C,-1,Empty,".
	 */
	void bluetooth_room_info_request()
	{
		String send_room_info = "";
		int bluetooth_chack=0;
		if(bluetooth_player_type[3] != -1)
			bluetooth_chack = 1;

		if(bluetooth_room_player_count + bluetooth_chack >= bluetooth_roommax)
		{
			int pCount = 1;
			for(int i=2; i<3; i++)
			{
				if(bluetooth_player_type[i] == -1)
				{
					bluetooth_player_id[i] = GoStop.CPU_name[3];
					if(bluetooth_my_type==0){
						bluetooth_player_type[i] = 9;
					}else{
						bluetooth_player_type[i] = 2;
					}

					pCount++;
				}
			}
		}

		for(int i=0; i<4; i++)
		{
			send_room_info += bluetooth_player_type[i];
			send_room_info += ",";
			send_room_info += bluetooth_player_id[i];
			send_room_info += ",";
		}

		System.out.println("#B-send-GAME_MSG_ROOMINFO == " + send_room_info);
		for(int i=1; i<4; i++)
		{
			if(GoStop.getState(bluetooth_player_connect_id[i]) == 3)
			{
				System.out.println("222bluetooth_player_connect_id[i] : "+bluetooth_player_connect_id[i]);
				send(bluetooth_player_connect_id[i], GAME_MSG_ROOMINFO, send_room_info);
			}
		}

		game_mode = MODE_BLUETOOTH;
	}

	/**
	 * A joining player stores its seat, then asks the owner for the room list, sending its
	 * computer-name index.
	 */
	void bluetooth_receive_my_index(int p_idx)
	{
		bluetooth_my_index = p_idx;
		Log.d("gsdebug","==========> bluetooth_my_index = "+bluetooth_my_index);
		send(bluetooth_player_connect_id[0], GAME_MSG_ROOMINFO_REQUEST, bluetooth_cpu_number+"");
	}

	/**
	 * Takes the owner's seat list as is and opens the room screen.
	 */
	void bluetooth_receive_roominfo(int[] tmp_type, String[] tmp_idx)
	{
		for(int i=0; i<4; i++)
		{
			bluetooth_player_id[i] = tmp_idx[i];
			bluetooth_player_type[i] = tmp_type[i];
		}
		change_phase(MAIN_PHASE_BLUETOOTH_ROOM);
		game_mode = MODE_BLUETOOTH;
	}

	/**
	 * GoStop.getState(0) drives the lobby: 0 idle with buttons, 1 joining, 2 connecting and 3
	 * loading the room. The two message timers hide their text after 40 and 50 frames, and the
	 * room message also stops bluetooth.
	 */
	void bluetooth_draw()
	{
		int i;
		gameGraphics.drawImage(main_back, 0, 0);

		if(GoStop.getState(0) == 0)
		{
			gameGraphics.drawImage(bluetooth_ui[13], 125, 331);
			gameGraphics.drawImage(bluetooth_ui[0], 185, 310);
		}else
		{
			gameGraphics.drawImage(popup_img[0],  30, 261);
			gameGraphics.drawImage(bluetooth_ui[0], 147, 236);
		}

		switch(GoStop.getState(0))
		{
		case 0:

			for(i=0; i<bluetooth_buttons.length; i++)
			{
				if(bluetooth_buttons[i].ani < 0)
					gameGraphics.drawImage(bluetooth_ui[2*i + 1], bluetooth_buttons[i].x, bluetooth_buttons[i].y);
				else
					gameGraphics.drawImage(bluetooth_ui[2*i + 2], bluetooth_buttons[i].x, bluetooth_buttons[i].y);
			}

			break;

		case 1:
			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(25, "방에 참여 중입니다.", 240, 391, 1);
			break;

		case 2:
			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(25, "방에 연결 중입니다.", 240, 391, 1);
			break;

		case 3:
			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(25, "방 정보를 가져오는 중..", 240, 391, 1);
			break;
		}

		if(tap_message_timer >= 0)
		{
			tap_message_timer++;
			gameGraphics.drawImage(bluetooth_ui[12], 73, 606);
			gameGraphics.setColor(255, 255, 255);
			gameGraphics.drawText("갤럭시 탭에서만 지원됩니다.", 88, 618, 0);
			if(tap_message_timer > 40){
				tap_message_timer = -1;
			}
		}

		if(room_message_timer >= 0)
		{
			if(room_msg_idx==1){
				room_message_timer++;
				gameGraphics.drawImage(bluetooth_ui[12], 53, 606);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText("참가자가 모두 차서 참가할수없습니다.", 68, 618, 0);
			}else if(room_msg_idx==12){
				room_message_timer++;
				gameGraphics.drawImage(bluetooth_ui[12], 53, 606);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText("게임 또는 버전이 달라 참가할수없습니다.", 68, 618, 0);
			}else if(room_msg_idx==2){
				room_message_timer++;
				gameGraphics.drawImage(bluetooth_ui[12], 53, 606);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText("게임판이 이미 있어 참가할수없습니다.", 68, 618, 0);
			}

			if(room_message_timer > 50){
				room_message_timer = -1;
				GoStop.stopBluetooth();
			}
		}
	}

	void bluetooth_pointer_press(int x, int y)
	{
		switch(GoStop.getState(0))
		{
		case 0:

			// A press only marks the button; bluetooth_pointer_release performs the action.
			for(int i=0; i<bluetooth_buttons.length; i++)
			{
				Rect btn = new Rect(bluetooth_buttons[i].x, bluetooth_buttons[i].y, bluetooth_buttons[i].x+187, bluetooth_buttons[i].y+50);
				if(btn.contains(x, y))
					if(bluetooth_buttons[i].ani < 0 )
					{
						bluetooth_buttons[i].ani = 0;
						playSE(0);
					}
			}

			break;
		}
	}

	void bluetooth_pointer_move(int x, int y)
	{

	}

	void bluetooth_pointer_release(int x, int y)
	{
		switch(GoStop.getState(0))
		{
		case 0:
			for(int i=0; i<bluetooth_buttons.length; i++)
			{
				Rect btn = new Rect(bluetooth_buttons[i].x, bluetooth_buttons[i].y, bluetooth_buttons[i].x+187, bluetooth_buttons[i].y+50);
				if(btn.contains(x, y))
					if(bluetooth_buttons[i].ani == 0 )
					{

						// Seat types and first-card state are reset before either choice. Creating
						// a room listens and opens the room screen, joining shows the device list,
						// and the third button returns to the menu.
						for(int j=0; j<4; j++)
							bluetooth_player_type[j] = -1;

						GS_Game.bluetooth_my_type = 0;
						for(int j=0; j<3; j++)
						{
							game_first_sel[j] = -1;
							game_die[j] = 0;
							game_minuse_money[j] = 0;
						}

						game_result_type = 0;
						GS_Game.bluetooth_my_index = 0;

						if(i == 0)
						{
							bluetooth_server = true;
							bluetooth_owner = true;
							GS_Game.bluetooth_my_type = 0;
							GS_Game.bluetooth_my_index = 0;
							GoStop.listenBluetooth();
							change_phase(MAIN_PHASE_BLUETOOTH_ROOM);
						}

						else if(i == 1)
						{
							bluetooth_server = false;
							bluetooth_owner = false;
							GS_Game.bluetooth_my_type = 1;

							GoStop.showDeviceList_play();

						}

						else if(i == 2)
							change_phase(MAIN_PHASE_MAIN);

						bluetooth_buttons[i].init();
					}

			}
			break;
		}
	}


	void bluetooth_room_init()
	{
		if(!GoStop.startBluetooth())
		{
			GoStop.showMessage("블루투스를 사용할 수 없습니다!");
			change_phase(MAIN_PHASE_MAIN);
		}

		if(main_back == null)
			main_back = gameRes.loadImage(R.drawable.main_back);

		if(bluetooth_ui == null)
		{
			bluetooth_ui = new Bitmap[12];
			bluetooth_ui[0] = gameRes.loadImage(R.drawable.bluetooth0);
			for(int i=1; i<7; i++)
				bluetooth_ui[i] = gameRes.loadImage(R.drawable.blueroom0+(i-1));
		}

		// The popup images for room messages are loaded every time, even when bluetooth_ui was
		// already present.
		bluetooth_ui[7]	= gameRes.loadImage(R.drawable.shop14);
		bluetooth_ui[8] = gameRes.loadImage(R.drawable.shop23);
		bluetooth_ui[9] = gameRes.loadImage(R.drawable.shop24);

		if(popup_img == null)
		{
			popup_img = new Bitmap[3];
			for(int i=0; i<3; i++)
				popup_img[i] = gameRes.loadImage(R.drawable.popup0+i);
		}
		room_msg_idx = 0;
	}

	void bluetooth_room_exit()
	{
		bluetooth_ui = null;
		popup_img = null;
	}

	/**
	 * Message ids: 1 room full, 2 board seat taken, 12 different game or version.
	 */
	void bluetooth_room_msg(int idx)
	{
		room_msg_idx = idx;
		room_message_timer = 0;

	}

	void bluetooth_room_draw()
	{
		gameGraphics.drawImage(main_back, 0, 0);

		gameGraphics.drawImage(popup_img[1],  30, 211);
		gameGraphics.drawImage(bluetooth_ui[0], 147, 192);

		gameGraphics.drawImage(bluetooth_ui[2], 40, 277);
		gameGraphics.drawImage(bluetooth_ui[1], 60, 282);

		gameGraphics.setColor(255,255,255);
		gameGraphics.drawText(25, bluetooth_player_id[0], 150, 284, 0);
		gameGraphics.drawImage(bluetooth_ui[3], 190, 355);
		for(int i=0; i<2; i++)
		{
			gameGraphics.drawImage(bluetooth_ui[5], 75, 387+i*60);
			gameGraphics.drawText(25, bluetooth_player_id[i+1], 240, 387+5+i*60, 1);
		}

		gameGraphics.setColor(0,0,0);
		gameGraphics.drawText(25, "게임판", 240, 512, 1);
		gameGraphics.drawImage(bluetooth_ui[5], 75, 547);
		gameGraphics.setColor(255,255,255);
		gameGraphics.drawText(25, bluetooth_player_id[3], 240, 552, 1);

		// Only the owner sees the start button, active once more than one player is seated.
		if(bluetooth_my_type==0){
			if(bluetooth_room_player_count>1){
				gameGraphics.drawImage(bluetooth_ui[4], 142, 631);
			}
			else{gameGraphics.drawImage(bluetooth_ui[6], 142, 631);}
		}

		if(room_msg_idx == 1)
		{
			gameGraphics.drawImage(bluetooth_ui[7], 90, 314);

			if(touchScreen_press == true && indexTouch == 0){
				gameGraphics.drawImage(bluetooth_ui[9], 180, 440);
			}
			else{ gameGraphics.drawImage(bluetooth_ui[8], 180, 440); }

			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(26, "참가자 모두 차서 게", 240, 354, 1);
			gameGraphics.drawText(26, "참가할 수 없습니다.", 240, 384, 1);
		}
		else if(room_msg_idx == 12)
		{
			gameGraphics.drawImage(bluetooth_ui[7], 90, 274);
			if(touchScreen_press == true && indexTouch == 0){
				gameGraphics.drawImage(bluetooth_ui[9], 180, 400);
			}
			else{ gameGraphics.drawImage(bluetooth_ui[8], 180, 400); }

			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(26, "동일한 게임이아니거", 240, 309, 1);
			gameGraphics.drawText(26, "나 버전이 달라서 참", 240, 339, 1);
			gameGraphics.drawText(26, "가할 수 없습니다.", 240, 369, 1);
		}
		else if(room_msg_idx == 2)
		{
			gameGraphics.drawImage(bluetooth_ui[7], 90, 314);
			if(touchScreen_press == true && indexTouch == 0){
				gameGraphics.drawImage(bluetooth_ui[9], 180, 440);
			}
			else{ gameGraphics.drawImage(bluetooth_ui[8], 180, 440); }

			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(26, "이미 게임판이 지정", 240, 354, 1);
			gameGraphics.drawText(26, "되어있어 지정할 수", 240, 384, 1);
			gameGraphics.drawText(26, "없습니다.", 240, 414, 1);
		}

	}

	
	
	
	
	
	
	
	
	//게임 메뉴 팝업
	
	//bluetooth
	
	void bluetooth_room_pointer_press(int x, int y){
		// A message box takes only its confirm tap. Otherwise the owner's start button, with at
		// least two players, stops accepting joins and opens setup with money_check_setup set.
		if((room_msg_idx < 3) || (room_msg_idx == 12)){
			//확인 버튼
			if((room_msg_idx == 1) || (room_msg_idx == 2) || (room_msg_idx == 12)){
				if((new Rect(180,440,309,504)).contains(x, y)){
					playSE(0);
					touchScreen_press = true;
					indexTouch = 0;
				}
			}else{
				//게임시작
				if(bluetooth_my_type == 0){
					if(bluetooth_room_player_count > 1){
						if((new Rect(142,631,338,684)).contains(x, y)){
							playSE(0);
							bluetooth_moeny_check = false;
							money_check_setup = true;
							
							GoStop.bluetoothserverStop();
							change_phase(MAIN_PHASE_SETUP);
						}
					}
				}
			}
		}
	}
	
	void bluetooth_room_pointer_move(int x, int y){
	}
	
	void bluetooth_room_pointer_release(int x, int y){
		if((room_msg_idx == 1) || (room_msg_idx == 2) || (room_msg_idx == 12)){
			//확인 버튼
			if((new Rect(180,440,309,504)).contains(x, y) && touchScreen_press && indexTouch == 0){
				room_msg_idx = 0;
				change_phase(MAIN_PHASE_BLUETOOTH);
				GoStop.stopBluetooth();
			}
		}
		
		touchScreen_press = false;
	}
	
	//setup
	
	void setup_init(){
		if(main_back == null){
			System.out.println("1-0");
			main_back = gameRes.loadImage(R.drawable.main_back);
		}
		
		if(setup_ui == null){
			
			setup_ui = new Bitmap[7];
			for(int i = 0; i < 5; i++)
				setup_ui[i] = gameRes.loadImage(R.drawable.betting_ui1+i);
			setup_ui[5] = gameRes.loadImage(R.drawable.textbox);
			setup_ui[6] = gameRes.loadImage(R.drawable.setup_ui5);
		}
		
		// The board device (index 3) plays through seat 0's view.
		if(game_mode == MODE_BLUETOOTH){
			if(bluetooth_my_index == 3)
				PLAYER_ME = 0;
			else
				PLAYER_ME = bluetooth_my_index;
			PLAYER_ME1 = PLAYER_ME;
			GoStop.m_Pandon_num = 0;
			Log.d("gs_debug", "PLAYER_ME1 = " + PLAYER_ME1);
		}
		else
			PLAYER_ME = 0;
		game_user_money[PLAYER_ME] = user_money;
		setup_user_money = 0;
		setup_target_money = -1;
		bluetooth_moeny_check = false;
		
		game_menu = false;
		game_item = false;
		game_item_process = false;
		game_item_use = false;
		
		if(game_mode == MODE_BLUETOOTH){
			int cnt = 1;
			// Seat 2 becomes a computer player when empty, with the same typing as
			// bluetooth_room_info_request.
			for(int i = 2; i < 3; i++){
				if(bluetooth_player_type[i] == -1){
					bluetooth_player_id[i] = GoStop.CPU_name[3];
					if(bluetooth_my_type == 0)
						bluetooth_player_type[i] = 9;
					else
						bluetooth_player_type[i] = 2;
					cnt++;
				}
			}
			
			// The owner marks itself ready and asks connected players to start setup. Seats 1 and
			// 2 are asked only when they reported money in an earlier round or this is the first
			// entry from the room (money_check_setup).
			if(bluetooth_my_type == 0){
				for(int i = 0; i < 4; i++)
					bluetooth_player_check[i] = false;
				bluetooth_player_check[0] = true;
								
				for(int i = 1; i < 4; i++){
					if((GoStop.getState(bluetooth_player_connect_id[i]) == 3)){
						if(i < 3){
							System.out.println("$$$$$$$$$  = " + get_real_money[i] + ", money_check_setup = " + money_check_setup);
							
							
							if(get_real_money[i] > 0 || money_check_setup){
								send(bluetooth_player_connect_id[i], GAME_MSG_SETUP_START, "start");										
							}
							
						}else{
							send(bluetooth_player_connect_id[i], GAME_MSG_SETUP_START, "start");
		
						}
					}

				}
				money_check_setup = false;
			}
		}
		else
			setup_waiting = false;
	}
	
	void setup_exit(){
		//setup에서 사용하는 이미지 메모리에서 제거
		setup_ui = null;
		
		// The next bluetooth setup waits for players again.
		setup_waiting = true;
	}
	
	/**
	 * The owner hears that a player cannot afford the base: it returns to the base index the
	 * player sent and caps its own stake at its money.
	 */
	void setup_receive_base_fail(int index){
		Log.d("BTM", "receive setup_base_fail:" + Integer.toString(index));
		if(index < 0 || index >= GoStop.m_CpuRemoney.length)
			return;
		GoStop.m_Pandon_num = index;
		
		if(game_user_money[PLAYER_ME] > user_money)
			game_user_money[PLAYER_ME] = user_money;
	}
	
	/**
	 * A joining player enters setup and tells the owner it is ready, sending its seat index.
	 */
	void setup_receive_start(){
		setup_waiting = false;
		game_mode = MODE_BLUETOOTH;

		System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!  222222222");
		
		change_phase(MAIN_PHASE_SETUP);
		
		bluetooth_moeny_check = false;
		String msg = "" + bluetooth_my_index;
		send(bluetooth_player_connect_id[0], GAME_MSG_SETUP_IN_COMP, msg);
		
		System.out.println("setup_receive_start--------bluetooth_my_index" + bluetooth_my_index);
	}
	
	/**
	 * Owner side barrier: once the number of ready seats reaches the player count (and the board
	 * confirmed, if there is one), waiting ends and the flags reset with only the owner marked.
	 */
	void receive_player_ok_check(int src_index){
		if(src_index < 0 || src_index >= bluetooth_player_check.length)
			return;
		
		bluetooth_player_check[src_index] = true;
		int count = 0;
		for(int i = 0; i < 4; i++){
			if(bluetooth_player_check[i])
				count++;
		}
		
		System.out.println("receive player ok check idx = "+ src_index);
		System.out.println("receive player ok check bluetooth_room_player_count = "+ bluetooth_room_player_count);
		System.out.println("receive player ok check comp_count = "+ count);
		
		if(bluetooth_room_player_count <= count){
			if(bluetooth_player_type[3] == -1){

				setup_waiting = false;
				
				for(int i = 0; i < 4; i++)
					bluetooth_player_check[i] = false;
				bluetooth_player_check[0] = true;
			}
			else{
				if(bluetooth_player_check[3] == true){
					setup_waiting = false;
					
					for(int i = 0; i < 4; i++)
						bluetooth_player_check[i] = false;
					bluetooth_player_check[0] = true;
				}
			}
		}
	}
	
	
	/**
	 * A joining player accepts a base index only while its money is at least ten times
	 * m_CpuRemoney[index]; otherwise it refuses with its current base index.
	 */
	void setup_receive_base(int index){
		Log.d("BTM", "receive setup_base:" + Integer.toString(index));
		if(index < 0 || index >= GoStop.m_CpuRemoney.length)
			return;
		if(GoStop.m_CpuRemoney[index] * 10 > user_money){
			String msg = Integer.toString(GoStop.m_Pandon_num);
			
			Log.d("BTM", "send setup_base_fail");
			
			send(bluetooth_player_connect_id[0], GAME_MSG_SETUP_BASE_FAIL, msg);
		}
		else{
			GoStop.m_Pandon_num = index;
			game_user_money[PLAYER_ME] = user_money;
			setup_target_money = -1;
		}
	}
	
	/**
	 * Owner records a seat's stake and total money. Once every player has reported, computer seats
	 * get the base stake, and each human's real money becomes the total minus the stake: 500 with
	 * a stake of 200 leaves 300.
	 */
	void setup_receive_money(int money, int index, int origin_money){
		System.out.println("game_user_money[0]" + game_user_money[0] + "money="+money + ",pidx=" + index + "," + PLAYER_ME);
		if(index < 0 || index >= game_user_money.length || index >= get_real_money.length
				|| index >= bluetooth_player_check.length)
			return;
		
		game_user_money[index] = money;
		get_real_money[index] = origin_money;
		bluetooth_player_check[index] = true;
		
		
		int count = 0;
		for(int i = 0; i < 4; i++){
			if(bluetooth_player_check[i])
				count++;
		}
		if(bluetooth_room_player_count <= count){
			bluetooth_moeny_check = true;
			
			get_real_money[0] = user_money;
			for(int i = 0; i < 3; i++){
				if(bluetooth_player_type[i] == 9 || bluetooth_player_type[i] == 2)		//9: CPU
					game_user_money[i] = GoStop.m_CpuRemoney[GoStop.m_Pandon_num];
				else{
					get_real_money[i] = get_real_money[i] - game_user_money[i];
				}
			}
		}
	}
	
	/**
	 * The owner sees the wait text, then the start button once every stake is in, or a disabled
	 * button. Players see the start button until they have sent their stake, and the board only
	 * waits.
	 */
	void setup_draw(){
		//draw background
		gameGraphics.drawImage(main_back, 0, 0);
		
		gameGraphics.drawImage(setup_ui[0], 13, 234);	//draw tool bar
		
		//draw base money
		switch(GoStop.m_Pandon_num){
		case 0:
			gameGraphics.drawImage(setup_ui[1], 69, 329);
			break;
		case 1:
			gameGraphics.drawImage(setup_ui[2], 187, 329);
			break;
		case 2:
			gameGraphics.drawImage(setup_ui[3], 306, 329);
			break;
		}
		
		//draw my money
		gameGraphics.setColor(255, 229, 7);
		gameGraphics.drawText(money2str(user_money), 380, 432, 2);	//draw my money
		
		if(game_mode == MODE_BLUETOOTH){		//bluetooth
			if(bluetooth_my_type == 0){
				//waiting for opponent
				if(setup_waiting){
					gameGraphics.drawImage(setup_ui[5], 73, 606);
					gameGraphics.setColor(255, 255, 255);
					gameGraphics.drawText("상대방을 기다리는 중..", 88, 618, 0);
				}else if(bluetooth_moeny_check){
					//start button
					gameGraphics.drawImage(setup_ui[4], 140, 606);	//draw start button
				}else{
					//draw start button
					gameGraphics.drawImage(setup_ui[6], 140, 606);
					
					//draw text box
					gameGraphics.drawImage(setup_ui[5], 73, 666);
					gameGraphics.setColor(255, 255, 255);
					gameGraphics.drawText("참가자가 시작을 눌러야 합니다..", 88, 678, 0);
				}
			}else{	//waiting for server
				if(bluetooth_my_index == 3){

					//draw text box
					gameGraphics.drawImage(setup_ui[5], 73, 606);
					gameGraphics.setColor(255, 255, 255);
					gameGraphics.drawText("방장이 시작하기를 기다립니다..", 88, 618, 0);
				}
				else{
					if(bluetooth_moeny_check){
						//draw text box
						gameGraphics.drawImage(setup_ui[5], 73, 606);
						gameGraphics.setColor(255, 255, 255);
						gameGraphics.drawText("방장이 시작하기를 기다립니다..", 88, 618, 0);
					}
					else{
						//start button
						gameGraphics.drawImage(setup_ui[4], 140, 606);	//draw start button
					}
				}
			}
		}
		else{
			gameGraphics.drawImage(setup_ui[4], 140, 606);	//draw start button
		}
	}
	
	/**
	 * Players receive the owner's seed and the three stakes, then enter the game with the same
	 * random sequence.
	 */
	void setup_receive_money_info(long seed, int[] money){
		set_rand_seed(seed);
		for(int i = 0; i < 3; i++)
			game_user_money[i] = money[i];
		
		change_phase(MAIN_PHASE_GAME);
	}
	
	/**
	 * Ignored on the board, while waiting for players, and for a player who already sent money.
	 * Base buttons work only in single play or for the owner, and bases 1 and 2 need at least 50
	 * and 100 money.
	 */
	void setup_pointer_press(int x, int y){
		//start_button
		if(setup_target_money == 0) return;
		if(bluetooth_my_index == 3) return;
		if((setup_waiting == true) &&(game_mode == MODE_BLUETOOTH)) return;
		if((bluetooth_moeny_check == true) && (bluetooth_my_index != 0) &&(game_mode == MODE_BLUETOOTH)) return;
		if((new Rect(69, 329, 178, 383)).contains(x, y)){//base 0
			if((game_mode != MODE_BLUETOOTH) || (bluetooth_my_type == 0)){
				GoStop.m_Pandon_num = 0;
				
				if(game_mode == MODE_BLUETOOTH){
					for(int i = 1; i < 4; i++){
						if(GoStop.getState(bluetooth_player_connect_id[i]) == 3){
							String msg = Integer.toString(GoStop.m_Pandon_num);
							send(bluetooth_player_connect_id[i], GAME_MSG_SETUP_BASE, msg);
						}
					}
					setup_target_money = -1;
				}
				
				playSE(0);
			}
		}else if((new Rect(187, 329, 296, 383)).contains(x, y)){//base 1
			if((user_money >= 50) && ((game_mode != MODE_BLUETOOTH) || (bluetooth_my_type == 0))){
				GoStop.m_Pandon_num = 1;
				if(game_user_money[PLAYER_ME] > user_money)
					game_user_money[PLAYER_ME] = user_money;
				
				if(game_mode == MODE_BLUETOOTH){
					for(int i = 1; i < 4; i++){
						if(GoStop.getState(bluetooth_player_connect_id[i]) == 3){
							String msg = Integer.toString(GoStop.m_Pandon_num);
							send(bluetooth_player_connect_id[i], GAME_MSG_SETUP_BASE, msg);
						}
					}
					setup_target_money = -1;
				}
				
				playSE(0);
			}
		}else if((new Rect(306, 329, 415, 383)).contains(x, y)){//base 2
			if((user_money >= 100) && ((game_mode != MODE_BLUETOOTH) || (bluetooth_my_type == 0))){
				GoStop.m_Pandon_num = 2;
				if(game_user_money[PLAYER_ME] > user_money)
					game_user_money[PLAYER_ME] = user_money;
				
				if(game_mode == MODE_BLUETOOTH){
					for(int i = 1; i < 4; i++){
						if(GoStop.getState(bluetooth_player_connect_id[i]) == 3){
							String msg = Integer.toString(GoStop.m_Pandon_num);
							send(bluetooth_player_connect_id[i], GAME_MSG_SETUP_BASE, msg);
						}
					}
					setup_target_money = -1;
				}
				
				playSE(0);
			}
		}else if((new Rect(140, 606, 336, 659)).contains(x, y)){//start button
			if(game_mode == MODE_BLUETOOTH){
				if(bluetooth_my_type == 0){
					// The owner sends "seed,m0,m1,m2," to every connected player, reseeds itself
					// with the same value and starts; the game must not start before every stake
					// is known.
					if((game_user_money[PLAYER_ME] > 0) && (bluetooth_moeny_check == true)){
						game_rand_seed = System.currentTimeMillis();
						
						String allmoney = "";
						for(int i = 0; i < 3; i++){
							allmoney = allmoney + game_user_money[i] + ",";	
							System.out.println("@@@send money value="+game_user_money[i]);
						}
						
						for(int i = 1; i < 4; i++){
							if(GoStop.getState(bluetooth_player_connect_id[i]) == 3){
								String msg = game_rand_seed + "," + allmoney;
								send(bluetooth_player_connect_id[i], GAME_MSG_SETUP_MONEY_ALLCOMP, msg);
							}

						}
						set_rand_seed(game_rand_seed);
						bluetooth_server = false;
						
						change_phase(MAIN_PHASE_GAME);
					}
				}else if(bluetooth_my_type == 2){
					bluetooth_moeny_check = true;
				}else{
					if(game_user_money[PLAYER_ME] > 0){
						// A player sends "stake,seat,total money" to the owner and then waits.
						String msg = Long.toString(game_user_money[PLAYER_ME]) + "," + bluetooth_my_index + "," + user_money;
						send(bluetooth_player_connect_id[0], GAME_MSG_SETUP_MONEY, msg);
						bluetooth_moeny_check = true;
					}
				}
			}else if(game_user_money[PLAYER_ME] > 0){
				set_rand_seed(System.currentTimeMillis());
				
				change_phase(MAIN_PHASE_GAME);
			}
			
			playSE(0);
		}
	}
	public void setup_pointer_move(int x, int y){
	
		// setup_user_money is cleared when the finger leaves the up area (positive value) or the
		// down area (negative value), and on release.
		if(setup_user_money > 0){	//up
			if(!(new Rect(390, 462, 450, 522)).contains(x, y))
				setup_user_money = 0;
		}
		if(setup_user_money < 0){	//down
			if(!(new Rect(19, 462, 79, 522)).contains(x, y))
				setup_user_money = 0;
		}
		
	}
	public void setup_pointer_release(int x, int y){
		setup_user_money = 0;
	}
	
	/**
	 * After a hand: past the free daily limit, single play goes to the shop and bluetooth
	 * disconnects. Otherwise an empty total (outside money plus stake at most 0) opens GS_Main
	 * state 10, and a device still connected continues with state 6.
	 */
	public void okay_popup(){
		//okay passed
		if((!full_mode) && (user_gamenumber >= 50)){
			
			if(game_mode == MODE_BLUETOOTH)
				GoStop.stopBluetooth();
			else
				change_phase(MAIN_PHASE_SHOP);
			
		}else{
			if(game_mode == MODE_BLUETOOTH){
				if(user_money + game_user_money[PLAYER_ME] <= 0){
					GS_Main.SetGSNG_State(10);
				}
				else if(GoStop.getState(0) != 3 && GoStop.getState(1) != 3
						&& GoStop.getState(2) != 3 && GoStop.getState(3) != 3){
					change_phase(MAIN_PHASE_MAIN);
				}else{
					GS_Main.SetGSNG_State(6);
				}
			}else{
				if(user_money + game_user_money[PLAYER_ME] <= 0){
					GS_Main.SetGSNG_State(10);
				}else{
					change_phase(MAIN_PHASE_MAIN);
				}
			}
		}
	
	}
	public void game_exit(){
		//memory clear
		game_back				= null;
		game_card				= null;
		game_buttons			= null;
		
		game_menu_img 			= null;
		game_menu_buttons		= null;
		
		GS_Main.Image_Relese();
		GS_Main.SetGSNG_State(0);
		
		// This device's seat money becomes the stored money before saving.
		user_money = game_user_money[PLAYER_ME];
		savedata(mContext);
	}
	/**
	 * Loads the card images, creates the bet buttons, sets up computer opponents for single play,
	 * shuffles the first-card deck and starts the choose-first-player step.
	 */
	public void game_init(){

		int i;
		
		if(game_back == null){
			game_back = gameRes.loadImage(R.drawable.game_back);
		}
		
		//game main
		if(game_card == null){
			game_card = new Bitmap[21];
			for(i = 0; i < game_card.length; i++){
				game_card[i] = gameRes.loadImage(R.drawable.card0+i);
			}
		}
		
		game_bet_buttons = new GoStopButton[6];
		game_bet_buttons[0] = new GoStopButton(240, 548);
		game_bet_buttons[1] = new GoStopButton(358, 548);
		game_bet_buttons[2] = new GoStopButton(240, 603);
		game_bet_buttons[3] = new GoStopButton(358, 603);
		game_bet_buttons[4] = new GoStopButton(240, 657);
		game_bet_buttons[5] = new GoStopButton(358, 657);
		
		if(game_mode != MODE_BLUETOOTH){
			// Picks the highest base (index 6 down to 0) that is below the player's money; when
			// none is, the previous base stays.
			for(i = 6; i >= 0; i--){
				if(user_money > GoStop.m_CpuRemoney[i]){
					//pick the highest base money below my money
					GoStop.m_Pandon_num = i;
					break;
				}
			}
			
			game_user_money[0] = user_money;
			
			int t;
			game_user_money[1] = GoStop.m_CpuRemoney[GoStop.m_Pandon_num];
			while(true){
				// Each name must differ from both current entries. The first draw avoids the last
				// game's two names, and the second avoids the new first name and the old second
				// one.
				t = GS_Modul.get_rand() % GoStop.CPU_name.length;
				if(t != game_cpu_name[0] && t != game_cpu_name[1])
					break;
			}
			game_cpu_name[0] = t;
			
			game_user_money[2] = GoStop.m_CpuRemoney[GoStop.m_Pandon_num];
			while(true){
				t = GS_Modul.get_rand() % GoStop.CPU_name.length;
				if(t != game_cpu_name[0] && t != game_cpu_name[1])
					break;
			}
			game_cpu_name[1] = t;
		}
		
		for(i = 0; i < 20; i++)
			game_first_card[i] = i;
		// Swaps every position with a slot chosen by get_rand2, so bluetooth devices that share
		// the seed get the same face-down order.
		for(i = 0; i < 20; i++){
			int seed = get_rand2() % 20;
			int temp = game_first_card[seed];
			game_first_card[seed] = game_first_card[i];
			game_first_card[i] = temp;
		}
		
		savedata(mContext);
		
		Log.d("BTM", "before set game status");
		
		game_status = GAME_STATUS_SETFIRST;
		
		Log.d("BTM", "after set game status");
		
		game_first_frame = 0;
		firsr_key = false;
		for(i = 0; i < 3; i++){
			game_first_sel[i] = -1;
			game_die[i] = 0;
			game_minuse_money[i] = 0;
		}
		
		Log.d("BTM", "game_first_sel[1] = -1");
		
		if(game_first_get != -1){
			game_first_sel[1] = game_first_get;
			game_first_get = -1;
		}
		
		Log.d("BTM", "initial done");
		
		game_menu = false;
		//game UI is loaded only first time
		if(game_menu_img == null){
			// Menu images: 0 is the panel, 1..8 are idle and pressed button pairs, 11..13 are the
			// press effect, and 14 and 15 are popups.
			int rmax = 16, rmax1 = rmax - 5;
			
			game_menu_img = new Bitmap[rmax];
			game_menu_img[0] = gameRes.loadImage(R.drawable.popup3);
			for(i = 0; i < 8; i++)
				game_menu_img[i+1] = gameRes.loadImage(R.drawable.btn_border+i);
			for(i = 0; i < 3; i++)
				game_menu_img[i+rmax1] = gameRes.loadImage(R.drawable.pt_book+i);
			
			game_menu_img[14] = gameRes.loadImage(R.drawable.popup2);
			game_menu_img[15] = gameRes.loadImage(R.drawable.popup4);
			
			game_menu_buttons = new GoStopButton[4];
			for(i = 0; i < game_menu_buttons.length; i++)
				game_menu_buttons[i] = new GoStopButton(90, 210+85*i);
		}
		
		Sound.stopBGM();
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Owner side: a card already held by another seat gets no answer, so the requester stays
	 * unselected and can pick again. Otherwise the pick is recorded, counted, and relayed to every
	 * player as "count,seat,card".
	 */
	void game_receive_first(int room_count , int pidx, int nSel)					//pidx 선택한 플레이어 nSel 선택카드번호
	{
		System.out.println("game_receive_first      pidx======"+pidx+"nSel========"+nSel);
		if(!isPlayerIndex(pidx, bluetooth_player_check) || pidx >= game_first_sel.length) return;
		if(bluetooth_my_index == 0) {
			
			boolean cardSameCheck = false; // 동시에 같은 카드를 선택한 경우
			for(int i=0; i<3; i++) {
				if(game_first_sel[i] != -1) {	//선택되었고
					if(i!=pidx) { //선택한 아이가 아니고 (체크를 안하면 처음에 본인 선택하는때 목록이 적게 나옴)
						if(game_first_sel[i] == nSel) {	//같은것이면
							cardSameCheck = true;
							break;					//결과를 알려줄 필요 없음
						}
					}
				}
			}
			if(cardSameCheck) {	//겹치는게 있으면
				return;			//응답할 필요없음
			}
		}
		
		game_first_sel[pidx] = nSel; //현재 값 동기화
		bluetooth_player_check[pidx] = true;
		int pCount = 0;
		for(int i=0; i<4; i++) {
			if(bluetooth_player_check[i]) pCount++;
		}
		
		// Players use the count from the message; the owner uses its own room count.
		int _count = bluetooth_my_index!=0? room_count:bluetooth_room_player_count;			//몇명인지
		// State 1 means every human has picked in a room with fewer than 3 humans, so the computer
		// seats pick next in game_draw. State 2 means all three seats have picked.
		if (pCount==_count && _count <3 ) 	{//플레이어수 비교
			bluetooth_first_card_state = 1;
			
		}
		if( pCount == 3) {	//모두 선택했다면
			bluetooth_first_card_state = 2;
		}
		
		String strb = "";
		for(int i=0; i<3; i++) {
			strb = strb + game_first_sel[i] + ",";
		}
		if(bluetooth_my_index == 0) { //호스트이면 모두에게 전달
			for(int i=1; i<4; i++) {
				if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i],GAME_MSG_SET_FIRST,bluetooth_room_player_count+","+pidx+","+nSel);
			}
		}
	}
	/**
	 * Replaces all three picks, so a player that missed messages catches up.
	 */
	void game_receive_first_all_info(int[] nSel)														//전체상태 값을 받음 -- 멈춰있는 플레이어 회복을 위한 패킷
	{
		for(int i=0; i<3; i++) {
			game_first_sel[i] = nSel[i];
		}
	}
	

	/**
	 * Tells the owner this player is ready and counts itself as done at once.
	 */
	void game_ready()															// 방장에게 준비 완료 전달 (pidx)
	{
		send(bluetooth_player_connect_id[0], GAME_MSG_GIRI_READY,bluetooth_my_index+",");
		GS_Main.m_BGAni_Chk++;								//자기는 대기 카드를 모두 나눴다고 바로 가정
	}
	/**
	 * Owner side barrier: once every player (plus one for a board or my_type 2) is ready, it
	 * clears the flags, tells everyone to go and advances itself.
	 */
	void game_ready_check(int pidx)															// 모두 받았는지 체크해서 시작 알림
	{
		int checkCount = 0;
		System.out.println("pidx======"+pidx);
		if(!isPlayerIndex(pidx, bluetooth_player_check)) return;
		bluetooth_player_check[pidx] = true;
		
		for(int i=0; i<4; i++) {
			if(bluetooth_player_check[i]) checkCount++;
		}
		System.out.println("checkCount======"+checkCount);
		
		int chk_c = bluetooth_room_player_count;
		// Every barrier below adds one extra confirmation when a board device is seated or this
		// device has type 2.
		if(bluetooth_player_type[3] == 4 || bluetooth_my_type == 2) {			//진쁑과 컴퓨터 할때 컴퓨터 가까와야한다
			chk_c += 1;
		}
		
		if(checkCount>=chk_c) {
			if(PLAYER_ME == 0) {
				for(int i=0; i<4; i++) {
					bluetooth_player_check[i] = false;
				}
				
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i],GAME_MSG_GIRI_READY_GO,"1,");
				}
				GS_Main.m_BGAni_Chk++;	
			}						//자기는 대기 카드를 모두 나눴다고 바로 가정
		}
	}
	void game_ready_all()														// 방장에게 들은 전체 시작 신호
	{
		GS_Main.m_BGAni_Chk++;		
	}
	
	/**
	 * Players forward the key to the owner; the owner handles its own key directly.
	 */
	static void game_key_ok(int num)															// 게스트가 방장에게 키 번호를 전송
	{
		Log.d("windbear","key num = "+num);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],GAME_MSG_KEY_CALL,bluetooth_my_index+","+num+",");	
		}
		else {
			game_key_ok_check(0,num);									//방장은 직접 처리
		}
	}
	/**
	 * The owner relays the key to every player, then applies it locally, so all devices act on it.
	 */
	static void game_key_ok_check(int pidx, int num)															// 호스트가 게스트에게 키 번호 전송, 방장자신은 처리
	{
		if(PLAYER_ME!=0) return;
		Log.d("windbear","game_key_ok_check = "+num);
		for(int i=1; i<4; i++) {
			if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
			send(bluetooth_player_connect_id[i],GAME_MSG_KEY_CALL_ALL,num+",");
		}
		
		GS_Modul.m_Key_Call = true;
		GS_Modul.m_Key_Num = num;
		GS_Modul.m_Key_type = 0;		
	}
	
	static void game_key_ok_all(int num)															// 전체 신호를 받은 후 처리
	{
		Log.d("windbear","game_key_ok_all = "+num);

		GS_Modul.m_Key_Call = true;
		GS_Modul.m_Key_Num = num;
		GS_Modul.m_Key_type = 0;
	}

	/**
	 * Players send "seat,type,key" to the owner. The owner sends "0,type,key" to everyone else.
	 */
	static void game_key_select(int type, int num)															// 게스트가 방장에게 선택 키를 전송
	{
		Log.d("windbear","key num = "+num);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],GAME_MSG_KEY_SELECT,bluetooth_my_index+","+type+","+num+",");	
		}
		else {
			Log.d("windbear","game_key_ok_check = "+num);
			for(int i=1; i<4; i++) {
				if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i],GAME_MSG_KEY_SELECT_ALL,"0,"+type+","+num+",");
			}	//자기 자신에게 전달하지 않음
		}
	}
	/**
	 * Owner side: relays a player's choice to the others and applies it. Type 1 is a card pick (or
	 * the hidden-card step), 23 and 21 are yes/no choices where key 0 means yes, and any other
	 * type plays a skill.
	 */
	static void game_key_select_check(int pidx, int type, int num)															// 호스트가 게스트에게 선택 키 전송, 방장자신은 처리
	{
		if(PLAYER_ME!=0) return;
		Log.d("windbear","game_key_ok_check = "+num);
		for(int i=1; i<4; i++) {
			if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) {
				if(pidx == i) continue; 																					//키를 보낸 유저는 이미 처리했음
				send(bluetooth_player_connect_id[i],GAME_MSG_KEY_SELECT_ALL,pidx+","+type+","+num+",");
			}
		}
		
		if(type==1) {
			NetWork_Data.PK_SelectCard = true;
			NetWork_Data.Player_Sel = num;
			if(!NetWork_Data.HiddenState)
				GS_Modul.FCard_Select_Card(num);
			else {					//히든일 때
				GS_Modul.ProcessHIDDEN_PK();
			}
		}
		else if(type == 23) {		//9멍 처리
			if(num==0)
				GS_Modul.Py9Select(true);
			else
				GS_Modul.Py9Select(false);
		}
		else if(type == 21) {		//고/스톱 처리
			if(num==0)
				GS_Modul.GoStop_Next(true);
			else
				GS_Modul.GoStop_Next(false);
		}
		else {
			GS_Modul.Skill_Play(type);
		}
	}
	
	/**
	 * Applies a relayed choice with the same dispatch as game_key_select_check.
	 */
	static void game_key_select_all(int pidx, int type, int num)															// 전체 신호를 받은 후 처리
	{
		Log.d("windbear","game_key_ok_all = "+num);
		if(type == 1) {
			NetWork_Data.PK_SelectCard = true;
			NetWork_Data.Player_Sel = num;
			if(!NetWork_Data.HiddenState)
				GS_Modul.FCard_Select_Card(num);
			else {					//히든일 때
				GS_Modul.ProcessHIDDEN_PK();
			}
		}
		else if(type == 23) {		//9멍 처리
			if(num==0)
				GS_Modul.Py9Select(true);
			else
				GS_Modul.Py9Select(false);
		}
		else if(type == 21) {		//고/스톱 처리
			if(num==0)
				GS_Modul.GoStop_Next(true);
			else
				GS_Modul.GoStop_Next(false);
		}
		else {
			GS_Modul.Skill_Play(type);
		}
	}
	
	/**
	 * Each player reports its seat money at the end of a hand; the owner counts its own report
	 * directly.
	 */
	static void game_result_ok()		//소지금 및 최종결과 확인하기
	{
		Log.d("windbear","game_result_ok = "+game_user_money[PLAYER_ME]);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],GAME_MSG_GAME_RESULT_MY_MONEY,bluetooth_my_index+","+game_user_money[PLAYER_ME]+",");
		}
		else {
			game_result_ok_check(0,game_user_money[PLAYER_ME]);//본인도 체크
		}
	}
		
	/**
	 * Owner side barrier. When all reports are in, it sends "1,seed,m0,m1,m2,," to everyone,
	 * applies the reported amounts, keeps the current money for any seat whose report is -1,
	 * reseeds, and restarts the game state.
	 */
	static void game_result_ok_check(int pidx ,long money)														// 호스트가 받은 후 체크 후 알림
	{
		if(!isPlayerIndex(pidx, bluetooth_relese_check)) return;
		bluetooth_relese_check[pidx] = true;
		
		System.out.println("relese_check[0]====== "+bluetooth_relese_check[0]+"  relese_check[1]====== "+bluetooth_relese_check[1]+"  relese_check[2]====== "+bluetooth_relese_check[2]);
		
		int checkCount = 0;
		
		if(pidx < game_net_money.length) {
			game_net_money[pidx] = money;
		}
		
		
		for(int i=0; i<4; i++) {
			if(bluetooth_relese_check[i]) checkCount++;
		}
		
		System.out.println("checkCount======"+checkCount);
		int chk_c = bluetooth_room_player_count;
		if(bluetooth_player_type[3] == 4 || bluetooth_my_type == 2) {			//진쁑과 컴퓨터 할때 컴퓨터 가까와야한다
			chk_c += 1;
		}

		if(checkCount >= chk_c) {
			if(PLAYER_ME == 0) {
				String  pmoney = "";
				game_rand_seed = System.currentTimeMillis();//random seed create
				for(int i=0; i<3; i++) {
					
					//안들어왔을때는 원래 금액대로 
					if(game_net_money[i] == -1) 
					{
						pmoney = pmoney + game_user_money[i]+","; 
					}	
					else 
					{
						pmoney = pmoney + game_net_money[i]+",";
					}	
					System.out.println("@@@send money value="+game_net_money[i]);
					
					bluetooth_relese_check[i] = false;
				}
				
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3){
						send(bluetooth_player_connect_id[i],GAME_MSG_GAME_RESULT_MONEY_INFO,"1,"+game_rand_seed+","+pmoney+",");
					}	
				}
				
				for(int i=0; i<3; i++) //호스트도 업데이트 처리
					if(game_net_money[i] != -1)
						game_user_money[i] = game_net_money[i];//게임머니 업데이트
				
				set_rand_seed(game_rand_seed);
				GS_Main.SetGSNG_State(0);
			}
		}
	}
	/**
	 * Players take the owner's amounts and seed, so every device starts the next hand with the
	 * same values.
	 */
	static void game_result_ok_all(long seed, int[] tmpMoneys)														//게스트가 받은 후에 시작
	{
		for(int i=0; i<3; i++) {
			game_user_money[i] = tmpMoneys[i];
		}
		
		set_rand_seed(seed);
		GS_Main.SetGSNG_State(0);
	}
	



	/**
	 * The owner counts itself only once per round, guarded by its own flag.
	 */
	static void game_turn_ok()		//턴 시간 체크 신호 보내기
	{
		Log.d("Log","이곳이 중요혀~!  = "+bluetooth_turn_check[0]);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],GAME_MSG_TURN_OK,bluetooth_my_index+",");
		}
		else {
			if(bluetooth_turn_check[0] == false)
				game_turn_ok_check(0);
		}
	}

	/**
	 * Owner side barrier: when every seat confirms, it tells everyone to continue, clears the
	 * flags and sets GS_Modul.m_bluetooth_turn.
	 */
	static void game_turn_ok_check(int pidx)														// 호스트가 받은 후 체크 후 알림
	{
		int checkCount = 0;
		
		Log.d("Log","확인해보자~!  = "+pidx);
		if(!isPlayerIndex(pidx, bluetooth_turn_check)) return;
		bluetooth_turn_check[pidx] = true;
		for(int i=0; i<4; i++) {
			if(bluetooth_turn_check[i]) checkCount++;
		}
		
	
		int chk_c = bluetooth_room_player_count;
		if(bluetooth_player_type[3] == 4 || bluetooth_my_type == 2) {			//진쁑과 컴퓨터 할때 컴퓨터 가까와야한다
			Log.d("Log","설마~~~~~~!!!!!!!!!  = "+chk_c);
			chk_c += 1;
		}
		
		if(checkCount>=chk_c) {
			if(PLAYER_ME == 0) {
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i], GAME_MSG_TURN_ALL, "1,");
				}
				for(int i=0; i<4; i++) {
					bluetooth_turn_check[i] = false;
				}
				Log.d("Log","여기서 넘기나? = "+PLAYER_ME);
			GS_Modul.m_bluetooth_turn = true;
			}
		}
	}
	static void game_turn_all() {														//게스트가 받은 후에 시작
		Log.d("Log","아님 여기서? = "+PLAYER_ME);
		GS_Modul.m_bluetooth_turn = true;
	}
	
	/**
	 * The same barrier pattern for the game start; completion sets GS_Main.m_Game_Frame to 60 on
	 * every device.
	 */
	static void game_startt_ok()		//시작 확인 신호 보내기
	{
		Log.d("windbear","game_result_ok = "+bluetooth_my_index);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],GAME_MSG_GAME_START_MY_MONEY,bluetooth_my_index+",");
		}
		else {
			game_start_ok_check(0);
		}
	}

	static void game_start_ok_check(int pidx)														// 호스트가 받은 후 체크 후 알림
	{
		int checkCount = 0;
		if(!isPlayerIndex(pidx, bluetooth_start_check)) return;
		bluetooth_start_check[pidx] = true;
		
		System.out.println("relese_check[0]====== "+bluetooth_start_check[0]+"  relese_check[1]====== "+bluetooth_start_check[1]+"  relese_check[2]====== "+bluetooth_start_check[2]);
		
		for(int i=0; i<4; i++) {
			if(bluetooth_start_check[i]) checkCount++;
		}
		
		System.out.println("checkCount======"+checkCount);
		int chk_c = bluetooth_room_player_count;
		if(bluetooth_player_type[3] == 4 || bluetooth_my_type == 2) {			//진쁑과 컴퓨터 할때 컴퓨터 가까와야한다
			chk_c += 1;
		}
		
		
		if(checkCount>=chk_c) {
			if(PLAYER_ME == 0) {
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i],GAME_MSG_GAME_START_MONEY_INFO, "1,");
				}
				GS_Main.m_Game_Frame = 60;
			}
		}
	}
	static void game_start_ok_all()														//게스트가 받은 후에 시작
	{
		Log.d("windbear","아오~! = "+PLAYER_ME);
		GS_Main.m_Game_Frame = 60;
		
	}
	
	/**
	 * First-check barrier. It shares bluetooth_relese_check with the result barrier; game_draw
	 * clears those flags when the first-card step starts again.
	 */
	static void game_first_ok()		
	{
		Log.d("windbear","game_result_ok = "+game_user_money[PLAYER_ME]);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],GAME_MSG_FIRST_CHECK,bluetooth_my_index+",");
		}
		else {
			game_first_ok_check(0);
		}
	}
	
	/**
	 * When everyone has checked in, the owner sends the room count and enables first-card picks
	 * (firsr_key).
	 */
	static void game_first_ok_check(int pidx)	
	{
		int checkCount = 0;
		
		if(!isPlayerIndex(pidx, bluetooth_relese_check)) return;
		bluetooth_relese_check[pidx] = true;
		for(int i=0; i<4; i++) {
			if(bluetooth_relese_check[i]) checkCount++;
		}
		
		System.out.println("checkCount======"+checkCount);
		
		int chk_c = bluetooth_room_player_count;
		if(bluetooth_player_type[3] == 4 || bluetooth_my_type == 2) {			//진쁑과 컴퓨터 할때 컴퓨터 가까와야한다
			chk_c += 1;
		}
		
		if(checkCount >= chk_c) {
			if(PLAYER_ME == 0) {
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i],GAME_MSG_FIRST_CHECK_ALL,bluetooth_room_player_count+",");
				}
				
				firsr_key = true;
				
			}
		}
	}
	
	/**
	 * Players take the owner's player count and may now pick.
	 */
	static void game_first_ok_all(int count)														//게스트가 받은 후에 시작
	{
		bluetooth_room_player_count = count;
		firsr_key = true;
	}
	
	/**
	 * The owner relays a bet to everyone as "seat,bet". The sender ignores its own echo. A waiting
	 * device starts its bet step now; a busy one stores the bet in game_target_bet.
	 */
	void game_receive_bet(int sendidx, int nBet) {
		// send bet to another players
		System.out.println("receive game_bet:" + Integer.toString(nBet));
		System.out.println("$$ 1----------------------------"+sendidx);
		
		if(bluetooth_my_index == 0) { //호스트만 와야됨...
			for(int i=1; i<4; i++) {
				if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
				send(bluetooth_player_connect_id[i], GAME_MSG_GAME_BET,  Integer.toString(sendidx)+","+Integer.toString(nBet));
			}
		}
		
		System.out.println("$$ 2");
		
		if (bluetooth_my_index == sendidx) {
			System.out.println("$$ End----------------------------"+sendidx);
			return;
		}
		
		System.out.println("$$ 3:"+sendidx);
		if (game_status == GAME_STATUS_WAITBET) {
			System.out.println("$$ 4:"+sendidx);
			Log.d("BTM", "end waiting, start bet process");
			game_status = GAME_STATUS_BET;
			game_target_bet = -1;
			
		}
		else {
			System.out.println("$$ 5:"+sendidx);
			Log.d("BTM", "not end my process, save target's bet:"+Integer.toString(game_status));
			game_target_bet = nBet;
		}
		
		System.out.println("$$ End----------------------------"+sendidx);
	}
	
	/**
	 * Owner side barrier for the hand start: it reseeds from the clock, enters the mission step
	 * and sends the seed to the players.
	 */
	void game_receive_start(int pidx)
	{
		int checkCount = 0;
		System.out.println("pidx======"+pidx);
		if(!isPlayerIndex(pidx, bluetooth_player_check)) return;
		bluetooth_player_check[pidx] = true;
		for(int i=0; i<4; i++) {
			if(bluetooth_player_check[i]) checkCount++;
		}
		
		System.out.println("checkCount======"+checkCount);
		
		int chk_c = bluetooth_room_player_count;
		if(bluetooth_player_type[3] == 4 || bluetooth_my_type == 2) {			//진쁑과 컴퓨터 할때 컴퓨터 가까와야한다
			chk_c += 1;
		}
		
		
		if(checkCount>=chk_c) {
			long rand_seeds = System.currentTimeMillis();
			set_rand_seed(rand_seeds);
			game_status = GAME_STATUS_MISSION;
			game_mission_frame = 0;
			game_mission_type = -1;
			if(PLAYER_ME == 0) {
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i], GAME_MSG_ALL_START, rand_seeds+",");
				}
			}
		}
	}
	
	/**
	 * The same barrier for a replay, using its own flags; regame_start tells the game to start
	 * again.
	 */
	void game_receive_start_regame(int pidx)
	{
		int checkCount = 0;
		System.out.println("pidx======"+pidx);
		if(!isPlayerIndex(pidx, bluetooth_player_check_2)) return;
		bluetooth_player_check_2[pidx] = true;
		for(int i=0; i<4; i++) {
			if(bluetooth_player_check_2[i]) checkCount++;
		}
		
		System.out.println("checkCount======"+checkCount);
		
		int chk_c = bluetooth_room_player_count;
		if(bluetooth_player_type[3] == 4 || bluetooth_my_type == 2) {			//진쁑과 컴퓨터 할때 컴퓨터 가까와야한다
			chk_c += 1;
		}
		
		
		if(checkCount>=chk_c) {
			regame_start = true;
			long rand_seeds = System.currentTimeMillis();
			set_rand_seed(rand_seeds);
			System.out.println("~~~~~~~send lnds ="+rand_seeds);
			if(PLAYER_ME == 0) {
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i], GAME_MSG_ALL_START_REGMAE, rand_seeds+",");
				}
			}
		}
	}
	
	void game_receive_allstart(long lnds) //모두 시작
	{
		set_rand_seed(lnds);
		game_status = GAME_STATUS_MISSION;
		game_mission_frame = 0;
		game_mission_type = -1;
	}
	
	void game_receive_allstart_regame(long lnds) //다시 시작
	{
		regame_start = true;
		System.out.println("~~~~~~~receive lnds ="+lnds);
		set_rand_seed(lnds);
	}
	
	/**
	 * Each seat pays the base into the pot before play, so a base of 1 makes a total of 3.
	 */
	void game_new_remote() {
		game_card_index = 0;
		game_bet_enable = false;
		game_bet_floar_money = new Vector<betMoney>();
		game_bet_total = game_bet_base * 3;
		for (int i=0; i<3; i++) {
			game_user_money[i] -= game_bet_base;
			game_bet_user[i] = game_bet_base;
		}
		game_regame_flag = false;
		if (game_start) {
			game_start = false;
			game_status = GAME_STATUS_MISSION;
			game_mission_frame = 0;
			game_mission_type = -1;
		}
		else game_status = GAME_STATUS_WAIT;
	}
	
	void game_new() {
		game_card_index = 0;
		game_bet_enable = false;
		game_bet_floar_money = new Vector<betMoney>();
		game_regame_flag = false;
		game_status = GAME_STATUS_MISSION;
		game_mission_frame = 0;
		game_mission_type = -1;
	}
	
	void game_menu_popup() {
		game_menu = true;
		game_menu_page = 0;
	}
	
	/**
	 * Rejects seat indexes from messages that fall outside the flag arrays.
	 */
	private static boolean isPlayerIndex(int pidx, boolean[] checks) {
		return pidx >= 0 && pidx < checks.length;
	}
	
	
	
	
	
	
	
	/**
	 * Touch order: the open menu takes the touch first, then the corner menu button, then
	 * first-card picks while choosing first, and anything else goes to GS_Modul.
	 */
	public void game_pointer_press(int x, int y) {
		if (game_menu) {
			if (game_menu_page == 0) {// 게임 메뉴 버튼
				for (int i = 0; i < game_menu_buttons.length; i++) {
					Rect touch_rect = new Rect(game_menu_buttons[i].x, game_menu_buttons[i].y,
							game_menu_buttons[i].x + game_menu_img[(i * 2) + 1].getWidth(),
							game_menu_buttons[i].y + game_menu_img[(i * 2) + 1].getHeight());

					// break makes sure a touch hits only one menu button.
					if (touch_rect.contains(x, y)) {
						if (game_menu_buttons[i].ani < 0) {// 버튼 액션이 없는 상태에서만
							game_menu_buttons[i].ani = 0;
						}
						break;
					}
				}
			} else if (game_menu_page == 1) {// 게임 가이드
				// 버튼이 있는 상태에서만
				if (gametip_page < 4) {
					// 상하 화살표 버튼
					for (int i = 0; i < 2; i++) {
						Rect touch_rect = new Rect(updown_button[i].x, updown_button[i].y,
								updown_button[i].x + gametip_ui[(i * 2) + 2].getWidth(),
								updown_button[i].y + gametip_ui[(i * 2) + 2].getHeight());
						if (touch_rect.contains(x, y)) {
							if (updown_button[i].ani < 0) {// 버튼 액션이 없는 상태에서만
								updown_button[i].ani = 0;
							}
							break;// 2중클리내지 않도록
						}

					}
				} else {
					// 첫번째 버튼만 처리
					int i = 0;
					Rect touch_rect = new Rect(updown_button[i].x, updown_button[i].y,
							updown_button[i].x + gametip_ui[(i * 2) + 2].getWidth(),
							updown_button[i].y + gametip_ui[(i * 2) + 2].getHeight());
					if (touch_rect.contains(x, y)) {

						if (updown_button[i].ani < 0) {// 버튼 액션이 없는 상태에서만
							updown_button[i].ani = 0;
						}
					}
				}
				// 텍스트 버튼
				Rect touch_rect = new Rect(169, 574, 169 + 138, 574 + 53);
				if (touch_rect.contains(x, y)) {
					playSE(0);
					game_menu_page = 0;
					gametip_ui = null;
					popup_img = null;
				}
			} else if (game_menu_page == 2) {
				if (setting_state == 0) {
					// 버튼
					Rect touch_rect = new Rect(99, 88, 99 + 266, 88 + 58);
					if (touch_rect.contains(x, y)) {
						option_deal = true;
					}
					touch_rect = new Rect(99, 158, 99 + 266, 158 + 58);
					if (touch_rect.contains(x, y)) {
						option_notice = true;
					}
					touch_rect = new Rect(101, 278, 101 + 118, 278 + 53);
					if (touch_rect.contains(x, y)) {
						if (!option_se) {
							option_se = true;
							playSE(0);
						}
					}

					touch_rect = new Rect(244, 278, 244 + 118, 278 + 53);
					if (touch_rect.contains(x, y)) {
						option_se = false;

					}
					touch_rect = new Rect(101, 378, 101 + 118, 378 + 53);
					if (touch_rect.contains(x, y)) {
						if (!option_bgm) {
							option_bgm = true;
							playBGM(R.raw.title, true);
						}
					}

					touch_rect = new Rect(244, 378, 244 + 118, 378 + 53);
					if (touch_rect.contains(x, y)) {
						if (option_bgm) {
							option_bgm = false;
							Sound.stopBGM();
						}
					}
					touch_rect = new Rect(101, 478, 101 + 118, 478 + 53);
					if (touch_rect.contains(x, y)) {
						if (!option_vibe) {
							option_vibe = true;
							playVib(100);
						}
					}

					touch_rect = new Rect(244, 478, 244 + 118, 478 + 53);
					if (touch_rect.contains(x, y)) {
						if (option_vibe) {
							option_vibe = false;
						}
					}
					
					
					// Confirm returns to the menu page and frees the settings images.
					touch_rect = new Rect(169, 579, 169 + 138, 579 + 53);// 확인
					if (touch_rect.contains(x, y)) {
						playSE(0);
						setting_ui = null;
						popup_img = null;
						dealer_ui = null;
						arrow = null;
						game_menu_page = 0;
					}

				} else if (setting_state == 1) {
					for (int i = 0; i < 3; i++) {
						for (int j = 0; j < 3; j++) {
							if ((tmp_start_page * 9) + i + (j * 3) < tmp_count) {
								Rect touch_rect = new Rect((i * 134) + 58, (j * 106) + 236, (i * 134) + 58 + 99,
										(j * 106) + 236 + 95);							
								if (touch_rect.contains(x, y)) {
									shop_item = (tmp_start_page * 9) + i + (j * 3);
									setting_state = 2;
									playSE(0);

									break;
								}
							}
						}
					}
					Rect touch_rect = new Rect(384, 132, 384 + 50, 132 + 51);
					if (touch_rect.contains(x, y)) {
						setting_state = 0;
						playSE(0);
					}
					
					if(tmp_end_page>1) {
						touch_rect = new Rect(295, 559, 295 + 35, 559 + 40);
						if (touch_rect.contains(x, y)) {							
							tmp_start_page++;
							if (tmp_start_page >= tmp_end_page) {
								tmp_start_page = 0;
							}
							return;
						}
						touch_rect = new Rect(155, 559, 155 + 35, 559 + 40);
						if (touch_rect.contains(x, y)) {
							tmp_start_page--;
							if (tmp_start_page < 0) {
								tmp_start_page = tmp_end_page - 1;
							}
							return;
						}
					}

				} else if (setting_state == 2) {
					Rect touch_rect = new Rect(103, 440, 103 + 115, 440 + 51);
					if (touch_rect.contains(x, y)) {
						dealer = tmp_index[shop_item];

						savedata(mContext);
						
						
						playSE(0);
						setting_state = 1;
					}

					touch_rect = new Rect(263, 440, 263 + 115, 440 + 51);
					if (touch_rect.contains(x, y)) {
						setting_state = 1;
						playSE(0);
					}
				}
			}
			else if (game_menu_page == 3) {
				// 상하 화살표 버튼
				for (int i = 0; i < 2; i++) {
					Rect touch_rect = new Rect(updown_button[i].x, updown_button[i].y,
							updown_button[i].x + gametip_ui[(i * 2) + 2].getWidth(),
							updown_button[i].y + gametip_ui[(i * 2) + 2].getHeight());
					if (touch_rect.contains(x, y)) {
						if (updown_button[i].ani < 0) {// 버튼 액션이 없는 상태에서만
							updown_button[i].ani = 0;
						}
						break;// 2중클리내지 않도록
					}
				}
				// 확인버튼
				Rect touch_rect = new Rect(169, 594, 169 + 138, 594 + 53);
				if (touch_rect.contains(x, y)) {
					playSE(0);
					gametip_ui = null;
					game_menu_page = 0;
				}
			}
		} else if (new Rect(430, 0, 430 + 50, 50).contains(x, y)) {
			// 메뉴 버튼
			GS_Modul.m_StartTimeTM = 0;
			game_menu_popup();
			playSE(5);
		} else if (game_status == GAME_STATUS_SETFIRST)// 선 정하기 상태임
		{
			System.out.println("windbear "+game_first_sel[PLAYER_ME]);
			//player 에 따라서 누를수 있는게 다름
			// 처음 선은 따로 좌표처리		
			if(game_mode==MODE_BLUETOOTH) {
				// A bluetooth player may not take a card held by another seat. Picks count only
				// after frame 10 and once the first-check is done. The owner applies a pick
				// directly; players send "0,seat,card".
				if (game_first_sel[PLAYER_ME] < 0) {
					for (int i = 0; i < 8; i++) {
						
						boolean check_same_Card=false;
						for(int j=0;j<3;j++) {						
							if(game_first_sel[j]==i) {
								if(bluetooth_my_index!=j) {
									check_same_Card=true;
									break;
								}
							}
						}
						
						
						if(!check_same_Card){
							// Card slots form a 4x2 grid, 97 pixels across and 148 down, so slot 5
							// (column 1, row 1) starts at (140, 351).
							int l = (i % 4) * 97 + 43;
							int t = (i / 4) * 148 + 203;
							Rect touch_rect = new Rect(l, t, l + game_card[20].getWidth(), t + game_card[20].getHeight());
							if (touch_rect.contains(x, y)) {
								
								if (game_first_frame > 10 && firsr_key) {// 일정시간 넘어야 click가능하게
									playSE(0);
									
									if(bluetooth_my_index==0) {
										game_receive_first(bluetooth_room_player_count,0,i);
									}
									else {
										String str = 0+","+bluetooth_my_index+"," + i;
										send(bluetooth_player_connect_id[0], GAME_MSG_SET_FIRST, str);
									}
								}
								
								break;
							}
						}
					}
				}
			}				
			else {					
				// In single play the player cannot take a card the computer seats already hold.
				if (game_first_sel[PLAYER_ME] < 0)//인덱스
				{
					for (int i = 0; i < 8; i++) {
						if (game_first_sel[1] != i)//컴퓨터의 선택한것
						{
							if (game_first_sel[2] != i)//컴퓨터의 선택한것
							{
								int l = (i % 4) * 97 + 43;
								int t = (i / 4) * 148 + 203;
								Rect touch_rect = new Rect(l, t, l + game_card[20].getWidth(),
										t + game_card[20].getHeight());
								if (touch_rect.contains(x, y)) {
									game_first_sel[PLAYER_ME] = i;
									playSE(0);
									break;
								}
							}
						}
					}
				}
			}
		} else if (!game_menu) {

			GS_Modul.Gostop_Control(x, y);
		}
	}

	public void game_pointer_move(int x, int y) {
		switch (main_phase) {
		case 1: //게임중
			if (!game_menu){
				// The board device (index 3) never controls the cards.
				if (bluetooth_my_index != 3)
					GS_Modul.Gostop_Control(x, y);
			}
			break;
		}
	}

	public void game_pointer_release(int x, int y) {
		switch (main_phase) {
		case 1: //게임중
			if (game_menu) {
				if (game_menu_page == 2) {
					Rect touch_rect = new Rect(99, 88, 99 + 266, 88 + 58);
					if (touch_rect.contains(x, y)) {
						if (option_deal) {
							setting_state = 1;
							get_gallery_info(0);
						}
					}
					touch_rect = new Rect(99, 158, 99 + 266, 158 + 58);
					if (touch_rect.contains(x, y)) {
						if (option_notice) {
							netWorkState = 0;
							setting_state = 3;
							GoStop.startNotice();
						}
					}

					option_deal = false;
					option_notice = false;

				}
			} else {
				if (bluetooth_my_index != 3)
					GS_Modul.Gostop_Control_Up(x, y);
			}
			break;
		}
	}

	public void game_draw_background() {
		//게임 배경 그림
		gameGraphics.drawImage(game_back, 0, 0);
	}

	public void bet_reay_go() {

		play_all_go = true;
		play_all_go_timer = 0;

	}

	/**
	 * Uses the text between the first "(" and the first ")" when they come in that order,
	 * otherwise the whole id, and shortens it to wordCount characters plus "..". "x(ABCDE)" with 3
	 * gives "ABC..".
	 */
	public static String bluetooth_id_String(String bids, int wordCount) {
		String getName;
		int si = bids.indexOf("(");
		int ei = bids.indexOf(")");

		if (si < ei)
			getName = bids.substring(si + 1, ei);
		else
			getName = bids;

		if (getName.length() > wordCount) {
			getName = getName.substring(0, wordCount) + "..";
		}

		return getName;

	}

  	
  	
	

 
  	
  	

	
	
  	
    /**
     * While choosing first, this draws and runs the first-card animation itself; otherwise, when
     * the menu is closed, GS_Main runs the hand. The menu overlay is drawn last in both cases.
     */
    public void game_draw() {  
		this.game_draw_background();
	
	if (game_status == GAME_STATUS_SETFIRST) 
	{				//게임 최초 실행
		
			gameGraphics.setColor(0, 0, 0);
			gameGraphics.fillRectAlpha(0, 164, 480, 369, 128);
			
			if(game_first == null) 
			{
				game_first = new Bitmap[10];
				for(int i=0; i<game_first.length; i++)
					game_first[i] = gameRes.loadImage(R.drawable.first_board+i);
			}		
			
			gameGraphics.drawImage(game_first[0], 164, 66);
            
            for(int i=0; i<8; i++)
            {               
                // Picked cards: frames 100..103 (frame/2 equal to 50 or 51) show the face. Before
                // frame 100 they show the back with a blinking frame; after frame 103 they show
                // the face again.
                if(game_first_sel[0] == i || game_first_sel[1] == i || game_first_sel[2] == i)
                {
                    if(this.game_first_frame/2 == 50) 
                    {
                        gameGraphics.drawImage(game_card[this.game_first_card[i]], (i%4)*97 + 43, (i/4)*148 + 203);                   
                    } 
                    else if(this.game_first_frame/2 == 51) 
                    {
                        gameGraphics.drawImage(game_card[this.game_first_card[i]], (i%4)*97 + 43, (i/4)*148 + 203);
                    } 
                    else if(this.game_first_frame < 100) 
                    {
                        if(game_first_sel[GS_Game.PLAYER_ME] == i || game_first_sel[(GS_Game.PLAYER_ME+1)%3] == i || game_first_sel[(GS_Game.PLAYER_ME+2)%3] == i)
                            gameGraphics.drawImage(game_first[8], (i%4)*97 + 43, (i/4)*148 + 203);
                        else
                            gameGraphics.drawImage(game_card[20], (i%4)*97 + 43, (i/4)*148 + 203);
                        
                        gameGraphics.drawImage(game_first[(this.game_first_frame/2)%2 + 6], (i%4)*97 + 42, (i/4)*148 + 201);
                    
                    }else{
                    	gameGraphics.drawImage(game_card[this.game_first_card[i]], (i%4)*97 + 43, (i/4)*148 + 203);                   
                    }
                            
                }
                else
                {
                    gameGraphics.drawImage(game_card[20], (i%4)*97 + 43, (i/4)*148 + 203);
                }
            }
            
            for(int i=0; i<3; i++)
            {
            	if(game_first_sel[i] < 0)
            		continue;
            	
                if(i == GS_Game.PLAYER_ME)
                {                   
                    gameGraphics.drawImage(game_first[2], (game_first_sel[i]%4)*97 + 36, (game_first_sel[i]/4)*148 + 163 + 5);
                }
                else
                {                   
                    if(game_mode == MODE_BLUETOOTH)
                    {
                        gameGraphics.drawImage(game_first[9], (game_first_sel[i]%4)*97 + 36, (game_first_sel[i]/4)*148 + 163 + 5);
                        gameGraphics.setColor(0, 0, 0);
                        gameGraphics.drawText(16, bluetooth_id_String(bluetooth_player_id[i], 3), (game_first_sel[i]%4)*97 + 36 + 30, (game_first_sel[i]/4)*148 + 163 + 10, 1);
                    }
                    else
                    {
                        gameGraphics.drawImage(game_first[9], (game_first_sel[i]%4)*97 + 36, (game_first_sel[i]/4)*148 + 163 + 5);
                        gameGraphics.setColor(0, 0, 0);
                        gameGraphics.drawText(16, bluetooth_id_String(GoStop.CPU_name[game_cpu_name[(i-1) + 0]], 3), (game_first_sel[i]%4)*97 + 36 + 30, (game_first_sel[i]/4)*148 + 163 + 10, 1);
                    }
                }
            }
            
			// A card's rank is its number /2, so cards 6 and 7 share rank 3. During frames
			// 200..299 the winner marker is drawn only when the highest rank belongs to one seat.
			if((this.game_first_frame)/100 == 2 && game_first_sel[0] >= 0 && game_first_sel[1] >= 0 && game_first_sel[2] >= 0) {
				int max = game_first_sel[0];
				int same = 0;
				for(int i=1; i<3; i++) {
					if(game_first_card[game_first_sel[i]]/2 > game_first_card[max]/2)
						max = game_first_sel[i];
				}
				
				for(int i=0; i<3; i++) {
					if(game_first_card[max]/2 == game_first_card[game_first_sel[i]]/2)
						same++;
				}
				
				if(same < 2)
					gameGraphics.drawImage(game_first[1], (max%4)*97 + 45, (max/4)*148 + 196);
			}
			
			// As soon as all three seats have picked, the animation jumps to frame 99 and the
			// reveal sound plays.
			if(this.game_first_frame < 99) 
			{
				if(game_first_sel[0] >= 0 && game_first_sel[1] >= 0 && game_first_sel[2] >= 0)
				{
					GS_Game.playSE(1);
					game_first_frame = 99;
				}
			}
			 
			game_first_frame++;
			
			if(game_mode == MODE_BLUETOOTH)
			{ 
				// The first-check is sent every 10 frames (frame%10 == 5) until the owner answers
				// or frame 200 passes.
				if(!firsr_key && game_first_frame % 10 == 5 && game_first_frame < 200)
					game_first_ok();
				
			    if(bluetooth_first_card_state == 1) 
			    {
				    // Every 30 frames each unpicked computer seat picks a free slot using
				    // get_rand2, so all devices pick the same.
				    if(game_first_frame%30 == 0)
					{
			    		for(int i=1; i<3; i++)
						{
							if(game_first_sel[i] >= 0)
								continue;
							
							if((bluetooth_player_type[i] == 9) || (bluetooth_player_type[i] == 2)) 
							{
								while(true) 
								{
									// (r%7 + 9)%8 turns 0..6 into 1..7, so computer seats never
									// take slot 0: r%7 = 0 gives 9%8 = 1.
									int tmprnds = (get_rand2() % 7 + 9) % 8;    
		    						
									boolean check_same_Card = false;
									for(int j=0; j<3; j++) 
									{	
										if(game_first_sel[j] == tmprnds && i != j)
						    			{
						    				check_same_Card = true;
						    				break;
						    			}
						    		}
		    						
						    		if(!check_same_Card)
						    		{
						    			game_first_sel[i] = tmprnds;
						    			break;
						    		}
								}
							}
			    		}
			    	}
					else if(game_first_frame == 99)
					{
						// Reaching 99 by counting means not all seats have picked (a full pick
						// jumps past it), so the wait rewinds to 28.
						game_first_frame = 28;
					}
			    }
			    else if(game_first_frame == 99)
			    {
					game_first_frame = 28;
			    }
			}
			else
			{	
				// In single play the computer picks at frames 25 and 27, and a wait at 99 rewinds
				// to 30.
				if(game_first_frame == 25) 
				{
					while(true) 
					{
						int tmprnds = (get_rand() % 7 + 9) % 8;
						if(game_first_sel[0] != tmprnds)
						{
							game_first_sel[1] = tmprnds;
							break;
						}
					}
				} 
				else if(game_first_frame == 27) 
				{
					while(true) 
					{
						int tmprnds = (get_rand() % 7 + 9) % 8;
						if(game_first_sel[0] != tmprnds && game_first_sel[1] != tmprnds)
						{
							game_first_sel[2] = tmprnds;
							break;
						}
					}
				}
				else if(game_first_frame == 99)
				{
					game_first_frame = 30;	
				}
			}			
			// At frame 130, a single top rank jumps to 200 with a sound; a tie jumps to 300 for a
			// redeal.
			if(game_first_frame == 130) 
			{
				int max = game_first_sel[0];
				int same = 0;
				for(int i=1; i<3; i++) 
				{
					if(game_first_card[game_first_sel[i]] / 2 > game_first_card[max] / 2)
						max = game_first_sel[i];
				}
                
				for(int i=0; i<3; i++) 
				{
					if(game_first_card[max]/2 == game_first_card[game_first_sel[i]]/2)
						same++;
				}
				
				if(same < 2)
				{
					GS_Game.playSE(2);
					game_first_frame = 200;
				}
				else 
				{
					game_first_frame = 300;
				}
			} 
			else if(game_first_frame == (200 + 30)) 
			{				
				int max = game_first_sel[0];
				int order = 0;
				for(int i=1; i<3; i++) 
				{
					if(game_first_card[game_first_sel[i]]/2 > game_first_card[max]/2)
					{
						max = game_first_sel[i];
						order = i;
					}
				}

                GS_Main.m_Order = order;
				game_player_first = order;
				GS_Main.SetGSNG_State(0);
				game_new();
			}
			else if(game_first_frame == (300 + 30)) 
			{
				for(int i=0; i<20; i++)
					game_first_card[i] = i;
				
				for(int i=0; i<20; i++) 
				{
					int rnd = get_rand2() % 20;
					int tmp = game_first_card[rnd];
					game_first_card[rnd] = game_first_card[i];
					game_first_card[i] = tmp;
				}
				
				this.game_first_frame = 0;
				for(int i = 0; i < 3; i++)
					game_first_sel[i] = -1;
				
				 if(game_mode == MODE_BLUETOOTH)
				 {
				     this.bluetooth_first_card_state = 0;
					 firsr_key = false;
					 for(int i = 0; i < 4; i++)
					 {
					     bluetooth_player_check[i] = false;
					     bluetooth_relese_check[i] = false;
					     bluetooth_start_check[i] = false;
					 }
				 }
			}
		} 
		else 
		{
			if (!this.game_menu) 
			{ 
				GS_Main.GSNG_Main();
			}
		}
		
		// Menu buttons animate for 7 frames after a tap, then act: 0 resumes, 1 opens the in-game
		// settings and loads their images, 2 opens the guide, 3 leaves the game.
		if (this.game_menu && game_menu_img != null) 
		{
			gameGraphics.drawImage(this.game_menu_img[0], 53, 182);
			
			if (this.game_menu_page == 0) {
				for (int i = 0; i < this.game_menu_buttons.length; i++) {
					if (this.game_menu_buttons[i].ani < 0)
						gameGraphics.drawImage(this.game_menu_img[i * 2 + 1], game_menu_buttons[i].x, game_menu_buttons[i].y);
					else {
						gameGraphics.drawImage(this.game_menu_img[i * 2 + 2], game_menu_buttons[i].x, game_menu_buttons[i].y);
						this.game_menu_buttons[i].ani++;
						if (this.game_menu_buttons[i].ani == 7) {	
							this.game_menu_buttons[i].init();
							switch (i)
                            {
							case 0:
								this.game_menu = false;

								return;
							case 1:
								this.game_menu_page = 2;
								
								this.setting_state	= 0;
								if(this.setting_ui == null) 
								{
								
									this.setting_ui = new Bitmap[14];
									for(i=0; i<this.setting_ui.length; i++)
										this.setting_ui[i] = gameRes.loadImage(R.drawable.setting_fontbig+i);										
								}
								if(this.popup_img == null) 
								{
									this.popup_img = new Bitmap[5];
									for(i=0; i<this.popup_img.length; i++)
										this.popup_img[i] = gameRes.loadImage(R.drawable.popu_back01+i);
								}

								if(this.arrow == null) 
								{
									this.arrow = new Bitmap[2];
									this.arrow[0] = gameRes.loadImage(R.drawable.arrow_left);
									this.arrow[1] = gameRes.loadImage(R.drawable.arrow_right);
								}
								
								
								if(this.dealer_ui == null) 
								{
									this.dealer_ui = new Bitmap[16];
									for(i=0; i<2; i++)
										this.dealer_ui[i] = gameRes.loadImage(R.drawable.bg_default+i);												
									this.dealer_ui[2] = gameRes.loadImage(R.drawable.popup0);		
									this.dealer_ui[3] = gameRes.loadImage(R.drawable.game_shop02);		
									this.dealer_ui[4] = gameRes.loadImage(R.drawable.game_shop10);		
				                    this.dealer_ui[5] = gameRes.loadImage(R.drawable.game_shop07);
				                    this.dealer_ui[6] = gameRes.loadImage(R.drawable.ranking03);
				                    this.dealer_ui[7] = gameRes.loadImage(R.drawable.game_shop01);
				                    this.dealer_ui[8] = gameRes.loadImage(R.drawable.game_shop03);
				                    this.dealer_ui[9] = gameRes.loadImage(R.drawable.game_shop11);
				                    this.dealer_ui[10] = gameRes.loadImage(R.drawable.game_shop26);
				                    this.dealer_ui[11] = gameRes.loadImage(R.drawable.game_shop29);
				                    this.dealer_ui[12] = gameRes.loadImage(R.drawable.game_shop30);
				                    this.dealer_ui[13] = gameRes.loadImage(R.drawable.star);
				                    this.dealer_ui[14] = gameRes.loadImage(R.drawable.notice);
				                    this.dealer_ui[15] = gameRes.loadImage(R.drawable.notice1);      
								}

								break;
							case 2:
								this.game_menu_page 	= 1;
								this.gametip_page	= 0;
								if(this.gametip_ui == null) 
								{
									this.gametip_ui = new Bitmap[8];
									for(i=0; i<this.gametip_ui.length; i++)
										this.gametip_ui[i] = gameRes.loadImage(R.drawable.tip_akoak_oak+i);
								}
								if(this.popup_img == null) 
								{
									this.popup_img = new Bitmap[3];
									for(i=0; i<this.popup_img.length; i++)
										this.popup_img[i] = gameRes.loadImage(R.drawable.popu_back01+i);
								}
								this.updown_button = new GoStopButton[2];
								this.updown_button[0] = new GoStopButton(403, 233);
								this.updown_button[0].init();	// updown buttons (up)
								
								this.updown_button[1] = new GoStopButton(403, 506);
								this.updown_button[1].init();	// (down)
								break;
							case 3:
								exitGame();
                                GS_Main.Image_Relese();
								break;
							}
						}
					}
				}				

				if (this.game_menu_buttons != null) {
					for (int i = 0; i < this.game_menu_buttons.length; i++) {
						// During ani 0..5 a press effect (images 11..13, changing every 2 frames)
						// is drawn centered on the button.
						if (i < 5 && this.game_menu_buttons[i].ani != -1 && this.game_menu_buttons[i].ani / 2 < 3) {
							int tx = this.game_menu_buttons[i].x + (this.game_menu_img[i * 2 + 1].getWidth() - this.game_menu_img[(this.game_menu_buttons[i].ani / 2) + 11].getWidth()) / 2;
							int ty = this.game_menu_buttons[i].y + (this.game_menu_img[i * 2 + 1].getHeight() - this.game_menu_img[(this.game_menu_buttons[i].ani / 2) + 11].getHeight()) / 2;
							gameGraphics.drawImage(this.game_menu_img[(this.game_menu_buttons[i].ani / 2)+11], tx, ty);
						}
					}
				}
			} 
			else if (this.game_menu_page == 1) 
			{
				// The in-game guide draws the same content as the guide screen, moved up by 70
				// pixels.
				int dy = 70;
				gameGraphics.drawImage(this.popup_img[1], 29, 165);
	            gameGraphics.drawImage(this.gametip_ui[6], 51, 232);
				 
				gameGraphics.drawImage(this.gametip_ui[0], 147, 153);
				gameGraphics.setColor(0, 0, 0);

				if(this.gametip_page < 4) 
				{
					for(int i=0; i<10; i++) 
					{
						if(this.gametip_page * 10 + i < gametip_str.length)
							gameGraphics.drawText(23, gametip_str[this.gametip_page * 10 + i], 55, 312 + 30 * i - dy, 0);
					}
				} 
				else
				{
					gameGraphics.drawImage(this.gametip_ui[7], 53, 265);
				}
				
				if(this.gametip_page < 4) 
				{
					for(int i=0; i<this.updown_button.length; i++) 
					{
						if(this.updown_button[i].ani < 0) {
							gameGraphics.drawImage(this.gametip_ui[i*2+2], updown_button[i].x, updown_button[i].y);
						} else {
							gameGraphics.drawImage(this.gametip_ui[i*2+3], updown_button[i].x-10, updown_button[i].y-5-i*3);
							this.updown_button[i].ani++;
							if(this.updown_button[i].ani == 5) {
								this.updown_button[i].init();
					
								if(i == 0) 
								{
									if(this.gametip_page > 0)
										this.gametip_page--;
								}
								else
								{
									if(this.gametip_page < 4)
										this.gametip_page++;
								}	
							}
						}
					}
				} 
				else 
				{
					if(this.updown_button[0].ani < 0) {
						gameGraphics.drawImage(this.gametip_ui[2], updown_button[0].x, updown_button[0].y);
					} else {
						gameGraphics.drawImage(this.gametip_ui[3], updown_button[0].x-10, updown_button[0].y-5-0*3);
						this.updown_button[0].ani++;
						if(this.updown_button[0].ani == 5) {
							this.updown_button[0].init();
				
							{
								if(this.gametip_page > 0)
									this.gametip_page--;
							}
						}
					}
				}
				
                gameGraphics.drawImage(this.popup_img[2], 179, 584);									
			} 
			else if(this.game_menu_page == 2) 
			{
				if(this.setting_state==0) 
				{	
					gameGraphics.drawImage(this.game_menu_img[15], 24, 40);
					gameGraphics.drawImage(setting_ui[0] ,164, 21);
					gameGraphics.drawImage(this.setting_ui[1], 39, 65);
					
					gameGraphics.drawImage(this.setting_ui[2], 39, 273);
					gameGraphics.drawImage(this.setting_ui[2], 39, 371);
					gameGraphics.drawImage(this.setting_ui[2], 39, 471);
				                               
					if(this.option_deal) {
						gameGraphics.drawImage(this.setting_ui[3], 99, 88);
					} else {
						gameGraphics.drawImage(this.setting_ui[5], 99, 88);
					}
										
					if(this.option_notice) {
						gameGraphics.drawImage(this.setting_ui[4], 99, 158);
					} else {
						gameGraphics.drawImage(this.setting_ui[6], 99, 158);
					}
					
					gameGraphics.drawImage(this.setting_ui[11], 70, 243);
					if(GS_Game.option_se) {
						gameGraphics.drawImage(this.setting_ui[9], 101, 278);
						gameGraphics.drawImage(this.setting_ui[8], 244, 278);
					} else {
						gameGraphics.drawImage(this.setting_ui[7], 101, 278);
						gameGraphics.drawImage(this.setting_ui[10], 244, 278);						
					}
					
					gameGraphics.drawImage(this.setting_ui[12], 70, 342);
					if(GS_Game.option_bgm) {
						gameGraphics.drawImage(this.setting_ui[9], 101, 378);
						gameGraphics.drawImage(this.setting_ui[8], 244, 378);
					} else {
						gameGraphics.drawImage(this.setting_ui[7], 101, 378);
						gameGraphics.drawImage(this.setting_ui[10], 244, 378);						
					}
					
					gameGraphics.drawImage(this.setting_ui[13], 70, 442);
					if(GS_Game.option_vibe) {
						gameGraphics.drawImage(this.setting_ui[9], 101, 478);
						gameGraphics.drawImage(this.setting_ui[8], 244, 478);
					} else {
						gameGraphics.drawImage(this.setting_ui[7], 101, 478);
						gameGraphics.drawImage(this.setting_ui[10], 244, 478);						
					}
					
					gameGraphics.drawImage(this.popup_img[2], 179, 589);		
				}	
				else if(this.setting_state<=2) 
				{
				    gameGraphics.drawImage(this.dealer_ui[7], 23,100 );
				    gameGraphics.drawImage(dealer_ui[3] , 38, 117);
				    
				    gameGraphics.drawImage(dealer_ui[8] , 38, 205);
				    gameGraphics.drawImage(dealer_ui[6] , 384,132);
					
					gameGraphics.setColor(255, 255, 0);	
					gameGraphics.drawText(30, "딜러 변경 하기", 240, 132, 1);
					
					
					// The in-game dealer picker uses the same 3x3 grid, tmp view and star marker
					// as setting_draw.
					for(int j=0; j<3; j++) 
					{
						for(int i=0; i<3; i++) 
						{
							if(this.tmp_start_page*9 + i+j*3 < tmp_count)
							{
								if(GS_Game.indexTouch-1 ==  i+j*3) //선택된 플레이어
									gameGraphics.drawImage(dealer_ui[4] , 58+i*134, 236+j*106);
							    else
									gameGraphics.drawImage(dealer_ui[9] , 58+i*134, 236+j*106);
							    
								if(this.tmp_id[this.tmp_start_page*9 + i+j*3] == 999)
								{
									gameGraphics.drawImage(dealer_ui[0] , 58+i*134, 236+j*106);
								} 
								else
								{
									if(this.tmp_state[this.tmp_start_page*9 + i+j*3 ] == 2)
									{
										Bitmap tmps_img = gameRes.loadImage("deal_sum_on.jpg", this.tmp_id[this.tmp_start_page*9 + i+j*3]);
										gameGraphics.drawImage(tmps_img, 58+i*134, 236+j*106);
									}
									else
									{
										gameGraphics.drawImage(dealer_ui[1] , 58+i*134, 236+j*106);
									}
								}
								
								if(GS_Game.dealer == this.tmp_index[this.tmp_start_page*9 + i+j*3]) //선택된 플레이어
								{
									gameGraphics.drawImage(dealer_ui[13] , 58+i*134+5, 236+j*106+5);
								}
							}
							else
							{
								gameGraphics.drawImage(dealer_ui[4] , 58+i*134, 236+j*106);
							}
						}
					}
					//화살표 그리기
					
					if(tmp_end_page > 1)
					{
						gameGraphics.setColor(255, 255, 0);
						gameGraphics.drawText(20, (this.tmp_start_page+1) +"/"+ tmp_end_page, 240, 559, 1);
						
						gameGraphics.drawImage(this.arrow[0] , 160,559);
						gameGraphics.drawImage(this.arrow[1] , 300,559);
					}
			
					   if(this.setting_state==2) 
						{
				                gameGraphics.drawImage(this.dealer_ui[10] , 64, 200);
								gameGraphics.setColor(255, 255, 0);
								gameGraphics.drawText(30, "딜러 교체", 240, 230, 1);
								
								gameGraphics.setColor(255, 255, 255);
								gameGraphics.drawText(26, "선택된 딜러로",240, 320, 1);
								gameGraphics.drawText(26, "교체하시겠습니까?", 240, 350, 1);
									gameGraphics.drawImage(this.dealer_ui[11] ,103,440);
								    gameGraphics.drawImage(this.dealer_ui[12] , 263,440);
			                }
					
			    
				}
			}
		}
	
	};
	
	
		
	
	
	
	
	
	

	/**
	 * Splits the amount into units of 조 (100000000), 억 (10000) and 만 (the rest), putting commas in
	 * groups above 999. 123456 gives "12억3,456만원", and 0 gives "0원".
	 */
	static String money2str(long money)
	{
		String temp = "";
		long tkwon;
		if (money >= 100000000) {
			tkwon = (money / 100000000);
			if (tkwon > 999999) {
				temp = temp + Long.toString(tkwon / 1000000) + ",";
				tkwon = tkwon % 1000000;
				temp = temp + Long.toString(tkwon / 1000) + ",";
				tkwon = tkwon % 1000;
				if( tkwon < 10 ) 
					temp = temp + "00" + Long.toString(tkwon) + "조";
				else if( tkwon < 100 )
					temp = temp + "0" + Long.toString(tkwon) + "조";
				else  temp = temp + Long.toString(tkwon) + "조";
			} else if (tkwon > 999) {
				temp = temp + Long.toString(tkwon / 1000) + ",";
				tkwon = tkwon % 1000;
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
		if (money >= 10000) {
			tkwon = (money / 10000);
			if (tkwon > 999) {
				temp = temp + Long.toString(tkwon / 1000) + ",";
				tkwon = tkwon % 1000;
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
				tkwon = tkwon % 1000;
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
	
	/**
	 * Multiplies by 1000 and pads with leading zeros up to len digits: money 5 with len 6 gives
	 * "5000", padded to "005000".
	 */
	String money2str(long money, int len)
	{
		String number = Long.toString(money * 1000);
		String temp = "";
		for (int i = 0; i < len; i++) {
			if (i >= number.length())
				temp = temp + "0";
		}
		temp = temp + number;
		return temp;
	}
	
	static void playVib(int m)
	{
		// Vibrates for m milliseconds.
		Vibrator vibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(m);	
	}
	
	static void playBGM(int r, boolean loop)
	{
		// A track that is already playing is left running, so calling this every frame does not
		// restart it.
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
		// Short jingles: r selects resource c_003 + (r-3), so r = 3 plays c_003. It plays once,
		// gated by the effects option.
		if( option_se ) playBGM( R.raw.c_003 + (r -3), false);
	}
	
	static void playSE(int num ) 
	{
		// se_pool is indexed by the SE_* constants.
		if( option_se ) Sound.soundPlay( se_pool[num], 0 );
	}
	
	/**
	 * A chip drawn on the table. type 0..3 stands for 1, 5, 10 or 50. x,y is where it starts and
	 * x2,y2 where it lands.
	 */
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
			// An amount not in the table leaves every field at 0.
			int mtype[] = {1, 5, 10, 50};			
			for( int i = 0 ; i < mtype.length ; i++ ) {
				if( money == mtype[i] ) {
					type = i;
					
					// angle falls in [0, π); the landing point x2 is get_rand()%230 + 75 and y2 is
					// get_rand()%145 + 240.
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
			
			// The start point comes from a table of five buttons by butoneid: the bottom row for
			// this device, the top row for other seats.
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
		// Refills the seat whose turn it is to 100. Network play continues with GS_Main state 6 on
		// frame 20; single play leaves the game.
		game_user_money[CARD_DATA.WhoTurn[0]] = 100;
		if( GS_Modul.m_NetType == true) {
			GS_Main.SetGSNG_State(6);
			GS_Main.nomoney_frame = 20;
		}
		else
			exitGame();
	}
	
	public void Information_close() {
		// Lets net_draw move past step -1 on the next frame, and saves so the agreement is not
		// asked again.
		information = true;
		savedata(GS_Game.mContext);
	}
	
	public void intro_close() {
		change_phase(MAIN_PHASE_MAIN);
	}

	/**
	 * Store success callback. For items (buy_item_type 1) it reports the purchase and grants the
	 * pack at once. Dealer purchases (3) continue at shop_type 2, which shows the notice and then
	 * downloads. Gallery purchases (4) continue at state 5.
	 */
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
			  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
			  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
				  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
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
			  			"nickname="+Uri.encode(GoStop.UserNickName)+"&" +
			  			"itemname=전체x1000&" +
			  			"amount=1&" +
			  			"price=39600";
				}
			}
  	
  		// The report's result is not checked; the items are granted either way.
  		GoStop.connect(url);
			
			// A single item adds the pack size. The bundle adds 50 to each item and 250 to
			// insurance for the small pack, or 100 and 500 for the large one. Item 7 unlocks the
			// premium version.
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
		// A cancelled item or dealer purchase closes its popup; a cancelled gallery purchase
		// returns to the store list.
		if( buy_item_type == 1 || buy_item_type == 3 ) {			
			shop_type = 0;
			shop_money = 0;
			shop_item = 0;				
		}
		if( buy_item_type == 4 ) gallery_state = 3;
	}

	
	/**
	 * Counts non-overlapping matches from left to right: ("aaaa", "aa") gives 2. A null string or
	 * pattern gives 0.
	 */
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
	
	
}
