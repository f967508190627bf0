package common.base.app.core.listener;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

/**
 * The touch of a dialog's input field: a lifted touch on a focusable field clicks it; the touch is
 * consumed only once the field has focus, so an unfocused field still takes focus.
 */
public class DialogTouchListener implements View.OnTouchListener {
    private final Dialog dialog;

    public DialogTouchListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && v.isFocusable()) {
            v.performClick();
        }
        return v.isFocused();
    }
}
