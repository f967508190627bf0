package common;

import android.content.DialogInterface;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The used-market app's download prompt of the search result page, declined: it closes.
 */
public class ItemDownloadNoListener implements DialogInterface.OnClickListener
{
	private final SearchResultPageActivity activity;

	public ItemDownloadNoListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
