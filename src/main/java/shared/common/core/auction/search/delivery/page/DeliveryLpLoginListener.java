package shared.common.core.auction.search.delivery.page;

import com.ebay.kr.auction.search.v2.page.DeliveryLpActivity;
import com.ebay.kr.auction.signin.SignInCallback;

/**
 * A guest of the delivery list (DeliveryLpActivity) signed in from its location bar: the list is
 * loaded for the member (a load already under way is not repeated).
 */
public class DeliveryLpLoginListener implements SignInCallback
{
	private final DeliveryLpActivity activity;

	public DeliveryLpLoginListener(DeliveryLpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess()
	{
		activity.fetchDeliveryList();
	}

	@Override
	public void onFail()
	{
	}
}
