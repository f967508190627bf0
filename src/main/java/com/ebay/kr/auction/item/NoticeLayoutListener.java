/*
 * Watches global layout changes of the secret QnA message screen and shows or hides its notice bar
 * depending on how much of the window stays visible.
 */
package com.ebay.kr.auction.item;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ebay.kr.auction.databinding.SecretQnaMessageBinding;

public final class NoticeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SecretQnaMessageBinding binding;

    public NoticeLayoutListener(SecretQnaMessageBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        SecretQnaMessageBinding secretQnaMessageBinding = this.binding;
        Rect rect = new Rect();
        // The visible frame's bottom edge moves up when something overlays the bottom of the
        // window, so height minus rect.bottom gives the covered height.
        secretQnaMessageBinding.getRoot().getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 2000 with a visible bottom of 1400 leaves 600 pixels covered,
        // which is over the 300-pixel threshold of 15%, so the notice is hidden; with a bottom of
        // 1900 only 100 are covered and the notice shows.
        int height = secretQnaMessageBinding.getRoot().getRootView().getHeight();
        // Hide the notice while the soft keyboard covers part of the window.
        if (height - rect.bottom > height * 0.15) {
            secretQnaMessageBinding.llNotice.setVisibility(View.GONE);
        } else {
            secretQnaMessageBinding.llNotice.setVisibility(View.VISIBLE);
        }
    }
}
