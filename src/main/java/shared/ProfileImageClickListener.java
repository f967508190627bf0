package shared;

import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.AuctionUrlConstants;

import util.LoginManager;

/**
 * The member's picture in the menu: signed in, My Auction in the browser; signed out, the sign-in dialog.
 */
public class ProfileImageClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public ProfileImageClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginManager.getInstance().isLoggedIn()) {
            WebBrowserActivity.open(activity, AuctionUrlConstants.INSTANCE.getURL_MY_A_HOME());
        } else {
            activity.loginDialog.show();
        }
    }
}
