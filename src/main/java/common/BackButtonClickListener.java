package common;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

/** The old header's back button: it does what the back key does on the page. */
public class BackButtonClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
