package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONException;

public class GS_Game {

	Bitmap main_back;

	String[] gal_item_name = new String[10];
	String[] gal_item_price = new String[10];
	String[] gal_item_id = new String[10];

	Bitmap[] gallery_ui = null;
	Bitmap[] arrow = null;

	int gallery_state = 0;

	static int shop_item = 0;

	String[] user_gallery_g_url = new String[100];
	String[] user_gallery_d_url = new String[100];
	String[] user_gallery_chargecode = new String[100];

	int tmp_id[] = new int[100];
	int tmp_state[] = new int[100];
	int tmp_count = 0;

	static int[] user_gallery_list_id = new int[100];
	static int[] user_gallery_list_state = new int[100];
	static int[] user_gallery_list_price = new int[100];
	static String[] user_gallery_name = new String[100];
	static int gal_count = 0;

	static int[] user_dealer_list_id = new int[100];
	static int[] user_dealer_list_state = new int[100];
	static String[] user_dealer_name = new String[100];

	int gallery_idx = 0;

	static int user_gallery_count = 0;
	static int user_dealer_count = 0;

	static Context mContext;

	static int indexTouch = 0;
	static int tmp_start_page = 0;
	static int tmp_end_page = 0;

	static String udid;

	void gallery_draw() {

		if (gallery_state != 8) {

			gameGraphics.drawImage(main_back, 0, 0);
		}
		gameGraphics.drawImage(gallery_ui[0], 7, 58);

		if (gallery_state == 0) {

			gameGraphics.drawImage(gallery_ui[1], 179, 12);

			if (indexTouch == 1) {
				gameGraphics.drawImage(gallery_ui[4], 122, 632);
			} else {
				gameGraphics.drawImage(gallery_ui[3], 122, 632);
			}

			Bitmap tmps_img = null;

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

		} else if (gallery_state == 8) {

			gameGraphics.drawImage(gallery_ui[10], 0, 0);
			gameGraphics.drawImage(gallery_ui[11], 10, 10);
			System.out.println("buy_item_id = " + shop_item);

			Bitmap tmps_img = null;

			if (user_gallery_list_id[gallery_idx] == 999) {
				// built-in detail images: resource id base plus item number
				tmps_img = gameRes.loadImage(2130837700 + shop_item);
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

			savedata(mContext);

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
						+ GoStop.UserNickName
						+ "&itemname="
						+ user_gallery_name[gallery_idx]
						+ "&amount=1" + "&price="
						+ user_gallery_list_price[gallery_idx];
				state = GoStop.connect(gan_url);

				if (state == 1) {
					user_gallery_list_state[gallery_idx] = 2;

					if (!user_gallery_d_url[gallery_idx].equals("none")) {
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

			else if (gallery_state == 14) {
				gameGraphics.drawImage(gallery_ui[18], 90, 314);

				gameGraphics.drawImage(gallery_ui[19], 180, 440);
				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(20, "저장된 파일이 삭제되", 240, 354, 1);

				gameGraphics.drawText(20, "어 볼 수 없습니다.", 240, 384, 1);
			}
		}
	}
}
