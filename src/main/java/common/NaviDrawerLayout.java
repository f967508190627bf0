package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/** The old drawer screens' drawer layout: the menu drawer and the member's drawer over the page. */
public class NaviDrawerLayout extends DrawerLayout
{
	public NaviDrawerLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
