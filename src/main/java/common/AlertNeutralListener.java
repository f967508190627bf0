package common;

import android.content.DialogInterface;

import com.ebay.kr.auction.search.MyFavoriteActivity;

/** The favourites screen's notice: its one button closes it. */
public class AlertNeutralListener implements DialogInterface.OnClickListener {

    private final MyFavoriteActivity activity;

    public AlertNeutralListener(MyFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
