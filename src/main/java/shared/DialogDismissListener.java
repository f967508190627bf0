package shared;

import android.content.DialogInterface;

import com.ebay.kr.auction.search.v2.page.TierGlobalActivity;

import util.LoginManager;

/** The sign-in prompt before an adult certification, closed: once signed in, the certification page opens. */
public class DialogDismissListener implements DialogInterface.OnDismissListener
{
	private final TierGlobalActivity activity;

	public DialogDismissListener(TierGlobalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (TierGlobalActivity.setLoggedIn(activity, LoginManager.getInstance().isLoggedIn()))
			TierGlobalActivity.openCertificationOf(activity);
	}
}
