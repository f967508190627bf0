package common;

import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;
import com.ebay.kr.auction.vip.original.VipActivity;

import shared.modules.common.base.network.ApiListener;

/**
 * A tapped deal of the older all-kill page, once its item is looked up: its item page opens.
 */
public class ItemDealClickCallback implements ApiListener<Object> {
    private final CornerAllKillFragment fragment;
    private final AllKillItemDealM item;
    private final View view;

    public ItemDealClickCallback(CornerAllKillFragment fragment, AllKillItemDealM item, View view) {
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
        Intent intent = new Intent(fragment.getActivity(), VipActivity.class);
        intent.putExtra("ITEMNO", item.ItemNo);
        fragment.startActivity(intent);
    }
}
