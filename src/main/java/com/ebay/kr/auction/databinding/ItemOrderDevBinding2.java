package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;

/**
 * Binding for the item order screen: header, bottom navigation, input field, go button, progress
 * bar and web view.
 */
public final class ItemOrderDevBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;

    @NonNull
    public final Button btnItemOrderDevGo;

    @NonNull
    public final EditText etItemOrder;

    @NonNull
    public final ProgressBar itemOrderPb;

    @NonNull
    public final WebView itemOrderWv;

    @NonNull
    public final LinearLayout llItemOrderDev;

    /**
     * getRoot returns rootView, not this field, so do not assume the two refer to the same view.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final View vScrollShadowLine;

    /**
     * Every argument is stored as given, with no checks, and none can be replaced later.
     */
    public ItemOrderDevBinding2(@NonNull RelativeLayout rootView, @NonNull AuctionAppHeader appHeaderBar,
                                @NonNull AuctionAppBottomNavigation appNavigationBar,
                                @NonNull Button btnItemOrderDevGo,
                                @NonNull EditText etItemOrder, @NonNull ProgressBar itemOrderPb,
                                @NonNull WebView itemOrderWv, @NonNull LinearLayout llItemOrderDev,
                                @NonNull RelativeLayout root, @NonNull View vScrollShadowLine) {
        this.rootView = rootView;
        this.appHeaderBar = appHeaderBar;
        this.appNavigationBar = appNavigationBar;
        this.btnItemOrderDevGo = btnItemOrderDevGo;
        this.etItemOrder = etItemOrder;
        this.itemOrderPb = itemOrderPb;
        this.itemOrderWv = itemOrderWv;
        this.llItemOrderDev = llItemOrderDev;
        this.root = root;
        this.vScrollShadowLine = vScrollShadowLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
