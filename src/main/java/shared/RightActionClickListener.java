package shared;

import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.AuctionUrlConstants;

/**
 * The right button of the signed-out menu header: the member pages in the browser, where sign-up starts.
 */
public class RightActionClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public RightActionClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebBrowserActivity.open(activity, AuctionUrlConstants.INSTANCE.getURL_MEMBER_LOGIN());
    }
}
