package shared;

import android.content.DialogInterface;

import util.LoginManager;

import com.ebay.kr.auction.search.v2.page.TierDefaultActivity;

/**
 * The sign-in prompt the Tier default page showed for an adult item: signed in, the certification opens.
 */
public class LoginDismissListener implements DialogInterface.OnDismissListener
{
	private final TierDefaultActivity activity;

	public LoginDismissListener(TierDefaultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (LoginManager.getInstance().isLoggedIn())
			TierDefaultActivity.invokeOpenAdultCertification(activity);
	}
}
