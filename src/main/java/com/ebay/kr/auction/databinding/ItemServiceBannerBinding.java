/*
 * Gives typed access to an item service banner layout rooted in a ConstraintLayout. inflate
 * creates the item_service_banner layout and passes its root to bind, which finds ten required
 * children by id and builds the holder. If any child is absent, bind throws a NullPointerException
 * naming that id, so bind never returns a partly filled holder. The children are two nested
 * ConstraintLayouts, three AppCompatImageViews, a RecyclerView and four AppCompatTextViews, each
 * kept in a final field.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ItemServiceBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up as a child, so it is a container inside the root rather than the root itself.
     */
    @NonNull
    public final ConstraintLayout clItemServiceBannerContainer;

    @NonNull
    public final ConstraintLayout clLive;

    @NonNull
    public final AppCompatImageView ivBigSmileTagImage;

    @NonNull
    public final AppCompatImageView ivItemServiceBannerImage;

    @NonNull
    public final AppCompatImageView ivLive;

    @NonNull
    public final RecyclerView rvImageList;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvImageCountText;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final AppCompatTextView tvTime;

    public ItemServiceBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemServiceBannerContainer,
            @NonNull ConstraintLayout clLive,
            @NonNull AppCompatImageView ivBigSmileTagImage,
            @NonNull AppCompatImageView ivItemServiceBannerImage,
            @NonNull AppCompatImageView ivLive, @NonNull RecyclerView rvImageList,
            @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvImageCountText, @NonNull AppCompatTextView tvTag,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.clItemServiceBannerContainer = clItemServiceBannerContainer;
        this.clLive = clLive;
        this.ivBigSmileTagImage = ivBigSmileTagImage;
        this.ivItemServiceBannerImage = ivItemServiceBannerImage;
        this.ivLive = ivLive;
        this.rvImageList = rvImageList;
        this.tvDescription = tvDescription;
        this.tvImageCountText = tvImageCountText;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    /**
     * Same object that getRoot returns, typed as ConstraintLayout to spare a cast.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the inflated root layout params from
        // parent without adding it, and makes inflate return the root itself. Adding it
        // afterwards, when asked, keeps bind working on that root. parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_service_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on a fresh inflation, so a missing-view error here means the
        // item_service_banner layout lacks one of the ten ids.
        return bind(root);
    }

    @NonNull
    public static ItemServiceBannerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order from clItemServiceBannerContainer to tvTime. id is
        // overwritten before each one, so a break reports the id just tried.
        missingId: {
            id = R.id.clItemServiceBannerContainer;
            ConstraintLayout clItemServiceBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (clItemServiceBannerContainer == null) {
                break missingId;
            }
            id = R.id.clLive;
            ConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
            if (clLive == null) {
                break missingId;
            }
            id = R.id.ivBigSmileTagImage;
            AppCompatImageView ivBigSmileTagImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBigSmileTagImage == null) {
                break missingId;
            }
            id = R.id.ivItemServiceBannerImage;
            AppCompatImageView ivItemServiceBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemServiceBannerImage == null) {
                break missingId;
            }
            id = R.id.ivLive;
            AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
            if (ivLive == null) {
                break missingId;
            }
            id = R.id.rvImageList;
            RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
            if (rvImageList == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvImageCountText;
            AppCompatTextView tvImageCountText = ViewBindings.findChildViewById(rootView, id);
            if (tvImageCountText == null) {
                break missingId;
            }
            id = R.id.tvTag;
            AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }
            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // Constructor arguments are positional. The four AppCompatTextViews and three
            // AppCompatImageViews share types, so their order here must match the constructor, or
            // fields get the wrong views without any compile error.
            return new ItemServiceBannerBinding((ConstraintLayout) rootView, clItemServiceBannerContainer, clLive, ivBigSmileTagImage, ivItemServiceBannerImage, ivLive, rvImageList, tvDescription, tvImageCountText, tvTag, tvTime);
        }
        // Example: if only tvTag is absent, nine lookups run and the ninth breaks with id equal to
        // R.id.tvTag, so the message names that id and tvTime is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
