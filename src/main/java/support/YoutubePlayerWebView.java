package support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A web view that plays one video through the video site's embedded iframe player and reports the
 * player's ready and error events to a YoutubePlayerCallback.
 */
public class YoutubePlayerWebView extends WebView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public YoutubePlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the player to the screen's width at 16:9.
     */
    public void setAutoPlayerHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = metrics.widthPixels * 9 / 16;
            setLayoutParams(lp);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initialize(String videoId, PlayerVars playerVars, final YoutubePlayerCallback callback) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setWebChromeClient(new WebChromeClient());
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onReady() {
                mainHandler.post(callback::onReady);
            }

            @JavascriptInterface
            public void onError(final String code) {
                mainHandler.post(() -> callback.onError(code));
            }
        }, "PlayerBridge");
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>html,body{margin:0;padding:0;background:#000;height:100%;}iframe{border:0;width:100%;height:100%;}</style></head><body>"
                + "<iframe id=\"player\" src=\"https://www.youtube.com/embed/" + videoId + "?enablejsapi=1&" + playerVars.toQuery() + "\" allow=\"autoplay\" allowfullscreen></iframe>"
                + "<script>var tag=document.createElement('script');tag.src='https://www.youtube.com/iframe_api';document.body.appendChild(tag);"
                + "function onYouTubeIframeAPIReady(){new YT.Player('player',{events:{"
                + "'onReady':function(e){PlayerBridge.onReady();e.target.playVideo();},"
                + "'onError':function(e){PlayerBridge.onError(String(e.data));}}});}</script>"
                + "</body></html>";
        loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
    }
}
