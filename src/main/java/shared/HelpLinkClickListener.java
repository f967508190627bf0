package shared;

import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;

/**
 * The menu's help link: the customer help pages in the browser.
 */
public class HelpLinkClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public HelpLinkClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebBrowserActivity.open(activity, UrlDefined.mHelp());
    }
}
