package app.shared.core.base.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import com.ebay.kr.auction.data.DeliveryCategoryInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * A category of the one-day home's category row: asks the home tab (event 110) to open the corner
 * on that category's page. A category of the delivery home's grid asks the home (event 600 with
 * the category's code) to show that category.
 */
public class CategoryItemClickListener implements View.OnClickListener {

    private final int mType;
    private final Object mParam;

    public CategoryItemClickListener(int position) {
        mType = 110;
        mParam = position;
    }

    public CategoryItemClickListener(DeliveryCategoryInfo category) {
        mType = 600;
        mParam = category.CategoryCode;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(mType, mParam));
    }
}
