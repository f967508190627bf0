package shared;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The old screens' waiting dialog: a plain dialog holding a spinner, shown while their work runs.
 */
public class LoginRequiredDialog extends Dialog {

    public LoginRequiredDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }
}
