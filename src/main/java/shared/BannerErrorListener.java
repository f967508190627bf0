package shared;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackWriteFinishActivity;

import util.Logger;

/**
 * The banner request failed: logged, the banner area stays hidden and a later request may be sent.
 */
public class BannerErrorListener implements Response.ErrorListener {

    private final PremiumFeedbackWriteFinishActivity activity;

    public BannerErrorListener(PremiumFeedbackWriteFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.log(PremiumFeedbackWriteFinishActivity.getClassName(activity), "banner request failed: " + error);
        PremiumFeedbackWriteFinishActivity.setRequested(activity, false);
    }
}
