package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding that only holds view references. It has no variables and never rebinds.
 */
public final class TalkGroupDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvTalkGroupDate;

    public TalkGroupDateBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.tvTalkGroupDate = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Always the RelativeLayout passed in.
        return this.rootView;
    }
}
