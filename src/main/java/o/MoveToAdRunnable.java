package o;

import android.content.Context;
import android.content.Intent;

import com.ebay.kr.auction.lockscreen.LockScreenActivity;
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver;

/**
 * Opens the lock screen's card screen over the keyguard, telling it the action that locked the
 * device (LOCK_SCREEN_FROM_ACTION).
 */
public class MoveToAdRunnable implements Runnable
{
	private final LockScreenReceiver receiver;
	private final Context context;

	public MoveToAdRunnable(LockScreenReceiver receiver, Context context)
	{
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public void run()
	{
		Intent intent = new Intent(context, LockScreenActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("LOCK_SCREEN_FROM_ACTION", receiver.lastAction);
		context.startActivity(intent);
	}
}
