package shared;

import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.menu.CommonMenuActivity;
import com.ebay.kr.auction.sydaRenAuctionActivity;

/**
 * The menu's home button: back to the main screen, closing the screens above it.
 */
public class HomeClickListener implements View.OnClickListener {

    private final CommonMenuActivity activity;

    public HomeClickListener(CommonMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, sydaRenAuctionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
