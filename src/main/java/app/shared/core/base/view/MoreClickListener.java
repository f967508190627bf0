package app.shared.core.base.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The delivery home's "more items" row: asks the home (event 610) for the next items.
 */
public class MoreClickListener implements View.OnClickListener {

    public static final MoreClickListener INSTANCE = new MoreClickListener();

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(610, null));
    }
}
