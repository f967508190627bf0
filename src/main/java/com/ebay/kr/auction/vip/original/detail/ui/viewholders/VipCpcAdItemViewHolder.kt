/*
 * Binds one ad item of type I0_2.a_2.a_3 into an e8 row showing name, price, image, tag and ad
 * badge. In l() the holder subscribes itself to the view lifecycle owner, and in m() it
 * unsubscribes. While subscribed, each onResume sends the item's d()?.c() to pdsTracker. A click
 * reports d()?.a() to pdsTracker, sends d()?.b() through sendTracking, then opens m() through
 * ExecutorFactory.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.e8
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.viewholders.b
import com.ebay.kr.mage.common.extension.D_2
import com.ebay.kr.mage.common.extension.y_2
import q1.I0_2

/**
 * CPC 상품
 */
class VipCpcAdItemViewHolder (
    parent: ViewGroup,
    private val viewLifecycleOwner: LifecycleOwner
) : b<e8>(
    e8.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
), DefaultLifecycleObserver {
    private val pdsTracker: com.ebay.kr.mage.core.tracker.b = com.ebay.kr.mage.core.tracker.b.b()

    /**
     * Both casts throw if the adapter passes another binding or item type.
     */
    override fun bindItemOnBinding(binding: ViewBinding, item: com.ebay.kr.mage.arch.list.a_2) {
        binding as e8
        item as I0_2.a_2.a_3

        binding.b(item.e())
        // For a rental, the price comes from p()?.a() as text, and otherwise from o(). If the
        // chosen value is null, binding.c gets null.
        if (item.n() == PRODUCT_TYPE_RENTAL) {
            binding.c(item.p()?.a()?.let { y_2.c(it.toString()) })
        } else {
            binding.c(item.o()?.let { y_2.c(it) })
        }
        binding.ivItemImage.displayImage(item.f())
        D_2.b(binding.ivTag, y_2.e(item.c())) {
            displayImage(item.c())
        }
        // The ad badge shows only while q() is true.
        binding.ivAdTag.isVisible = item.q()
        // The listener is replaced on every bind, so it always holds the item last bound.
        binding.clItemContainer.setOnClickListener {
            handleClick(item, this, it)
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
            pdsTracker.l((j() as I0_2.a_2.a_3).d()?.c())
        }
    }

    /**
     * The three steps are independent: each is skipped only when its own value is null.
     */
    private fun handleClick(item: I0_2.a_2.a_3, holder: VipCpcAdItemViewHolder, view: View) {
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
