package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a LinearLayout. Unlike several sibling bindings, there is no typed
 * getRootView(), so callers must cast getRoot().
 */
public final class MmsNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnMmsNoticeClose;
    @NonNull
    public final CheckedTextView checkUseType;
    @NonNull
    public final ImageView ivSortIcon;
    @NonNull
    public final LinearLayout llMmsNoticeMessage;
    @NonNull
    public final LinearLayout llSortType;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final RelativeLayout rlMmsNoticeMessageBar;
    @NonNull
    public final TextView tvSortTypeName;

    /**
     * Several parameters share a type. The two ImageViews, the two LinearLayouts and the two
     * RelativeLayouts would still compile if swapped, so argument order must follow this
     * signature.
     */
    public MmsNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMmsNoticeClose, @NonNull CheckedTextView checkUseType, @NonNull ImageView ivSortIcon, @NonNull LinearLayout llMmsNoticeMessage, @NonNull LinearLayout llSortType, @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlMmsNoticeMessageBar, @NonNull TextView tvSortTypeName) {
        this.rootView = rootView;
        this.btnMmsNoticeClose = btnMmsNoticeClose;
        this.checkUseType = checkUseType;
        this.ivSortIcon = ivSortIcon;
        this.llMmsNoticeMessage = llMmsNoticeMessage;
        this.llSortType = llSortType;
        this.rlBanner = rlBanner;
        this.rlMmsNoticeMessageBar = rlMmsNoticeMessageBar;
        this.tvSortTypeName = tvSortTypeName;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
