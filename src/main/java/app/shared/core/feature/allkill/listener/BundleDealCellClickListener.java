package app.shared.core.feature.allkill.listener;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.main.fragment.AllKillBundleDealFragment;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import app.ui.core.feature.allkill.data.model.AllKillItem;
import shared.modules.common.feature.favorite.api.FavoriteApi;

/**
 * A deal's like button on the bundle-deal page: adds the item to the favourites, or removes it,
 * and the button shows the new state.
 */
public class BundleDealCellClickListener implements BaseRecyclerViewAdapter.OnListCellClickDelegate {
    private final AllKillBundleDealFragment fragment;

    public BundleDealCellClickListener(AllKillBundleDealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellClick(View view, BaseRecyclerViewCell cell) {
        if (fragment.getActivity() == null || view.getId() != R.id.ll_btn_like || !(cell.getData() instanceof AllKillItem)) {
            return;
        }
        AllKillItem item = (AllKillItem) cell.getData();
        boolean add = !item.isFavorite();
        FavoriteApi.ResultCallback callback = success -> {
            if (success) {
                item.IsFavoriteItem = add;
                view.setSelected(add);
            }
        };
        FavoriteApi api = new FavoriteApi(fragment.getContext());
        if (add) {
            api.addFavorite(true, item.getItemNo(), callback);
        } else {
            api.removeFavorite(true, item.getItemNo(), callback);
        }
    }
}
