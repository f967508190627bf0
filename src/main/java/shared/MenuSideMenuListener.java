package shared;

import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.menu.CommonMenuActivity;

/**
 * The old menu screen's side-menu events: every change of the member's state (sign-in, sign-out,
 * reload) reads the member's info again.
 */
public class MenuSideMenuListener implements AuctionAppSideMenuView.SideMenuListener {

    private final CommonMenuActivity activity;

    public MenuSideMenuListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReload() {
        activity.refreshUserInfo(false);
    }

    @Override
    public void onLoginSuccess() {
        activity.refreshUserInfo(false);
    }

    @Override
    public void onSignOut() {
        activity.refreshUserInfo(false);
    }

    @Override
    public void onLoginChanged() {
        activity.refreshUserInfo(false);
    }
}
