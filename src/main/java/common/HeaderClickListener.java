package common;

import com.ebay.kr.auction.search.MyFavoriteActivity;

import shared.HeaderView;

/** The favourites screen's title bar: only back is shown, and it closes the screen. */
public class HeaderClickListener implements HeaderView.HeaderClickCallback {

    private final MyFavoriteActivity activity;

    public HeaderClickListener(MyFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderButtonClick(int index) {
        if (index == 0) {
            activity.finish();
        }
    }
}
