package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ebay.kr.auction.R;

/**
 * View binding for the side menu; the fields are non-final and there is no constructor, so whoever
 * builds it must assign them
 */
public final class SideMenuBinding implements ViewBinding {

    @NonNull
    public AuctionAppHeader appHeaderBar;

    @NonNull
    public AuctionAppBottomNavigation appNavigationBar;

    @NonNull
    public ListView listView;

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public ImageView scrollTop;

    @NonNull
    public LinearLayout sideMenuView;

    @NonNull
    public View vScrollShadowLine;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.side_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SideMenuBinding bind(@NonNull View rootView) {
        return new SideMenuBinding();
    }
}
