package shared;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/** The used-market app's download prompt, confirmed: the app's store page opens. */
public class TierUsedDownloadClickListener implements DialogInterface.OnClickListener
{
	private final TierUsedListActivity activity;

	public TierUsedDownloadClickListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ebay.kr.auction.used"));
		TierUsedListActivity.getContext(activity).startActivity(intent);
	}
}
