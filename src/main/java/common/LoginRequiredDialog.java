package common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.signin.SignInManager;

/**
 * Asks the user to sign in; confirming opens the sign-in screen.
 */
public class LoginRequiredDialog extends AlertDialog
{
	public LoginRequiredDialog(final Context context)
	{
		super(context);
		setMessage(context.getString(R.string.legacy_search_login_required));
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				SignInManager.startSignIn(context);
			}
		});
		setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
	}
}
