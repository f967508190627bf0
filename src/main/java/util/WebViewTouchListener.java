package util;

import android.view.MotionEvent;
import android.view.View;

import com.ebay.kr.auction.common.WebBrowserDeliveryActivity;

/** Older devices: a touched web view takes the focus, so its fields get the keyboard. */
public class WebViewTouchListener implements View.OnTouchListener {

    private final WebBrowserDeliveryActivity activity;

    public WebViewTouchListener(WebBrowserDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !v.hasFocus()) {
            v.requestFocus();
        }
        return false;
    }
}
