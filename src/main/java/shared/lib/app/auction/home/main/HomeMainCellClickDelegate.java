package shared.lib.app.auction.home.main;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.main.fragment.HomeFragment;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import java.lang.ref.WeakReference;

import app.ui.core.feature.allkill.data.model.AllKillItem;
import shared.modules.common.feature.favorite.api.FavoriteApi;

/**
 * The home list's deal like button, as on the all-kill pages whose deal cells the list shows: adds
 * the item to the favourites, or removes it, and the button shows the new state.
 */
public class HomeMainCellClickDelegate implements BaseRecyclerViewAdapter.OnListCellClickDelegate {
    private final WeakReference<HomeFragment> fragment;

    public HomeMainCellClickDelegate(HomeFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void onCellClick(View view, BaseRecyclerViewCell cell) {
        HomeFragment home = fragment.get();
        if (home == null || home.getActivity() == null || view.getId() != R.id.ll_btn_like || !(cell.getData() instanceof AllKillItem)) {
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
        FavoriteApi api = new FavoriteApi(home.getContext());
        if (add) {
            api.addFavorite(true, item.getItemNo(), callback);
        } else {
            api.removeFavorite(true, item.getItemNo(), callback);
        }
    }
}
