package app.shared.core.ui.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The branch name of a one-day branch row: asks the home tab (event 210) to open the branch's
 * address setting, where another branch is chosen.
 */
public class BranchNameClickListener implements View.OnClickListener {

    public static final BranchNameClickListener INSTANCE = new BranchNameClickListener();

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(210, null));
    }
}
