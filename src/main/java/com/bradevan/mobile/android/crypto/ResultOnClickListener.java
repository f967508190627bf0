/*
 * Dialog click handler that sets RESULT_OK on the stored activity for any button.
 */
package com.bradevan.mobile.android.crypto;

import android.app.Activity;
import android.content.DialogInterface;

final class ResultOnClickListener
  implements DialogInterface.OnClickListener
{
    /**
     * Must be assigned before the first click, or onClick throws NullPointerException.
     */
    Activity activity;

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		this.activity.setResult(Activity.RESULT_OK);
	}
}
