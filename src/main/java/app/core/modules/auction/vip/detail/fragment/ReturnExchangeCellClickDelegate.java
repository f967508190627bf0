package app.core.modules.auction.vip.detail.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.vip.original.fragment.VipItemReturnExchangeFragment;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeResultM;

/**
 * The shop cell's taps: the heart saves the shop among the favourites or takes it off, the phone
 * opens the dialer with the seller's number.
 */
public class ReturnExchangeCellClickDelegate implements BaseRecyclerViewAdapter.OnListCellClickDelegate {
    private final VipItemReturnExchangeFragment fragment;

    public ReturnExchangeCellClickDelegate(VipItemReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellClick(View view, BaseRecyclerViewCell cell) {
        if (!(cell.getData() instanceof ItemReturnExchangeResultM.VipItemReExSellerShopInfoCellM)) {
            return;
        }
        ItemReturnExchangeResultM.VipItemReExSellerShopInfoCellM shop = (ItemReturnExchangeResultM.VipItemReExSellerShopInfoCellM) cell.getData();
        if (view.getId() == R.id.llFavoriteShopHeartIcon) {
            VipItemReturnExchangeFragment.ResultCallback callback = new VipItemReturnExchangeFragment.ResultCallback() {
                @Override
                public void onResult(boolean isAdded) {
                    shop.IsFavoriteShop = isAdded;
                    cell.setData(shop);
                }

                @Override
                public void onError(String message) {
                    if (fragment.getContext() != null && message != null) {
                        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            if (shop.IsFavoriteShop) {
                fragment.removeFavoriteShop(callback);
            } else {
                fragment.addFavoriteShop(callback);
            }
        } else if (view.getId() == R.id.llPhoneCallIcon && shop.SellerTelNum != null) {
            fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop.SellerTelNum)));
        }
    }
}
