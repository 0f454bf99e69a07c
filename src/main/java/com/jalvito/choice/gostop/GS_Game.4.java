package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import org.json.JSONException;

public class GS_Game
{		

	static	boolean  information = false;

	static	Context  mContext;
	public static String ad_type;
	public static String ad_url;

	int    getitem_count;
	int    getitem_id[]=new int[10];
    int    getitem_type[]=new int[10];
	int    getitem_serverid[]=new int[10];
	String getitemitem_name[]=new String[10];
	static int      version;

	static int     []user_item=new int[6];
	static boolean full_mode=false;
	
	static String  udid=null;
	
	int netWorkState;
	String noticeTitle;
	String noticeText;
	String updateText;
	String updtaeURL;
	boolean MainMenuNetCheck;
	Bitmap[] logo_img = null;
	int code = 0;
	
	
	void netWork_Process(int type,int idx){	
		
		int result=0;
		
		switch(type){
		
		
		case 1:
			
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_ACCOUNT_CHECK"
									+"&gameidx="+GoStop.gameidx
									+"&search="+ "udid"
									+"&id="+GoStop.udid);	
			
			System.out.println("check user = "+GoStop.udid);
			
			if(result==1 || result==2){
			
				for(int i=0;i<GoStop.fieldNameArray[0].length();i++){
					try{
						if("nickname".equals(GoStop.fieldNameArray[0].getString(i))){
							
							GoStop.UserNickName=GoStop.fieldValArray[0].getString(i);
							savedata(mContext);									
						}					
					}catch(JSONException e){	e.printStackTrace();	}
				}
				
				netWorkState=5;
			}
			else if(result==3){
				
				GoStop.nameCreateResult = -1;
				GoStop.startName();
				
				netWorkState=4;
			}	
			else{					
																		
				if(GoStop.UserNickName.equals("NULL")){
					netWorkState=99;
				}
				else {
					netWorkState=5;
				}
				
			}
			break;
			
		case 3:
						
			if(idx==0)
				 result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_NOTICE_ITEM&gameidx=0");
			else result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_NOTICE_ITEM&gameidx="+GoStop.gameidx);
			
			if(result==1){
				
				if(idx==0) netWorkState=4;
				else netWorkState=6;
								
				for(int i=0;i<GoStop.fieldNameArray[0].length();i++){
    				try{
    					if("header".equals(GoStop.fieldNameArray[0].getString(i))){ 
    										
    						noticeTitle=GoStop.fieldValArray[0].getString(i); 						
    					}
    					else if("content".equals(GoStop.fieldNameArray[0].getString(i))){ 
    										
    						noticeText=GoStop.fieldValArray[0].getString(i); 						
    					}
    																
    				}catch(JSONException e){	e.printStackTrace();	}
    			} 
				
						
			}
			else{	
														 				
				if(idx==0)	 netWorkState=5;
				else MainMenuNetCheck=true;
				
			}			
			break;
			
			
			
		case 4:
						
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_UPDATE_VERSION&gameidx="+GoStop.gameidx);
						
			if(result==1){
				
				int re_version=100;
				int re_updatemode=0;						
    			for(int i=0;i<GoStop.fieldNameArray[0].length();i++){
					try{							
						if("version".equals(GoStop.fieldNameArray[0].getString(i))){							
							re_version = Integer.valueOf(GoStop.fieldValArray[0].getString(i));							 						
    					}	
						if("updatemode".equals(GoStop.fieldNameArray[0].getString(i))){							
							re_updatemode = Integer.valueOf(GoStop.fieldValArray[0].getString(i));							 						
    					}							
						if("content".equals(GoStop.fieldNameArray[0].getString(i))){							
							updateText=GoStop.fieldValArray[0].getString(i); 						
    					}							
						if("url".equals(GoStop.fieldNameArray[0].getString(i))){							
							updtaeURL=GoStop.fieldValArray[0].getString(i); 						
    					}												
					}catch(JSONException e){	e.printStackTrace();	}
				} 							
    			
    			if(re_version>version){
    				
    				if(re_updatemode==1) netWorkState=2;
    				else netWorkState=1;
    				
    				version=re_version;
    				
    				
    			}
    			else  netWorkState=3;	
    																				
			}
			else if (result==0){
			
				netWorkState=3;									
			}
			else{					
																		
				netWorkState=99;					
			}
			break;
			
		case 5:
			
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_GIFT_CHECK&gameidx="+GoStop.gameidx+"&udid="+GoStop.udid);
						
			if(result==1) {						
			
				getitem_count=0;
				
				for(int i=0; i<GoStop.valArray.length(); i++){
					try{
						if("RESULT_COUNT".equals(GoStop.nameArray.getString(i))){
							getitem_count = Integer.valueOf(GoStop.valArray.getString(i));
						}	
					}catch(JSONException e){	e.printStackTrace();	}			
				}
				
				getitem_count = Math.max(0, Math.min(getitem_count, Math.min(getitem_id.length, GoStop.fieldNameArray.length)));
				
				for(int j=0; j<getitem_count; j++){
	    			for(int i=0;i<GoStop.fieldNameArray[j].length();i++){
						try{	
	    					if("itemidx1".equals(GoStop.fieldNameArray[j].getString(i))){
	    						getitem_type[j] = Integer.valueOf(GoStop.fieldValArray[j].getString(i));							 						
	    					}	
	    					else if("idx".equals(GoStop.fieldNameArray[j].getString(i))){							
	    						getitem_serverid[j] = Integer.valueOf(GoStop.fieldValArray[j].getString(i));							 						
	    					}	

	    					if("itemidx2".equals(GoStop.fieldNameArray[j].getString(i))){							
	    						getitem_id[j] = Integer.valueOf(GoStop.fieldValArray[j].getString(i));							 						
	    					}	
	    					else if("itemname".equals(GoStop.fieldNameArray[j].getString(i))){							
	    						getitemitem_name[j] = GoStop.fieldValArray[j].getString(i);							 						
	    					}	
	    				}catch(JSONException e){	e.printStackTrace();	}
	    			} 
				}		
				
				
				netWorkState=1;
							 
			}
			else{
			
				netWorkState=3;									
			}			
							
			break;
			
		case 6:
								
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_GIFT&gameidx="+GoStop.gameidx+"&udid="+GoStop.udid																			
									+"&idx="+getitem_serverid[idx]);
				
