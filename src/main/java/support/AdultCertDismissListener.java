package support;

import android.content.DialogInterface;

import util.LoginManager;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * After the sign-in prompt the search result page showed for an adult item: signed in now, the
 * certification is asked again.
 */
public class AdultCertDismissListener implements DialogInterface.OnDismissListener
{
	private final SearchResultPageActivity activity;

	public AdultCertDismissListener(SearchResultPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (LoginManager.getInstance().isLoggedIn())
			SearchResultPageActivity.callShowAdultCertification(activity);
	}
}
