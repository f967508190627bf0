package shared.common.core.auction.search.delivery.page;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.search.v2.page.DeliveryLpActivity;

/**
 * A request of the delivery list (DeliveryLpActivity) failed: the screen shows its server error
 * message and ends its loading state.
 */
public class DeliveryLpErrorListener implements Response.ErrorListener
{
	private final DeliveryLpActivity activity;

	public DeliveryLpErrorListener(DeliveryLpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		activity.handleRequestError(error);
	}
}
