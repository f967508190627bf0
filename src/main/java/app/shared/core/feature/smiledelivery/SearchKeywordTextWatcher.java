package app.shared.core.feature.smiledelivery;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySuggestKeywordResultM;
import com.ebay.kr.auction.smiledelivery.SmileDeliverySearchPageActivity;

import shared.modules.common.base.network.ApiListener;
import shared.modules.common.feature.helper.CartApiRequest;

/**
 * The search page's field: the typed text becomes the page's keyword, the reset button shows
 * while there is text, and the suggestions for the text are asked for and listed. Emptied, the
 * field shows the recent and popular list again.
 */
public final class SearchKeywordTextWatcher implements TextWatcher {
    private final SmileDeliverySearchPageActivity activity;

    public SearchKeywordTextWatcher(SmileDeliverySearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String keyword = s.toString();
        SmileDeliverySearchPageActivity.setKeyword(activity, keyword);
        AuctionAppHeader header = activity.findHeaderView();
        if (header != null && header.getSearchKeywordReset() != null) {
            header.getSearchKeywordReset().setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        }
        if (TextUtils.isEmpty(keyword.trim())) {
            activity.updateListVisibility();
            return;
        }
        CartApiRequest request = new CartApiRequest();
        request.mType = SmileDeliverySuggestKeywordResultM.class;
        request.mListener = new ApiListener<SmileDeliverySuggestKeywordResultM>() {
            @Override
            public void onComplete(SmileDeliverySuggestKeywordResultM response) {
                SmileDeliverySearchPageActivity.setSuggestKeywordResult(activity, response);
                SmileDeliverySearchPageActivity.refreshSuggestKeywordList(activity);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                activity.updateListVisibility();
            }
        };
        request.get(UrlDefined.imapiSsl("SmileDeliveryV2/GetSuggestKeyword?keyword=" + Uri.encode(keyword.trim())));
    }
}
