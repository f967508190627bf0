package internal;

import shared.FinderListAdapter;

import util.AdultCertManager;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * Adult items' pictures show on the search result list only once the member is certified.
 */
public class AdapterCallbackHandler implements FinderListAdapter.FinderAdapterCallback
{
	private final SearchResultPageActivity activity;

	public AdapterCallbackHandler(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean isAdultCertified()
	{
		return AdultCertManager.getInstance(activity).isAdultCertified();
	}
}
