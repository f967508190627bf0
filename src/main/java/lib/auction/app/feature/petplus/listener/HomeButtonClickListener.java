package lib.auction.app.feature.petplus.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ebay.kr.auction.sydaRenAuctionActivity;

/**
 * The home tab's home button: brings the app's main screen back to the front.
 */
public class HomeButtonClickListener implements View.OnClickListener {
    private final Fragment mFragment;

    public HomeButtonClickListener(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (mFragment.getActivity() == null) {
            return;
        }
        mFragment.startActivity(new Intent(mFragment.getActivity(), sydaRenAuctionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("go_splash", false));
    }
}
