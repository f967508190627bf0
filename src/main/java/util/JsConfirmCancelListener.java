package util;

import android.content.DialogInterface;
import android.webkit.JsResult;

import android.webkit.WebChromeClient;

/** Cancels the page's JavaScript dialog. */
public class JsConfirmCancelListener implements DialogInterface.OnClickListener {

    private final WebChromeClient client;
    private final JsResult result;

    public JsConfirmCancelListener(WebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
