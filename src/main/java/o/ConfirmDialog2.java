package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A one-button notice (the repurchase search's "not among your purchases"): its message and a
 * button that closes it.
 */
public class ConfirmDialog2 extends AlertDialog
{
	public ConfirmDialog2(Context context, CharSequence message, String buttonText)
	{
		super(context);
		setMessage(message);
		setButton(BUTTON_POSITIVE, buttonText, (DialogInterface.OnClickListener) null);
	}
}
