package shared;

import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.constant.AuctionUrlConstants;
import com.ebay.kr.auction.signin.SignInManager;

/**
 * The left button of the signed-out menu header: sign in.
 */
public class LeftActionClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public LeftActionClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SignInManager.startLoginActivity(activity, AuctionUrlConstants.INSTANCE.getURL_MY_A_HOME());
    }
}
