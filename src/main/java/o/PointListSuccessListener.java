package o;

import android.content.Context;

import com.android.volley.Response;
import com.ebay.kr.auction.data.PointAdMasterM;
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver;

import org.json.JSONObject;

import common.PointAdManager;

/**
 * The point ads arrived: they are kept for the lock screen; on a lock, the lock screen is shown.
 */
public class PointListSuccessListener implements Response.Listener<JSONObject>
{
	private final LockScreenReceiver receiver;
	private final Context context;
	private final boolean lock;

	public PointListSuccessListener(LockScreenReceiver receiver, Context context, boolean lock)
	{
		this.receiver = receiver;
		this.context = context;
		this.lock = lock;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		receiver.requesting = false;
		PointAdMasterM master = receiver.gson.fromJson(response.toString(), PointAdMasterM.class);
		if (master != null && master.IsSuccess)
		{
			receiver.pointAdMaster = master;
			PointAdManager.getInstance(context).saveAdMaster(master);
		}
		if (lock)
		{
			receiver.postMoveToAd(context);
		}
	}
}
