/*
 * Shows the screen that follows a registered review, using the point gauge layout and the
 * review-write view model. On view creation it queues a binding runnable, reads the registration
 * result, broadcasts a refresh request when the review counts as new, and binds content in two
 * steps. The binding field is set in onCreateView or setBinding and returned by getBinding.
 */
package com.ebay.kr.auction.review.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import viewbinding.BindingOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.PointGaugeBinding
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import java.util.UUID

class ReviewCompletedFragment : AuctionLogMageFragment<ReviewWriteViewModel>(R.layout.point_gauge),
        BindingOwner,
        EventKeyOwner {

    /**
     * Stays null if the superclass returns no view, so every use goes through a safe call.
     */
    private var binding: PointGaugeBinding? = null

    companion object {
    }

    override fun createAdapter() = ListAdapter2(ViewHolderFactory())

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        if (view != null) {
            binding = PointGaugeBinding.bind(view)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // post queues the runnable on the view's message queue, so it runs after this method
        // returns.
        binding?.root?.post(
            ReviewCompletedBindingRunnable(this)
        )

        (viewModel as ReviewWriteViewModel).reviewRegisterResultData.value?.let { value ->
            val isNew = value.isNew ?: (viewModel as ReviewWriteViewModel).isFirstRegisterReview
            if (isNew) {
                context?.run {
                    Intent("android.intent.action.ccwebrefresh").apply {
                        putExtra("target", AuctionUrlConstants.mmyaDomain)
                    }
                        .run {
                            // Restricting the package keeps the broadcast inside this app.
                            setPackage(packageName)

                            sendBroadcast(this)
                        }
                }
            }
            // Runs only when a registration result exists; the next binding action runs in either
            // case.
            binding?.let(ModifiedContentBinder(isNew, value, this))
        }

        binding?.let(ReviewCompletedBindingAction(this))
    }

    /**
     * A new random key for each fragment instance.
     */
    override val eventHandleKey: String = UUID.randomUUID().toString()

    override fun getBinding(): ViewBinding? {
        return binding
    }

    /**
     * Accepts only a PointGaugeBinding instance.
     */
    fun setBinding(binding: ViewBinding) {
        this.binding = binding as PointGaugeBinding
    }
}
