package common;

import android.content.DialogInterface;

import com.ebay.kr.auction.search.Best100Activity;

/**
 * The choice made for the long-pressed item of the best-100 list (Best100Activity): the first
 * entry buys it, the second adds it to the member's favourites.
 */
public class ItemMenuListener implements DialogInterface.OnClickListener {

    private final Best100Activity activity;

    public ItemMenuListener(Best100Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == 0) {
            activity.openBuyItem(Best100Activity.getItemIndex(activity));
        } else if (which == 1) {
            activity.updateCountBadges();
        }
    }
}
