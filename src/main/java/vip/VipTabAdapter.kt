/*
 * Manages the tab pages of an item view pager and keeps a key list in step with the pager items,
 * so position i maps to getKeyAt(i). initPagerItems contributes the detail tab as the first item.
 * setupTabs keeps that tab, rebuilds the review, Q&A and return/exchange tabs, and adds a
 * group-item tab when the detail marks a group item. The group tab can later be added or removed
 * on its own. Each change ends with notifyDataSetChanged, and getItemPosition returning
 * POSITION_NONE makes the pager recreate its pages after every change.
 */
package vip

import androidx.fragment.app.FragmentManager
import app.vip.VipDetail
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.claim.ui.VipItemReturnExchangeFragment
import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment
import com.ebay.kr.auction.vip.original.groupitem.VipGroupItemFragment
import com.ebay.kr.auction.vip.original.qna.ui.VipItemQnaFragment
import com.ebay.kr.auction.vip.original.review.ui.ReviewFragment
import com.ebay.kr.mage.ui.widget.FragmentLoopPagerAdapter
import com.ebay.kr.mage.ui.widget.PagerItem

/**
 * 상품의 Page Adapter
 */
class VipTabAdapter(activity: VipActivity, manager: FragmentManager) : FragmentLoopPagerAdapter(activity, manager) {
    // 현재 탭 목록
    private val mKeyList = mutableListOf<Int>()

    /**
     * Holds the last group tab item so removeGroupItemTab removes that exact instance.
     */
    private var mGroupItemTabPagerItem: PagerItem? = null

    override fun initPagerItems(pagerItemList: ArrayList<PagerItem>) {
        pagerItemList.add(PagerItem(getContext().getString(R.string.vip_tab_detail), VipDetailFragment::class.java))
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * 탭 목록 업데이트 함수
     */
    fun setupTabs(vipDetail: VipDetail?) {
        // 리뷰, QnA, 반품교환, 그룹상품탭 추가
        mKeyList.clear()
        // Trims back to the first item, the detail tab, so that rebuilding doesn't duplicate tabs.
        while (pagerItemList.size > 1) {
            pagerItemList.removeAt(pagerItemList.size - 1)
        }
        // Keys follow the same order as the items appended below, so the indices stay aligned.
        mKeyList.add(ITEM_DETAIL_FRAGMENT)
        mKeyList.add(ITEM_REVIEW_FRAGMENT)
        mKeyList.add(ITEM_QNA_FRAGMENT)
        mKeyList.add(ITEM_RETURN_EXCHANGE_FRAGMENT)
        pagerItemList.add(PagerItem(getContext().getString(R.string.item_action_review), ReviewFragment::class.java))
        pagerItemList.add(PagerItem(getContext().getString(R.string.vip_tab_qna), VipItemQnaFragment::class.java))
        pagerItemList.add(PagerItem(getContext().getString(R.string.vip_refund_exchange), VipItemReturnExchangeFragment::class.java))
        // A null detail leaves only the four fixed tabs.
        vipDetail?.let { detail ->
            if (detail.isGroupItem) {
                mKeyList.add(ITEM_GROUP_ITEM_FRAGMENT)
                val groupItemTab = PagerItem(getContext().getString(R.string.item_title_group_item), VipGroupItemFragment::class.java)
                mGroupItemTabPagerItem = groupItemTab
                pagerItemList.add(groupItemTab)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 그룹상품 탭을 추가하는 함수
     */
    fun addGroupItemTab() {
        // The key check stops a second group tab when setupTabs or an earlier call has already
        // added one.
        if (!mKeyList.contains(ITEM_GROUP_ITEM_FRAGMENT)) {
            mKeyList.add(ITEM_GROUP_ITEM_FRAGMENT)
            val groupItemTab = PagerItem(getContext().getString(R.string.item_title_group_item), VipGroupItemFragment::class.java)
            mGroupItemTabPagerItem = groupItemTab
            pagerItemList.add(groupItemTab)
            notifyDataSetChanged()
        }
    }

    /**
     * An out-of-range index returns 0, the same value as ITEM_DETAIL_FRAGMENT.
     */
    fun getKeyAt(i: Int): Int {
        return if (mKeyList.size > i) {
            mKeyList[i]
        } else {
            0
        }
    }

    fun hasItems(): Boolean {
        return mKeyList.isNotEmpty()
    }

    /**
     * 그룹상품 탭을 제거하는 함수
     */
    fun removeGroupItemTab() {
        // Removes both the key and the stored item so the two lists stay aligned; the stored field
        // itself isn't cleared.
        if (mKeyList.contains(ITEM_GROUP_ITEM_FRAGMENT)) {
            mKeyList.remove(ITEM_GROUP_ITEM_FRAGMENT)
            mGroupItemTabPagerItem?.let { removePagerItem(it) }
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The negative values never enter the key list here; no key uses 1.
         */
        const val ITEM_DETAIL_FULL_WEB_VIEW = -1
        // 그룹 영역 보기 태그
        const val ITEM_GROUP_DETAIL_VIEW = -2

        // 아이템 상세 프래그멘트
        const val ITEM_DETAIL_FRAGMENT = 0
        // 아이템 리뷰 프래그먼트
        const val ITEM_REVIEW_FRAGMENT = 2
        // 아이템 질문 답변 프래그먼트
        const val ITEM_QNA_FRAGMENT = 3
        // 반품 교환 프래그먼트
        const val ITEM_RETURN_EXCHANGE_FRAGMENT = 4
        // 그룹상품 프래그먼트
        const val ITEM_GROUP_ITEM_FRAGMENT = 5
    }
}
