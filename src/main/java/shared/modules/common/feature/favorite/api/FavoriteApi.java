package shared.modules.common.feature.favorite.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ebay.kr.auction.constant.AuctionUrlConstants;

import common.RequestManager;

/**
 * Adds an item to the member's favourites or removes it (the favourite-item API), and tells the
 * callback how it went; with showMessage a failure is also shown.
 */
public class FavoriteApi {
    public interface ResultCallback {
        void onResult(boolean success);
    }

    private final Context context;

    public FavoriteApi(Context context) {
        this.context = context;
    }

    public void addFavorite(boolean showMessage, String itemNo, ResultCallback callback) {
        send(Request.Method.POST, showMessage, itemNo, callback);
    }

    public void removeFavorite(boolean showMessage, String itemNo, ResultCallback callback) {
        send(Request.Method.DELETE, showMessage, itemNo, callback);
    }

    private void send(int method, boolean showMessage, String itemNo, ResultCallback callback) {
        if (TextUtils.isEmpty(itemNo)) {
            return;
        }
        String url = AuctionUrlConstants.INSTANCE.getStargateApi() + "/hermes/flux/v1/favorite/item/" + itemNo;
        StringRequest request = new StringRequest(method, url,
                response -> callback.onResult(true),
                error -> {
                    if (showMessage && context != null) {
                        Toast.makeText(context, "잠시 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
                    }
                    callback.onResult(false);
                });
        RequestManager.getInstance(context).getRequestQueue().add(request);
    }
}
