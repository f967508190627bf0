package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The buy panel that slides up over the old item page: its first child is the handle that stays in
 * sight, the others are shown only while the panel is open.
 */
public class ItemSlidingMenu extends LinearLayout {

    public interface OnSlidingListener {
        void onOpened();

        void onClosed();
    }

    private boolean opened;
    private OnSlidingListener slidingListener;

    public ItemSlidingMenu(Context context) {
        super(context);
    }

    public ItemSlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHandle() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open() {
        setContentVisibility(View.VISIBLE);
        opened = true;
        if (slidingListener != null) {
            slidingListener.onOpened();
        }
    }

    public void close() {
        setContentVisibility(View.GONE);
        opened = false;
        if (slidingListener != null) {
            slidingListener.onClosed();
        }
    }

    private void setContentVisibility(int visibility) {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }
}
