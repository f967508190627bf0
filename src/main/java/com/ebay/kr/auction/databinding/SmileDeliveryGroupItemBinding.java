package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
import listener.FilterToolListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * The group-item sheet: title, close button, guide, the horizontal item list and its scroll position. title, guideText and event are the layout's variables; setting one shows it.
 */
public final class SmileDeliveryGroupItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivBtnClose;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final RecyclerViewCompat rvGroupItemList;

    @NonNull
    public final ProgressBar pbScrollPosition;

    public SmileDeliveryGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvTitle, @NonNull ImageView ivBtnClose, @NonNull TextView tvGuide, @NonNull RecyclerViewCompat rvGroupItemList, @NonNull ProgressBar pbScrollPosition) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
        this.ivBtnClose = ivBtnClose;
        this.tvGuide = tvGuide;
        this.rvGroupItemList = rvGroupItemList;
        this.pbScrollPosition = pbScrollPosition;
    }

    @Nullable
    private String title;

    @Nullable
    private String guideText;

    @Nullable
    private FilterToolListener event;

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    @Nullable
    public String getGuideText() {
        return guideText;
    }

    public void setGuideText(@Nullable String guideText) {
        this.guideText = guideText;
        tvGuide.setText(guideText);
    }

    @Nullable
    public FilterToolListener getEvent() {
        return event;
    }

    public void setEvent(@Nullable FilterToolListener event) {
        this.event = event;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmileDeliveryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmileDeliveryGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smile_delivery_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmileDeliveryGroupItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
            id = R.id.tvGroupItemTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivBtnClose;
            ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnClose == null) {
                break missingId;
            }
            id = R.id.tvGroupItemGuide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }
            id = R.id.rvGroupItemList;
            RecyclerViewCompat rvGroupItemList = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupItemList == null) {
                break missingId;
            }
            id = R.id.pbScrollPosition;
            ProgressBar pbScrollPosition = ViewBindings.findChildViewById(rootView, id);
            if (pbScrollPosition == null) {
                break missingId;
            }
            return new SmileDeliveryGroupItemBinding((ConstraintLayout) rootView, layoutRoot, tvTitle, ivBtnClose, tvGuide, rvGroupItemList, pbScrollPosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
