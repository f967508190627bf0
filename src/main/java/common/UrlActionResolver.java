package common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory;

/**
 * Runs a link of an old screen through the app's router (ExecutorFactory) without opening the
 * in-app browser: finish when a route took the link, not when the caller must open it itself.
 */
public final class UrlActionResolver {
    public enum ActionResult {
        finish,
        not
    }

    private UrlActionResolver() {
    }

    /** Keeps a parameter of an ad's click link (gubn, adcode) for the order that may follow. */
    public static void saveQueryParameter(Context context, String url, String key) {
        context.getSharedPreferences("ad_click", Context.MODE_PRIVATE).edit()
                .putString(key, Uri.parse(url).getQueryParameter(key)).apply();
    }

    /** A parameter of a scanned link (the old search page's QR codes), "" when absent. */
    public static String getQueryParam(Context context, String url, String key) {
        String value = Uri.parse(url).getQueryParameter(key);
        return value == null ? "" : value;
    }

    /** oldweb (PushMessageWebView): the item number of an item-page link (its itemno parameter), "" when absent. */
    public static String getItemNo(Context context, String url) {
        for (String key : Uri.parse(url).getQueryParameterNames()) {
            if (key.equalsIgnoreCase("itemno")) {
                return getQueryParam(context, url, key);
            }
        }
        return "";
    }

    /** Whether the link is the page of that item: the number stands in it. */
    public static boolean isItemUrl(String url, String itemNo) {
        return url != null && !TextUtils.isEmpty(itemNo) && url.toLowerCase().contains(itemNo.toLowerCase());
    }

    public static ActionResult resolve(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return ActionResult.not;
        }
        return ExecutorFactory.INSTANCE.create(context, url, false).execute(context) ? ActionResult.finish : ActionResult.not;
    }

    /** Hands a link of another app's scheme to that app; nothing happens when no app takes it. */
    public static void startExternal(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no app for this scheme
        }
    }
}
