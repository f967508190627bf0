package app.core.main.auction.vip.mini.ui.inner.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemdetailinfo.VipItemDetailWebViewCellM;

/**
 * The item's detail page in the detail list. Once a page has loaded, the list is told (message
 * 876887) so it can restore its saved scroll position against the new height.
 */
public class DetailWebViewCell extends BaseRecyclerViewCell<VipItemDetailWebViewCellM> {

	public static final int MESSAGE_PAGE_LOADED = 876887;

	private WebView mWebView;

	private String mLoadedUrl;

	public DetailWebViewCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		mWebView = new WebView(context);
		mWebView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				if (getAdapter() != null && getAdapter().getOnListCellMessageListener() != null) {
					getAdapter().getOnListCellMessageListener().onCellMessage(MESSAGE_PAGE_LOADED, url, DetailWebViewCell.this);
				}
			}
		});
		return mWebView;
	}

	@Override
	public void setData(VipItemDetailWebViewCellM data) {
		super.setData(data);
		// A rebind with the same page keeps it as it is, so the list's refresh does not reload it.
		if (data != null && !TextUtils.isEmpty(data.ItemDetailUrl) && !data.ItemDetailUrl.equals(mLoadedUrl)) {
			mLoadedUrl = data.ItemDetailUrl;
			mWebView.loadUrl(mLoadedUrl);
		}
	}
}
