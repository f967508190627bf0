package app.core.shared.ui.home.listener;

import android.view.View;

import com.ebay.kr.auction.data.IxroRiaViewModel;
import com.ebay.kr.auction.main.fragment.HomeIxroRiaFragment;

import shared.modules.common.base.network.ApiListener;

/**
 * The food tab's next page: its items go under the ones shown, and the list stops asking for more
 * once it holds every item of the category.
 */
public class MartFoodAppendListener implements ApiListener {
    private final HomeIxroRiaFragment fragment;

    public MartFoodAppendListener(HomeIxroRiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Object response) {
        fragment.mIxroRiaViewModelAppend = (IxroRiaViewModel) response;
        if (!fragment.isAdded() || fragment.mIxroRiaViewModel == null) {
            return;
        }
        IxroRiaViewModel page = fragment.mIxroRiaViewModelAppend;
        if (page.ItemList != null) {
            fragment.mIxroRiaViewModel.ItemList.addAll(page.ItemList);
        }
        fragment.mCurrentPageIndex = fragment.mIxroRiaParamAppend.PageIndex;
        fragment.mIxroRiaViewModel.SavedPageIndex = fragment.mCurrentPageIndex;
        fragment.foodListAdapter.setData(fragment.mIxroRiaViewModel);
        fragment.foodListAdapter.notifyDataSetChanged();
        fragment.llProgressFooter.setVisibility(View.GONE);
        fragment.setInfiniteScrollLock(fragment.foodListAdapter.getDataCount() >= fragment.mIxroRiaViewModel.ItemTotalCount);
        fragment.isApiProcessed = false;
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.llProgressFooter.setVisibility(View.GONE);
        fragment.setInfiniteScrollLock(false);
        fragment.isApiProcessed = false;
    }
}
