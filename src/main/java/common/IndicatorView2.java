package common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.data.ShowroomCategoryTabT;

import java.util.ArrayList;

/**
 * The showroom corner's tab strip: one name per tab; a tap moves the pager to that tab, and the
 * selected tab is shown bold and scrolled into view.
 */
public class IndicatorView2 extends HorizontalScrollView
{
	private final LinearLayout tabLayout;
	private ArrayList<ShowroomCategoryTabT> tabList;

	public IndicatorView2(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		tabLayout.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setIndicatorView(final ViewPager viewPager, ShowroomTabAdapter adapter, String tabType, ArrayList<ShowroomCategoryTabT> tabList, int index)
	{
		this.tabList = tabList;
		tabLayout.removeAllViews();
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
		for (int i = 0; i < adapter.getCount(); i++)
		{
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, 0, padding, 0);
			tab.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					viewPager.setCurrentItem(position);
				}
			});
			tabLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		onPageSelected(index);
	}

	public void onPageScrollStateChanged(int state)
	{
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	public void onPageSelected(int position)
	{
		for (int i = 0; i < tabLayout.getChildCount(); i++)
		{
			tabList.get(i).isSelected = (i == position);
			((TextView) tabLayout.getChildAt(i)).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
		}
		final View selected = tabLayout.getChildAt(position);
		if (selected != null)
		{
			post(new Runnable()
			{
				@Override
				public void run()
				{
					smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
				}
			});
		}
	}
}
