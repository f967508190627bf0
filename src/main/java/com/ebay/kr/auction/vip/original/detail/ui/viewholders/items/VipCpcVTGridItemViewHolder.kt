/*
 * Binds a grid cell of type M0_2 into an X7 view showing name, price, image and tag from the ad at
 * c(). It subscribes to the view lifecycle owner in l() and unsubscribes in m(). While subscribed,
 * each onResume sends the ad's d()?.c() to pdsTracker. A click reports d()?.a() to pdsTracker,
 * sends d()?.b() through sendTracking, then opens m() through ExecutorFactory.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.X7
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.viewholders.b
import com.ebay.kr.mage.common.extension.D_2
import com.ebay.kr.mage.common.extension.y_2
import q1.I0_2
import q1.M0_2

class VipCpcVTGridItemViewHolder(
    parent: ViewGroup,
    private val viewLifecycleOwner: LifecycleOwner
) : b<X7>(
    X7.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
), DefaultLifecycleObserver {
    private val pdsTracker: com.ebay.kr.mage.core.tracker.b = com.ebay.kr.mage.core.tracker.b.b()

    override fun bindItemOnBinding(binding: ViewBinding, item: com.ebay.kr.mage.arch.list.a_2) {
        binding as X7

        // This cast throws unless the item is an M0_2. The ad itself is read through j(), not
        // through the item parameter.
        val grid = item as M0_2
        val cpcAd = (j() as M0_2).c()

        binding.b(cpcAd.e())
        // For a rental, the price comes from p()?.a() as text, and otherwise from o(). A null in
        // the chosen branch clears the value.
        binding.c(
            if (cpcAd.n() == PRODUCT_TYPE_RENTAL) {
                cpcAd.p()?.a()?.let { y_2.c(it.toString()) }
            } else {
                cpcAd.o()?.let { y_2.c(it) }
            }
        )
        binding.ivItemImage.displayImage(cpcAd.f())
        D_2.b(binding.ivTag, y_2.e(cpcAd.c())) {
            displayImage(cpcAd.c())
        }
        // Rebinding replaces the listener, which holds the ad read at this bind.
        binding.clItemContainer.setOnClickListener {
            handleClick(cpcAd, this, it)
        }
    }

    override fun l() {
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun m() {
        // Without this removal, the lifecycle keeps a reference to the holder and its onResume
        // keeps firing.
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // layoutPosition is negative when the holder isn't laid out, and then no impression is
        // sent.
        if (layoutPosition >= 0) {
            pdsTracker.l((j() as M0_2).c().d()?.c())
        }
    }

    /**
     * The three steps are independent: each is skipped only when its own value is null.
     */
    private fun handleClick(item: I0_2.a_2.a_3, holder: VipCpcVTGridItemViewHolder, view: View) {
        item.d()?.a()?.let { pdsId ->
            holder.pdsTracker.l(pdsId)
        }

        item.d()?.b()?.let { cheetahId ->
            view.sendTracking(cheetahId)
        }

        item.m()?.let { link ->
            ExecutorFactory.create(holder.itemView.context, link, true).execute(holder.itemView.context)
        }
    }

    companion object {
        /**
         * Compared exactly, including case, with n().
         */
        private const val PRODUCT_TYPE_RENTAL = "RentalItem"
    }
}
