package common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ebay.kr.auction.R;

/** The lock screen's first notice; once confirmed it is not shown again. */
public class LockScreenNoticeDialog extends AlertDialog
{
	public LockScreenNoticeDialog(final Context context)
	{
		super(context);
		setMessage(context.getString(R.string.lock_screen_notice));
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				context.getSharedPreferences("lock_screen", Context.MODE_PRIVATE).edit().putString("NOTICE_CONFIRM", "Y").apply();
			}
		});
	}
}
