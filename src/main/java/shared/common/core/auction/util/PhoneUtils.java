package shared.common.core.auction.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Telephone actions of the old screens.
 */
public final class PhoneUtils
{
	private PhoneUtils()
	{
	}

	/** Opens the dialer with the number filled in; the user places the call. */
	public static void call(Context context, String telNo)
	{
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNo));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
