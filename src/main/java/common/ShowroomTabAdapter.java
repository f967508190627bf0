package common;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ebay.kr.auction.data.ShowroomCategoryTabT;

import java.util.ArrayList;

/**
 * The showroom corner's pages: one item list per tab, titled with the tab's name.
 */
public class ShowroomTabAdapter extends FragmentStatePagerAdapter
{
	private final String tabType;
	private final ArrayList<ShowroomCategoryTabT> tabList;

	public ShowroomTabAdapter(Context context, FragmentManager fm, String tabType, ArrayList<ShowroomCategoryTabT> tabList)
	{
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.tabType = tabType;
		this.tabList = tabList;
	}

	@Override
	public Fragment getItem(int position)
	{
		return ShowroomTabFragment.newInstance(tabType, tabList.get(position).TabNo);
	}

	@Override
	public int getCount()
	{
		return tabList.size();
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return tabList.get(position).TabName;
	}
}
