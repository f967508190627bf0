package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * The mart one-day promotion page: the list and its back-to-top button.
 */
public final class MartOneDayPromotionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerViewCompat rvList;

    @NonNull
    public final ImageView ivScrollTop;

    private MartOneDayPromotionBinding(@NonNull FrameLayout rootView, @NonNull RecyclerViewCompat rvList, @NonNull ImageView ivScrollTop) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.ivScrollTop = ivScrollTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MartOneDayPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MartOneDayPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mart_one_day_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MartOneDayPromotionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvList;
            RecyclerViewCompat rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.ivScrollTop;
            ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollTop == null) {
                break missingId;
            }
            return new MartOneDayPromotionBinding((FrameLayout) rootView, rvList, ivScrollTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
