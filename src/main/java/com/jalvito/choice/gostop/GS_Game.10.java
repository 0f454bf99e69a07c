package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GS_Game
{
    static int game_mode = 1;
    
    static Context mContext;
    
    static int user_nomoney;
    static int user_today_getmoney;
    static long user_money;
    
    int nomoney_frame;
    Bitmap[] nomoney_ui;
    
    Bitmap[] popup_img = null;
    
    GoStopButton[] updown_button = null;
    
    Bitmap[] ranking_ui;
    int ranking_frame;
    Bitmap main_back;
    int ranking_state = 0;
    boolean ranking_button;
    
    
    
    
    /**
     * ani is -1 when the button is idle. A press sets it to 0 and each draw adds 1. At 5 the
     * action runs and ani returns to -1, so a press acts on the fifth drawn frame.
     */
    class GoStopButton
    {
        int x, y;
        int ani;
        boolean enable = false;
        
        public GoStopButton(int x_, int y_)
        {
            x = x_;
            y = y_;
            ani = -1;
        }
        
        public void set(int x_, int y_, boolean enable_)
        {
            x = x_;
            y = y_;
            enable = enable_;
            ani = -1;
        }
        
        public void init()
        {
            ani = -1;
        }
        
    }
    
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    static  void fileDownLoad(String strUrl, String fileName, int idx)
    {
        // Streams strUrl into <external storage>/3PGoStop/down/<idx>/<fileName> and creates the
        // folder when needed. Any exception is only printed, so the caller cannot tell a failed or
        // partial download from a complete one.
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

            // If the file already exists this returns false, and the FileOutputStream below
            // truncates it, so an existing file is overwritten.
            targetFile.createNewFile();

            fos = new FileOutputStream(targetFile);
            bos = new BufferedOutputStream(fos);

            byte[] t_byte_arr = new byte[1024];
            int i_len=0;
            int tmpLength = 0;
            while((i_len = in.read(t_byte_arr))> 0){
                tmpLength = tmpLength + i_len;
                bos.write(t_byte_arr,0,i_len);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally{
            // bos is closed before fos so its buffered bytes reach the file. Closing bos also
            // closes fos, and the second close has no effect.
            try { if(bos!=null) bos.close(); }        catch (Exception e) { }
            try { if(fos!=null) fos.close();  }        catch (Exception e) { }
            try { if(in!=null) in.close();    }        catch (Exception e) { }

        }

    }
    
    
    /**
     * Extracts <external storage>/3PGoStop/down/<idx>/<filePath> into that same folder. Files with
     * the same names are overwritten.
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
                
                // Walk every '/' in the entry name. bDirectory ends true only when the name ends
                // with '/'. Example: "img/a.png" gives false and "img/" gives true. A name with no
                // slash leaves it false.
                do
                {
                    end = strEntry.indexOf("/",start);
                    if( end == -1 )
                        break;
                    
                    start = end + 1;
                    
                    if( end + 1 == strEntry.length() )
                    {
                        bDirectory = true;
                    }
                }while(true);
                
                // Directory entries write nothing and no folders are made here. A file inside a
                // subfolder needs that folder to exist already, because FileOutputStream does not
                // create parent folders.
                if( bDirectory == false )
                {
                    // skip entries that would be written outside the download folder
                    File outFile = new File(dirPath+"/3PGoStop/down/"+idx+"/"+strEntry);
                    // Canonical paths resolve ".." and links before the check. The added separator
                    // stops a sibling folder from passing: with idx 1, ".../down/12/x" does not
                    // start with ".../down/1/".
                    if( !outFile.getCanonicalPath().startsWith(new File(dirPath+"/3PGoStop/down/"+idx).getCanonicalPath() + File.separator) )
                        continue;
                    
                    is = zipFile.getInputStream(zipFile.getEntry(strEntry));
                    // The whole entry is read into memory before its output file is opened, so
                    // memory use grows with the size of the largest entry.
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
                    
                    fos = new FileOutputStream(dirPath+"/3PGoStop/down/"+idx+"/"+strEntry);
                    fos.write(byteData);
                    fos.close();
                    
                }
            }
            
        }
        catch(IOException e)
        {
            Log.e("ZIP", "ERROR");
            // Only an IOException is logged before it is rethrown. Any other exception passes
            // through without the log. zipFile is closed in the finally block either way.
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
    static Bitmap [] gametip_ui = null;
    int gametip_page;
    
    /**
     * The bitmaps load only while null and are reused otherwise. The buttons are rebuilt on every
     * init, so a pending press animation is dropped and the page restarts at 0.
     */
    void gametip_init()
    {
        if( main_back == null )
            main_back = gameRes.loadImage(R.drawable.main_back);
        
        if( gametip_ui == null )
        {
            gametip_ui = new Bitmap[8];
            for(int i=0;i<gametip_ui.length;i++)
                gametip_ui[i] = gameRes.loadImage(R.drawable.gametip_back+i);
        }
        if( popup_img == null )
        {
            popup_img = new Bitmap[3];
            for(int i=0;i<popup_img.length;i++)
                popup_img[i] = gameRes.loadImage(2130837920+i);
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
                if(gametip_page*8+i < gametip_str.length)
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
            // The up button uses gametip_ui[2] (idle) and [3] (pressed). The down button uses [4]
            // and [5]. A pressed image is drawn 10 px left and 5 px (up) or 8 px (down) higher.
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
                    // The page changes only when the animation finishes and stays within 0..4.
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
            // On page 4 only the up button is drawn and animated.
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
                // The hit box is 30x26 from the button's top-left. For the up button that is x
                // 403-432, y 303-328, because Rect.contains excludes the right and bottom edges.
                if( (new Rect( updown_button[i].x, updown_button[i].y, updown_button[i].x+30, updown_button[i].y+26) ).contains(x, y) )
                {
                    // A press during an animation does not restart it.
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
        
        // Close area around popup_img[2]. It plays sound 0 and goes to phase 2.
        if( new Rect(169, 644, 307, 697).contains(x, y) )
        {
            playSE(0);
            change_phase(2);;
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
            
            // Slots 0..11 come from twelve consecutive ids. Slots 12..17 are named resources.
            for(int i=0;i<12;i++)
                ranking_ui[i] = gameRes.loadImage(2130837925+i);
            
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
        
        
        // States 0..2 draw the result panel, and state 1 adds the confirm popup. Any higher state
        // draws the other view.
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
            // ranking_frame advances only in this branch and is reset only by ranking_init, so
            // startRanking runs once per init, on the second frame drawn here.
            if( ranking_frame == 1 )
            {
                GoStop.startRanking();
            }
            ranking_frame ++;
            
            gameGraphics.drawImage(ranking_ui[0],   0,  0);
            gameGraphics.drawImage(ranking_ui[1],  30, 22);
        }
        
        
    }
    
    
    /**
     * A press on the ranking button only highlights it. The state change waits for the release.
     */
    void ranking_pointer_press(int x, int y)
    {
        if( ranking_state == 0 )
        {
            if( (new Rect( 99, 565, 99+266, 565+68) ).contains(x, y) )
            {
                ranking_button = true;
            }
            else
            if( (new Rect( 387, 183, 421, 217) ).contains(x, y) )
            {
                change_phase(2);
            }
        }
        else
        if( ranking_state == 1 )
        {
            // Confirm starts the ranking. Cancel returns to the result panel.
            if( (new Rect( 96, 486, 96+115, 486+51) ).contains(x, y) )
            {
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
            // The release box is 10 px shorter than the press box: y 565-622 against 565-632.
            if( (new Rect( 99, 565, 99+266, 565+58) ).contains(x, y) )
            {
                ranking_state = 1;
            }
        }
        // The highlight clears on any release, inside or outside the button.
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
        // Slot 0 is game_back. Slots 1..7 come from consecutive ids after nomoney_back.
        if( nomoney_ui == null )
        {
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
        // Darkens the full 480x800 screen at alpha 128 of 255, about half.
        gameGraphics.fillRectAlpha(0, 0, 480, 800, 128);
        
        gameGraphics.drawImage(nomoney_ui[4], 88, 0);
        
        
        
        // Each animation stage lasts two draws. nomoney_frame 0-1 is stage 0, 2-3 is stage 1, and
        // 8-19 (stages 4-9) shows the button. The panel shows from nomoney_frame 22 (stage 11)
        // onward.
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
        
        if( frame > 10 )
        {
            gameGraphics.drawImage(nomoney_ui[1], 46, 244);
            
            gameGraphics.setColor(255,255,255);
            gameGraphics.drawText(30, "파산지원금으로 백만원이", 240, 352, 1);
            gameGraphics.drawText(30, "충전 되었습니다.", 240, 392, 1);
            
            
        }
        
        // Jumping from 19 back to 10 and then adding 1 repeats 11..19. Stages 5-9 loop, so the
        // button stays visible until it is pressed.
        if( nomoney_frame == 19 )
            nomoney_frame = 10;
        nomoney_frame++;
    }
    
    void nomoney_pointer_press(int x, int y)
    {
        // Below 20 only the button drawn at 105,571 reacts. After the press the frame moves to 20
        // and leaves the loop, and only the OK box (x 170-312, y 450-523) reacts.
        if( nomoney_frame < 20 )
        {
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
                // The money and the bankruptcy count are saved before the phase changes.
                user_money = 100;
                user_nomoney++;
                savedata( mContext );
                
                if( game_mode == 0 )
                {
                    // In game_mode 0 the next phase is 4 if any of slots 0..3 reports state 3.
                    // Otherwise it is 2.
                    if( GoStop.getState(0) == 3 || GoStop.getState(1) == 3 || GoStop.getState(2) == 3 || GoStop.getState(3) == 3 )
                    {
                        System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!  1111111111");
                        change_phase(4);
                    }
                    else
                        change_phase(2);
                }
                else
                    change_phase(2);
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
    
    /**
     * Unlike nomoney_exit, this also clears main_back, so the next screen reloads it.
     */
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
    
    /**
     * Unlike nomoney_pointer_press, this increments user_today_getmoney rather than user_nomoney
     * and does not call savedata.
     */
    void nomoney_main_pointer_press(int x, int y)
    {
        if( (new Rect( 170, 450, 170+143, 450+74) ).contains(x, y) )
        {
            user_money = 100;
            user_today_getmoney++;
            change_phase(7);
        }
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    
}
