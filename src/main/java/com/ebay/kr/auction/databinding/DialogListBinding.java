/*
 * Gives ViewBinding access to a ListView through dialogListview and rootView, with getRoot
 * returning rootView as a View.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogListBinding implements ViewBinding {
    @NonNull
    public ListView dialogListview;

    @NonNull
    private ListView rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
