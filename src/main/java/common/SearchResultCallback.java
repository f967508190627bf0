package common;

import com.ebay.kr.auction.data.allkill.AllKillListDataM;
import com.ebay.kr.auction.data.allkill.AllKillSearchDataM;
import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;

import java.util.ArrayList;

/**
 * A further page of the older all-kill page's deals: its deals go after the ones shown, the page
 * asked becomes the last page loaded, and the total item count gives the page count.
 */
public class SearchResultCallback implements shared.modules.common.base.network.ApiListener<AllKillSearchDataM> {
    private final CornerAllKillFragment fragment;

    public SearchResultCallback(CornerAllKillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
        if (fragment.getActivity() != null) {
            CornerAllKillFragment.callOnRequestFinished(fragment, 1);
        }
    }

    @Override
    public void onComplete(AllKillSearchDataM response) {
        if (fragment.getActivity() == null) {
            return;
        }
        CornerAllKillFragment.setSearchData(fragment, response);
        AllKillListDataM data = CornerAllKillFragment.getAllKillListData(fragment);
        CornerAllKillFragment.SearchParameters parameters = CornerAllKillFragment.getParameters(fragment);
        if (response != null && response.AllKillDeals != null && data != null) {
            if (data.AllKillMainDeals == null) {
                data.AllKillMainDeals = new ArrayList<>();
            }
            data.AllKillMainDeals.addAll(response.AllKillDeals);
            parameters.lastPageNo = parameters.pageNo;
            parameters.loadedPageCount += 1;
            parameters.totalPageCount = (response.TotalItemCount + parameters.pageSize - 1) / parameters.pageSize;
        }
        fragment.hideProgress();
        fragment.setNeedsRefresh(false);
        CornerAllKillFragment.getRefreshLayout(fragment).setRefreshing(false);
        CornerAllKillFragment.setLoading(fragment, false);
        CornerAllKillFragment.callUpdateListData(fragment, 1);
    }
}
