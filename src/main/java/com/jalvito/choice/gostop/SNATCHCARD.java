package com.jalvito.choice.gostop;

class SNATCHCARD
{
    static int Type; // 0.1.3.6 : 빼기 2.4.5.7 더하기
    static int Owner;// 0.1 : 내가 뺏음,못땀 2.3 : 상대가 뺏음,못땀
}
