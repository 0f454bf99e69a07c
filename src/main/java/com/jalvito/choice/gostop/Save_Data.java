package com.jalvito.choice.gostop;

class Save_Data
{
	static int		Game_Mode;		//0:싱글 //1 2인고 //2 3인고
	static int		F_CPU2P_Char;	// 2인게임 선택 Cpu 0~8
    static int		F_CPU3P_Char;	// 3인게임 선택 Cpu 0~18
    
    static int		F_CPU2P_Money;	// 2인게임 선택 머니 0~3
    static int		F_CPU3P_Money;	// 3인게임 선택 머니 0~3
    
    static int		F_UserMoney;	// 게임시작전 가지고있는 금액 Game_Mode 에 따라가다름

    static int      S_CPU2P_Char;
    static int      S_CPU3P_Char;

    static int[]    S_CPU2P_Money = new int[10];
    
    static int		S_CPU2P_NetMoney;//최종금액 - 시작금액 // 2인게임 게임종료후 (S_2P_Money - F_2PMoney)
    static int		S_CPU3P_NetMoney;//최종금액 - 시작금액 // 3인게임 게임종료후 (S_3P_Money - F_3PMoney)    

    static int		S_UserMoney;	//남은금액 싱글 게임끝나고 남은 금액
  
    
    static int      S_User_Win;     //내승수
    static int      S_User_Lose;    //내패수
    
    static int      N_UserWin;      // 초기화된 내승수 - 게임끝나고 계산된 내점수(내최종점수 - 초기화점수(모드에따라다름))
    static int      N_UserLose;     // 초기화된 내패수 - 게임끝나고 계산된 내점수(내최종점수 - 초기화점수(모드에따라다름))
    static int      S_User_MaxScore;// 내 최고 점수
    
    
    
    static int	    Option_GameRule;		//룰설정	view에선 0.1   Item = 1(고스톱)Item = 0(섯)
    static boolean	Option_Bidori;			// 비두룩 view에선 0.2 Item = 1 0함께발생 Item = 0 함께발생안함
    static boolean	Option_Pig;				// 피박	  view에선 0.3 Item = 1 피박적용	 Item = 0 피박안함
    static boolean	Option_TakePy;			// 쓰리고 방지옵션 	0.4  Item = 1 쓰리고시 피 뺏어오기 Item = 0 뺏기지않음
    static boolean	Option_6Dori;			// 7Go 6Dori : 10점 이하이면 게임종료
    static int		Option_3Py;				// 0:쓰리피가실제 3장 1: 3장이상 인정
    static int		Option_2Py;				// 0:2점인정 1:동점으로인정
    static boolean	ExitChk;				//게임중 뒤로키 선택시
}
