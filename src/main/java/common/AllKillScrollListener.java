package common;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;

/** The bundle-deal list scrolled: pulling to refresh works only with the list at its top. */
public class AllKillScrollListener implements AbsListView.OnScrollListener {
    private final Activity activity;

    public AllKillScrollListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.ptr_refresh_layout);
        View first = view.getChildAt(0);
        if (refresh != null) {
            refresh.setEnabled(firstVisibleItem == 0 && (first == null || first.getTop() >= 0));
        }
    }
}
