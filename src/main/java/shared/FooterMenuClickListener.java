package shared;

import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.AuctionUrlConstants;

import util.LoginManager;

/**
 * The menu's footer cells (tagged with their FooterMenu.Item): order tracking (the screen's own
 * member call, which opens the order list), favourites, cart and My Auction. Signed out, each offers
 * the sign-in first.
 */
public class FooterMenuClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public FooterMenuClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!(v.getTag() instanceof FooterMenu.Item)) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            activity.loginDialog.show();
            return;
        }
        switch ((FooterMenu.Item) v.getTag()) {
            case delivery:
                activity.new UserInfoTask(true).execute("");
                break;
            case interest:
                WebBrowserActivity.open(activity, AuctionUrlConstants.INSTANCE.getURL_MY_A_FAVORITE());
                break;
            case cart:
                WebBrowserActivity.open(activity, AuctionUrlConstants.URL_BUT_AUCTION_BUY_CART);
                break;
            case myAuction:
                WebBrowserActivity.open(activity, AuctionUrlConstants.INSTANCE.getURL_MY_A_HOME());
                break;
        }
    }
}
