package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.R;

/**
 * View binding over srp_keyword_block: one keyword chip of the search result header.
 */
public final class SrpKeywordBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llKeywordRoot;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final ImageView ivKeywordSearchDeleteItem;
    @NonNull
    public final View vKeywordHolder;

    private SrpKeywordBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyword,
            @NonNull ImageView ivKeywordSearchDeleteItem, @NonNull View vKeywordHolder) {
        this.rootView = rootView;
        this.llKeywordRoot = rootView;
        this.tvKeyword = tvKeyword;
        this.ivKeywordSearchDeleteItem = ivKeywordSearchDeleteItem;
        this.vKeywordHolder = vKeywordHolder;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SrpKeywordBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.srp_keyword_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SrpKeywordBlockBinding bind(@NonNull View rootView) {
        return new SrpKeywordBlockBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvKeyword),
                rootView.findViewById(R.id.ivKeywordSearchDeleteItem),
                rootView.findViewById(R.id.vKeywordHolder));
    }
}
