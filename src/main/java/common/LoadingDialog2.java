package common;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The older screens' loading dialog: a spinning progress bar in a dialog of the given theme,
 * shown while a list request runs.
 */
public class LoadingDialog2 extends Dialog
{
	public LoadingDialog2(Context context, int theme)
	{
		super(context, theme);
		setContentView(new ProgressBar(context));
	}
}
