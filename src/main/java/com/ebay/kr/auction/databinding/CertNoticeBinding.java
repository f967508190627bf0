/*
 * View binding for the cert_notice layout: a ConstraintLayout root plus typed references to seven
 * child views. inflate inflates without attaching, optionally adds the root to the parent, and
 * passes it to bind. bind resolves every child by id and stops at the first one it cannot find,
 * throwing an exception that names that id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CertNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Group gCertNotice;
    @NonNull
    public final ImageView ivCertNoticeImage;
    @NonNull
    public final LinearLayout llCertInfoContainer;
    @NonNull
    public final AppCompatTextView tvCertNoticeText;
    @NonNull
    public final AppCompatTextView tvCertTitle;
    @NonNull
    public final ImageView vCertNoticeDivider;
    @NonNull
    public final View vCertTitleUnderLine;

    public CertNoticeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Group group, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull ImageView imageView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.gCertNotice = group;
        this.ivCertNoticeImage = imageView;
        this.llCertInfoContainer = linearLayout;
        this.tvCertNoticeText = appCompatTextView;
        this.tvCertTitle = appCompatTextView2;
        this.vCertNoticeDivider = imageView2;
        this.vCertTitleUnderLine = view;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CertNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach=false still uses the parent to build layout params and returns the
        // layout root itself; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cert_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so after a break the id still holds the
        // view that was missing. Lookups run in field order, so only the first missing id is
        // reported.
        missingId: {
            id = R.id.gCertNotice;
            Group gCertNotice = ViewBindings.findChildViewById(rootView, id);
            if (gCertNotice == null) {
                break missingId;
            }
            id = R.id.ivCertNoticeImage;
            ImageView ivCertNoticeImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCertNoticeImage == null) {
                break missingId;
            }
            id = R.id.llCertInfoContainer;
            LinearLayout llCertInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCertInfoContainer == null) {
                break missingId;
            }
            id = R.id.tvCertNoticeText;
            AppCompatTextView tvCertNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (tvCertNoticeText == null) {
                break missingId;
            }
            id = R.id.tvCertTitle;
            AppCompatTextView tvCertTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCertTitle == null) {
                break missingId;
            }
            id = R.id.vCertNoticeDivider;
            ImageView vCertNoticeDivider = ViewBindings.findChildViewById(rootView, id);
            if (vCertNoticeDivider == null) {
                break missingId;
            }
            id = R.id.vCertTitleUnderLine;
            View vCertTitleUnderLine = ViewBindings.findChildViewById(rootView, id);
            if (vCertTitleUnderLine == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // root type.
            return new CertNoticeBinding((ConstraintLayout) rootView, gCertNotice, ivCertNoticeImage, llCertInfoContainer, tvCertNoticeText, tvCertTitle, vCertNoticeDivider, vCertTitleUnderLine);
        }
        // getResourceName yields the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
