package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh frame of the old item page's tabs.
 */
public class VipSwipeRefreshLayout extends SwipeRefreshLayout {

    public VipSwipeRefreshLayout(Context context) {
        super(context);
    }

    public VipSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
