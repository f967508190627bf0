package shared;

import android.view.View;

import com.ebay.kr.auction.data.department.DepartmentStoreItemDataM;
import com.ebay.kr.auction.main.fragment.departmentstore.DepartmentStoreFragment;

import shared.modules.common.feature.favorite.api.FavoriteApi;

/**
 * A deal's like button once its item is in the member's list: the item is marked as liked and the
 * button shows it.
 */
public class ItemWishCallback implements FavoriteApi.ResultCallback {
    private final DepartmentStoreFragment fragment;
    private final DepartmentStoreItemDataM item;
    private final View view;

    public ItemWishCallback(DepartmentStoreFragment fragment, DepartmentStoreItemDataM item, View view) {
        this.fragment = fragment;
        this.item = item;
        this.view = view;
    }

    @Override
    public void onResult(boolean success) {
        if (success && fragment.isAdded()) {
            item.IsFavoriteItem = true;
            view.setSelected(true);
        }
    }
}
