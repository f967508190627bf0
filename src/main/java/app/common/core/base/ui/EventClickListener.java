package app.common.core.base.ui;

import android.content.Context;
import android.view.View;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory;
import com.ebay.kr.auction.view.DeliveryBannerView;

/**
 * A delivery home banner's tap: its link through the router, else in the browser under the
 * banner's name.
 */
public class EventClickListener implements View.OnClickListener {
    private final String mUrl;
    private final String mTitle;

    public EventClickListener(DeliveryBannerView.BannerPagerAdapter adapter, String url, String title) {
        mUrl = url;
        mTitle = title;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        if (!ExecutorFactory.INSTANCE.create(context, mUrl).execute(context)) {
            WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
            builder.setTitle(mTitle);
            builder.setUrl(mUrl);
            builder.setShowHeader(true);
            WebBrowserActivity.Companion.open(context, builder.build());
        }
    }
}
