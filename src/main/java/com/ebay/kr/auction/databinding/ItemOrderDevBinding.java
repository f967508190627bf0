/*
 * View binding for an order screen inside a RelativeLayout: an app header, bottom navigation, an
 * input field with a go button, a progress bar and a web view. Its fields are public and not
 * final, so they can be assigned after construction.
 */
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

public final class ItemOrderDevBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public AuctionAppHeader appHeaderBar;

    @NonNull
    public AuctionAppBottomNavigation appNavigationBar;

    @NonNull
    public Button btnItemOrderDevGo;

    @NonNull
    public EditText edItemOrder;

    @NonNull
    public ProgressBar itemOrderPb;

    @NonNull
    public WebView itemOrderWv;

    @NonNull
    public LinearLayout llItemOrderDev;

    /**
     * A separate field from rootView: getRoot returns rootView, never this one.
     */
    @NonNull
    public RelativeLayout root;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
