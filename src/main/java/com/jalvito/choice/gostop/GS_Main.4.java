package com.jalvito.choice.gostop;

import android.graphics.Bitmap;

public class GS_Main {
///////////////////////////////////////////////////////////////////////////////////////////////////////
// Event Animation Draw Area
    static Bitmap m_GS_EventSpr[] = new Bitmap[15];
    /**
     * Frame counter for the running event. The methods here only reset it to 0 on load, so it must
     * be increased between calls for any animation to advance.
     */
    public static int m_AniTick;
    
    /**
     * Each call draws one frame. The first call after R_EventLoad is set loads the sprites, and
     * the call after the tick passes 20 releases them and ends the event.
     */
    public static void Event_ThreeLight(){
        // R_EventLoad asks for a one-time load. Clearing it here and setting R_EventING keeps the
        // next calls from reloading, and lets cleanup run exactly once.
        if(CARD_DATA.R_EventLoad){
            for(int i=0; i<3; i++){
                // Loads three images from consecutive ids starting at the base value, into slots 0
                // to 2.
                m_GS_EventSpr[i] = gameRes.loadImage(2130837854 + i);
            }
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        // The music starts only on the call where the tick equals exactly 1, so it plays once;
        // tick 0 is the loading frame.
        if(m_AniTick==1) {
            GS_Game.playBGM(15);
        }
        if(m_AniTick<2) { gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280); }// 3광
        else if(m_AniTick<4) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 329); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);} // 3광 카드 가져가기
        else if(m_AniTick<6) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 313); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<8) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 313); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<10) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 297); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<12) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 282); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<14) { gameGraphics.drawImage(m_GS_EventSpr[0], 186, 184); gameGraphics.drawImage(m_GS_EventSpr[1], 196, 265); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);} // 3광 카드 가져가기
        else if(m_AniTick<16) { gameGraphics.drawImage(m_GS_EventSpr[0], 197, 184); gameGraphics.drawImage(m_GS_EventSpr[1], 196, 265); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[0], 186, 184); gameGraphics.drawImage(m_GS_EventSpr[1], 196, 265); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<20) { gameGraphics.drawImage(m_GS_EventSpr[0], 197, 184); gameGraphics.drawImage(m_GS_EventSpr[1], 196, 265); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        // R_EventING guards the release, so extra calls after the end do not release twice.
        if(m_AniTick>20 && CARD_DATA.R_EventING){
            for(int i=0; i<3; i++){
                // The null check skips slots that never loaded. Nulling afterwards keeps a
                // recycled bitmap from being drawn or recycled again.
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    /**
     * Has no animation. The call that sees R_EventLoad also clears both flags and releases at
     * once, so the event ends within that single call.
     */
    public static void Event_FourLight(){
        if(CARD_DATA.R_EventLoad){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(CARD_DATA.R_EventING){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_FiveLight(){
        if(CARD_DATA.R_EventLoad){
            for(int i=0; i<3; i++){
                // The base is three above the one in Event_ThreeLight, and the images still fill
                // slots 0 to 2.
                m_GS_EventSpr[i] = gameRes.loadImage(2130837857 + i);
            }
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(m_AniTick==1) {
            GS_Game.playBGM(16);
        }
        // Sprite 2 rises from y 272 to 261 to 251, with alpha 128, then 180, then a plain draw.
        if(m_AniTick<2) { gameGraphics.drawImageAlpha(m_GS_EventSpr[2], 208, 272, 128); }
        else if(m_AniTick<4) { gameGraphics.drawImageAlpha(m_GS_EventSpr[2], 208, 261, 180); }
        else if(m_AniTick<6) { gameGraphics.drawImage(m_GS_EventSpr[2], 208, 251);}
        else if(m_AniTick<8) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 188, 185);}
        else if(m_AniTick<10) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 198, 185);}
        else if(m_AniTick<12) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 188, 185);}
        else if(m_AniTick<14) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 198, 185);}
        else if(m_AniTick<16) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 188, 185);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 198, 185);}
        else if(m_AniTick<20) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 188, 185);}
        if(m_AniTick>20 && CARD_DATA.R_EventING){
            for(int i=0; i<3; i++){
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_Godori(){
        int i, drawX=0, drawY=0;
        if(CARD_DATA.R_EventLoad){
            // Nine animation frames go into slots 0 to 8, and slot 9 holds the bird image, so
            // cleanup must cover all 10 slots.
            for(i=0; i<9; i++){
                m_GS_EventSpr[i] = gameRes.loadImage(2130837517 + i);
            }
            m_GS_EventSpr[9] = gameRes.loadImage(R.drawable.bird_a);
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        // position depends on which player made the combination
        if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[0]) {
            drawX = 123; drawY =475;
        }
        else if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[2]){
            drawX = 34; drawY = 149;
        }
        else if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[1]){
            drawX = 352; drawY =327;
        }
        // The bird is drawn on every frame, whatever the tick.
        gameGraphics.drawImage(m_GS_EventSpr[9], 0, 299);
        if(m_AniTick==1) {
            GS_Game.playBGM(11);
        }
        // After tick 8 the nine frames loop. For example, tick 12 shows frame 12 % 9 = 3, and tick
        // 20 shows frame 2.
        if(m_AniTick < 9) { gameGraphics.drawImage(m_GS_EventSpr[m_AniTick], drawX, drawY); }
        else { gameGraphics.drawImage(m_GS_EventSpr[m_AniTick%9], drawX, drawY); }
        if(m_AniTick>20 && CARD_DATA.R_EventING){
            for(i=0; i<10; i++){
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    /**
     * Same one-call behaviour as Event_FourLight: no sprites are loaded and nothing is drawn.
     */
    public static void Event_6dori(){
        if(CARD_DATA.R_EventLoad){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(CARD_DATA.R_EventING){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_Bidori(){
        if(CARD_DATA.R_EventLoad){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(CARD_DATA.R_EventING){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_Blueline(){
        if(CARD_DATA.R_EventLoad){
            // Slots 0 to 3 hold this event's own images. Slots 4 to 6 come from the same base used
            // by Event_Redline and are only drawn as brief overlays.
            for(int i=0; i<4; i++){
                m_GS_EventSpr[i] = gameRes.loadImage(2130837527 + i);
            }
            for(int i=0; i<3; i++){
                m_GS_EventSpr[i+4] = gameRes.loadImage(2130837860 + i);
            }
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(m_AniTick==1) {
            GS_Game.playBGM(14);
        }
        if(m_AniTick<2) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); }
        else if(m_AniTick<4) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[4], 121, 372);}
        else if(m_AniTick<6) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); }
        else if(m_AniTick<8) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381);}
        else if(m_AniTick<10) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[5], 190, 367);}
        else if(m_AniTick<12) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381);}
        else if(m_AniTick<14) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383);}
        else if(m_AniTick<16) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[6], 237, 371);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 163, 290);}
        else if(m_AniTick<20) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 173, 290);}
        else if(m_AniTick<22) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 163, 290);}
        else if(m_AniTick<24) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 173, 290);}
        // This event runs four ticks longer than the others, so cleanup waits until the tick
        // passes 24.
        if((m_AniTick>24) && (CARD_DATA.R_EventING)){
            // Both cleanup loops must match the load counts, 4 and 3, so that every loaded bitmap
            // is recycled.
            for(int i=0; i<4; i++){
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            for(int i=0; i<3; i++){
                if(m_GS_EventSpr[i+4] != null)
                    m_GS_EventSpr[i+4].recycle();
                m_GS_EventSpr[i+4] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    /**
     * Same layout and timing as Event_Blueline. Only the base for slots 0 to 3 and the music
     * number differ.
     */
    public static void Event_Redline(){
        if(CARD_DATA.R_EventLoad){
            for(int i=0; i<4; i++){
                m_GS_EventSpr[i] = gameRes.loadImage(2130837941 + i);
            }
            for(int i=0; i<3; i++){
                m_GS_EventSpr[i+4] = gameRes.loadImage(2130837860 + i);
            }
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(m_AniTick==1) {
            GS_Game.playBGM(12);
        }
        if(m_AniTick<2) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); }
        else if(m_AniTick<4) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[4], 121, 372);}
        else if(m_AniTick<6) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); }
        else if(m_AniTick<8) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381);}
        else if(m_AniTick<10) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[5], 190, 367);}
        else if(m_AniTick<12) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381);}
        else if(m_AniTick<14) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383);}
        else if(m_AniTick<16) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[6], 237, 371);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 163, 290);}
        else if(m_AniTick<20) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 173, 290);}
        else if(m_AniTick<22) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 163, 290);}
        else if(m_AniTick<24) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 173, 290);}
        if((m_AniTick>24) && (CARD_DATA.R_EventING)){
            for(int i=0; i<4; i++){
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            for(int i=0; i<3; i++){
                if(m_GS_EventSpr[i+4] != null)
                    m_GS_EventSpr[i+4].recycle();
                m_GS_EventSpr[i+4] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }
}
