package util;

import android.content.DialogInterface;
import android.webkit.JsResult;

import android.webkit.WebChromeClient;

/** Confirms the page's JavaScript dialog. */
public class JsConfirmOkListener implements DialogInterface.OnClickListener {

    private final WebChromeClient client;
    private final JsResult result;

    public JsConfirmOkListener(WebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
