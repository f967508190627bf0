package shared;

import com.android.volley.Response;
import com.ebay.kr.auction.data.OneDealBannerM;
import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackWriteFinishActivity;

import org.json.JSONObject;

import util.Logger;

/**
 * The banner arrived: it is read into the screen's banner and shown (an unreadable reply leaves
 * no banner, which hides the banner area).
 */
public class BannerResponseListener implements Response.Listener<JSONObject> {

    private final PremiumFeedbackWriteFinishActivity activity;

    public BannerResponseListener(PremiumFeedbackWriteFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        OneDealBannerM banner = null;
        try {
            banner = PremiumFeedbackWriteFinishActivity.getGson(activity).fromJson(response.toString(), OneDealBannerM.class);
        } catch (RuntimeException e) {
            Logger.log(PremiumFeedbackWriteFinishActivity.getClassName(activity), "banner: " + e.getMessage());
        }
        PremiumFeedbackWriteFinishActivity.setBanner(activity, banner);
        PremiumFeedbackWriteFinishActivity.displayBanner(activity);
    }
}
