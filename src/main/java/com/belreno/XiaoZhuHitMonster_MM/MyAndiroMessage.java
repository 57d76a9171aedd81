/*
 * Implements MyMessage for Android by routing calls through AndroidLauncher.me. Purchases go to
 * AndroidLauncher.me.mm.sendBillingMsg, and UI work is posted to its handler. smsInit stores the
 * instance in the static me, so it must run before any code reads me.
 */
package com.belreno.XiaoZhuHitMonster_MM;

import com.belreno.MyMessage.MyMessage;

public class MyAndiroMessage implements MyMessage{
	
	public static MyAndiroMessage me;
	
	public void toMore() {
	}

	public void smsInit() {
		me=this;
	}

	/**
	 * Reports every id as billable.
	 */
	public boolean isBilling(int id) {
		boolean isOk=true;
		return isOk;
	}

	/**
	 * Each id from 0 to 6 is passed unchanged to sendBillingMsg; any other id is ignored.
	 */
	public void sendSMS(int id) {
			switch (id) {
			case Billing_1元:
				AndroidLauncher.me.mm.sendBillingMsg(id);
				break;
			case Billing_2元:
				AndroidLauncher.me.mm.sendBillingMsg(id);
				break;
			case Billing_4元:
				AndroidLauncher.me.mm.sendBillingMsg(id);
				break;
			case Billing_6元:
				AndroidLauncher.me.mm.sendBillingMsg(id);
				break;
			case Billing_8元:
				AndroidLauncher.me.mm.sendBillingMsg(id);
				break;
			case Billing_10元:
				AndroidLauncher.me.mm.sendBillingMsg(id);
				break;
			case Billing_复活:
				AndroidLauncher.me.mm.sendBillingMsg(id);
				break;

			}
	}

	public void addSmsDialog(final int id, boolean boo, boolean sendSMS_button) {
		AndroidLauncher.me.handler.post(new Runnable() {

			public void run() {
			}
		});
	}

	public void startSendSmsPauseGame() {
		
	}
	public void endSendSmsResumeGame() {
		
	}
	public boolean isMusicEnabled() {
		return false;
	}
	public void saveSMS() {
		
	}
	

	/**
	 * Posting makes dialog() run through the launcher's handler rather than on the caller's
	 * thread.
	 */
	public void exit(){
		AndroidLauncher.me.handler.post(new Runnable() {

			public void run() {
				AndroidLauncher.me.dialog();
			}
		});

	}
	
}
