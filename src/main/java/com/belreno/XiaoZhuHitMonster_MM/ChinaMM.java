/*
 * Connects the game to the mm.purchasesdk payment library and the PayTool helper. Construction
 * gives the app id and key to the Purchase object from getInstance and initializes PayTool with
 * AndroidLauncher.me. sendBillingMsg stores the Billing_ index in the inherited BillingIndex and
 * starts payment. IAPListener later sorts the result code into GameBilling's success or fail
 * handling, which reads that same index. AndroidLauncher.me must be set before an instance is
 * created, since the field initializers pass it.
 */
package com.belreno.XiaoZhuHitMonster_MM;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cc.XiaoZhuQiShiLiXianJi.PayTool;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ChinaMM extends GameBilling{
	public  static boolean isMore=true;
	
	public String APPID = "YOUR_MM_APPID";
  public String APPKEY = "YOUR_MM_APPKEY";
  
  // 通过计费代码对应计费
  private String[] mPaycode = new String[] { "YOUR_PAYCODE_01", "YOUR_PAYCODE_02",
  		"YOUR_PAYCODE_03", "YOUR_PAYCODE_04","YOUR_PAYCODE_05", "YOUR_PAYCODE_06", "YOUR_PAYCODE_07" };
  /**
   * Field initializers run before the constructor body, so the handler and listener already exist,
   * both built with AndroidLauncher.me, before setAppInfo is called.
   */
  public IAPHandler iapHandler = new IAPHandler(AndroidLauncher.me);

  public IAPListener mListener = new IAPListener(AndroidLauncher.me, iapHandler);
  
  public Purchase purchase = Purchase.getInstance();
  
  public ChinaMM() {
		// 设置计费代码以及应用秘钥
		purchase.setAppInfo(APPID, APPKEY);
		
		PayTool.init(AndroidLauncher.me);
	}
  /**
   * Carries the what codes that IAPListener puts on the messages it sends here.
   */
  public class IAPHandler extends Handler {
	    // 请求支付的常量信息
	    public static final int BILL_FINISH = 10001;

	    // 初始化的常量信息
	    public final static int INIT_FINISH = 10000;

	    // 查询的常量信息
	    public final static int QUERY_FINISH = 10002;

	    // 退订的常量信息
	    public final static int UNSUB_FINISH = 10003;

	    public IAPHandler(Activity activity) {
	  	
	    }

	  }
  public class IAPListener implements OnPurchaseListener {
		private final String TAG = "IAPListener";
		Context c;
		private IAPHandler iapHandler;

		public IAPListener(Context context, IAPHandler iapHandler) {
			c = context;
			this.iapHandler = iapHandler;
		}

		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		/**
		 * Any status other than the three listed, including an unknown one, goes to onBillingFail,
		 * and arg1 is not read. Both branches act on the BillingIndex stored by the last
		 * sendBillingMsg.
		 */
		@Override
		public void onBillingFinish(int arg0, HashMap arg1) {

			iapHandler.obtainMessage(IAPHandler.BILL_FINISH);
			// 102、104、1001 视为支付成功
			if(arg0 == 102
					||arg0 == 104
					||arg0 == 1001
					){
				onBillingSuccess();
			}else {
				onBillingFail();
			}
			
		}

		@Override
		public void onInitFinish(int statusCode) {

			Log.d(TAG, "Init finish, status code = " + statusCode);
			// 修改为显示初始化结果为中文信息
			Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);

			// The text that Purchase.getReason gives for the status code rides on msg.obj to
			// iapHandler's thread.
			String result = "初始化结果：" + Purchase.getReason(statusCode);

			msg.obj = result;

			msg.sendToTarget();
		}

		@Override
		public void onQueryFinish(int arg0, HashMap arg1) {
		}

		@Override
		public void onUnsubscribeFinish(int arg0) {
		}

	}

  /**
   * BillingIndex must be stored before startPay, because the result callback reads it to choose
   * what to grant.
   */
  public void sendBillingMsg(int id) {
    BillingIndex=id;
    PayTool.startPay(id);

	}
  
}
