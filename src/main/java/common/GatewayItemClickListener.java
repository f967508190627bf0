package common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.GatewayItem;
import com.ebay.kr.auction.signin.LoginManager;

/**
 * A tap on a gateway tile of the department store: its app landing goes through the app's router,
 * and a link the router leaves opens in the in-app browser under the tile's name. A tile without
 * a landing does nothing.
 */
public class GatewayItemClickListener implements View.OnClickListener {
    private final GatewayItem item;

    public GatewayItemClickListener(BaseAdapter adapter, GatewayItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item == null || TextUtils.isEmpty(item.AppLandingUrl)) {
            return;
        }
        Context context = v.getContext();
        if (UrlActionResolver.resolve(context, item.AppLandingUrl) == UrlActionResolver.ActionResult.not) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("headerTitle", item.Name);
            intent.putExtra("TRACK_URL", item.AppLandingUrl);
            if (LoginManager.INSTANCE.isLoggedIn()) {
                intent.putExtra("USE_AUCTION_COOKIE", "true");
            }
            context.startActivity(intent);
        }
    }
}
