package shared;

import android.content.Context;

import com.ebay.kr.auction.constant.UrlDefined;

import app.common.core.feature.vip.mini.model.ItemDetailResult;
import shared.modules.common.base.network.ApiListener;
import shared.modules.common.feature.favorite.api.FavoriteApi;
import shared.modules.common.feature.helper.CartApiRequest;

/**
 * The member's item list of the older tabs: an item added here goes to the member's favourites,
 * and the callback hears whether it did.
 */
public class CartManager {
    private static CartManager instance;

    private final Context context;

    private CartManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CartManager getInstance(Context context) {
        if (instance == null) {
            instance = new CartManager(context);
        }
        return instance;
    }

    public void addItem(String itemNo, FavoriteApi.ResultCallback callback) {
        new FavoriteApi(context).addFavorite(true, itemNo, callback);
    }

    /** The item's current page data (price, favourite), handed to the listener. */
    public void requestItemInfo(String itemNo, ApiListener listener) {
        CartApiRequest request = new CartApiRequest();
        request.mType = ItemDetailResult.class;
        request.mListener = listener;
        request.get(UrlDefined.getApiUrl("/api/ItemV2/GetItemDetailInfoLite?itemNo=" + itemNo));
    }
}
