package shared;

import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;

/**
 * The menu's log-out button (signed out, the screen offers the sign-in instead).
 */
public class LogoutClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public LogoutClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommonMenuActivity.callLogout(activity);
    }
}
