package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;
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

public class GS_Game {
	// update mark
	static boolean bUpdateMark = false;
	// sound
	static int[] se_pool = new int[27];
	// item
	static int[] user_item = new int[6];
	// char
	static boolean user_deal[] = new boolean[6];
	// gallery
	static int user_gallery_count;
	static int user_gallery_list_id[] = new int[100];
	static int user_gallery_list_state[] = new int[100];
	static int user_gallery_list_price[] = new int[100];
	static String user_gallery_name[] = new String[100];
	// dealer
	static int user_dealer_count;
	static int user_dealer_list_id[] = new int[100];
	static int user_dealer_list_state[] = new int[100];
	static int user_dealer_list_price[] = new int[100];
	static String user_dealer_name[] = new String[100];
	static String user_dealer_g_url[] = new String[100];
	static String user_dealer_d_url[] = new String[100];

	static long rand_seed;
	static long user_money;
	static int user_win;
	static int user_lose;
	static int user_draw;
	static int user_nomoney;
	static int user_point;
	static int user_today_getmoney;
	static boolean option_bgm;
	static boolean option_se;
	static boolean option_vibe;
	static boolean option_deal;

	static boolean option_notice;
	static int notice;
	static int dealer;
	static int version;
	static int user_gamenumber;
	static int user_gamedate;
	static boolean full_mode;
	static boolean information;

	static int main_phase;
	static int main_phase_next;
	static int nwScreen;
	static int nhScreen;

	static Context mContext;
	static String udid;

	public static String ad_type;
	public static String ad_url;

	private Sound sound = null;

	String[] user_gallery_g_url = new String[100];
	String[] user_gallery_d_url = new String[100];

	static boolean agree_pay;
	static boolean bluetooth_player_check[] = null;
	static boolean bluetooth_relese_check[] = null;
	static boolean bluetooth_start_check[] = null;
	static boolean bluetooth_turn_check[] = null;
	static int bluetooth_player_connect_id[] = null;

	final int game_player_deck_size = 2;

	String Phone_Model;


	public GS_Game(Context context){
		ad_type = "0";
		ad_url = "http://ads.example/ads/bn2.php";
		nwScreen = 0;
		nhScreen = 0;
		main_phase = 0;
		main_phase_next = 0;
		rand_seed = System.currentTimeMillis();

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
		// Slot 0 of both lists is filled by default with id 999 and state 2, so each list starts
		// with a count of 1.
		user_dealer_count=1;
		user_dealer_list_id[0]=999;
		user_dealer_list_state[0]=2;

		user_gallery_count=1;
		user_gallery_list_id[0]=999;
		user_gallery_list_state[0]=2;
		user_gallery_name[0]="홍길동";

		// This default keeps the nickname non-null for writeUTF when no save file has been loaded.
		GoStop.UserNickName="NULL";

		mContext=context;

		// The mark must be read before loaddata(), because it decides whether the stored money is
		// an int or a long.
		readUpdateMark(mContext);

		if(bUpdateMark){
			loaddata(mContext,true);
		}
		else{
			loaddata(mContext,false);
		}

		// Older saves are raised to at least 205. A save with a higher version keeps its own
		// value.
		if( version<205){
			version=205;
		}

		// reset the daily game count when the stored month/day differs from today
		GregorianCalendar calendar = new GregorianCalendar();
		// MONTH is zero-based, so the date is packed as month*100+day. For example, March 5 gives
		// 305. Any other stored value starts a fresh daily count.
		if( user_gamedate!=(calendar.get(Calendar.MONTH)+1)*100+calendar.get(Calendar.DATE) ){
			user_gamedate=(calendar.get(Calendar.MONTH)+1)*100+calendar.get(Calendar.DATE);
			user_gamenumber=0;
		}

		sound = new Sound(mContext);
		for( int i=0; i<18; i++ ){
			// Only the first 18 of the 27 slots are filled here, with consecutive ids counting up
			// from the base value.
			se_pool[i]=Sound.createSoundPool(2130968647+i);
		}

		game_first_get=-1;
		setup_waiting=true;
		Save_Data.Game_Mode=1;

		tap_message_timer=-1;
		room_message_timer=-1;

		// All Bluetooth per-player arrays are sized for 4 players and must stay the same length,
		// since they are indexed by the same player index.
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
		TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(serviceName);

		GoStop.udid = telephonyManager.getDeviceId();
		GoStop.uPhone = telephonyManager.getLine1Number();
		GoStop.uCompany = telephonyManager.getNetworkOperatorName();
		// Two operator display names are replaced with their short forms. Any other name is kept
		// as returned.
		if ( GoStop.uCompany.equalsIgnoreCase( "SKTelecom" ) ) {
			GoStop.uCompany = "SKT";
		}
		if (GoStop.uCompany.equalsIgnoreCase("olleh")) {
			GoStop.uCompany = "KT";
		}

		Phone_Model = Build.MODEL;

	}

