package support;

import com.ebay.kr.auction.view.YoutubePlayerWebViewActivity;

/**
 * Told by the player page when the video is ready or failed: the activity's loading dialog goes
 * away; a failure also closes the player screen.
 */
public class YoutubePlayerCallback {

    private final YoutubePlayerWebViewActivity activity;

    public YoutubePlayerCallback(YoutubePlayerWebViewActivity activity) {
        this.activity = activity;
    }

    public void onReady() {
        dismissProgress();
    }

    public void onError(String code) {
        dismissProgress();
        activity.finish();
    }

    private void dismissProgress() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
