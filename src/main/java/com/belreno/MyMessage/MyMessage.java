/*
 * Declares the game's messaging and billing calls, plus the Billing_ indexes 0 to 6 that
 * isBilling, sendSMS and addSmsDialog take as id.
 */
package com.belreno.MyMessage;

public interface MyMessage {
	
	public void toMore();
	
	public void smsInit();
	
	public boolean isBilling(int id);

	public void sendSMS(int id);

	public void addSmsDialog(int id, boolean boo, boolean sendSMS_button);
	
	public boolean isMusicEnabled();
	
	public void exit();
	
	
	
	public static final int 
		 Billing_1元=0
		,Billing_2元=1 
		,Billing_4元=2
		,Billing_6元=3
		,Billing_8元=4
		,Billing_10元=5 
		,Billing_复活= 6 
		; 
}
