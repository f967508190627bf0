package common;

import com.android.volley.Response;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategotyGroupModelLargeContainer;
import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * The large categories of a category list page: the page keeps them and names its header after
 * the one it lists.
 */
public class CategoryListSuccessListener implements Response.Listener<CategotyGroupModelLargeContainer>
{
	private final SearchResultPageActivity activity;

	public CategoryListSuccessListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(CategotyGroupModelLargeContainer response)
	{
		if (response == null || response.getData() == null)
			return;
		SearchResultPageActivity.setCategoryGroups(activity, response.getData());
		SearchResultPageActivity.callUpdateCategoryNames(activity);
	}
}
