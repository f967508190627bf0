package common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.main.view.home.HomeGatewayCell;
import com.ebay.kr.data.entity.home.main.TotalGateWay;

import app.list.base.ListItem;

/**
 * A tap on the band banner under the old home's gateway tiles: its landing goes through the app's
 * router, and a link the router leaves opens in the in-app browser.
 */
public class BandBannerClickListener implements View.OnClickListener {
    private final HomeGatewayCell cell;
    private final ListItem data;

    public BandBannerClickListener(HomeGatewayCell cell, ListItem data) {
        this.cell = cell;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (!(data instanceof TotalGateWay) || ((TotalGateWay) data).bandBannerM == null) {
            return;
        }
        String url = ((TotalGateWay) data).bandBannerM.LandingUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = v.getContext();
        if (UrlActionResolver.resolve(context, url) == UrlActionResolver.ActionResult.not) {
            cell.startWebBrowser(url, "");
        }
    }
}
