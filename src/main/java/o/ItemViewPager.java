package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the old item page's tabs; the page adapter it is given can move it.
 */
public class ItemViewPager extends ViewPager {

    public ItemViewPager(Context context) {
        super(context);
    }

    public ItemViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof ItemPagerAdapter) {
            ((ItemPagerAdapter) adapter).setViewPager(this);
        }
    }
}
