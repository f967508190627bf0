package shared;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.FeedbackSecondRemainListT;
import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackActivity;

import java.util.List;

/**
 * A tap on a row of the feedback list opens the feedback writing page of that order and item in
 * the in-app browser, with the member's cookies; the footer spacer is no row.
 */
public class FeedbackItemClickListener implements AdapterView.OnItemClickListener {

    private final PremiumFeedbackActivity activity;

    public FeedbackItemClickListener(PremiumFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<?> list = PremiumFeedbackActivity.getFeedbackList(activity);
        if (position < 0 || position >= list.size()) {
            return;
        }
        FeedbackSecondRemainListT item = (FeedbackSecondRemainListT) list.get(position);
        Context context = PremiumFeedbackActivity.getContext(activity);
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("TRACK_URL", UrlDefined.PREMIUM_FEEDBACK_WRITE + "?orderNo=" + item.OrderNo + "&itemNo=" + item.ItemNo);
        intent.putExtra("USE_AUCTION_COOKIE", "true");
        context.startActivity(intent);
    }
}
