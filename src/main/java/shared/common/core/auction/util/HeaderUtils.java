package shared.common.core.auction.util;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers of the old screens' API calls.
 */
public final class HeaderUtils
{
	private HeaderUtils()
	{
	}

	/** A Cookie header with the web cookies kept for the host (the member's sign-in among them); none when it has none. */
	public static Map<String, String> getCookieHeaders(String host)
	{
		HashMap<String, String> headers = new HashMap<String, String>();
		String cookies = CookieManager.getInstance().getCookie(host);
		if (!TextUtils.isEmpty(cookies))
			headers.put("Cookie", cookies);
		return headers;
	}
}
