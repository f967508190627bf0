package shared;

import android.content.DialogInterface;

import com.ebay.kr.auction.search.v2.page.TierUsedListActivity;

import util.LoginManager;

/**
 * The sign-in prompt before an adult certification, closed: the page takes the sign-in state again
 * (its adultVerified holds it); once signed in, the certification page opens.
 */
public class TierUsedLoginDismissListener implements DialogInterface.OnDismissListener
{
	private final TierUsedListActivity activity;

	public TierUsedLoginDismissListener(TierUsedListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (TierUsedListActivity.setAdultVerified(activity, LoginManager.getInstance().isLoggedIn()))
			TierUsedListActivity.invokeShowAdultCertification(activity);
	}
}
