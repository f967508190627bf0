/*
 * Tab click handler for VipTabIndicator that records the click and then switches to the tab at
 * tabIndex. Tracking runs only when the menu name is non-empty and the indicator's context is an
 * AuctionBaseActivity. With showPopup it goes through ViewTracker, keyed by AcodeProvider;
 * otherwise it sends a Tracker event carrying the item number from the context's data map. The tab
 * switch runs in every case, even when tracking is skipped.
 */
package com.ebay.kr.auction.ui.views.component.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.montelena.DataMapProvider;
import com.ebay.kr.montelena.ViewTracker;

import java.util.HashMap;

public final class VipTabClickListener implements View.OnClickListener {
    public final String menuName;
    public final boolean showPopup;
    public final int tabIndex;
    public final VipTabIndicator tabIndicator;

    public VipTabClickListener(String str, VipTabIndicator vipTabIndicator, boolean z, int i) {
        this.menuName = str;
        this.tabIndicator = vipTabIndicator;
        this.showPopup = z;
        this.tabIndex = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HashMap<String, Object> params;
        Object obj;
        if (!TextUtils.isEmpty(this.menuName) && (this.tabIndicator.getContext() instanceof AuctionBaseActivity)) {
            if (this.showPopup) {
                ViewTracker viewTracker = new ViewTracker(view);
                viewTracker.setUniqueNameBuilder(new AcodeProvider(this.menuName));
                viewTracker.trackClick();
            } else {
                Context context = this.tabIndicator.getContext();
                DataMapProvider dataMapProvider = context instanceof DataMapProvider ? (DataMapProvider) context : null;
                // The event is sent only if the context provides a params map with a non-null
                // itemno; for example, itemno 123 gives the payload {"itemno":"123"}, with the
                // menu name as the label.
                if (dataMapProvider != null && (params = dataMapProvider.getParams()) != null && (obj = params.get("itemno")) != null) {
                    Tracker companion = Tracker.Companion.getInstance();
                    String pdsPagePath = ((AuctionBaseActivity) this.tabIndicator.getContext()).getPdsPagePath();
                    String str = this.menuName;
                    companion.sendTrackEvent(pdsPagePath, "click", str, "link", "{\"itemno\":\"" + obj + "\"}");
                }
            }
        }
        this.tabIndicator.setCurrentTabMenu(this.tabIndex);
    }
}
