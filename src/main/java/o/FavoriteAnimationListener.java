package o;

import android.view.View;
import android.view.animation.Animation;

import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment;

/**
 * The favourite-shop notice of the return / exchange tab, faded out: it is hidden.
 */
public class FavoriteAnimationListener implements Animation.AnimationListener {

    private final ItemReturnExchangeFragment fragment;

    public FavoriteAnimationListener(ItemReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.llFavorite.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
