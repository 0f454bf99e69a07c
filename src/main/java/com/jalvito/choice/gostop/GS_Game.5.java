package com.jalvito.choice.gostop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;

public class GS_Game {
	Bitmap kakao;
	//======================== 네트워크 체크 관련 ======================	
	int netWorkState;
	String updtaeURL;

	/**
	 * In state 1, cancel moves on to state 3. In state 2, cancel exits the app. In state 99, only
	 * the confirm box responds.
	 */
	void net_pointer_press(int x, int y) {
		if (netWorkState == 1) {
			// Rect takes left, top, right and bottom in the 480x800 screen space used by the draw
			// code.
			if(new Rect(103, 450, 218, 501).contains(x,y)) { //확인
				GoStop.startUpdate(updtaeURL);
				
			} else if(new Rect(263, 450, 378, 501).contains(x,y)) { //취소
				netWorkState = 3;
			}
		} else if (netWorkState == 2) {
			if(new Rect(103, 450, 218, 501).contains(x,y)) { //확인
				GoStop.startUpdate(updtaeURL);
			} else if(new Rect(263, 450, 378, 501).contains(x,y)) { //취소
				GoStop.exitApp();
			}
		} else if (netWorkState == 99) {
			if(new Rect(181, 450, 299, 503).contains(x,y)) { //확인
				GoStop.gExitApp();
			}			
		}
	}
	
	//======================== 시작 체크 관련 ========================
	public static int main_status;
	public int main_frame;
	
