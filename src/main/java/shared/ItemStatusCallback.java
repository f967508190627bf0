package shared;

import android.view.View;

import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.main.fragment.home.HomeFragment;

import app.common.core.feature.vip.mini.model.ItemDetailResult;
import shared.modules.common.base.network.ApiListener;

/**
 * An all-kill deal's status once read: its view shows whether the item is in the member's favourites. A failed read changes nothing.
 */
public class ItemStatusCallback implements ApiListener {
    private final HomeFragment fragment;
    private final AllKillItemDealM item;
    private final View view;
    private final boolean isSecond;

    public ItemStatusCallback(HomeFragment fragment, AllKillItemDealM item, View view, boolean isSecond) {
        this.fragment = fragment;
        this.item = item;
        this.view = view;
        this.isSecond = isSecond;
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
    }

    @Override
    public void onComplete(Object response) {
        if (fragment.isAdded() && response instanceof ItemDetailResult) {
            view.setSelected(((ItemDetailResult) response).mIsFavorite);
        }
    }
}
