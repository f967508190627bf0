package o;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ebay.kr.auction.data.allkill.AllKillCategoryM;
import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment;

import java.util.ArrayList;

import lib.common.app.ui.adapter.pager.TabPagerAdapter;

/**
 * The older all-kill corner's pages: one CornerAllKillFragment per top category, given the
 * category's code and its page position.
 */
public class AllKillPagerAdapter extends TabPagerAdapter {
    private final ArrayList<AllKillCategoryM> categories;

    public AllKillPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<AllKillCategoryM> categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        return CornerAllKillFragment.newInstance(categories.get(position).CategoryCode, position);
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
