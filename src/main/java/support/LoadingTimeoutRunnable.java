package support;

import android.widget.Toast;

import com.ebay.kr.auction.view.YoutubePlayerWebViewActivity;

/**
 * Run when the player has not become ready in time: the loading dialog goes away and the user is
 * told; a player that became ready in time is left alone.
 */
public class LoadingTimeoutRunnable implements Runnable {

    private final YoutubePlayerWebViewActivity activity;

    public LoadingTimeoutRunnable(YoutubePlayerWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.progressDialog == null || !activity.progressDialog.isShowing()) {
            return;
        }
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "영상을 불러오지 못했습니다.", Toast.LENGTH_SHORT).show();
    }
}
