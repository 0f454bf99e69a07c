package com.jalvito.choice.gostop;

class TOUCH_PUT_CARD
{
    static boolean CHK;
    static int Sx; //시작 X좌표
    static int Sy; //시작 Y좌표
    static int Ex; //끝 X좌표
    static int Ey; //끝 Y좌표
    
    static boolean RectOK;
}
