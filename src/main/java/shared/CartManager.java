package shared;

import android.content.Context;

import shared.modules.common.feature.favorite.api.FavoriteApi;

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
}
