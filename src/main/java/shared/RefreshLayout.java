package shared;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The older tabs' pull-to-refresh layout: a pull asks its listener to refresh.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The spinner's colours, as colour resources. */
    public void setColorScheme(int... colorResIds) {
        setColorSchemeResources(colorResIds);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener::onRefresh);
    }
}
