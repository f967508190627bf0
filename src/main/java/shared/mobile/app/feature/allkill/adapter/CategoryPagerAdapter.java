package shared.mobile.app.feature.allkill.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ebay.kr.auction.data.allkill.AllKillCategoryM;
import com.ebay.kr.auction.main.fragment.CornerAllKillFragment;

import java.util.ArrayList;

import lib.common.app.ui.adapter.pager.TabPagerAdapter;

/**
 * The all-kill corner's pages: one CornerAllKillFragment per top category, given the category's
 * code and its page position.
 */
public class CategoryPagerAdapter extends TabPagerAdapter {
    private final ArrayList<AllKillCategoryM> categories;

    public CategoryPagerAdapter(FragmentManager fragmentManager, ArrayList<AllKillCategoryM> categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString("ALLKILL_SELECTED_CATEGORY", categories.get(position).CategoryCode);
        args.putInt("ALLKILL_VIEW_PAGER_POSITION", position);
        CornerAllKillFragment fragment = new CornerAllKillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).CategoryName;
    }
}
