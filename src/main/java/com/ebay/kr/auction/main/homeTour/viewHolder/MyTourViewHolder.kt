/*
 * Binds the heading row of a tour category: the category name followed by a reservation-info
 * string, plus a "my tour" link. Tapping the link opens the my-tour list in WebBrowserActivity
 * when the user is logged in. Otherwise it starts sign-in with a TourLoginCallback, which opens
 * the same page on success and does nothing on failure.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.TourCategoryTitleBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.arch.list.DiffItem
import app.cytero.model.TourCategoryDetailTitleListItem

//내 투어
class MyTourViewHolder(
    parent: ViewGroup,
    override val binding: TourCategoryTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131493352, parent, false)
) : BaseActionViewHolder<DiffItem<*>, TourCategoryTitleBinding>(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        item as TourCategoryDetailTitleListItem

        binding.tvTourCategoryDetailTitle.text =
            "${item.categoryName} ${itemView.context.getString(R.string.tour_reservation_info)}"
        binding.tvTourMyCytero.text = itemView.context.getString(R.string.tour_my)
        // Each bind replaces the previous click listener, so a recycled holder never keeps more
        // than one.
        binding.tvTourMyCytero.setOnClickListener {
            if (LoginManager.isLoggedIn) {
                openMyTourList()
            } else {
                val callback = TourLoginCallback(this@MyTourViewHolder)
                SignInManager.signInWithListener(itemView.context, callback)
            }
        }
    }

    /**
     * Public because TourLoginCallback calls it after a successful sign-in.
     */
    fun openMyTourList() {
        WebBrowserActivity.open(
            itemView.context,
            WebBrowserActivityExtraData(
                AuctionUrlConstants.URL_MY_TOUR_LIST,
                true,
                itemView.context.getString(R.string.tour)
            )
        )
    }
}
