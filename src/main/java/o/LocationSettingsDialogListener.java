package o;

import android.content.DialogInterface;

import com.ebay.kr.auction.item.ItemMapActivity;

/**
 * The item map's notice that no location source is on: confirming closes it.
 */
public class LocationSettingsDialogListener implements DialogInterface.OnClickListener {

    private final ItemMapActivity activity;

    public LocationSettingsDialogListener(ItemMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
