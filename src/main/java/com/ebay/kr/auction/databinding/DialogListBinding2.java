/*
 * View binding whose getRoot returns the stored RecyclerView root; rvDialog is a separate public
 * RecyclerView field for callers.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogListBinding2 implements ViewBinding {
    @NonNull
    private RecyclerView rootView;

    @NonNull
    public RecyclerView rvDialog;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
