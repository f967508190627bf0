package app.common.core.feature.vip.mini.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.vip.mini.fragment.inner.DetailFragment;
import com.ebay.kr.auction.vip.mini.fragment.inner.QnAFragment;
import com.ebay.kr.auction.vip.original.review.ui.ReviewFragment;
import com.ebay.kr.mage.ui.widget.FragmentLoopPagerAdapter;
import com.ebay.kr.mage.ui.widget.PagerItem;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The compact item page's three tabs, in the order its tab indicator builds them: detail,
 * reviews, inquiries. Each tab gets the item number as its "ITEMNO" argument.
 */
public class MiniVipPagerAdapter extends FragmentLoopPagerAdapter {

	private String mItemNo;

	public MiniVipPagerAdapter(Context context, FragmentManager fragmentManager) {
		super((AuctionBaseActivity) context, fragmentManager);
	}

	public void setItemNo(String itemNo) {
		mItemNo = itemNo;
	}

	@Override
	public void initPagerItems(ArrayList<PagerItem> pagerItems) {
		pagerItems.add(new PagerItem("상세설명", DetailFragment.class, false, this::putItemNo));
		pagerItems.add(new PagerItem("구매후기", ReviewFragment.class, false, this::putItemNo));
		pagerItems.add(new PagerItem("상품문의", QnAFragment.class, false, this::putItemNo));
	}

	private Unit putItemNo(Fragment fragment) {
		Bundle arguments = new Bundle();
		arguments.putString("ITEMNO", mItemNo);
		fragment.setArguments(arguments);
		return Unit.INSTANCE;
	}
}
