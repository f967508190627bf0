package o;

import android.content.DialogInterface;

import util.LoginManager;

import com.ebay.kr.auction.search.v2.repurchase.RepurchaseSearchActivity;

/**
 * The sign-in prompt of the repurchase search closed: signed in, it starts listening; else the page closes.
 */
public class DismissListener implements DialogInterface.OnDismissListener
{
	private final RepurchaseSearchActivity activity;

	public DismissListener(RepurchaseSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (LoginManager.getInstance().isLoggedIn())
			RepurchaseSearchActivity.startVoiceRecognition(activity);
		else
			activity.finish();
	}
}
