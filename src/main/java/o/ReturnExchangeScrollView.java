package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling page of the return / exchange tab, which tells its listener of each scroll.
 */
public class ReturnExchangeScrollView extends ScrollView {

    public interface ScrollListener {
        void onScrollChanged(ReturnExchangeScrollView view, int x, int y, int oldX, int oldY);
    }

    private ScrollListener scrollListener;

    public ReturnExchangeScrollView(Context context) {
        super(context);
    }

    public ReturnExchangeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
