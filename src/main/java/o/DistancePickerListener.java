package o;

import android.content.DialogInterface;

import com.ebay.kr.auction.item.ItemMapActivity;

/**
 * The item map's radius picker: the picked radius is the search's, and its label the button's.
 */
public class DistancePickerListener implements DialogInterface.OnClickListener {

    private final ItemMapActivity activity;

    public DistancePickerListener(ItemMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ItemMapActivity.setSearchDistance(activity, activity.distanceValues[which]);
        ItemMapActivity.getDistanceButton(activity).setText(activity.distanceLabels[which]);
    }
}
