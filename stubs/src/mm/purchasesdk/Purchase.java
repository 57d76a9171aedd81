package mm.purchasesdk;

/**
 * Stand-in for the billing SDK (a payment service, not to be had). It takes the app's keys and
 * names status codes; it reaches no server.
 */
public class Purchase {
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	/** There is no server to show the keys to. */
	public void setAppInfo(String appId, String appKey) {
	}

	public static String getReason(int statusCode) {
		return "status " + statusCode;
	}
}
