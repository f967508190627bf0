package common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ebay.kr.auction.allkill.AllKillBundleDealActivity;
import com.ebay.kr.auction.data.allkill.AllKillBannerDeal;

/**
 * A recommended banner deal tapped: its app link opens where it names; without one, the deal's
 * own bundle page opens.
 */
public class AllKillItemCallback implements AllKillAdapter.Callback {
    private final Activity activity;

    public AllKillItemCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerDealClick(AllKillBannerDeal deal) {
        if (deal == null) {
            return;
        }
        if (!TextUtils.isEmpty(deal.AppLandingPageUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deal.AppLandingPageUrl));
            intent.putExtra("bFromAnotherApp", true);
            activity.startActivity(intent);
        } else if (deal.BundleDealSeqno > 0) {
            Intent intent = new Intent(activity, AllKillBundleDealActivity.class);
            intent.putExtra("ALLKILL_SELECTED_DEAL_NO", deal.BundleDealSeqno);
            activity.startActivity(intent);
        }
    }
}
