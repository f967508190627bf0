package app.shared.core.ui.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import com.ebay.kr.auction.data.IxroRiaCategoryM;

import org.greenrobot.eventbus.EventBus;

/**
 * A tab of the food tab's category strip (the tab's tag is its category): posted to the tab as a
 * category change (type 100 with the category's code).
 */
public final class FoodCategoryTabClickListener implements View.OnClickListener {
    public static final FoodCategoryTabClickListener INSTANCE = new FoodCategoryTabClickListener();

    private FoodCategoryTabClickListener() {
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(100, ((IxroRiaCategoryM) v.getTag()).CategoryCode));
    }
}
