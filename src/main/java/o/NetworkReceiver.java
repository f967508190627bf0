package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.ebay.kr.data.entity.APIResponseT;
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM;

import common.EventBusManager;
import util.MemberInfoProvider;

/**
 * Loads the smile club info of the old my-page screen each time the network comes up, and posts it
 * on the bus as API_HAMBUGER_INFO_GET_DATA under the screen's request id.
 */
public class NetworkReceiver extends BroadcastReceiver
{
	private final Context context;
	private String requestId;

	public NetworkReceiver(Context context)
	{
		this.context = context;
	}

	public void register(int requestId)
	{
		this.requestId = String.valueOf(requestId);
		context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public void onReceive(Context receiverContext, Intent intent)
	{
		if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
			return;
		final String id = requestId;
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				final APIResponseT<SmileClubMemberInfoExtM> result = MemberInfoProvider.getInstance(context).getSmileClubMemberInfo();
				new Handler(Looper.getMainLooper()).post(new Runnable()
				{
					@Override
					public void run()
					{
						EventBusManager.getInstance().post(new EventMessage(id, "API_HAMBUGER_INFO_GET_DATA", result));
					}
				});
			}
		}).start();
	}
}
