package shared.app.core.ui.oneday;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ebay.kr.auction.data.MartOnedayItemBranch;
import com.ebay.kr.auction.data.MartOnedayItemCategory;
import com.ebay.kr.auction.oneday.MartOnedayBestInfoFragment;
import com.ebay.kr.auction.oneday.MartOnedaySearchResultsFragment;

import java.util.ArrayList;

/**
 * The pages of the older mart one-day corner: the best list first (opened on the first category's
 * id as its sequence number), then a result list per category, and last the search page when the
 * list ends with an "SRP" entry.
 */
public class MartOnedayPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<MartOnedayItemCategory> mCategories;
    private final MartOnedayItemBranch mBranchInfo;

    public MartOnedayPagerAdapter(FragmentManager fm, ArrayList<MartOnedayItemCategory> categories, MartOnedayItemBranch branchInfo) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mCategories = categories != null ? categories : new ArrayList<>();
        mBranchInfo = branchInfo;
    }

    @Override
    public int getCount() {
        return mCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategories.get(position).CategoryName;
    }

    @Override
    public Fragment getItem(int position) {
        MartOnedayItemCategory category = mCategories.get(position);
        Bundle arguments = new Bundle();
        arguments.putSerializable("BRANCH_INFO", mBranchInfo);
        Fragment fragment;
        if (position == 0 && !"SRP".equals(category.CategoryLevel)) {
            arguments.putInt("CURRENT_VIEW_POSITION", position);
            arguments.putInt("SEQ_NO", category.CategoryId);
            fragment = new MartOnedayBestInfoFragment();
        } else {
            arguments.putInt("POSITION", position);
            arguments.putParcelable("ITEM", category);
            fragment = new MartOnedaySearchResultsFragment();
        }
        fragment.setArguments(arguments);
        return fragment;
    }
}
