package app.shared.core.base.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import com.ebay.kr.auction.data.CyteroCategoryInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * A category of the e-coupon tab's grid: posted to the tab as a category change (type 100 with
 * the category's code).
 */
public class CategoryClickListener implements View.OnClickListener {
    private final CyteroCategoryInfo info;

    public CategoryClickListener(CyteroCategoryInfo info) {
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(100, info.getCategoryCode()));
    }
}
