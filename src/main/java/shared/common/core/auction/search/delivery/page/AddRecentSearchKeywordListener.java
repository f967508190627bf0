package shared.common.core.auction.search.delivery.page;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.page.DeliveryLpActivity;

import org.json.JSONObject;

/**
 * The searched keyword was saved among the recent searches: the delivery list
 * (DeliveryLpActivity) is loaded next.
 */
public class AddRecentSearchKeywordListener implements Response.Listener<JSONObject>
{
	private final DeliveryLpActivity activity;

	public AddRecentSearchKeywordListener(DeliveryLpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		activity.fetchDeliveryList();
	}
}
