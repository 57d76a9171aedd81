package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the billing SDK (a payment service, not to be had): what it tells the game.
 */
public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap info);

	void onInitFinish(int statusCode);

	void onQueryFinish(int code, HashMap info);

	void onUnsubscribeFinish(int code);
}
