package common;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * Shortly after the member signed in on the search result page: the results reload for the member.
 */
public class LoginDelayRunnable implements Runnable
{
	private final SearchResultPageActivity activity;

	public LoginDelayRunnable(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		if (!activity.isFinishing())
			SearchResultPageActivity.callReloadSearchContent(activity);
	}
}
