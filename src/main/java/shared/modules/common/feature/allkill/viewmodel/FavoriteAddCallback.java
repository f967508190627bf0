package shared.modules.common.feature.allkill.viewmodel;

import android.view.View;

import com.ebay.kr.auction.main.fragment.CornerAllKillFragment;

import app.ui.core.feature.allkill.data.model.AllKillItem;
import shared.modules.common.feature.favorite.api.FavoriteApi;

/**
 * A deal's like button once the item is added to the favourites: the deal and its button show it.
 */
public class FavoriteAddCallback implements FavoriteApi.ResultCallback {
    private final CornerAllKillFragment fragment;
    private final AllKillItem data;
    private final View view;

    public FavoriteAddCallback(CornerAllKillFragment fragment, AllKillItem data, View view) {
        this.fragment = fragment;
        this.data = data;
        this.view = view;
    }

    @Override
    public void onResult(boolean success) {
        if (!success || fragment.getActivity() == null) {
            return;
        }
        data.IsFavoriteItem = true;
        view.setSelected(true);
    }
}
