package com.jalvito.choice.gostop;
import android.util.Log;
import java.util.Vector;

public class GS_Game {
	static int bluetooth_my_index    = 0;
	
	
	static int bluetooth_room_player_count = 0;
	
	static int[] bluetooth_player_type  = null;            // 플레이어 타입
	
	static  boolean[] bluetooth_player_check = null;
	static  boolean[] bluetooth_relese_check = null;
	static  boolean[] bluetooth_start_check = null;
	
	static  boolean[] bluetooth_turn_check = null;
	
	static int[] bluetooth_player_connect_id = null;       // 연결 포트 정보
	int           bluetooth_first_card_state = 0;         // 선잡기 진행 상태
	
	static boolean firsr_key = false;
	
	
	static int 					bluetooth_my_type = 0;                    // 내 타입
	
	
	static long game_rand_seed = 0;
	/**
	 * Index 0 is the host, and the handshake methods branch on it.
	 */
	static int PLAYER_ME = 0; // 0~2
	
	static long[] game_user_money = new long[3]; // 0~2
	
	
	int game_target_bet = -1;
	/**
	 * An entry of -1 marks a player whose result has not arrived yet.
	 */
	static long game_net_money[] 	= new long[3]; 	//소지금 동시에 모든 결과를 받아야함
	boolean game_regame_flag;
	boolean game_start;
	int[] game_first_sel;
	int[] game_bet_user; // 0~2
	int game_bet_base;
	
	boolean game_bet_enable;
	Vector<betMoney> game_bet_floar_money;
	int game_bet_total;
	int game_card_index;
	boolean game_menu;
	int game_menu_page;
	int game_mission_frame;
	int game_mission_type;
	int game_status;
	
	boolean[] bluetooth_player_check_2 = null;
	
	boolean regame_start =false;
	
