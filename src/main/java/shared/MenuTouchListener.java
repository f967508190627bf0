package shared;

import android.view.MotionEvent;
import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;

/**
 * Touches on the menu's rows: a row shows pressed while held; the touch goes on to its click.
 */
public class MenuTouchListener implements View.OnTouchListener {

    private final CommonMenuActivity activity;

    public MenuTouchListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            v.setPressed(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setPressed(false);
        }
        return false;
    }
}
