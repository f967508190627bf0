package app.shared.core.ui.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import com.ebay.kr.auction.view.MartOnedayBranchView;

import org.greenrobot.eventbus.EventBus;

/**
 * The guide of a one-day branch row without a branch: asks the home tab (event 210) to open the
 * branch's address setting.
 */
public class BranchGuideClickListener implements View.OnClickListener {

    private final MartOnedayBranchView mView;

    public BranchGuideClickListener(MartOnedayBranchView view) {
        mView = view;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(210, mView.getId()));
    }
}
