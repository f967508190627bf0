/*
 * Subclasses WebView only to report scrolling: every scroll change first runs the normal WebView
 * handling, then notifies a single optional listener set through the setter, which receives no
 * offsets.
 */
package com.ebay.kr.auction.ui.views.component.item;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * vip 상품정보 Full WebView Scroll Listener 담당하는 클래스
 */
public class VipItemDetailFullWebView extends WebView {
    private VipItemDetailWebViewScrollListener mOnVipItemDetailWebViewScrollListener;
    public VipItemDetailFullWebView(Context context) {
        super(context);
    }

    public VipItemDetailFullWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * The listener is called after super, so the view has already applied the new scroll position;
     * with no listener set, scrolling behaves like a plain WebView.
     */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != mOnVipItemDetailWebViewScrollListener) {
            mOnVipItemDetailWebViewScrollListener.onScrolled();
        }
    }

    /**
     * 웹뷰 스크롤 핸들링 Listener
     */
    public void setOnVipItemDetailWebViewScrollListener(VipItemDetailWebViewScrollListener listener){
        mOnVipItemDetailWebViewScrollListener = listener;
    }

    public interface VipItemDetailWebViewScrollListener {
         void onScrolled();
    }
}
