package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * The tab titles over the old item page's pager: one title a page, the shown page's in bold, a tap
 * shows that page; a tab's title can carry a count, such as the number of feedback.
 */
public class ItemTabStrip extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private String[] counts = new String[0];

    public ItemTabStrip(Context context) {
        super(context);
    }

    public ItemTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        counts = new String[count];
        for (int i = 0; i < count; i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemTabStrip.this.viewPager.setCurrentItem(page);
                }
            });
            addView(tab);
            updateTitle(i);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /** Shows the tab of the given page in bold, the others plain. */
    public void setSelectedFontChange(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /** The count shown after the tab's title, "(12)"; an empty one shows the title alone. */
    public void setDigitSizeChange(int index, String count) {
        if (index < 0 || index >= counts.length) {
            return;
        }
        counts[index] = count;
        updateTitle(index);
    }

    private void updateTitle(int index) {
        CharSequence title = viewPager.getAdapter().getPageTitle(index);
        ((TextView) getChildAt(index)).setText(TextUtils.isEmpty(counts[index]) ? title : title + "(" + counts[index] + ")");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setSelectedFontChange(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
