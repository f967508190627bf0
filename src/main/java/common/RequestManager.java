package common;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.ebay.kr.mage.base.BaseApplication;

/**
 * The old corner screens' request queue: the application's one Volley queue.
 */
public class RequestManager
{
	private static RequestManager instance;

	public static synchronized RequestManager getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new RequestManager();
		}
		return instance;
	}

	public RequestQueue getRequestQueue()
	{
		return BaseApplication.getInstance().getRequestQueue();
	}

	/** A point as the location parameter of a request: "latitude,longitude", URL-encoded. */
	public static String encodeLocation(String latitude, String longitude)
	{
		return android.net.Uri.encode(latitude + "," + longitude);
	}
}
