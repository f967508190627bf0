package app.shared.core.feature.smiledelivery;

import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryPopularKeywordResultM;
import com.ebay.kr.auction.smiledelivery.SmileDeliverySearchPageActivity;

import shared.modules.common.base.network.ApiListener;

/**
 * The search page's popular keywords: kept and listed. A failure leaves the page as it is.
 */
public final class PopularKeywordResultListener implements ApiListener<SmileDeliveryPopularKeywordResultM> {
    private final SmileDeliverySearchPageActivity activity;

    public PopularKeywordResultListener(SmileDeliverySearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SmileDeliveryPopularKeywordResultM response) {
        SmileDeliverySearchPageActivity.setPopularKeywordResult(activity, response);
        activity.refreshSearchPageList();
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
    }
}
