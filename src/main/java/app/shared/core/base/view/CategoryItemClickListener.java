package app.shared.core.base.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A category of the one-day home's category row: asks the home tab (event 110) to open the corner
 * on that category's page.
 */
public class CategoryItemClickListener implements View.OnClickListener {

    private final int mPosition;

    public CategoryItemClickListener(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(110, mPosition));
    }
}
