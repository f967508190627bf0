package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ebay.kr.auction.oneday.fragment.MartOneDayBestInfoFragment
import com.ebay.kr.auction.oneday.fragment.MartOneDaySearchResultsFragment
import model.BranchInfo
import model.ItemInfo

/**
 * The pages of the mart one-day corner: the best list first (opened on the first tab's sequence
 * number), then a result list per category, and last the search tab's results when there is one.
 */
class OneDayPagerAdapter(
    fm: FragmentManager,
    private val categories: ArrayList<ItemInfo>,
    private val branchInfo: BranchInfo?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = categories.size

    override fun getPageTitle(position: Int): CharSequence? = categories[position].name

    override fun getItem(position: Int): Fragment {
        val item = categories[position]
        return if (position == 0 && "SRP" != item.pageType) {
            MartOneDayBestInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(MartOneDayBestInfoFragment.CURRENT_VIEW_POSITION, position)
                    putInt(MartOneDayBestInfoFragment.SEQ_NO, item.id)
                }
            }
        } else {
            MartOneDaySearchResultsFragment().apply {
                arguments = Bundle().apply {
                    putInt(MartOneDaySearchResultsFragment.POSITION, position)
                    putParcelable(MartOneDaySearchResultsFragment.ITEM, item)
                    putSerializable(MartOneDaySearchResultsFragment.BRANCH_INFO, branchInfo)
                }
            }
        }
    }
}
