package common;

import android.content.DialogInterface;

import com.ebay.kr.auction.lockscreen.LockScreenActivity;

/** No sign-in: the dialog closes and the card screen stays. */
public class LoginCancelListener implements DialogInterface.OnClickListener
{
	public LoginCancelListener(LockScreenActivity activity)
	{
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
