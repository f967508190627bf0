package app.shared.core.ui.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The next delivery time of a one-day branch row: asks the home tab (event 220) to show the
 * branch's delivery time table.
 */
public class DeliveryTimeClickListener implements View.OnClickListener {

    public static final DeliveryTimeClickListener INSTANCE = new DeliveryTimeClickListener();

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(220, null));
    }
}
