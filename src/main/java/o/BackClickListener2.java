package o;

import android.view.KeyEvent;
import android.view.View;

import com.ebay.kr.auction.main.activity.allkill.CornerAllKillActivity;

/**
 * The older all-kill corner's back button: does what the back key does.
 */
public class BackClickListener2 implements View.OnClickListener {
    private final CornerAllKillActivity activity;

    public BackClickListener2(CornerAllKillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
