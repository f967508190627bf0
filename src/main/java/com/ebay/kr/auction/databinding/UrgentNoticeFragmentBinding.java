package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The urgent notice dialog: an image or a text notice, with its today-close and close buttons.
 */
public final class UrgentNoticeFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBackground;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLanding;

    @NonNull
    public final TextView btnTodayClose;

    @NonNull
    public final TextView btNormalClose;

    public UrgentNoticeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBackground, @NonNull LinearLayout llLocation, @NonNull LinearLayout llContent, @NonNull ImageView ivContent, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvLanding, @NonNull TextView btnTodayClose, @NonNull TextView btNormalClose) {
        this.rootView = rootView;
        this.clBackground = clBackground;
        this.llLocation = llLocation;
        this.llContent = llContent;
        this.ivContent = ivContent;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvLanding = tvLanding;
        this.btnTodayClose = btnTodayClose;
        this.btNormalClose = btNormalClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UrgentNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UrgentNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.urgent_notice_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UrgentNoticeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout clBackground = (ConstraintLayout) rootView;
            id = R.id.llLocation;
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvLanding;
            TextView tvLanding = ViewBindings.findChildViewById(rootView, id);
            if (tvLanding == null) {
                break missingId;
            }
            id = R.id.btnTodayClose;
            TextView btnTodayClose = ViewBindings.findChildViewById(rootView, id);
            if (btnTodayClose == null) {
                break missingId;
            }
            id = R.id.btNormalClose;
            TextView btNormalClose = ViewBindings.findChildViewById(rootView, id);
            if (btNormalClose == null) {
                break missingId;
            }
            return new UrgentNoticeFragmentBinding((ConstraintLayout) rootView, clBackground, llLocation, llContent, ivContent, tvTitle, tvContent, tvLanding, btnTodayClose, btNormalClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
