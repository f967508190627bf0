/*
 * Describes the home screen's looping pager as nine tabs. Each tab pairs a Korean title with the
 * fragment class shown for it. This adapter only fills the item list it is handed. Creating and
 * paging the fragments is left to FragmentLoopPagerAdapter.
 */
package com.ebay.kr.auction

import androidx.fragment.app.FragmentManager
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.main.departmentstore.fragment.DepartmentStoreFragment
import com.ebay.kr.auction.main.cytero.fragment.HomeCyteroFragment
import com.ebay.kr.auction.main.fragment.HomeAuctionBestFragment
import com.ebay.kr.auction.main.fragment.HomeCornerBrandFragment
import com.ebay.kr.auction.main.fragment.HomeShoppingListFragment
import com.ebay.kr.auction.main.fragment.HomeStarDeliveryFragment
import com.ebay.kr.auction.main.home.fragment.HomeFragment
import com.ebay.kr.auction.main.homeTour.fragment.TourFragment
import com.ebay.kr.auction.main.ixroria.fragment.HomeIxroRiaFragment
import com.ebay.kr.mage.ui.widget.FragmentLoopPagerAdapter
import com.ebay.kr.mage.ui.widget.PagerItem

class HomeTabAdapter(activity: AuctionBaseActivity, fm: FragmentManager) : FragmentLoopPagerAdapter(activity, fm) {
			
	/**
	 * The explicit indices 0 to 8 match append order only while the list arrives empty. Any items
	 * already present would be pushed after these nine.
	 */
	override fun initPagerItems(items: ArrayList<PagerItem>) {
		// A tab's position in the list sets its order in the pager, so moving a line here moves
		// that tab.
		items.add(0, PagerItem("홈", HomeFragment::class.java))
		items.add(1, PagerItem("스타배송", HomeStarDeliveryFragment::class.java))
		items.add(2, PagerItem("베스트", HomeAuctionBestFragment::class.java))
		items.add(3, PagerItem("홈쇼핑", HomeShoppingListFragment::class.java))
		items.add(4, PagerItem("백화점", DepartmentStoreFragment::class.java))
		items.add(5, PagerItem("브랜드", HomeCornerBrandFragment::class.java))
		items.add(6, PagerItem("상생마켓", HomeIxroRiaFragment::class.java))
		items.add(7, PagerItem("e쿠폰", HomeCyteroFragment::class.java))
		items.add(8, PagerItem("여행", TourFragment::class.java))
	}
}
