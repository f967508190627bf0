package common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.data.TPGCategoryT;
import com.ebay.kr.auction.data.TPLCategoryT;

import java.util.ArrayList;

/**
 * The mart smart-delivery corner's category strip: one name per page; a tap moves the pager to
 * that page, the selected one is shown bold and scrolled into view, and the inner shadow marks
 * the selected tab.
 */
public class SmartIndicatorView extends HorizontalScrollView
{
	private final LinearLayout tabLayout;

	public SmartIndicatorView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		tabLayout.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setIndicatorView(final ViewPager viewPager, SmartPagerAdapter adapter, ArrayList<TPGCategoryT> categoryList, ArrayList<TPLCategoryT> subCategoryList)
	{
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
		onPageSelected(viewPager.getCurrentItem());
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

	public int getIndicatorVisibility()
	{
		return getVisibility();
	}

	public void setIndicatorInnerShadow(int position)
	{
		for (int i = 0; i < tabLayout.getChildCount(); i++)
		{
			tabLayout.getChildAt(i).setBackgroundColor(i == position ? Color.parseColor("#FFF2F2F2") : Color.TRANSPARENT);
		}
	}
}
