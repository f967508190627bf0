package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the Q&A header row: a LinearLayout root with inquiry, status and type buttons. The fields
 * are final and set once here.
 */
public final class QnaHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnQnaHeaderInquiry;

    @NonNull
    public final Button btnQnaHeaderStatus;

    @NonNull
    public final Button btnQnaHeaderType;

    public QnaHeaderBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button btnQnaHeaderInquiry,
        @NonNull Button btnQnaHeaderStatus,
        @NonNull Button btnQnaHeaderType
    ) {
        this.rootView = rootView;
        this.btnQnaHeaderInquiry = btnQnaHeaderInquiry;
        this.btnQnaHeaderStatus = btnQnaHeaderStatus;
        this.btnQnaHeaderType = btnQnaHeaderType;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
