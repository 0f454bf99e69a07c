package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import java.io.File;

/*
 * Gallery, my-status and settings screens: their input handling, image loading
 * and drawing.
 */
public class GS_Game {

    static int user_gallery_list_id[] = new int[100];
    static int user_gallery_list_state[] = new int[100];
    static int tmp_start_page = 0;
    static int tmp_end_page = 0;
    int gallery_idx;
    int gallery_img_max;
    static int indexTouch;

    static long user_money;
    static int user_point;
    static int user_nomoney;
    static int user_today_getmoney;
    static int buy_item_type;

    static int user_win, user_lose, user_draw;

    static boolean option_deal;
    static boolean option_notice;
    static boolean option_se;
    static boolean option_bgm;
    static boolean option_vibe;

    static Context mContext;

    int netWorkState;

    Bitmap main_back;
    Bitmap mystatus_ui[] = null;
    Bitmap popup_img[] = null;
    Bitmap gallery_img = null;
    Bitmap arrow[] = null;

    int gallery_state = 0;
    static int user_gallery_count;

    String user_gallery_chargecode[] = new String[100];

    static int shop_item;
    int tmp_id[] = new int[100];
    int tmp_state[] = new int[100];
    int tmp_index[] = new int[100];
    int tmp_count = 0;

    Bitmap setting_ui[] = null;
    Bitmap dealer_ui[] = null;
    int setting_state = 0;

    Bitmap nomoney_ui[] = null;

    static int dealer;

