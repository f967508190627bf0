package app.shared.core.base.view;

import android.view.View;

import com.ebay.kr.auction.common.CategoryChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The delivery home's "more nearby" row: asks the home (event 620) for more stores near the
 * delivery address.
 */
public class NearMoreClickListener implements View.OnClickListener {

    public static final NearMoreClickListener INSTANCE = new NearMoreClickListener();

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CategoryChangeEvent(620, null));
    }
}
