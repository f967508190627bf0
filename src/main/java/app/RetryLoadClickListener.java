package app;

import android.content.DialogInterface;

import com.ebay.kr.auction.PushMessageWebView;

/** Tries the page again: its cookies are set once more, then it loads. */
public class RetryLoadClickListener implements DialogInterface.OnClickListener {
    private final PushMessageWebView activity;
    private final String url;

    public RetryLoadClickListener(PushMessageWebView activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadUrl(url);
    }
}
