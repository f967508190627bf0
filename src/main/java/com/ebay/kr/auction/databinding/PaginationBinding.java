/*
 * Gives typed access to a pagination bar: previous and next image buttons and five numbered page
 * buttons, with a LinearLayout root that getRoot returns. The page buttons are separate fields,
 * btnPageNum1 to btnPageNum5, not an array.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PaginationBinding implements ViewBinding {

    @NonNull
    public ImageButton btnNextPage;

    @NonNull
    public Button btnPageNum1;

    @NonNull
    public Button btnPageNum2;

    @NonNull
    public Button btnPageNum3;

    @NonNull
    public Button btnPageNum4;

    @NonNull
    public Button btnPageNum5;

    @NonNull
    public ImageButton btnPrevPage;

    @NonNull
    private LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
