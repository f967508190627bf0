package common;

import android.content.Context;
import android.os.AsyncTask;

import com.ebay.kr.auction.data.PointAdMasterM;

/** Reads the lock screen's point ads kept, off the main thread, for the card screen's title. */
public class LockDataDownloader extends AsyncTask<Void, Void, LockDownloadResult>
{
	public interface Callback
	{
		void onDownloaded(LockDownloadResult result);
	}

	private final Context context;
	private final Callback callback;

	public LockDataDownloader(Context context, Callback callback)
	{
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected LockDownloadResult doInBackground(Void... params)
	{
		PointAdMasterM master = PointAdManager.getInstance(context).loadAdMaster();
		if (master == null)
		{
			return null;
		}
		LockDownloadResult result = new LockDownloadResult();
		result.totalPoint = master.TotalPoint;
		result.message = master.SucessMessage;
		return result;
	}

	@Override
	protected void onPostExecute(LockDownloadResult result)
	{
		if (result != null)
		{
			callback.onDownloaded(result);
		}
	}
}
