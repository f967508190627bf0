package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The mart smart-delivery corner's pager: with boundary caching on, its pages are drawn from
 * their drawing cache while they slide.
 */
public class BoundaryViewPager extends ViewPager
{
	public BoundaryViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setBoundaryCaching(boolean enabled)
	{
		setChildrenDrawingCacheEnabled(enabled);
	}
}
