package common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.GatewayItem;
import com.ebay.kr.auction.data.HomeMainServiceList;
import com.ebay.kr.auction.signin.LoginManager;

/**
 * A tap on a gateway tile of the department store: its app landing goes through the app's router,
 * and a link the router leaves opens in the in-app browser under the tile's name. A tile without
 * a landing does nothing. The old home's gateway tiles (shopping services) open the same way.
 */
public class GatewayItemClickListener implements View.OnClickListener {
    private final String landingUrl;
    private final String name;

    public GatewayItemClickListener(BaseAdapter adapter, GatewayItem item) {
        this.landingUrl = item == null ? null : item.AppLandingUrl;
        this.name = item == null ? null : item.Name;
    }

    public GatewayItemClickListener(BaseAdapter adapter, HomeMainServiceList.HomeMainService service) {
        this.landingUrl = service == null ? null : service.AppLandingUrl;
        this.name = service == null ? null : service.ServiceName;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(landingUrl)) {
            return;
        }
        Context context = v.getContext();
        if (UrlActionResolver.resolve(context, landingUrl) == UrlActionResolver.ActionResult.not) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("headerTitle", name);
            intent.putExtra("TRACK_URL", landingUrl);
            if (LoginManager.INSTANCE.isLoggedIn()) {
                intent.putExtra("USE_AUCTION_COOKIE", "true");
            }
            context.startActivity(intent);
        }
    }
}
