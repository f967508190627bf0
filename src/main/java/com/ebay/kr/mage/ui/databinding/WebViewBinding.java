/*
 * Holds the root RelativeLayout of a web view screen together with its WebViewEx and a container
 * RelativeLayout; getRoot returns that root, and all three references come only from the
 * constructor.
 */
package com.ebay.kr.mage.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.WebViewEx;

/**
 * 웹뷰를 그리기 위한 viewbinding 객체<br><br>
 * 
 */
public final class WebViewBinding implements ViewBinding {

	@NonNull
	private RelativeLayout rootView;

	/**
	 * Public and not final, so outside code can replace this reference and the container reference
	 * after construction.
	 */
	@NonNull
	public WebViewEx webview;

	@NonNull
	public RelativeLayout webviewContainer;

	public WebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebViewEx webview,
			@NonNull RelativeLayout webviewContainer) {
		this.rootView = rootView;
		this.webview = webview;
		this.webviewContainer = webviewContainer;
	}

	@Override
	@NonNull
    public View getRoot() {
        return this.rootView;
    }
}
