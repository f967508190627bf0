package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.ui.views.fragment.item.feedback.ItemFeedbackFragment;
import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment;
import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment;
import com.ebay.kr.auction.vip.original.qna.ui.VipItemQnaFragment;

/**
 * The four tabs of the old item page: the item's information, its feedback, its questions and its
 * return / exchange terms. The information and question tabs are the current item page's.
 */
public class ItemPagerAdapter extends FragmentStatePagerAdapter {

    public static final int PAGE_INFO = 0;
    public static final int PAGE_FEEDBACK = 1;
    public static final int PAGE_QNA = 2;
    public static final int PAGE_RETURN_EXCHANGE = 3;

    private static final String[] TITLES = {"상품정보", "상품평", "Q&A", "반품/교환"};

    private final String itemNo;
    private ViewPager viewPager;

    public ItemPagerAdapter(FragmentManager fragmentManager, String itemNo) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.itemNo = itemNo;
    }

    void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case PAGE_FEEDBACK:
                return new ItemFeedbackFragment();
            case PAGE_QNA:
                return new VipItemQnaFragment();
            case PAGE_RETURN_EXCHANGE:
                return new ItemReturnExchangeFragment();
            default:
                return new VipDetailFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /** Shows the given tab; a tab out of range is ignored. */
    public void selectPage(int page, String tabTag) {
        if (viewPager != null && page >= 0 && page < getCount()) {
            viewPager.setCurrentItem(page, false);
        }
    }
}
