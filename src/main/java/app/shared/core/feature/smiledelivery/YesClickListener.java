package app.shared.core.feature.smiledelivery;

import android.content.DialogInterface;

import com.ebay.kr.auction.smiledelivery.SmileDeliverySearchPageActivity;

/**
 * The "yes" of the search page's delete-all dialog: every saved keyword is deleted.
 */
public final class YesClickListener implements DialogInterface.OnClickListener {
    private final SmileDeliverySearchPageActivity activity;

    public YesClickListener(SmileDeliverySearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SmileDeliverySearchPageActivity.clearRecentKeywords(activity);
    }
}
