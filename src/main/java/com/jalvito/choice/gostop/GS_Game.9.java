package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONException;

public class GS_Game {
	
	static boolean full_mode;
	static Context mContext;
	
	static int popup_idx = 0;
	static int indexTouch;
	
	// 갤러리
	static int gal_count;
	String[] gal_item_name = new String[10];
	String[] gal_item_price = new String[10];
	String[] gal_item_id = new String[10];
	
	// 보관함
	static int[] user_item = new int[6];
	
	static int[] user_gallery_list_id = new int[100];
	static int[] user_gallery_list_state = new int[100];
	static String[] user_gallery_name = new String[100];
	static int user_gallery_count;
	
	// 구매 아이템
	static int[] user_dealer_list_id = new int[100];
	static int[] user_dealer_list_state = new int[100];
	static int[] user_dealer_list_price = new int[100];
	static String[] user_dealer_name = new String[100];
	static String[] user_dealer_g_url = new String[100];
	static String[] user_dealer_d_url = new String[100];
	static String[] user_dealer_chargecode = new String[100];
	static int user_dealer_count;

	// shop
	static int shop_page;
	static int tmp_start_page = 0;
	static int tmp_end_page = 0;
	
	static int shop_ani_frame = -1; // 구매중 애니메이션 프레임

	static int shop_type;
	static int shop_item, shop_money;
	static Bitmap shop_ui[] = null;
	static int data_downloading = 0; // 1~다운로드중, 2~완료

	static Bitmap[] gametip_ui = null;

	static void shop_ui(int delta) {
		gameGraphics.drawImage(gametip_ui[1],23,209-delta);
		gameGraphics.drawImage(gametip_ui[0], 138, 147-delta);
		gameGraphics.drawImage(gametip_ui[2],38,222-delta);
		gameGraphics.drawImage(gametip_ui[3],38,310-delta);
		
		// download gallery data
		if(data_downloading == 1){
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
					
					tmp_end_page = user_dealer_count / 9;
					if(user_dealer_count % 9 != 0)
						tmp_end_page +=1;
					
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
						+"&udid="+GoStop.udid+"&gamename="+GoStop.gamename+"&nickname="+GoStop.UserNickName+"&itemname="+user_dealer_name[shop_item]+"&amount=1&price="+user_dealer_list_price[shop_item]);
				if(code == 1){
					user_dealer_list_state[shop_item] = 2;
					// 사용자 리스트에 딜러 구매 저장
					for(int i = 0 ; i <= user_gallery_count ; i++ ){
						if(user_gallery_list_id[i] == user_dealer_list_id[shop_item] ){
							if(user_gallery_list_state[i] < 2){
								user_gallery_list_id[user_gallery_count] = user_dealer_list_id[shop_item];
								user_gallery_name[user_gallery_count] = user_dealer_name[shop_item];
								user_gallery_list_state[user_gallery_count] = 2;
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
	
}
