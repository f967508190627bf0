/*
 * Binds a single button row in the tour tab list and opens the my-tour-list web page on request.
 * bindItem sets the button label from the item and routes its clicks through
 * DispatchClickListener, passing this holder and 21. openMyTourList is public so that
 * MyBookingSignInCallback can call it after a sign-in succeeds.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cytero.model.TourTabListItem
import app.home.ranking.DispatchClickListener
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.MyBookingButtonBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class MyBookingViewHolder(
    parent: ViewGroup,
    override val binding: MyBookingButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.tour_tab_viewholder,
        parent,
        false
    )
) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        // The cast throws ClassCastException if the adapter binds any other DiffItem type to this
        // holder.
        item as TourTabListItem
        with(binding) {
            btnMyBooking.apply {
                // Keeps the layout's default text when the tab button or its title is null or
                // empty.
                item.cyteroTabButton?.firstTabButtonTitle?.let {
                    if (it.isNotEmpty()) {
                        text = it
                    }
                }

                // A new listener is set on every bind, replacing the one from the previous item.
                setOnClickListener(
                    DispatchClickListener(this@MyBookingViewHolder, 21)
                )
            }
        }
    }

    /**
     * Opens WebBrowserActivity on URL_MY_TOUR_LIST, passing true and the tab_wishlist string,
     * using the context of the holder's itemView.
     */
    fun openMyTourList() {
        WebBrowserActivity.open(
            itemView.context, WebBrowserActivityExtraData(
                AuctionUrlConstants.URL_MY_TOUR_LIST, true,
                itemView.context.getString(R.string.tab_wishlist)
            )
        )
    }
}
