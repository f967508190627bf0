package common;

import com.android.volley.Response;
import com.ebay.kr.auction.gnb.screen.activity.LPActivity;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategotyGroupModelContainer;

/** The category list came: the page keeps its groups and lists them. */
public class CategorySuccessListener implements Response.Listener<CategotyGroupModelContainer>
{
	private final LPActivity activity;

	public CategorySuccessListener(LPActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(CategotyGroupModelContainer response)
	{
		activity.categories.clear();
		if (response != null && response.Data != null)
		{
			activity.categories.addAll(response.Data);
		}
		activity.applyIntentKeyword();
	}
}
