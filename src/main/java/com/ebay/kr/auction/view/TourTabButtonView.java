/*
 * Row with a tab button and a my-booking button: setData labels the tab button from a
 * CyteroTabButtonT and wires it to an ActionClickListener, and wires the booking button to a
 * MyCyteroClickListener. The static methods take the view and use the Context saved in the
 * constructor. openTabPage opens the item's first-tab URL in WebBrowserActivity. openMyBookingPage
 * opens the booking list there when signed in, or starts sign-in with a LoginCallbackListener
 * otherwise.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.CyteroTabButtonT;
import com.ebay.kr.auction.signin.SignInManager;

import app.shared.core.base.view.BaseRowView;

public class TourTabButtonView extends BaseRowView {
    private TextView btnTourAir;
    /**
     * Constructor's Context, kept so the static helpers can open pages and read strings from it.
     */
    private Context mContext = null;

    public TourTabButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.tour_tabbutton, this, true);
        this.btnTourAir = (TextView) findViewById(R.id.btn_tour_air);
        this.mContext = context;
    }

    public void setData(Object data) {
        CyteroTabButtonT tabButtonItem = (CyteroTabButtonT) data;
        if (!(data == null || tabButtonItem == null)) {
            String tabButtonTitle = tabButtonItem.FirstTabButtonTitle;
            // A missing or empty title makes the button INVISIBLE, so it still takes its space in
            // the layout, and it gets no click listener.
            if (tabButtonTitle == null || TextUtils.isEmpty(tabButtonTitle)) {
                this.btnTourAir.setVisibility(INVISIBLE);
            } else {
                this.btnTourAir.setText(tabButtonItem.FirstTabButtonTitle);
                this.btnTourAir.setOnClickListener(new ActionClickListener(10, this, tabButtonItem));
            }
        }
        // Set on every call, even when data is null, so the booking button works without tab data.
        findViewById(R.id.btn_my_booking).setOnClickListener(new MyCyteroClickListener(this, 2));
    }

    public static void openTabPage(TourTabButtonView view, CyteroTabButtonT item) {
        Context context = view.mContext;
        WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
        builder.setTitle(item.FirstTabTitle);
        builder.setUrl(item.FirstTabUrl);
        builder.setShowHeader(true);
        WebBrowserActivity.Companion.open(context, builder.build());
    }

    public static void openMyBookingPage(TourTabButtonView view) {
        if (SignInManager.Companion.isLogin()) {
            Context context = view.mContext;
            WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
            builder.setTitle(view.mContext.getString(R.string.cytero_my_booking));
            builder.setUrl(UrlDefined.myTourListSsl());
            builder.setShowHeader(true);
            WebBrowserActivity.Companion.open(context, builder.build());
            return;
        }
        // When not signed in, sign-in starts with a LoginCallbackListener that holds this view.
        SignInManager.signInWithListener(view.getContext(), new LoginCallbackListener(view));
    }

    public static Context getHostContext(TourTabButtonView view) {
        return view.mContext;
    }
}