			if(result==1) { 				
				
				if(getitem_id[idx]>=0 && getitem_id[idx]<=12) user_item[(getitem_id[idx]-1)/2]+=(getitem_id[idx]%2==1)?5:50;
				else if(getitem_id[idx]==13) {  for(int i=0; i<5; i++) user_item[i]+=50;  user_item[5]+=250; }
				else if(getitem_id[idx]==14) {  for(int i=0; i<5; i++) user_item[i]+=100; user_item[5]+=500;  }
				else if(getitem_id[idx]==15) full_mode=true;
								
				netWorkState=2;
				
				savedata(mContext);
			}
			else{
				netWorkState=99;
			}			
			
			break;
			
		case 7:		
			
			GoStop.connect(Make_send_phoneinfo("REQUEST_STAT_INFORM_REG"));
			netWorkState = 6;

			break;
			
		case 8:
							
			result=GoStop.connect("http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_AD_SETTING_ITEM&gameidx="+GoStop.gameidx);
						
			if(result==1){
										
				for(int i=0;i<GoStop.fieldNameArray[0].length();i++){
    				try{
    					if("adop".equals(GoStop.fieldNameArray[0].getString(i))){ 
    										
    						ad_type=GoStop.fieldValArray[0].getString(i); 						
    					}
    					if("url".equals(GoStop.fieldNameArray[0].getString(i))){							
    						ad_url=GoStop.fieldValArray[0].getString(i);	 						
    					}													
    					
    				}catch(JSONException e){	e.printStackTrace();	}
    			}					
			}
			
			netWorkState = 7;
			