	void game_receive_first(int room_count , int pidx, int nSel)					//pidx 선택한 플레이어 nSel 선택카드번호
	{
		System.out.println("game_receive_first      pidx======"+pidx+"nSel========"+nSel);
		// The pick is dropped without a reply when the index falls outside either the check flags
		// or the three selection slots.
		if(!isPlayerIndex(pidx, bluetooth_player_check) || pidx >= game_first_sel.length) return;
		// Only the host rejects a card that another player already holds, and it does so before
		// storing anything. A clash therefore changes no state and is not relayed.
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
		// This loop reads four slots, so bluetooth_player_check must hold at least four entries
		// even though isPlayerIndex only tests the array's length.
		for(int i=0; i<4; i++) {
			if(bluetooth_player_check[i]) pCount++;
		}
		
		// A guest trusts the count carried in the packet, while the host uses its own room count.
		int _count = bluetooth_my_index!=0? room_count:bluetooth_room_player_count;			//몇명인지
		// State 1 marks a room of one or two players in which everyone has picked. A room of three
		// only reaches state 2.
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
		// Only the host relays the pick (message 4, "count,pidx,card") to every guest slot whose
		// state is 3, including the player who sent it.
		if(bluetooth_my_index == 0) { //호스트이면 모두에게 전달
			for(int i=1; i<4; i++) {
				if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i],4,bluetooth_room_player_count+","+pidx+","+nSel);
			}
		}
	}
	void game_receive_first_all_info(int[] nSel)														//전체상태 값을 받음 -- 멈춰있는 플레이어 회복을 위한 패킷
	{
		for(int i=0; i<3; i++) {
			game_first_sel[i] = nSel[i];
		}
	}
	

	void game_ready()															// 방장에게 준비 완료 전달 (pidx)
	{
		send(bluetooth_player_connect_id[0], 31,bluetooth_my_index+",");
		// The sender counts itself as ready at once, without waiting for the host.
		GS_Main.m_BGAni_Chk++;								//자기는 대기 카드를 모두 나눴다고 바로 가정
	}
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
		// One extra acknowledgement is required when slot 3 has type 4 or this device has type 2.
		// The same rule is repeated in every handshake below.
		if(bluetooth_player_type[3] == 4 || bluetooth_my_type == 2) {			//진쁑과 컴퓨터 할때 컴퓨터 가까와야한다
			chk_c += 1;
		}
		
		if(checkCount>=chk_c) {
			if(PLAYER_ME == 0) {
				// Flags are cleared before broadcasting message 32, so the next round starts from
				// zero. Guests never clear them here.
				for(int i=0; i<4; i++) {
					bluetooth_player_check[i] = false;
				}
				
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i],32,"1,");
				}
				GS_Main.m_BGAni_Chk++;	
			}						//자기는 대기 카드를 모두 나눴다고 바로 가정
		}
	}
	void game_ready_all()														// 방장에게 들은 전체 시작 신호
	{
		GS_Main.m_BGAni_Chk++;		
	}
	
	static void game_key_ok(int num)															// 게스트가 방장에게 키 번호를 전송
	{
		Log.d("windbear","key num = "+num);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],33,bluetooth_my_index+","+num+",");	
		}
		else {
			game_key_ok_check(0,num);									//방장은 직접 처리
		}
	}
	/**
	 * The host echoes the key (message 34) to every guest, including the one that sent it. A guest
	 * applies its own key only when that echo comes back through game_key_ok_all.
	 */
	static void game_key_ok_check(int pidx, int num)															// 호스트가 게스트에게 키 번호 전송, 방장자신은 처리
	{
		if(PLAYER_ME!=0) return;
		Log.d("windbear","game_key_ok_check = "+num);
		for(int i=1; i<4; i++) {
			if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
			send(bluetooth_player_connect_id[i],34,num+",");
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
	 * The host broadcasts as player 0 but does not run the select handlers itself in this method.
	 */
	static void game_key_select(int type, int num)															// 게스트가 방장에게 선택 키를 전송
	{
		Log.d("windbear","key num = "+num);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],35,bluetooth_my_index+","+type+","+num+",");	
		}
		else {
			Log.d("windbear","game_key_ok_check = "+num);
			for(int i=1; i<4; i++) {
				if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i],36,"0,"+type+","+num+",");
			}	//자기 자신에게 전달하지 않음
		}
	}
	static void game_key_select_check(int pidx, int type, int num)															// 호스트가 게스트에게 선택 키 전송, 방장자신은 처리
	{
		if(PLAYER_ME!=0) return;
		Log.d("windbear","game_key_ok_check = "+num);
		for(int i=1; i<4; i++) {
			if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) {
				// Unlike message 34, the sender of a select key is skipped here because it has
				// already acted on the key.
				if(pidx == i) continue; 																					//키를 보낸 유저는 이미 처리했음
				send(bluetooth_player_connect_id[i],36,pidx+","+type+","+num+",");
			}
		}
		
		// Type 1 selects a card, type 23 and type 21 take num 0 as true, and every other type is
		// passed to Skill_Play.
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
	
	static void game_result_ok()		//소지금 및 최종결과 확인하기
	{
		Log.d("windbear","game_result_ok = "+game_user_money[PLAYER_ME]);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],24,bluetooth_my_index+","+game_user_money[PLAYER_ME]+",");
		}
		else {
			game_result_ok_check(0,game_user_money[PLAYER_ME]);//본인도 체크
		}
	}
		
	/**
	 * Shared by all players. pidx 3 can pass the guard, but only indexes below three store money.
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
					
					// Only slots 0 to 2 are cleared here.
					bluetooth_relese_check[i] = false;
				}
				
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3){
						// Payload is "1,seed,m0,m1,m2,". Guests read the same seed and balances
						// the host applies just below.
						send(bluetooth_player_connect_id[i],25,"1,"+game_rand_seed+","+pmoney+",");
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
	 * tmpMoneys needs at least three entries, and each int widens to a long balance.
	 */
	static void game_result_ok_all(long seed, int[] tmpMoneys)														//게스트가 받은 후에 시작
	{
		for(int i=0; i<3; i++) {
			game_user_money[i] = tmpMoneys[i];
		}
		
		set_rand_seed(seed);
		GS_Main.SetGSNG_State(0);
	}
	



	static void game_turn_ok()		//턴 시간 체크 신호 보내기
	{
		Log.d("Log","이곳이 중요혀~!  = "+bluetooth_turn_check[0]);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],37,bluetooth_my_index+",");
		}
		else {
			// A host already marked is skipped, so a repeated call does not rerun the threshold
			// check.
			if(bluetooth_turn_check[0] == false)
				game_turn_ok_check(0);
		}
	}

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
					send(bluetooth_player_connect_id[i], 38, "1,");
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
	
	static void game_startt_ok()		//시작 확인 신호 보내기
	{
		Log.d("windbear","game_result_ok = "+bluetooth_my_index);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],39,bluetooth_my_index+",");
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
					send(bluetooth_player_connect_id[i],40, "1,");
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
	
	static void game_first_ok()		
	{
		Log.d("windbear","game_result_ok = "+game_user_money[PLAYER_ME]);
		if(PLAYER_ME!=0) {
			send(bluetooth_player_connect_id[0],41,bluetooth_my_index+",");
		}
		else {
			game_first_ok_check(0);
		}
	}
	
	/**
	 * Uses bluetooth_relese_check, the same flags as the result handshake, so the two handshakes
	 * must not overlap.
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
					send(bluetooth_player_connect_id[i],42,bluetooth_room_player_count+",");
				}
				
				firsr_key = true;
				
			}
		}
	}
	
	static void game_first_ok_all(int count)														//게스트가 받은 후에 시작
	{
		bluetooth_room_player_count = count;
		firsr_key = true;
	}
	
	void game_receive_bet(int sendidx, int nBet) {
		// send bet to another players
		System.out.println("receive game_bet:" + Integer.toString(nBet));
		System.out.println("$$ 1----------------------------"+sendidx);
		
		if(bluetooth_my_index == 0) { //호스트만 와야됨...
			for(int i=1; i<4; i++) {
				if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
				send(bluetooth_player_connect_id[i], 5,  Integer.toString(sendidx)+","+Integer.toString(nBet));
			}
		}
		
		System.out.println("$$ 2");
		
		// The player whose own bet this is stops here after any relay.
		if (bluetooth_my_index == sendidx) {
			System.out.println("$$ End----------------------------"+sendidx);
			return;
		}
		
		System.out.println("$$ 3:"+sendidx);
		// Status 8 means this player was waiting, so betting resumes at status 4. Otherwise the
		// bet is held in game_target_bet until later.
		if (game_status == 8) {
			System.out.println("$$ 4:"+sendidx);
			Log.d("BTM", "end waiting, start bet process");
			game_status = 4;
			game_target_bet = -1;
			
		}
		else {
			System.out.println("$$ 5:"+sendidx);
			Log.d("BTM", "not end my process, save target's bet:"+Integer.toString(game_status));
			game_target_bet = nBet;
		}
		
		System.out.println("$$ End----------------------------"+sendidx);
	}
	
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
			// Every device that reaches the threshold makes a seed, but only the host sends it
			// (message 15). Guests then replace theirs in game_receive_allstart.
			long rand_seeds = System.currentTimeMillis();
			set_rand_seed(rand_seeds);
			game_status = 11;
			game_mission_frame = 0;
			game_mission_type = -1;
			if(PLAYER_ME == 0) {
				for(int i=1; i<4; i++) {
					if (GoStop.getState(bluetooth_player_connect_id[i]) == 3) 
					send(bluetooth_player_connect_id[i], 15, rand_seeds+",");
				}
			}
		}
	}
	
	void game_receive_start_regame(int pidx)
	{
		int checkCount = 0;
		System.out.println("pidx======"+pidx);
		// Re-game uses its own flag array, which must be allocated before this is called.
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
					send(bluetooth_player_connect_id[i], 27, rand_seeds+",");
				}
			}
		}
	}
	
	void game_receive_allstart(long lnds) //모두 시작
	{
		set_rand_seed(lnds);
		game_status = 11;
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
	 * Each of the three players pays the base ante into the pot. For example, a base of 100 takes
	 * 100 from each balance and makes a pot of 300.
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
		// A pending start flag is consumed here and goes straight to status 11; otherwise the game
		// goes to status 7.
		if (game_start) {
			game_start = false;
			game_status = 11;
			game_mission_frame = 0;
			game_mission_type = -1;
		}
		else game_status = 7;
	}
	
	/**
	 * Unlike game_new_remote, no ante is taken and the pot is left as it is.
	 */
	void game_new() {
		game_card_index = 0;
		game_bet_enable = false;
		game_bet_floar_money = new Vector<betMoney>();
		game_regame_flag = false;
		game_status = 11;
		game_mission_frame = 0;
		game_mission_type = -1;
	}
	
	void game_menu_popup() {
		game_menu = true;
		game_menu_page = 0;
	}
	
	/**
	 * Checks the range only, so a null array throws here.
	 */
	private static boolean isPlayerIndex(int pidx, boolean[] checks) {
		return pidx >= 0 && pidx < checks.length;
	}
	
}
