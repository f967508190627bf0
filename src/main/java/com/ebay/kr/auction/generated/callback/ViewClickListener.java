/*
 * Turns a View click into a ClickCallback call tagged with the integer source id given at
 * construction, so one callback can tell which view fired.
 */
package com.ebay.kr.auction.generated.callback;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public interface ClickCallback {
        void onSourceClick(int sourceId, View view);
    }

    public ViewClickListener(ClickCallback clickCallback, int sourceId) {
        this.mListener = clickCallback;
        this.mSourceId = sourceId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.mListener.onSourceClick(this.mSourceId, view);
    }
}
