package com.ebay.kr.auction.search.v2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Bottom popup of CustomScrollDialog: a dim area on top, then the header, the scrolling body and
 * the footer. A tap on the dim area reports the popup action to the listener.
 */
public class CustomDialogLayout extends LinearLayout {
    public interface OnPopupListViewEventListener {
        void onPopupAction();
    }

    private final View mDimView;
    private final FrameLayout mHeaderZone;
    private final ScrollView mBodyZone;
    private final FrameLayout mFooterZone;
    private OnPopupListViewEventListener mListener;

    public CustomDialogLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mDimView = new View(context);
        mHeaderZone = new FrameLayout(context);
        mBodyZone = new ScrollView(context);
        mFooterZone = new FrameLayout(context);
        addView(mDimView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mHeaderZone, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mBodyZone, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mFooterZone, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDimView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPopupAction();
            }
        });
    }

    private static void setZone(ViewGroup zone, View view) {
        zone.removeAllViews();
        if (view != null) {
            zone.addView(view);
        }
    }

    public void setHeader(View view) {
        setZone(mHeaderZone, view);
    }

    public void setBody(View view) {
        setZone(mBodyZone, view);
    }

    public void setFooter(View view) {
        setZone(mFooterZone, view);
    }

    public void setOnPopupListViewEventListener(OnPopupListViewEventListener listener) {
        mListener = listener;
    }

    public void onShow() {
        setVisibility(View.VISIBLE);
        mBodyZone.scrollTo(0, 0);
    }

    public void onHide() {
        setVisibility(View.INVISIBLE);
    }

    public void onUpdate() {
        requestLayout();
    }

    public void onDismiss() {
        mListener = null;
    }
}
