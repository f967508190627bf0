package app;

import android.view.KeyEvent;

import com.ebay.kr.auction.PushMessageWebView;

import shared.HeaderView;

/** The old push page's header: its one button, back, does what the back key does. */
public class PushHeaderClickListener implements HeaderView.HeaderClickCallback {
    private final PushMessageWebView activity;

    public PushHeaderClickListener(PushMessageWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderButtonClick(int index) {
        if (index == 0) {
            activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }
}
