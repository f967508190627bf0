package o;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.item.ItemMapActivity;

/**
 * The item map's place request failed: the label keeps what it showed and the progress goes.
 */
public class LocationErrorListener implements Response.ErrorListener {

    private final ItemMapActivity activity;

    public LocationErrorListener(ItemMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ItemMapActivity.getProgressView(activity).setVisibility(View.INVISIBLE);
    }
}
