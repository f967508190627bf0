package o;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.ebay.kr.auction.data.PointAdMasterM;
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver;

import org.json.JSONObject;

import common.PointAdManager;

/**
 * A point earned: its message is shown, the ad is kept as paid, and the point ads are fetched
 * again (their totals and paid marks have changed).
 */
public class PointAddSuccessListener implements Response.Listener<JSONObject>
{
	private final LockScreenReceiver receiver;
	private final int adNo;
	private final Context context;

	public PointAddSuccessListener(LockScreenReceiver receiver, int adNo, String landingUrl, Context context, String topAdType, String position,
			String landingTitle)
	{
		this.receiver = receiver;
		this.adNo = adNo;
		this.context = context;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		receiver.requesting = false;
		PointAdMasterM result = receiver.gson.fromJson(response.toString(), PointAdMasterM.class);
		if (result == null)
		{
			return;
		}
		if (!TextUtils.isEmpty(result.SucessMessage))
		{
			Toast.makeText(context, result.SucessMessage, Toast.LENGTH_SHORT).show();
		}
		if (result.IsSuccess)
		{
			PointAdManager.getInstance(context).markClickPointApplied(adNo);
			receiver.refreshLockScreenData(context);
		}
	}
}
