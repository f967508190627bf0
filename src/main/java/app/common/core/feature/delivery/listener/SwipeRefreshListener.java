package app.common.core.feature.delivery.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.smiledelivery.fragment.SmileDeliveryHomeFragment;

/**
 * Pulling the older smile-delivery home down loads it again (not while it is detached).
 */
public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SmileDeliveryHomeFragment fragment;

    public SwipeRefreshListener(SmileDeliveryHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.getActivity() != null) {
            fragment.requestHomeData();
        }
    }
}
