package shared;

import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

/**
 * The list's last row shown while the page is appending: the next page is asked for (after the list
 * has laid out), unless a request is under way.
 */
public class TierUsedPageListener implements FinderListAdapter.PageListener
{
	private final TierUsedListActivity activity;

	public TierUsedPageListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onLastRowShown()
	{
		if (!TierUsedListActivity.isLoadingMore(activity) || TierUsedListActivity.isRequesting(activity))
			return;
		TierUsedListActivity.getListView(activity).post(new Runnable()
		{
			@Override
			public void run()
			{
				if (!TierUsedListActivity.isRequesting(activity))
					TierUsedFinderClickListener.requestNextPage(activity);
			}
		});
	}
}
