package com.ebay.kr.auction.main.fragment;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.department.DepartmentStoreDealDataM;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.lang.ref.WeakReference;

import shared.modules.common.feature.favorite.api.FavoriteApi;

/**
 * The department-store deal's like button, as on the other tabs' deal cells: adds the item to the
 * favourites, or removes it, and the button shows the new state.
 */
public class CellClickDelegate implements BaseListAdapter.OnListCellClickDelegate {
    private final WeakReference<DepartmentStoreFragment> fragment;

    public CellClickDelegate(DepartmentStoreFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void onCellClick(View view, BaseListCell cell) {
        DepartmentStoreFragment tab = fragment.get();
        if (tab == null || tab.getContext() == null || view.getId() != R.id.ibtn_like_item || !(cell.getData() instanceof DepartmentStoreDealDataM)) {
            return;
        }
        DepartmentStoreDealDataM deal = (DepartmentStoreDealDataM) cell.getData();
        boolean add = !deal.Item.IsFavoriteItem;
        FavoriteApi.ResultCallback callback = success -> {
            if (success) {
                deal.Item.IsFavoriteItem = add;
                view.setSelected(add);
            }
        };
        FavoriteApi api = new FavoriteApi(tab.getContext());
        if (add) {
            api.addFavorite(true, deal.Item.ItemNo, callback);
        } else {
            api.removeFavorite(true, deal.Item.ItemNo, callback);
        }
    }
}
