package app.common.core.feature.delivery.item;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.ebay.kr.auction.vip.original.VipActivity;

import app.common.core.feature.delivery.item.params.ItemDetailParams;

/**
 * Opens an item of the older smile-delivery home on the item page, in the smile-delivery form for
 * a smile-delivery item.
 */
public class ItemDetailLauncher {
    public void launch(Context context, boolean isSmileDelivery, ItemDetailParams params, FragmentManager fragmentManager, boolean animate) {
        Intent intent = new Intent(context, VipActivity.class);
        intent.putExtra("ITEMNO", params.itemNo);
        intent.putExtra("KEY_INIT_SMILE_DELIVERY", isSmileDelivery);
        context.startActivity(intent);
    }
}