    // Counts the consecutive gall_detail_N.png files downloaded for a gallery item.
    int gallery_file_check(int idx) {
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
        // Reset on every press, so only a press that lands on a button arms the matching release
        // below.
        indexTouch = 0;

        if (gallery_state == 8) {
            if (new Rect(10, 10, 67, 59).contains(x, y)) {
                gallery_state = 0;
                gallery_img = null;
                playSE(0);
            } else if (new Rect(11, 675, 55, 719).contains(x, y)) {
                shop_item--;
                // Wraps to the last image. gallery_img_max is at least 1 in state 8, because a
                // count of 0 leads to state 14 instead.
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
                    // Row i spans y 86+170i to 243+170i; row 1, for example, covers 256-413. Slots
                    // at or past tmp_count on the last page are empty and ignore touches.
                    if ((tmp_start_page * 3 + i) < tmp_count)
                        if (new Rect(28, i * 170 + 86, 28 + 426, 86
                                + i * 170 + 71 + 86).contains(x, y)) {
                            gallery_state = 8;
                            // The page slot is mapped through tmp_index to a position in
                            // user_gallery_list_id.
                            gallery_idx = tmp_index[tmp_start_page * 3 + i];

                            // Item 999 always pages through 10 images without looking at storage.
                            // Other items page through the downloaded files that
                            // gallery_file_check counts. A count of 0 switches to popup state 14
                            // instead of the viewer.
                            if (user_gallery_list_id[gallery_idx] == 999) {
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
                // The page arrows respond only when there is more than one page.
                if (tmp_end_page > 1) {
                    // This next-page area (x 295-325, y 587-732) overlaps the bottom button (x
                    // 122-350, y 632-685). A touch in the overlap goes to the button, because the
                    // button is tested first.
                    if (new Rect(295, 587, 295 + 30, 587 + 145).contains(x, y)) {
                        tmp_start_page++;
                        // Paging wraps in both directions. The return skips all other handling for
                        // this touch.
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
                // Here the slot number indexes user_gallery_list_id and user_gallery_list_state
                // directly, without tmp_index. Only entries whose state is 1 open the purchase
                // popup.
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
            // The release acts only if the press was on this same button, as recorded in
            // indexTouch. Pressing elsewhere and sliding onto the button does nothing.
            if (new Rect(122, 632, 350, 685).contains(x, y) && (indexTouch == 1)) {
                gallery_state = 1;
            }
        } else if (gallery_state == 2) {
            if (new Rect(370, 7, 370 + 99, 7 + 52).contains(x, y) && (indexTouch == 1)) {
                gallery_state = 0;
            }
        } else if (gallery_state == 3) {
            // Leaving state 3 goes back to state 0 and calls get_gallery_info(1).
            if (new Rect(370, 7, 370 + 99, 7 + 52).contains(x, y) && (indexTouch == 10)) {
                gallery_state = 0;
                get_gallery_info(1);
            }
        }

        // Cleared on every release, so an old press can never complete a later release.
        indexTouch = 0;
    }

    /**
     * Each image is loaded only while its field is null. The arrays are filled from consecutive
     * resource ids, so mystatus00-04 and popup0-2 must keep adjacent R ids.
     */
    void mystatus_init() {
        if (main_back == null)
            main_back = gameRes.loadImage(R.drawable.main_back);
        if (mystatus_ui == null) {
            mystatus_ui = new Bitmap[5];
            for (int i = 0; i < mystatus_ui.length; i++)
                mystatus_ui[i] = gameRes.loadImage(R.drawable.mystatus00 + i);
        }

        // Only three popups are loaded here, but setting_draw uses popup_img[4]. mystatus_exit
        // clears this array and has to run before setting_init, so that the five-image set gets
        // loaded there.
        if (popup_img == null) {
            popup_img = new Bitmap[3];
            for (int i = 0; i < popup_img.length; i++)
                popup_img[i] = gameRes.loadImage(R.drawable.popup0 + i);
        }
        if (nomoney_ui == null) {
            nomoney_ui = new Bitmap[3];
            // Starts at 1, so slot 0 stays null. Only slot 2 is drawn.
            for (int i = 1; i < nomoney_ui.length; i++)
                nomoney_ui[i] = gameRes.loadImage(R.drawable.nomoney_0 + i);
        }

    }

    /**
     * main_back is kept because the settings screen draws it too.
     */
    void mystatus_exit() {
        mystatus_ui = null;
        popup_img = null;
        nomoney_ui = null;
    }

    /**
     * 12 wins, 3 losses and 1 draw give "12승 3패 1무". mystatus_winlose1 gives the same text without
     * spaces, "12승3패1무".
     */
    static String mystatus_winlose() {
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

        // Shown only with fewer than 3 daily top-ups and money below 10000. The press handler
        // repeats this test so the hidden button never reacts, and the two tests must match.
        if ((user_today_getmoney < 3) && (user_money < 10000L))
            gameGraphics.drawImage(nomoney_ui[2], 107, 580);
    }

    void mystatus_pointer_press(int x, int y) {
        if (new Rect(169, 654, 169 + 138, 654 + 53).contains(x, y)) {
            playSE(0);
            change_phase(2);
        } else if (new Rect(107, 580, 107 + 266, 580 + 53).contains(x, y)) {
            if ((user_today_getmoney < 3)
                    && (user_money < 10000L)) {
                playSE(0);
                GoStop.showFullAD();
                // The full-screen ad is shown before the switch to phase 13.
                change_phase(13);
            }
        }
    }

    /**
     * setting_state is reset on every entry, so the screen always opens on the options page.
     */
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
                    // The slot index is page*9 + column i + row j*3, filled row by row. On page 1,
                    // column 2 of row 1 is 9+2+3 = 14. Slots at or past tmp_count draw an empty
                    // frame.
                    if ((tmp_start_page * 9 + i + j * 3) < tmp_count) {
                        // indexTouch holds the 1-based slot on this page to highlight. 0
                        // highlights none.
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
                        // dealer stores a tmp_index value, not a slot number, so the star follows
                        // the dealer across pages.
                        if (dealer == tmp_index[tmp_start_page * 9 + i + j * 3])
                            gameGraphics.drawImage(dealer_ui[13], i * 134 + 58 + 5,
                                    j * 106 + 236 + 5);
                    } else
                        gameGraphics.drawImage(dealer_ui[4], i * 134 + 58, j
                                * 106 + 236);
                }
                if (tmp_end_page > 1) {
                    gameGraphics.setColor(0xff, 0xff, 0);
                    // Pages are shown 1-based, e.g. "2/3".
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

    void setting_pointer_press(int x, int y) {
        if (setting_state == 0) {
            // The deal and notice buttons only set a flag on press. The release acts only if the
            // flag is set and the touch is still on the button, and it clears both flags every
            // time.
            if (new Rect(99, 88, 99 + 266, 88 + 58).contains(x, y)) {
                option_deal = true;
            } else if (new Rect(99, 158, 99 + 266, 158 + 58).contains(x, y)) {
                option_notice = true;
            } else if (new Rect(101, 278, 101 + 118, 278 + 53).contains(x, y)) {
                if (option_se == false) {
                    // The sound plays after switching on, so the confirmation is audible.
                    // Switching off plays nothing.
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
                    // A short vibration confirms the switch.
                    playVib(100);
                }
            } else if (new Rect(244, 478, 244 + 118, 478 + 53).contains(x, y)) {
                if (option_vibe == true) {
                    option_vibe = false;
                }
            } else if (new Rect(169, 579, 169 + 138, 579 + 53).contains(x, y)) {
                // Options are saved only when the screen is closed here.
                playSE(0);
                change_phase(2);
                savedata(mContext);
            }
        } else if (setting_state == 1) {
            for (int i = 0; i < 3; i++)
                for (int j = 0; j < 3; j++)
                    if ((tmp_start_page * 9 + i + j * 3) < tmp_count)
                        if (new Rect(i * 134 + 58, j * 106 + 236, i * 134 + 58
                                + 99, j * 106 + 236 + 95).contains(x, y)) {
                            // shop_item holds the absolute list index of the chosen dealer, not
                            // the page slot, for the confirm step.
                            shop_item = tmp_start_page * 9 + i + j * 3;
                            setting_state = 2;
                            playSE(0);
                            // This break leaves only the inner loop. The cells do not overlap, so
                            // at most one matches.
                            break;
                        }

            // The close and paging areas lie outside the grid, so they are still checked after a
            // selection in the same touch.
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
                // The new dealer is saved at once, then the grid is shown again.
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
        if (new Rect(99, 88, 99 + 266, 88 + 58).contains(x, y)) {
            if (option_deal) {
                setting_state = 1;
                get_gallery_info(0);
            }

        } else if (new Rect(99, 158, 99 + 266, 158 + 58).contains(x, y) && (option_notice)) {
            // netWorkState is reset before the notice starts.
            netWorkState = 0;
            setting_state = 3;
            GoStop.startNotice();
        }

        option_deal = false;
        option_notice = false;
    }
}
