package common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The used-market app's download prompt of the search result page, confirmed: the app's store page
 * opens.
 */
public class ItemDownloadYesListener implements DialogInterface.OnClickListener
{
	private final SearchResultPageActivity activity;

	public ItemDownloadYesListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ebay.kr.auction.used")));
	}
}
