/*
 * Wraps a side-menu layout under a RelativeLayout root that contains ten child views: a
 * ConstraintLayout, two AppCompatImageViews, three ImageViews, a LinearLayout, a RelativeLayout,
 * an AppCompatTextView and a RecentItemView. inflate builds R.layout.share_tooltip_layout without
 * attaching it, optionally adds it to parent, and hands it to bind. bind resolves the ten children
 * by id in a fixed sequence and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.view.RecentItemView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ShareTooltipLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clShareTooltip;

    @NonNull
    public final AppCompatImageView ivCloseShareTooltip;

    @NonNull
    public final AppCompatImageView ivFloatingBtnShare;

    @NonNull
    public final ImageView ivGoBack;

    @NonNull
    public final ImageView ivScrollTop;

    @NonNull
    public final ImageView ivShowOriginal;

    @NonNull
    public final LinearLayout llRightButtonGroup;

    @NonNull
    public final RelativeLayout rlSideMenuContainer;

    @NonNull
    public final AppCompatTextView tvShareTooltip;

    @NonNull
    public final RecentItemView vRecentItem;

    public ShareTooltipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clShareTooltip,
            @NonNull AppCompatImageView ivCloseShareTooltip, @NonNull AppCompatImageView ivFloatingBtnShare,
            @NonNull ImageView ivGoBack, @NonNull ImageView ivScrollTop, @NonNull ImageView ivShowOriginal,
            @NonNull LinearLayout llRightButtonGroup, @NonNull RelativeLayout rlSideMenuContainer,
            @NonNull AppCompatTextView tvShareTooltip, @NonNull RecentItemView vRecentItem) {
        this.rootView = rootView;
        this.clShareTooltip = clShareTooltip;
        this.ivCloseShareTooltip = ivCloseShareTooltip;
        this.ivFloatingBtnShare = ivFloatingBtnShare;
        this.ivGoBack = ivGoBack;
        this.ivScrollTop = ivScrollTop;
        this.ivShowOriginal = ivShowOriginal;
        this.llRightButtonGroup = llRightButtonGroup;
        this.rlSideMenuContainer = rlSideMenuContainer;
        this.tvShareTooltip = tvShareTooltip;
        this.vRecentItem = vRecentItem;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new view itself. Attaching it afterwards
        // with addView keeps that reference for bind.
        View root = inflater.inflate(R.layout.share_tooltip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block lets any failed lookup jump straight to the error path below. Because id
     * is reassigned before each lookup, it then holds the failing id. For example, if the first
     * six views exist but llRightButtonGroup does not, the message names llRightButtonGroup, and
     * the later lookups never run.
     */
    @NonNull
    public static ShareTooltipLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clShareTooltip;
            ConstraintLayout clShareTooltip = ViewBindings.findChildViewById(rootView, id);
            if (clShareTooltip == null) {
                break missingId;
            }
            // This resource id is snake_case, iv_close_share_tooltip, while the field is
            // camelCase, so an error here reports the snake_case name.
            id = R.id.iv_close_share_tooltip;
            AppCompatImageView ivCloseShareTooltip = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseShareTooltip == null) {
                break missingId;
            }
            id = R.id.ivFloatingBtnShare;
            AppCompatImageView ivFloatingBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (ivFloatingBtnShare == null) {
                break missingId;
            }
            id = R.id.ivGoBack;
            ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
            if (ivGoBack == null) {
                break missingId;
            }
            id = R.id.ivScrollTop;
            ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollTop == null) {
                break missingId;
            }
            id = R.id.ivShowOriginal;
            ImageView ivShowOriginal = ViewBindings.findChildViewById(rootView, id);
            if (ivShowOriginal == null) {
                break missingId;
            }
            id = R.id.llRightButtonGroup;
            LinearLayout llRightButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (llRightButtonGroup == null) {
                break missingId;
            }
            id = R.id.rlSideMenuContainer;
            RelativeLayout rlSideMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlSideMenuContainer == null) {
                break missingId;
            }
            id = R.id.tvShareTooltip;
            AppCompatTextView tvShareTooltip = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTooltip == null) {
                break missingId;
            }
            id = R.id.vRecentItem;
            // findChildViewById is generic, so the RecentItemView type comes only from this
            // assignment. A view of another type under this id would throw a ClassCastException
            // rather than return null.
            RecentItemView vRecentItem = ViewBindings.findChildViewById(rootView, id);
            if (vRecentItem == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded; rootView must itself be a
            // RelativeLayout, or this cast fails.
            return new ShareTooltipLayoutBinding((RelativeLayout) rootView, clShareTooltip, ivCloseShareTooltip, ivFloatingBtnShare, ivGoBack, ivScrollTop, ivShowOriginal, llRightButtonGroup, rlSideMenuContainer, tvShareTooltip, vRecentItem);
        }
        // getResourceName expands the numeric id into the package:type/entry form, so the message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
