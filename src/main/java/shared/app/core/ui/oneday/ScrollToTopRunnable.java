package shared.app.core.ui.oneday;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.oneday.MartOnedayCornerActivity;

/**
 * Scrolls the list of the corner's current page back to its top.
 */
public class ScrollToTopRunnable implements Runnable {

    private final MartOnedayCornerActivity mActivity;

    public ScrollToTopRunnable(MartOnedayCornerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        ViewPager pager = mActivity.mViewPager;
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return;
        }
        Object page = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        View view = page instanceof Fragment ? ((Fragment) page).getView() : null;
        ListView list = view != null ? view.findViewById(R.id.list_view) : null;
        if (list != null) {
            list.setSelectionFromTop(0, 0);
        }
    }
}
