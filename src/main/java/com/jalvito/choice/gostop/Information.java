/*
 * Shows a fixed Korean personal-data and terms notice and keeps the screen open until the user
 * ticks the agreement checkbox and presses OK. onCreate fills the text view, clears the checkbox
 * and hooks the button to mClickListener. The listener either finishes the activity or calls msg()
 * to show a reminder dialog that only its own button can close.
 */
package com.jalvito.choice.gostop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class Information extends Activity {
	TextView Tv;
	/**
	 * Set once on textView1 in onCreate; nothing else in this class reads or changes it.
	 */
	String text =
"개인정보 수집 및 이용 약관\n\n" +
"1. 수집하는 개인정보의 항목 및 수집방법\n" +
"회사는 회원가입, 원활한 고객상담, 각종 서비스 제공,데이터 통계 등을 위해 아래와 같은 개인정보를 수집하고 있습니다.\n\n" +
"가.수집항목\n" +
"이용자의 휴대전화번호, 게임이용기록, 접속로그, 결제기록, 게임버전, 통신사정보, 단말기정보(모델명, OS버전, 기기고유번호)\n\n" +
"나.수집방법\n" +
"회사는 게임 구매 후 최초 실행 시, 게임이용 중, 네트워크 접속 시 개인정보를 수집합니다.\n\n" +
"2. 개인정보의 수집 및 이용목적\n" +
"회사는 수집한 개인정보를 다음의 목적을 위해 고지한 범위 내에서 사용 및 활영하며, 원칙적으로 이용자의 사전 동의 없이는 동 범위를 초과하여 이용하거나 이용자의 개인정보를 외부에 공개하지 않습니다. " +
"(단 이용자가 사전에 개인정보 공개에 대하여 동의한 경우와 법령의 규정에 의거하거나, 수사 목적으로 법령에 정해진 절차와 방법에 따라 수사기관의 요구가 있는 경우에는 외부에 공개 합니다.)\n\n" +
"가.\t콘텐츠 제공,정식구매인증,구매 및 요금 결제\n" +
"나.\t고객 서비스 이용에 따른 본인확인\n\n" +
"3. 개인정보의 보유 및 이용 기간\n" +
"원칙적으로 개인정보 수집 및 이용 목적이 달성된 후에는 해당 정보를 지체없이 파기합니다.\n" +
"단, 관계법령의 규정에 의하여 보존할 필요가 있는 경우 회사는 아래와 같이 관계법령에서 정한 일정한 기간동안 개인정보를 보관합니다.\n\n" +
"가.관계법령에 의한 정보보유 사유\n" +
"상법, 전자상거래 등에서 소비자보호에 관한 법률 등 관계법령의 규정에 의하여 보존할 필요가 있는 경우 회사는 관계법령에서 정한 일정한 기간 동안 고객정보를 보관합니다. " +
"이 경우 회사는 보관하는 정보를 그 보관의 목적으로만 이용하며 보존기간은 아래와 같습니다.\n" +
"계약 또는 청약철회 등에 관한 기록 보존 이유: 전자상거래 등에서의 소비자보호에 관한 법률\n" +
"보존 기간: 5년\n" +
"대금결제 및 재화 등의 공급에 관한 기록 보존이유: 전자상거래 등에서의 소비자보호에 관한 법률\n" +
"보존 기간: 5년\n" +
"소비자의 불만 또는 분쟁처리에 관한 기록 보존 이유: 전자상거래 등에서의 소비자 보호에 관한 법률\n" +
"보존 기간: 3년\n" +
"방문에 관한 기록 보존이유: 통실비밀보호법\n" +
"보존 기간: 3개월\n\n" +
"4. 이용약관\n\n" +
"가. 네트워크 접속 시 가입하신 요금제에 따라 데이터 통화료가 발생할 수 있습니다.\n" +
"나. 게임내의 데이터를 임의로 수정할 경우 비정상작동 할 수 있습니다.\n\n" +
"5.수집회사 및 연락처\n\n" +
"-회사명: 주식회사 예시소프트\n" +
"-연락처: 000-000-0000\n" +
"-상담시간: 월요일~금요일(09:00~18:00),토/일/공휴일 휴무\n" +
"-점심시간(12:00~13:00)은 상담이 제한됩니다.\n";
	/**
	 * Points to this activity once onCreate runs and is the Context for the dialog in msg(); it is
	 * null before that.
	 */
	Information  minfo;
	CheckBox check ;
	Button  button_ok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		minfo = this;
		setContentView(R.layout.information);

		Tv = (TextView) this.findViewById(R.id.textView1);
		Tv.setText(text);
		check = (CheckBox) findViewById(R.id.checkBox1);
		// Cleared on every creation, so agreement has to be given again each time this screen is
		// built, including when a configuration change recreates it.
		check.setChecked(false);
		button_ok = (Button) findViewById(R.id.button1);
		button_ok.setOnClickListener(mClickListener);
	}
	
	Button.OnClickListener mClickListener = new Button.OnClickListener()
	{
		public void onClick(View v) {
			switch(v.getId()) {
			case R.id.button1:
				// When unchecked, the activity stays open and pressing OK again just shows the
				// dialog again.
				if(check.isChecked() == true) {
				   finish();
				} else {
					msg();
				}
			break;
			}
		}
	 };
	 
	 void msg()
	 {
		 // setCancelable(false) stops the back key or an outside tap from closing the dialog; only
		 // the neutral button does, which returns the user to the checkbox.
		 new AlertDialog.Builder(minfo).setTitle("약관동의")
		 									 .setMessage("개인정보 수집 및 이용안내에 동의해 주세요.")
		 									 .setCancelable(false)
		 									 .setNeutralButton("확인",new DialogInterface.OnClickListener(){
		 										 public void onClick(DialogInterface dialog,int which) {
		 											 dialog.dismiss();
		 										 }
		 									 })
		 									 .show();
		 
	 }
}
