/*
 * Routes clicks from many unrelated views through one View.OnClickListener. The constructor pairs
 * an untyped target with an integer case index. onClick picks a branch by that index, casts the
 * target to the type that branch expects and calls into it. Index and target type must agree when
 * the listener is built. A mismatch shows up only on click, as a ClassCastException from the cast.
 * SortPopupWindow, for instance, builds one with a SortAdBinding and index 0.
 */
package com.ebay.kr.auction.search.v3.view

import android.view.View
import androidx.core.view.isVisible
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.databinding.SmileclubInfoBinding
import com.ebay.kr.auction.databinding.SortAdBinding
import com.ebay.kr.auction.main.activity.PromotionBannerListActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.ui.views.component.item.VipTabIndicator
import com.ebay.kr.auction.view.WithdrawsButtonPreference
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.BookInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.CashBackInfoViewHolder
import com.ebay.kr.auction.vip.original.fragment.CouponDownloadFragment
import com.ebay.kr.auction.vip.original.fragment.ItemOriginalDetailWebFragment
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.auction.vip.original.review.ui.ReviewViewerFragment
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewListViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewViewHolder
import com.ebay.kr.auction.vip.original.review.ui.widgets.ExpandableReviewTextView
import com.ebay.kr.mage.ui.list.BaseListCell
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell
import com.ebay.kr.montelena.ViewTracker
import app.tracking2.UTSTrackingDataV2
import com.ebay.kr.picturepicker.gallery.adapter.GalleryAdapter
import com.ralmelix.gds.component.GDSSheet

class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any caseIndex outside 0 to 16 falls through to the last branch, which casts target to
        // PromotionBannerListActivity and finishes it.
        when (caseIndex) {
            // Flips the ad description block on each click: a visible block is hidden and a hidden
            // one is shown.
            0 -> {
                val binding = target as SortAdBinding
                if (binding.llSortAdDesc.isVisible) {
                    binding.llSortAdDesc.isVisible = false
                } else {
                    binding.llSortAdDesc.isVisible = true
                }
            }
            1 -> (target as VipTabIndicator).selectGroupItemsPage()
            2 -> (target as WithdrawsButtonPreference).performClick()
            3 -> {
                val viewHolder = target as BookInfoViewHolder
                viewHolder.toggleBookInfo(v)
            }
            // Hides the info container and enables btInfo again.
            4 -> {
                val viewBinding = target as SmileclubInfoBinding
                viewBinding.containerInfo.visibility = View.GONE
                viewBinding.btInfo.isEnabled = true
            }
            5 -> {
                val viewHolder = target as CashBackInfoViewHolder
                viewHolder.onTitleClick(v)
            }
            // Tracking is sent for the clicked view before going back; if the fragment is
            // detached, activity is null and only the tracking is sent.
            6 -> {
                val fragment = target as CouponDownloadFragment
                v.sendTracking(UTSTrackingDataV2(areaCode = "100004623"))
                fragment.activity?.onBackPressed()
            }
            7 -> (target as ItemOriginalDetailWebFragment).detailViewModel.refreshItemDetail()
            // The cast to ReviewViewModel throws if the fragment's viewModel is of another type.
            8 -> ((target as ReviewViewerFragment).viewModel as ReviewViewModel).viewerData.value = null
            // Reporting is gated on login: a logged-out user is sent to sign-in with a listener
            // bound to this holder, and a logged-in user gets the report page at once.
            9 -> {
                val viewHolder = target as ReviewListViewHolder
                if (!LoginManager.isLoggedIn()) {
                    SignInManager.signInWithListener(
                        viewHolder.itemView.context,
                        ReviewListViewHolder.ReviewListReportLoginListener(viewHolder)
                    )
                } else {
                    viewHolder.openReportUrl()
                }
            }
            // Same login gate as case 9, using ReviewViewHolder's own listener type.
            10 -> {
                val viewHolder = target as ReviewViewHolder
                if (!LoginManager.isLoggedIn()) {
                    SignInManager.signInWithListener(
                        viewHolder.itemView.context,
                        ReviewViewHolder.ReviewViewHolderReportLoginListener(viewHolder)
                    )
                } else {
                    viewHolder.openReportUrl()
                }
            }
            11 -> {
                // Each click inverts isExpanded.
                val textView = target as ExpandableReviewTextView
                textView.isExpanded = !textView.isExpanded
            }
            12 -> {
                // Passes the clicked view and the cell to the cell's delegate; with no delegate
                // set, the click is ignored.
                val cell = target as BaseListCell<*>
                cell.onListCellClickDelegate?.onCellClick(v, cell)
            }
            13 -> {
                // Same as case 12, but reads the delegate through a getter on
                // BaseRecyclerViewCell.
                val cell = target as BaseRecyclerViewCell<*>
                cell.getOnListCellClickDelegate()?.onCellClick(v, cell)
            }
            14 -> (target as ViewTracker).dispatchClick(v)
            // onClickCamera is a nullable function, so the click does nothing while it is unset.
            15 -> (target as GalleryAdapter).onClickCamera?.invoke()
            16 -> (target as GDSSheet<*>).dismiss()
            else -> (target as PromotionBannerListActivity).finish()
        }
    }
}
