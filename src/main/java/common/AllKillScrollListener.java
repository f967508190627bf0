package common;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;

/**
 * The bundle-deal list scrolled: pulling to refresh works only with the list at its top. The older
 * all-kill page's list scrolled: its last row in view loads the next page.
 */
public class AllKillScrollListener implements AbsListView.OnScrollListener {
    private final Activity activity;
    private CornerAllKillFragment fragment;

    public AllKillScrollListener(Activity activity) {
        this.activity = activity;
    }

    public AllKillScrollListener(CornerAllKillFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (fragment != null) {
            CornerAllKillFragment.callLoadNextPageIfNeeded(fragment, firstVisibleItem, visibleItemCount, totalItemCount);
            return;
        }
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.ptr_refresh_layout);
        View first = view.getChildAt(0);
        if (refresh != null) {
            refresh.setEnabled(firstVisibleItem == 0 && (first == null || first.getTop() >= 0));
        }
    }
}