	//======================== 로고 화면 관련 ========================
	Bitmap[] logo_img=null;
	int logo_frame;
	int logo_state;
	long start_Time;
	boolean start_chrk;
	Bitmap mark;
	Bitmap mark1;
	
	
	/**
	 * Images load only on the first call, but the timer, frame and network state reset on every
	 * call.
	 */
	void logo_init() {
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

	int text=0;
	
	void logo_draw() {
		gameGraphics.setColor(255,255,255);
		gameGraphics.fillRect(0, 0, 480, 800);
		
		if(logo_frame < 20)
		{
			// Multiplying before dividing keeps the integer alpha from dropping to zero. For
			// example, frame 10 gives 255*10/20 = 127.
			gameGraphics.drawImageAlpha(logo_img[4], (480 - (logo_img[4].getWidth()))/2, (800 - (logo_img[4].getHeight()))/2, 255 * logo_frame / 20);
		}
		else if(logo_frame < 80)
		{
			gameGraphics.drawImage(logo_img[4], (480 - (logo_img[4].getWidth()))/2, (800 - (logo_img[4].getHeight()))/2);
			
		}
		else if(logo_frame < 100)
		{
			// Fade-out mirrors the fade-in. Frame 90 gives 255 - 255*10/20 = 128.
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
		
		// The logo screen is left only at frame 190 or later, and only in state 7. That point is
		// halfway through the 180–200 fade-out.
		if(logo_frame >= 190 && netWorkState == 7){
			GoStop.showAd();
			change_phase(6);
			
			//팝업
			GoStop.showJalvitoAdPopup();
		}else if(netWorkState != 7 && logo_frame > 150){
			// Until netWorkState reaches 7, the frame is pulled back to 148, inside the 120–180
			// band, so the second logo stays fully drawn and net_draw keeps running.
			logo_frame = 148;
		}
		
		if(start_chrk == false){
			// The two marks are drawn only during the first 8 seconds after logo_init. After that,
			// start_chrk skips the time check.
			if((System.currentTimeMillis() -start_Time) / 1000 < 8){
				gameGraphics.drawImage(mark1,278, 2);
				gameGraphics.drawImage(mark,380, 2);
			}else {
				start_chrk = true;
			}
		}
		// The logo animation stops advancing while netWorkState is 1, 2, 4 or 99, so it waits on
		// that popup until a tap changes the state.
		if(netWorkState != 1 && netWorkState != 2 && netWorkState != 4 && netWorkState != 99)
			logo_frame++;
	}

	void onAgree(int status) {
		if(status == 1) {
			//요금
			agree_pay = true;
		}
		main_frame = 0;
	}

	static boolean agree_pay; 

	static int version;
	
	
	//======================== 타이틀 화면 관련 ========================
	Bitmap[] title_img=null;
	int title_frame;

	void title_init() {
		if(title_img == null)
		{
			title_img = new Bitmap[2];
			for(int i=0; i<title_img.length; i++) {
				// The second image is the resource id right after R.drawable.title, so the two ids
				// must stay next to each other.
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
		// The second image blinks every two frames. It is hidden on frames 0–1, shown on frames
		// 2–3, and so on.
		if( ((title_frame/2) % 2) > 0) {
			gameGraphics.drawImage(title_img[1], 47, 583);
		}
		title_frame ++;
	}

	void title_pointer_press(int x, int y) {	
		// If user_money is zero or negative, a tap on the title goes to phase 12 instead of the
		// main menu.
		if(user_money <= 0) {
			change_phase(12);
		} else {
			change_phase(2);
			net_menu_check_init();
		}
	}

	
	//======================== 메인 메뉴 화면 관련 ========================
	Bitmap main_back,title;
	Bitmap[] main_ui=null;
	GoStopButton[] main_buttons=null;
	static boolean full_mode=false;
	Bitmap[] notice_img=null;
	boolean MainMenuNetCheck;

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

		if(game_mode == 0) { 
			GoStop.stopBluetooth();
		}

		main_status = 0;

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
		// Here logo_img is rebuilt with seven entries. Indexes 4 and 5 now hold the notice images
		// rather than the logos.
		logo_img = null;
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
		// Because onAgree resets main_frame to 0, the agreement popup appears again one frame
		// later if agree_pay is still false.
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
			// version packs three digits. For example, 123 prints as "v1.2.3". Everything above
			// the last two digits becomes the first part, so 1023 prints as "v10.2.3".
			gameGraphics.drawText(20, "v" + version/100 + "." + version%100/10 + "." + version%10, 440, 5, 1);
			break;
		
		case 1:
			for(int i=0; i<6; i++)
			{
				gameGraphics.drawImage(main_ui[2*i], main_buttons[i].x, main_buttons[i].y);
			}
			
			gameGraphics.drawImage(main_ui[19], 283, 368);
			
			for(int i=6; i<8; i++) {
				// For buttons 6 and 7, ani counts frames from 0. At 7 the phase changes and the
				// button goes back to idle (-1).
				if(main_buttons[i].ani >= 0) {
					gameGraphics.drawImage(main_ui[i + 6], main_buttons[i].x, main_buttons[i].y);
					main_buttons[i].ani++;
					if(main_buttons[i].ani == 7) {
						switch(i) {
						case 6: change_phase(3);	break;
						// game_mode must be 1 before phase 1 starts, because main_init stops
						// Bluetooth when it is 0.
						case 7: game_mode = 1; change_phase(1); break;
						}
						main_buttons[i].ani = -1;
					}
				} else {
					gameGraphics.drawImage(main_ui[i - 6 + 17], main_buttons[i].x, main_buttons[i].y);
				}
			}
			break;
		}
		if(main_status == 0 && agree_pay == true)
			net_menu_check();
	}

	void main_pointer_press(int x, int y) {	
		if(new Rect(0, 0, 105, 155).contains(x,y)) { //마켓!!!!!
			Intent myIntent = new Intent(mContext, JalvitoAppBox.class);
			myIntent.putExtra("url", "http://appbox.example/mweb/appBoxList.php?menu=1&contentType=2&marketType=10");
			mContext.startActivity(myIntent);
		}
		// Menu taps are handled only after the main-menu network check has finished, or when not
		// on status 0. Until then, taps go to the network popup states below.
		if( (main_status != 0) || (MainMenuNetCheck == true) )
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
						// Without full_mode, a press is refused once 50 games have been played.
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

	void main_pointer_release(int x, int y) {
		switch(main_status)
		{
		case 0:
			for(int i=0; i<6; i++) {
				if(new Rect(main_buttons[i].x, main_buttons[i].y, 
						main_buttons[i].x+196, main_buttons[i].y+53).contains(x,y)) 
				{
					// Release acts only on a button that press has set to ani 0. Press and release
					// must land on the same button for its action to run.
					if(main_buttons[i].ani == 0) {
						switch(i) {
						case 0: GoStop.adLink(); break;
						case 1: change_phase(9); break;
						case 2: change_phase(15); break;
						case 3: change_phase(8); break;
						case 4: change_phase(10); break;
						case 5: change_phase(11); break;
						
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
	Bitmap[] gallery_ui=null;
	Bitmap gallery_img=null;
	Bitmap[] arrow = null; 
	
	int gallery_state=0;
	
	static int user_gallery_count;
	static int user_dealer_count;
	static int[] user_gallery_list_id = new int[100];
	static int[] user_gallery_list_state = new int[100];
	static int[] user_dealer_list_id = new int[100];
	static int[] user_dealer_list_state = new int[100];
	
	int[] tmp_id = new int[100];
	int[] tmp_state = new int[100];
	int[] tmp_index = new int[100];
	int tmp_count = 0;
	
	static int tmp_start_page=0;
	static int tmp_end_page=0;
	
	static Context mContext;
	static int game_mode=1; //0 이면 블루투스 연결 안함
	
	static int indexTouch;
	
	/**
	 * Mode 0 reads the dealer list and mode 1 reads the gallery list. Only entries with state 2 or
	 * 3 are copied, and tmp_index keeps each one's position in the source list. Any other mode
	 * leaves tmp_count at 0. The source counts must not exceed 100.
	 */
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
		// The page count rounds up at six items per page. For example, 13 items give 3 pages, and
		// 0 items give 0 pages.
		tmp_end_page = tmp_count / 6;
		if(tmp_count % 6 != 0) tmp_end_page++;
		return;
	}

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
	
	static long user_money;
	static int user_gamenumber;

	/**
	 * ani is -1 when the button is idle. A value of 0 or more means it is pressed or animating.
	 */
	class GoStopButton {
		int x, y, ani;
		boolean enable = false;
		public GoStopButton(int x, int y) {
			this.x = x;
			this.y = y;		
			this.ani = -1;
		}
		public void set(int x, int y, boolean enable) {
			this.x = x;
			this.y = y;
			this.enable = enable;
			this.ani = -1;
		}
		public void init() { this.ani = -1; }
	}
}