			break;
				
		}					
	}	

    
	static String Make_send_phoneinfo(String msgType){
    	
    	String cUrl;
    	    	    		   	    	    			
    	String bmodel   =Build.MODEL;     
    	String bmanufacturer   =Build.MANUFACTURER;      //제조사    	
    	
    	
        String bOsversion1=Build.VERSION.RELEASE;
        String bOsversion2=bOsversion1.substring(0,1);
        // releases such as "10" have no minor digit
        String bOsversion3=bOsversion1.length()>2 ? bOsversion1.substring(2,3) : "";
			      	
        String bcarrier=GoStop.uCompany;
        String baid    ="YOUR_AID";
        String bpackname   ="com.jalvito.choice.gostop";
        
    	String bUserNickName   =GoStop.UserNickName;   
    	String bGameVersion    =""+version;       
    	String bUdid      =GoStop.udid;        
    	String bPhoneNumber   =GoStop.uPhone;  
    	String bgameid     =""+GoStop.gameidx; 
        
        Display dis = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width   = dis.getWidth();
        int height  = dis.getHeight();   
        
    	bmodel=bmodel.replaceAll("\\p{Space}","");    	
 	   	bmanufacturer=bmanufacturer.replaceAll("\\p{Space}","");
  	  	
  	  	if(bOsversion2.equals("2")) {
  	  	
  	  		if(bOsversion3.equals("3")) bOsversion1="GINGERBREAD("+bOsversion1+")";       			
  			else if(bOsversion3.equals("2"))  bOsversion1="FROYO("+bOsversion1+")";       			
  			else if(bOsversion3.equals("1")||bOsversion3.equals("0"))  bOsversion1="ECLAIR("+bOsversion1+")";      	        			
  	  	}  
  	  	else if (bOsversion2.equals("3"))	bOsversion1="HONEYCOMB("+bOsversion1+")";   	  	 		
      	else if (bOsversion2.equals("4"))	bOsversion1="ICECREAMSANDWICH("+bOsversion1+")";
  	  	else if (bOsversion2.equals("1")) {
  	  		
      		if(bOsversion3.equals("6")) bOsversion1="DONUT("+bOsversion1+")";   	  	 		
          	else if (bOsversion3.equals("5"))	bOsversion1="CUPCAKE("+bOsversion1+")";        			
  	  	}
  	  	
  	  	
  	  	if(msgType.equals("REQUEST_ADS_INFORM_REG"))
  	  	{
  	  		cUrl="http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?"
  	  			+"mode="+msgType
	        	             
	        	             +"&inventory=1"	          	             	                         
	        	             +"&manufacturer="+bmanufacturer	        	             	                            			    
	        	             +"&modelcode="+bmodel	    
	        	             +"&lcdsize="+ width+"x"+height 	
	        	             
	        	             +"&os=ANDROID"	             
	        	             +"&osversion="+bOsversion1
	        	             +"&buildnumber="+Build.VERSION.INCREMENTAL
	        	             
	        	             +"&carrier="+bcarrier						
	        	             +"&mdn="+bPhoneNumber
	        	          	 +"&IMEI="+bUdid	 
	        	        	 +"&nickname="+bUserNickName
	        	        	 
	        	        	 +"&gameidx="+bgameid
	        	        	 +"&gameversion="+bGameVersion
	        	        	 
	        	        	 +"&aid="+baid
	        	        	 +"&pkgname="+bpackname;
  	  						  	  						  	 
  	  	}
  	  	else
  	  	{
  	  		cUrl="http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?"
  	  			+"mode="+msgType
  	  		
  	  							                         	             
  	  			 +"&manufacturer="+bmanufacturer	        	             	                            			    
  	  			 +"&modelcode="+bmodel	    
  	  			 +"&lcdsize="+ width+"x"+height 	
  	  		
  	  			 +"&os=ANDROID"	             
  	  			 +"&osversion="+bOsversion1
  	  			 +"&buildnumber="+Build.VERSION.INCREMENTAL
  	        	             
  	  			 +"&carrier="+bcarrier						
  	  			 +"&mdn="+bPhoneNumber
  	  			 +"&IMEI="+bUdid	 
  	  			 +"&nickname="+bUserNickName
  	  	        	 
  	  			 +"&gameidx="+bgameid
  	  			 +"&gameversion="+bGameVersion
  	  	        	 
  	  			 +"&aid="+baid
  	  			 +"&pkgname="+bpackname;		   	  		
  	  	}
    
    System.out.println(cUrl);
    cUrl=cUrl.replaceAll("\\p{Space}","");
    
    return cUrl;
	}

	
	
	void net_menu_check_init(){
		MainMenuNetCheck=false;
		netWorkState=-1;
	}
	
	
	void net_menu_check(){
		
		if(!MainMenuNetCheck)
		{
			
			gameGraphics.setColor(0,0,0);
			
			if(netWorkState<=0){
				
				gameGraphics.drawImage(logo_img[6],75,363);
				gameGraphics.setColor(255,255,255);
				
				
				gameGraphics.drawText(26,"선물 체크중..",240,373,1);	
				
			}
			else if(netWorkState==3 || netWorkState==4){
				
				gameGraphics.drawImage(logo_img[6],75,363);
				gameGraphics.setColor(255,255,255);
				
				
				gameGraphics.drawText(26,"공지사항 체크중..",240,373,1);	
				
			}
			
			
			if(netWorkState==-1){
				netWorkState=0;
			}
			else if(netWorkState==0){
								
				
				netWork_Process(5,0);	
							
			}
			else if(netWorkState==1){  //선물 받음
				
				for(int i=0; i<getitem_count; i++){
					netWork_Process(6,i);
				}
																											
			}
			else if(netWorkState==2){  //선물 받았다는 알림
				
				
				gameGraphics.drawImage(logo_img[0],64,200);	//popup img				
				
				gameGraphics.setColor(255,255,0);
				gameGraphics.drawText(28,"- 알림 -",240,230,1);
				
				gameGraphics.setColor(255,255,255);
				gameGraphics.drawText(22,"운영자님으로 부터 아이템 ",240,270,1);
				
				
				if(getitem_count<2){
					gameGraphics.drawText(22,(getitemitem_name[0])+"을(를)",240,300,1);
				}
				else{
					gameGraphics.drawText(22,(getitemitem_name[0])+"외 "+getitem_count+"개 를",240,300,1);
				}
								
				
				gameGraphics.drawText(22,"선물 받으셨습니다.",240,330,1);
																
				gameGraphics.setColor(255,255,0);
				gameGraphics.drawText(20,"아이템은 자동으로 추가됩니다.",240,410,1);
				
				gameGraphics.drawImage(logo_img[3],181,450); // confirm button																
			}
			else if(netWorkState==3){
				
				netWork_Process(3,0);									
			}			
			else if(netWorkState==4){
				
				gameGraphics.drawImage(logo_img[4],11,60); //notice win
				
				gameGraphics.setColor(255,255,0);
				gameGraphics.drawText_break(26,noticeTitle,240,194,400,1);
				
				gameGraphics.setColor(255,255,255);
				gameGraphics.drawText_break(20,noticeText,240,244,400,1);
				
				gameGraphics.drawImage(logo_img[5],168,550); // ok button
			}			
			else if(netWorkState==5){
								
				netWork_Process(3,1);	
			}
			else if(netWorkState==6){
			
				gameGraphics.drawImage(logo_img[4],11,60); //notice win
				
				gameGraphics.setColor(255,255,0);
				gameGraphics.drawText_break(26,noticeTitle,240,194,400,1);
				
				gameGraphics.setColor(255,255,255);
				gameGraphics.drawText_break(20,noticeText,240,244,400,1);
				
				gameGraphics.drawImage(logo_img[5],168,550); // ok button
			}
			else if(netWorkState==99){
				
				gameGraphics.drawImage(logo_img[0],64,200);	//popup img																			
				
				gameGraphics.setColor(255,255,255);
				gameGraphics.drawText(30,"네트워크 상태가 원활하지",240,260,1);
				gameGraphics.drawText(30,"않습니다. 잠시 후 다시 시",240,300,1);								
				gameGraphics.drawText(30,"도해 주시길 바랍니다.",240,340,1);								
				
				gameGraphics.drawImage(logo_img[3],181,450); // confirm button
			}
			
						
		}
		
	}
		
	void net_init(){
		
		netWorkState=-1;
		
		logo_img = new Bitmap[4];
		
		logo_img[0] = gameRes.loadImage(R.drawable.game_shop26);
		logo_img[1] = gameRes.loadImage(R.drawable.game_shop29);//yes
		logo_img[2] = gameRes.loadImage(R.drawable.game_shop30);//no
		logo_img[3] = gameRes.loadImage(R.drawable.popup2);
                
	}
	
	void net_exit(){
						
		logo_img=null;
		
	}
	
	void net_draw(){
		
		
		
		gameGraphics.setColor(180,180,180); 
		
		if(netWorkState<=0){
						
			
			gameGraphics.drawText(16,"버전 체크중..",240,685,1);
		}
		else if(netWorkState==3 || netWorkState==4 || netWorkState==5){
						
			
			gameGraphics.drawText(16,"유저 체크중..",240,685,1);
		}
		
		System.out.println("netWorkState = "+netWorkState);
		
		
		if(netWorkState==-1){
			
			if(information){
				
				netWorkState=0;
			}
			else{
				
				GoStop.startInformation();
			}								
		}
		else if(netWorkState==0){
			
			
			netWork_Process(4,0);	//version								
			
		}
		else if(netWorkState==1){     //update 선택
			
			
			gameGraphics.drawImage(logo_img[0],64,200);	//popup img					
			gameGraphics.setColor(255,255,255);
			
			gameGraphics.drawText_break(22,updateText,240,260,300,1);
			
			gameGraphics.setColor(255,255,0);
			gameGraphics.drawText(26,"업데이트를 하시겠습니까?",240,410,1); 
						
			
			gameGraphics.drawImage(logo_img[1],103,450); // yes button
			gameGraphics.drawImage(logo_img[2],263,450); // no button									
		}
		else if(netWorkState==2){
			
			gameGraphics.drawImage(logo_img[0],64,200);	//popup img	
			
			gameGraphics.setColor(255,255,255);
			gameGraphics.drawText_break(22,updateText,240,230,300,1);
			
			gameGraphics.setColor(255,0,0);
			gameGraphics.drawText(22,"업데이트를 하지않을 경우에",240,330,1); 
			
			gameGraphics.drawText(22,"게임을 이용할 수 없습니다.",240,360,1);
							
			
			gameGraphics.setColor(255,255,0);
			gameGraphics.drawText(26,"업데이트를 하시겠습니까?",240,410,1); 
			
			
			gameGraphics.drawImage(logo_img[1],103,450); // yes button
			gameGraphics.drawImage(logo_img[2],263,450); // no button								
		}
		else if(netWorkState==3){
			
			netWork_Process(1,0);									
		}			
		else if(netWorkState==4){
			
			
			if(GoStop.nameCreateResult==0){
				netWorkState=99;
			}
			else if(GoStop.nameCreateResult==1){
				savedata(mContext);
				netWorkState=5;
			}	
			
		}
		else if(netWorkState==5){
								
			netWork_Process(7,0);
		}		
		else if(netWorkState==6){
			
			netWork_Process(8,0);
		}
		else if(netWorkState==99){
			
			gameGraphics.drawImage(logo_img[0],64,200);	//popup img																			
			
			gameGraphics.setColor(255,255,255);
			gameGraphics.drawText(30,"네트워크 상태가 원활하지",240,260,1);
			gameGraphics.drawText(30,"않습니다. 잠시 후 다시 시",240,300,1);								
			gameGraphics.drawText(30,"도해 주시길 바랍니다.",240,340,1);								
			
			gameGraphics.drawImage(logo_img[3],181,450); // confirm button
		}			

	}
	
}
