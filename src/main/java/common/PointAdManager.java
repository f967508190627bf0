package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.ebay.kr.auction.data.PointAdInfoM;
import com.ebay.kr.auction.data.PointAdMasterM;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The lock screen's point ads as last fetched by the lock-screen receiver, kept in the lock
 * screen's point settings (o.AdPointSettings, which a stop of the service resets), and their order
 * on the card screen.
 */
public class PointAdManager
{
	private final SharedPreferences prefs;
	private final Gson gson = new Gson();

	private PointAdManager(Context context)
	{
		prefs = context.getApplicationContext().getSharedPreferences("lock_screen_point", Context.MODE_PRIVATE);
	}

	public static PointAdManager getInstance(Context context)
	{
		return new PointAdManager(context);
	}

	/** The point ads kept, or null when none were fetched. */
	public PointAdMasterM getAdMaster()
	{
		return loadAdMaster();
	}

	public PointAdMasterM loadAdMaster()
	{
		String json = prefs.getString("AD_MASTER", null);
		return json == null ? null : gson.fromJson(json, PointAdMasterM.class);
	}

	public void saveAdMaster(PointAdMasterM master)
	{
		prefs.edit().putString("AD_MASTER", gson.toJson(master)).apply();
	}

	/** The kept ad of this number is marked as having paid its lock-screen click point. */
	public void markClickPointApplied(int adNo)
	{
		PointAdMasterM master = loadAdMaster();
		if (master == null || master.PointAdMasterInfo == null)
		{
			return;
		}
		for (PointAdInfoM info : master.PointAdMasterInfo)
		{
			if (info.PointAdNo == adNo)
			{
				info.IsApplyLockClickPoint = true;
			}
		}
		saveAdMaster(master);
	}

	/** The default ad was clicked (when, kept). */
	public void markDefaultAdClicked()
	{
		prefs.edit().putLong("DEFAULT_AD_CLICKED", System.currentTimeMillis()).apply();
	}

	/** Sends the click of an ad (its type and where it was clicked) to tracking. */
	public void sendClickLog(Object unused, String adType, int adNo, String position)
	{
		TrackingManager.getInstance().trackEvent("/cashlock", "click", String.valueOf(adNo), adType, position);
	}

	/** The ad of this number first, the others in their order after it. */
	public PointAdMasterM moveAdToFront(PointAdMasterM master, int adNo)
	{
		ArrayList<PointAdInfoM> list = master.PointAdMasterInfo;
		for (int i = 0; list != null && i < list.size(); i++)
		{
			if (list.get(i).PointAdNo == adNo)
			{
				list.add(0, list.remove(i));
				break;
			}
		}
		return master;
	}

	/** The first ad goes last, so the next lock shows the next ad first; the order is kept. */
	public PointAdMasterM reorderAds(PointAdMasterM master)
	{
		ArrayList<PointAdInfoM> list = master.PointAdMasterInfo;
		if (list != null && list.size() > 1)
		{
			list.add(list.remove(0));
			saveAdMaster(master);
		}
		return master;
	}
}
