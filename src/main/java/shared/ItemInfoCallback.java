package shared;

import android.view.View;

import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.main.fragment.home.HomeFragment;

import app.common.core.feature.vip.mini.model.ItemDetailResult;
import shared.modules.common.base.network.ApiListener;

/**
 * An all-kill deal's info once read: the deal takes the item's favourite state and its view shows it. A failed read changes nothing.
 */
public class ItemInfoCallback implements ApiListener {
    private final HomeFragment fragment;
    private final AllKillItemDealM item;
    private final View view;
    private final boolean isSecond;

    public ItemInfoCallback(HomeFragment fragment, AllKillItemDealM item, View view, boolean isSecond) {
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
            item.IsFavoriteItem = ((ItemDetailResult) response).mIsFavorite;
            view.setSelected(item.IsFavoriteItem);
        }
    }
}
