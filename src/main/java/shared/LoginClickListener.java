package shared;

import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.constant.AuctionUrlConstants;
import com.ebay.kr.auction.signin.SignInManager;

/**
 * The menu's sign-in button: opens the sign-in screen.
 */
public class LoginClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public LoginClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SignInManager.startLoginActivity(activity, AuctionUrlConstants.INSTANCE.getURL_MY_A_HOME());
    }
}
