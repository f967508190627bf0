/*
 * A horizontal strip of group item thumbnails, each with a sequence number and a selection mask,
 * that follows and drives a ViewPager. setViewPager must run first. It attaches the inner page
 * listener, keeps the pager as a weak reference, and inflates one menu entry per item. When a page
 * is selected, the matching entry is restyled and the menu scrolls to bring it near the centre,
 * and every page callback is passed on to an optional external listener. Tapping an entry sends a
 * tracking event when hosted in VipActivity and then moves the pager. The mask and sequence view
 * lists share their indexes with mItemList.
 */
package com.ebay.kr.auction.ui.views.component.item

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.vip.GroupItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.GroupItemBinding
import com.ebay.kr.auction.databinding.GroupItemDetailIndicatorBinding
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.core.tracker.Tracker
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class GroupItemDetailIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

	/**
	 * 그룹화 상품 리스트
	 */
	private val mItemList = mutableListOf<GroupItem>()

	/**
	 * 그룹화 상품 이미지 마스크 뷰 리스트
	 */
	private val mImageMaskViewList = mutableListOf<View>()

	/**
	 * 그룹화 상품 순번 뷰 리스트
	 */
	private val mSeqNoViewList = mutableListOf<TextView>()

	/**
	 * 연결된 ViewPager
	 */
	private lateinit var mViewPager: WeakReference<ViewPager>

	/**
	 * 외부 페이지 변경 리스너
	 */
	private var mExternalOnPageChangeListener: ViewPager.OnPageChangeListener? = null

	/**
	 * 메뉴별 중앙 정렬 스크롤 위치
	 */
	private val mItemPositionList = mutableListOf<Int>()

	/**
	 * dp 값
	 */
	private val mValue7dp = (7f * Resources.getSystem().displayMetrics.density).toInt()
	private val mValue12dp = (12f * Resources.getSystem().displayMetrics.density).toInt()
	private val mValue14dp = (14f * Resources.getSystem().displayMetrics.density).toInt()

	private val binding =
		GroupItemDetailIndicatorBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * Only one external listener is kept, so a later call replaces the earlier one.
	 */
	fun setOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener) {
		mExternalOnPageChangeListener = onPageChangeListener
	}

	/**
	 * The scroll target is based on the full screen width, not on this view's own width.
	 */
	private fun getMVisibleScrollWith(): Int {
		return context.getScreenWidth()
	}

	/**
	 * 메뉴별 중앙 정렬 스크롤 위치 계산
	 */
	private fun collectTabMenuScrollPosition() {
		// Positions are read from the children's laid-out left values, so the list is only
		// meaningful after a layout pass.
		mItemPositionList.clear()
		if (binding.llGroupItemMenu.childCount != 0) {
			for (i in 0 until binding.llGroupItemMenu.childCount) {
				// An entry whose centre is left of half the screen gets 0, because no scroll is
				// needed. For example, with a screen width of 400, a child at left 500 with width
				// 100 has its centre at 550, so its offset is 550 − 200 = 350, plus 7dp.
				if (binding.llGroupItemMenu.getChildAt(i).left + binding.llGroupItemMenu.getChildAt(i).measuredWidth / 2 < getMVisibleScrollWith() / 2) {
					mItemPositionList.add(0)
				} else {
					val leftMargin = binding.llGroupItemMenu.getChildAt(i).left + binding.llGroupItemMenu.getChildAt(i).measuredWidth / 2 - getMVisibleScrollWith() / 2
					val position = leftMargin.toDouble().roundToInt() + mValue7dp
					mItemPositionList.add(position)
				}
			}
		}
	}

	private fun setSelectedMenuPositionToCenter(position: Int) {
		// If positions for this index are already known, the menu scrolls there at once. Otherwise
		// it waits for the next layout, recollects the positions, and smooth-scrolls after 150 ms.
		// The listener removes itself, so it runs only once.
		if (mItemPositionList.size > position) {
			binding.hsvGroupItemMenu.scrollTo(mItemPositionList[position], 0)
		} else {
			val observer = binding.llGroupItemMenu.viewTreeObserver
			observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					collectTabMenuScrollPosition()
					if (mItemPositionList.size > position) {
						binding.hsvGroupItemMenu.postDelayed({ binding.hsvGroupItemMenu.smoothScrollTo(mItemPositionList[position], 0) }, 150)
					}
					binding.llGroupItemMenu.viewTreeObserver.removeOnGlobalLayoutListener(this)
				}
			})
		}
	}

	fun updateSelectedTab(position: Int) {
		// The loop is bounded by mItemList but indexes the two view lists, so all three must stay
		// the same length. A position outside the range leaves every entry unselected.
		for (i in 0 until mItemList.size) {
			val menu = mSeqNoViewList[i]
			if (i == position) {
				menu.setTypeface(null, Typeface.BOLD)
				menu.setBackgroundResource(R.color.bg_seq_no_col1)
				menu.setTextColor(menu.context.getColor(R.color.col13_griditem))
				mImageMaskViewList[i].isSelected = true
			} else {
				menu.setTypeface(null, Typeface.NORMAL)
				menu.setBackgroundResource(R.drawable.bg_seq_no)
				menu.setTextColor(menu.context.getColor(R.color.col7))
				mImageMaskViewList[i].isSelected = false
			}
		}
		setSelectedMenuPositionToCenter(position)
	}

	fun setViewPager(viewPager: ViewPager, newItemList: List<GroupItem>? = null, position: Int = 0) {
		with(viewPager) {
			if (adapter == null) {
				throw IllegalStateException("ViewPager does not have adapter instance.")
			}

			// Removing the listener before adding it keeps repeated calls from registering the
			// inner listener twice.
			removeOnPageChangeListener(mInnerOnPageChangeListener)
			addOnPageChangeListener(mInnerOnPageChangeListener)
			currentItem = position
			adapter?.notifyDataSetChanged()
		}
		mViewPager = WeakReference(viewPager)

		// A null or empty list keeps the previous items and menu views, and only the pager wiring
		// is refreshed.
		if (newItemList.isNullOrEmpty()) return

		newItemList.run {
			if (this.isEmpty()) return
			mItemList.clear()
			mItemList.addAll(this)
		}

		binding.llGroupItemMenu.removeAllViews()
		mImageMaskViewList.clear()
		mSeqNoViewList.clear()

		// Padding depends on the index. With three items, the first gets 12dp on the left, the
		// middle one 14dp on the left, and the last 14dp on the left and 12dp on the right. A
		// single item gets 12dp on both sides.
		newItemList.forEachIndexed { index, item ->
			with(GroupItemBinding.inflate(LayoutInflater.from(context))) {
				item.imageUrl?.takeIf { it.isNotEmpty() }?.let {
					ImageLoader.displayImageSimple(context, it, ivGroupItem)
				}

				// An empty sequence string leaves the text view's existing text unchanged.
				item.seqNoString?.run {
					if (isEmpty()) return@run
					tvGroupItemSeq.text = this
				}

				mImageMaskViewList.add(vGroupItemMask)
				mSeqNoViewList.add(tvGroupItemSeq)

				root.setOnClickListener { onItemClick(index) }

				// set padding left/right
				when (index) {
					0 -> {
						if (mItemList.size == 1) {
							llGroupItemRoot.setPadding(mValue12dp, 0, mValue12dp, 0)
						} else {
							llGroupItemRoot.setPadding(mValue12dp, 0, 0, 0)
						}
					}
					mItemList.size - 1 -> llGroupItemRoot.setPadding(mValue14dp, 0, mValue12dp, 0)
					else -> llGroupItemRoot.setPadding(mValue14dp, 0, 0, 0)
				}

				binding.llGroupItemMenu.addView(root)
			}
		}

		// When the pager already shows this position, the menu is styled directly. Otherwise,
		// changing currentItem reaches updateSelectedTab through the inner listener.
		if (mViewPager.get()?.currentItem == position) {
			updateSelectedTab(position)
		} else {
			mViewPager.get()?.currentItem = position
		}
	}

	private val mInnerOnPageChangeListener = object : ViewPager.OnPageChangeListener {
		override fun onPageSelected(position: Int) {
			updateSelectedTab(position)

			if (mExternalOnPageChangeListener != null) {
				mExternalOnPageChangeListener!!.onPageSelected(position)
			}
		}

		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			if (mExternalOnPageChangeListener != null) {
				mExternalOnPageChangeListener!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
			}
		}

		override fun onPageScrollStateChanged(state: Int) {
			if (mExternalOnPageChangeListener != null) {
				mExternalOnPageChangeListener!!.onPageScrollStateChanged(state)
			}
		}
	}

	/**
	 * Tracking is sent only inside VipActivity when the item has detailThumbnail data, but the
	 * pager moves in every case. The index must be valid for mItemList.
	 */
	fun onItemClick(index: Int) {
		// 상품 상세 스크롤 영역 클릭
		if (context != null && context is VipActivity) {
			if (mItemList[index].tracking?.detailThumbnail != null) {
				Tracker.getInstance().sendTrackEvent((context as VipActivity).pdsPagePath, "click", mItemList[index].tracking?.detailThumbnail?.areaCode, mItemList[index].tracking?.detailThumbnail?.aType, mItemList[index].tracking?.detailThumbnail?.aValue)
			}
		}
		setCurrentTabMenu(index)
	}

	/**
	 * mViewPager is lateinit, so calling this before setViewPager throws. If the pager has already
	 * been collected, nothing happens.
	 */
	fun setCurrentTabMenu(viewPosition: Int) {
		mViewPager.get()?.currentItem = viewPosition
	}
}
