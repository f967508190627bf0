package common;

import android.content.DialogInterface;

import com.ebay.kr.auction.data.PointAdInfoM;
import com.ebay.kr.auction.lockscreen.LockScreenActivity;
import com.ebay.kr.auction.signin.SignInManager;

/** Sign in to earn the clicked ad's point: the sign-in page opens and the card screen closes. */
public class LoginConfirmListener implements DialogInterface.OnClickListener
{
	private final LockScreenActivity activity;

	public LoginConfirmListener(LockScreenActivity activity, PointAdInfoM adInfo)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		SignInManager.startSignIn(activity);
		activity.finish();
	}
}