	public long getUserMoney() {
		// The stored amount is in units of 1000, so a stored 100 reports 100000.
		return user_money * 1000;
	}

	/**
	 * Field order and types must match savedata() exactly, because the stream has no tags. When
	 * the file is missing, every field keeps its constructor default.
	 */
	public void loaddata(Context obj, boolean mark_Check) {
		try {
			FileInputStream File_stream = obj.openFileInput("stage");
			DataInputStream File_stream2 = new DataInputStream(File_stream);
			try {
				// older save files store the money as an int
				if( !mark_Check ){
					// savedata2() writes money as an int and sets the mark to false. Reading it
					// here with readLong would shift every later field by four bytes.
					user_money=File_stream2.readInt();
				}else{
					// savedata() writes money as a long and then sets the update mark to true, so
					// both sides of this branch follow the mark read before loading.
					user_money=File_stream2.readLong();
				}
				// If a read fails partway through, the fields already read keep their new values
				// and the rest stay at their constructor defaults.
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

				user_gallery_count=File_stream2.readInt(); // count
				user_dealer_count=File_stream2.readInt(); // count

				// All 100 slots are stored regardless of the counts, interleaving gallery and
				// dealer triples, so the list part of the file always has the same size.
				for( int i=0; i<100; i++ ){
					user_gallery_list_id[i]=File_stream2.readInt();
					user_gallery_list_state[i]=File_stream2.readInt();
					user_gallery_list_price[i]=File_stream2.readInt();

					user_dealer_list_id[i]=File_stream2.readInt();
					user_dealer_list_state[i]=File_stream2.readInt();
					user_dealer_list_price[i]=File_stream2.readInt();
				}

				GoStop.UserNickName=File_stream2.readUTF();
				information=File_stream2.readBoolean();
				bUpdateMark=File_stream2.readBoolean();

				File_stream2.close();
				File_stream.close();
			} catch (IOException e) {
			}	
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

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
				// The mark is written only after the stage file has been written and closed. An
				// IOException skips it and leaves the previous mark in place.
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
		try {
			// This overwrites the one-byte mark file, and the next readUpdateMark() picks up the
			// new value.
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
		try {
			FileInputStream File_stream = obj.openFileInput("update_");
			DataInputStream File_stream2 = new DataInputStream(File_stream);
			try {
				// If the mark file is missing or empty, bUpdateMark keeps its previous value,
				// which starts as false.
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

	public static  void	savedata2(Context obj) {
		try {
			FileOutputStream File_stream = obj.openFileOutput("stage", Context.MODE_PRIVATE);
			DataOutputStream File_stream2 = new DataOutputStream(File_stream);
			try {
				// This slot is the money field, written as a fixed int 3000 rather than the
				// current user_money as a long.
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
				// Setting the mark to false makes the next loaddata() read the money back as an
				// int, matching the write above.
				blockUpdateMark(mContext);
			} catch (IOException e) {
			}	

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}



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


	class GoStopButton {
		int x;
		int y;
		boolean enable = false;


		/**
		 * ani is reset to -1 on construction, set() and init(), so every button starts with no
		 * animation frame.
		 */
		public GoStopButton(int x2, int y2) {
			x = x2;
			y = y2;
			ani = -1;
		}

		public void set(int x2, int y2, boolean t) {
			x = x2;
			y = y2;
			enable = t;
			ani = -1;
		}

		public void init() {
			ani = -1;
		}

		int ani;	
	};

	/**
	 * These are 40 lines of help text, with one display line per entry. Empty entries act as
	 * paragraph breaks and trailing padding.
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

	int game_first_get;
	int[] game_first_sel = new int[3];

	int[] game_die = new int[3];

	int[] game_minuse_money = new int[3];
	int[] gresult_winner = new int[3];
	int[] game_first_card = new int[20];
	long[] get_real_money = new long[5];

	boolean money_check_setup = false;

	boolean setup_waiting = false;

	Bitmap[] setup_ui = null;

	int tap_message_timer = -1;

	int room_message_timer = -1;

	int game_target_bet = -1;

	Bitmap[] game_myorder_effect = null;

	Bitmap[] bluetooth_ui = null;
	boolean bluetooth_owner = false;
	GoStopButton[] bluetooth_buttons = null;
	static String bluetooth_player_id[] = null;
	static int bluetooth_player_type[] = null;

	boolean[] bluetooth_player_check_1 = null;
	boolean[] bluetooth_player_check_2 = null;
	boolean[] bluetooth_player_check_twopae = null;

	boolean bluetooth_result_out = false;
	boolean regame_start = false;

	int[] bluetooth_play_real_index = null;

	static void send(int idx, int msg, String extra) {
		System.out.println("##SEND r idx="+ idx + ", msg=" + msg + ", extra" +extra);
		// The wire format is "msg:extra". For example, msg 5 with extra "a" gives "5:a".
		// getBytes() uses the platform default charset.
		String send_str = Integer.toString(msg) + ":" + extra;
		GoStop.write(idx, send_str.getBytes());
	}   


}
