package app.shared.core.feature.allkill.listener;

import com.ebay.kr.auction.main.fragment.AllKillBundleDealFragment;

import app.shared.core.feature.allkill.data.model.BundleDealResult;
import shared.modules.common.base.network.ApiListener;

/**
 * The bundle deal's request: the result, or the failure's code, fills the page's list.
 */
public class BundleDealRequestListener implements ApiListener {
    private final AllKillBundleDealFragment fragment;

    public BundleDealRequestListener(AllKillBundleDealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
        finish(null, statusCode == 0 ? -1 : statusCode);
    }

    @Override
    public void onComplete(Object response) {
        finish((BundleDealResult) response, 0);
    }

    private void finish(BundleDealResult result, int errorCode) {
        fragment.mResult = result;
        fragment.mErrorCode = errorCode;
        fragment.hideProgress();
        // A failed load is tried again when the page resumes.
        fragment.setNeedsRefresh(errorCode != 0);
        if (fragment.mSwipeRefreshLayout != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        fragment.populateItems();
    }
}
