package com.jalvito.choice.gostop;

/**
 * All fields are static, so every caller shares one copy.
 */
class CARDIMGINFO {
	
static int Cnt, LineCnt;	
static int SX; //카드 이미지 원본 스타트 위치
static int SY;
static int CH; //카드 크기
static int CV;	
static int[] CardType = new int[28];
}
