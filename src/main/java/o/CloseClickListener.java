package o;

import android.view.View;

import com.ebay.kr.auction.item.ItemMapActivity;

/**
 * The item map's close button: closes the map.
 */
public class CloseClickListener implements View.OnClickListener {

    private final ItemMapActivity activity;

    public CloseClickListener(ItemMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
