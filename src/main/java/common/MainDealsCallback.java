package common;

import com.ebay.kr.auction.data.allkill.AllKillListDataM;
import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;

import shared.modules.common.base.network.ApiListener;

/**
 * The older all-kill page's first page of deals: it replaces the page's data, paging starts over
 * and the list is rebuilt; a failed request leaves the page's empty message.
 */
public class MainDealsCallback implements ApiListener<AllKillListDataM> {
    private final CornerAllKillFragment fragment;

    public MainDealsCallback(CornerAllKillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
        if (fragment.getActivity() != null) {
            CornerAllKillFragment.callOnRequestFinished(fragment, 0);
        }
    }

    @Override
    public void onComplete(AllKillListDataM response) {
        if (fragment.getActivity() == null) {
            return;
        }
        CornerAllKillFragment.setAllKillListData(fragment, response);
        CornerAllKillFragment.SearchParameters parameters = CornerAllKillFragment.getParameters(fragment);
        parameters.lastPageNo = -1;
        parameters.totalPageCount = -1;
        parameters.loadedPageCount = 0;
        fragment.hideProgress();
        fragment.setNeedsRefresh(false);
        CornerAllKillFragment.getRefreshLayout(fragment).setRefreshing(false);
        CornerAllKillFragment.setLoading(fragment, false);
        CornerAllKillFragment.callUpdateListData(fragment, 0);
    }
}
