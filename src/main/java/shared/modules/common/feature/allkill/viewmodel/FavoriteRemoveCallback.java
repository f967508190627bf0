package shared.modules.common.feature.allkill.viewmodel;

import android.view.View;

import com.ebay.kr.auction.main.fragment.CornerAllKillFragment;

import app.ui.core.feature.allkill.data.model.AllKillItem;

/**
 * A deal's like button once the item is removed from the favourites: the deal and its button show it.
 */
public class FavoriteRemoveCallback extends FavoriteAddCallback {
    public FavoriteRemoveCallback(CornerAllKillFragment fragment, AllKillItem data, View view) {
        super(fragment, data, view, false);
    }
}
