/*
 * Wraps the event popup layout in typed view references. inflate builds the layout from
 * R.layout.event_popup and optionally adds it to a parent. bind looks up each required child by id
 * and builds the holder, or throws an exception naming the first id that is missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class EventPopupBinding implements ViewBinding {

    @NonNull
    public final Button btnNevershow;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlEventPopupRoot;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final ProgressBar vProgress;

    @NonNull
    public final WebView vWebview;

    public EventPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNevershow, @NonNull ImageView ivImage, @NonNull RelativeLayout rlEventPopupRoot, @NonNull RelativeLayout rlImage, @NonNull ProgressBar vProgress, @NonNull WebView vWebview) {
        this.rootView = rootView;
        this.btnNevershow = btnNevershow;
        this.ivImage = ivImage;
        this.rlEventPopupRoot = rlEventPopupRoot;
        this.rlImage = rlImage;
        this.vProgress = vProgress;
        this.vWebview = vWebview;
    }

    /**
     * Returns the same root as getRoot, but typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    public final RelativeLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EventPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and, if requested, added with addView afterwards,
        // so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.event_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // holding the first child that was not found; later ids are never checked.
        missingId: {
            id = R.id.btnNevershow;
            Button btnNevershow = ViewBindings.findChildViewById(rootView, id);
            if (btnNevershow == null) {
                break missingId;
            }
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.rlEventPopupRoot;
            // This is a child found by id under rootView, separate from the rootView field itself.
            RelativeLayout rlEventPopupRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlEventPopupRoot == null) {
                break missingId;
            }
            id = R.id.rlImage;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }
            id = R.id.vProgress;
            ProgressBar vProgress = ViewBindings.findChildViewById(rootView, id);
            if (vProgress == null) {
                break missingId;
            }
            id = R.id.vWebview;
            WebView vWebview = ViewBindings.findChildViewById(rootView, id);
            if (vWebview == null) {
                break missingId;
            }
            // rootView must itself be a RelativeLayout, otherwise this cast throws
            // ClassCastException.
            return new EventPopupBinding((RelativeLayout) rootView, btnNevershow, ivImage, rlEventPopupRoot, rlImage, vProgress, vWebview);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
