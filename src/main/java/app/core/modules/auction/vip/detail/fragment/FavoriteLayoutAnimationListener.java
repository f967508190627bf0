package app.core.modules.auction.vip.detail.fragment;

import android.view.View;
import android.view.animation.Animation;

import com.ebay.kr.auction.vip.original.fragment.VipItemReturnExchangeFragment;

/**
 * Hides the favourite-shop banner once its fade-out ends.
 */
public class FavoriteLayoutAnimationListener implements Animation.AnimationListener {
    private final VipItemReturnExchangeFragment fragment;

    public FavoriteLayoutAnimationListener(VipItemReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (VipItemReturnExchangeFragment.getFavoriteLayout(fragment) != null) {
            VipItemReturnExchangeFragment.getFavoriteLayout(fragment).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
