package common;

import android.view.View;

import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;

import shared.CartManager;
import shared.modules.common.base.network.ApiListener;

/**
 * A deal's action button on the older all-kill page, once its item is looked up: the item is
 * added to the member's list, and the deal and its button show it.
 */
public class ItemDealActionCallback implements ApiListener<Object> {
    private final CornerAllKillFragment fragment;
    private final AllKillItemDealM item;
    private final View view;

    public ItemDealActionCallback(CornerAllKillFragment fragment, AllKillItemDealM item, View view) {
        this.fragment = fragment;
        this.item = item;
        this.view = view;
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
    }

    @Override
    public void onComplete(Object response) {
        if (fragment.getActivity() == null) {
            return;
        }
        CartManager.getInstance(fragment.getActivity()).addItem(item.ItemNo, success -> {
            if (success) {
                item.IsFavoriteItem = true;
                view.setSelected(true);
            }
        });
    }
}
