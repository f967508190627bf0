package app.shared.core.base.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The e-coupon tab's brand "more" row: asks the tab (event 700) for the next brands.
 */
public class BrandMoreClickListener implements View.OnClickListener {

    public static final BrandMoreClickListener INSTANCE = new BrandMoreClickListener();

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(700, null));
    }
}
