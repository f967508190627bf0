package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.data.CyteroTabButtonT;
import com.ebay.kr.auction.main.activity.home.PromotionBannerListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tour rows' taps, by kind: 8 the banner row's "view all" (param: its banners), 9 a hot-deal
 * item (param: the context its item page opens from), 10 the tab button (param: the button's item).
 */
public class ActionClickListener implements View.OnClickListener {
    private final int kind;
    private final View view;
    private final Object param;

    public ActionClickListener(int kind, View view, Object param) {
        this.kind = kind;
        this.view = view;
        this.param = param;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 8: {
                // The banner list page, as the home banner cell opens it, at the tour banners' size.
                Intent intent = new Intent(view.getContext(), PromotionBannerListActivity.class);
                intent.putExtra("BANNER_LIST", new ArrayList<>((List<?>) param));
                intent.putExtra("BANNER_WIDTH", 900);
                intent.putExtra("BANNER_HEIGHT", 241);
                view.getContext().startActivity(intent);
                break;
            }
            case 9:
                TourItemView.startVipActivity((TourItemView) view, (Context) param);
                break;
            case 10:
                TourTabButtonView.openTabPage((TourTabButtonView) view, (CyteroTabButtonT) param);
                break;
        }
    }
}
