package app.shared.core.base.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A tab of the delivery home's sort bar: asks the home (event 630 with the tab's index) to sort
 * its list that way.
 */
public class SortTabClickListener implements View.OnClickListener {
    private final int mIndex;

    public SortTabClickListener(int index) {
        mIndex = index;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(630, mIndex));
    }
}
