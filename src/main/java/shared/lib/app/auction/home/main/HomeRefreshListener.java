package shared.lib.app.auction.home.main;

import com.ebay.kr.auction.main.fragment.HomeFragment;
import com.ebay.kr.data.entity.home.main.HomeMainViewModelV2;

import java.lang.ref.WeakReference;

import shared.modules.common.base.network.ApiListener;

/**
 * The home tab's page request: a page binds the tab's rows, a failed call or an empty reply shows
 * the no-product message and marks the tab for another try on resume.
 */
public class HomeRefreshListener implements ApiListener {
    private final WeakReference<HomeFragment> fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void onComplete(Object response) {
        HomeFragment home = fragment.get();
        if (home == null || !home.isAdded()) {
            return;
        }
        if (response instanceof HomeMainViewModelV2) {
            home.onHomeMainLoaded((HomeMainViewModelV2) response);
        } else {
            home.finishRefreshWithEmpty();
        }
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
        HomeFragment home = fragment.get();
        if (home != null && home.isAdded()) {
            home.finishRefreshWithEmpty();
        }
    }
}
