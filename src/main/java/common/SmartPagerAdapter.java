package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ebay.kr.auction.data.TPGCategoryT;
import com.ebay.kr.auction.data.TPLCategoryT;

import java.util.ArrayList;

/**
 * The mart smart-delivery corner's pages: one per category group, titled with the group's name.
 */
public class SmartPagerAdapter extends FragmentStatePagerAdapter
{
	private final ArrayList<TPGCategoryT> categoryList;
	private final ArrayList<TPLCategoryT> subCategoryList;

	public SmartPagerAdapter(FragmentManager fm, ArrayList<TPGCategoryT> categoryList, ArrayList<TPLCategoryT> subCategoryList)
	{
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.categoryList = categoryList;
		this.subCategoryList = subCategoryList;
	}

	@Override
	public Fragment getItem(int position)
	{
		return SmartCategoryFragment.newInstance(categoryList.get(position), subCategoryList);
	}

	@Override
	public int getCount()
	{
		return categoryList.size();
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return categoryList.get(position).GroupName;
	}
}
