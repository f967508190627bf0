/*
 * Observes search result view model state and updates the result activity, with the type number
 * choosing the reaction. Type 0 shows a retry dialog for an error code. Type 1 records the request
 * URL for crash reports, updates either keyword suggestions or the header title, and then starts a
 * browse request. Type 2 updates the item span from related info, and any other type renders
 * results. The two-argument constructor fixes type 3, the render path.
 */
package com.ebay.kr.auction.search.v3;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.auction.search.v3.data.BrowseRequestParams;
import com.ebay.kr.auction.search.v3.data.EpinRelatedInfo;
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel;
import com.ebay.kr.mage.common.SafeAlertDialogBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import permission.ActionClickListener;

public final class SearchResultStateObserver implements Observer {
    public final int type;
    public final SearchResultActivity activity;
    public final SearchBrowseViewModel viewModel;

    public SearchResultStateObserver(SearchResultActivity searchResultActivity, SearchBrowseViewModel searchBrowseViewModel, int i) {
        this.type = i;
        this.activity = searchResultActivity;
        this.viewModel = searchBrowseViewModel;
    }

    public SearchResultStateObserver(SearchBrowseViewModel searchBrowseViewModel, SearchResultActivity searchResultActivity) {
        this.type = 3;
        this.viewModel = searchBrowseViewModel;
        this.activity = searchResultActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.type;
        SearchBrowseViewModel viewModel = this.viewModel;
        SearchResultActivity activity = this.activity;
        switch (i) {
            case 0:
                Integer code = (Integer) value;
                SearchResultActivity.Companion launcher = SearchResultActivity.Companion;
                // The code only decides the first sentence: -2 selects one text, and any other
                // code or null selects the other. Both versions end with the same retry question.
                // The positive button hands the view model to ActionClickListener with type 3, and
                // the negative button has no listener.
                new SafeAlertDialogBuilder(activity).setMessage(((code != null && code.intValue() == -2) ? "네트워크에 접속할 수 없습니다." : "일시적인 오류로 연결할 수 없습니다.") + "\n다시 시도하시겠습니까?").setPositiveButton("예", new ActionClickListener(viewModel, 3)).setNegativeButton("아니오", null).show();
                return;
            case 1:
                BrowseRequestParams requestInfo = (BrowseRequestParams) value;
                SearchResultActivity.Companion launcher2 = SearchResultActivity.Companion;
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                String rawUrl = requestInfo != null ? requestInfo.getRawUrl() : null;
                // Crashlytics receives an empty string instead of null when there is no request or
                // no URL, so the apiUrl key is set on every change.
                crashlytics.setCustomKey("apiUrl", rawUrl != null ? rawUrl : "");
                // A search request updates suggestions from its keyword, and a list request reuses
                // the header's current title. A null request, or one that is neither kind, goes
                // straight to the browse call.
                if (requestInfo == null || !requestInfo.isSearchRequest()) {
                    if (requestInfo != null && requestInfo.isListRequest()) {
                        String title = null;
                        AuctionAppHeader headerView = activity.findHeaderView();
                        if (headerView != null) {
                            title = headerView.getTitle();
                        }
                        // The title read from the header is written back to the same header. The
                        // title button's content description is also set to that title plus a
                        // fixed suffix.
                        if (title != null) {
                            AuctionAppHeader headerView2 = activity.findHeaderView();
                            if (headerView2 != null) {
                                headerView2.setTitle(title);
                                View titleBtn = headerView2.getTitleBtn();
                                if (titleBtn != null) {
                                    titleBtn.setContentDescription(title + " 확장 버튼");
                                }
                            }
                        }
                    }
                } else {
                    activity.setKeywordSuggestions(requestInfo.getKeyword());
                }
                // Runs for every value, including null, after the header or suggestions have been
                // handled.
                viewModel.requestBrowse();
                return;
            case 2:
                EpinRelatedInfo epinRelatedInfo = (EpinRelatedInfo) value;
                SearchResultActivity.updateItemSpan(activity, viewModel, epinRelatedInfo);
                return;
            default:
                // The Boolean is never read; only the arrival of a change triggers rendering.
                Boolean it = (Boolean) value;
                SearchResultActivity.renderResult(viewModel, activity);
                return;
        }
    }
}
