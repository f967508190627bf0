package internal;

import android.view.View;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The search result page's bars tapped: the sort tab opens the sort chooser, the others the filter
 * sheet.
 */
public class ClickHandler implements View.OnClickListener
{
	private final SearchResultPageActivity activity;

	public ClickHandler(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (SearchResultPageActivity.isSortControl(activity, v))
		{
			SearchResultPageActivity.callLogUtilityClick(activity);
			SearchResultPageActivity.getProductLoader(activity).showSortPopup(SearchResultPageActivity.getSortOptionItems(activity),
					SearchResultPageActivity.getSortPopupListener(activity));
		}
		else
		{
			SearchResultPageActivity.callShowFilterDialog(activity, v == SearchResultPageActivity.getBannerLayout(activity));
		}
	}
}
