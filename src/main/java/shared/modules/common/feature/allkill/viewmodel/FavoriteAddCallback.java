package shared.modules.common.feature.allkill.viewmodel;

import android.view.View;

import com.ebay.kr.auction.main.fragment.CornerAllKillFragment;

import app.ui.core.feature.allkill.data.model.AllKillItem;
import shared.modules.common.feature.favorite.api.FavoriteApi;

/**
 * A deal's like button once the item is added to the favourites: the deal and its button show it
 * ({@link FavoriteRemoveCallback}: once it is removed).
 */
public class FavoriteAddCallback implements FavoriteApi.ResultCallback {
    private final CornerAllKillFragment fragment;
    private final AllKillItem data;
    private final View view;
    private final boolean favorite;

    public FavoriteAddCallback(CornerAllKillFragment fragment, AllKillItem data, View view) {
        this(fragment, data, view, true);
    }

    FavoriteAddCallback(CornerAllKillFragment fragment, AllKillItem data, View view, boolean favorite) {
        this.fragment = fragment;
        this.data = data;
        this.view = view;
        this.favorite = favorite;
    }

    @Override
    public void onResult(boolean success) {
        if (!success || fragment.getActivity() == null) {
            return;
        }
        data.IsFavoriteItem = favorite;
        view.setSelected(favorite);
    }
}
