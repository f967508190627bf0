package app.shared.core.base.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.ebay.kr.auction.view.MartOnedayCategoryView;

/**
 * Once the one-day category row is laid out: a menu that fits its width hides the right edge's
 * fade, one that runs past it keeps the fade to show it scrolls.
 */
public class CategoryMenuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final MartOnedayCategoryView mView;

    public CategoryMenuLayoutListener(MartOnedayCategoryView view) {
        mView = view;
    }

    @Override
    public void onGlobalLayout() {
        LinearLayout menu = MartOnedayCategoryView.getCategoryMenuLayout(mView);
        menu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        boolean fits = menu.getWidth() <= MartOnedayCategoryView.getCategoryMenuWidth(mView);
        MartOnedayCategoryView.getRightMask(mView).setVisibility(fits ? View.GONE : View.VISIBLE);
    }
}
