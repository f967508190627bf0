/*
 * Shows the benefit row. bindItem takes the entry of each of two benefit types from the bound list
 * and puts it on the binding, along with the holder. openBenefit, which layout expressions can
 * reach through that holder, opens a benefit's landing URL and then reports its click.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.BenefitBinding
import app.display.viewdata.ViewData.BenefitViewData
import app.display.viewdata.ViewData.BenefitViewData.BenefitDetail
import app.display.viewdata.ViewData.BenefitViewData.BenefitType

class BenefitViewHolder(parent: ViewGroup) :
    BaseActionViewHolder<BenefitViewData, BenefitBinding>(parent,
        R.layout.home_shopping_row_benefit) {
    override val binding: BenefitBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    override fun bindItem(viewData: BenefitViewData) {
        binding?.let { binding ->
            binding.buyerMessage = null
            binding.fixedBenefit = null
            // When the list holds several entries of one type, the last one wins, and entries of
            // any other type are ignored.
            viewData.list.onEach {
                when (it.type) {
                    BenefitType.BuyerMessage -> binding.buyerMessage = it
                    BenefitType.FixedBenefit -> binding.fixedBenefit = it
                    else -> Unit
                }
            }
            binding.holder = this
        }
    }

    /**
     * Tracking is sent after navigation starts, and only if the detail's tracking has an area
     * code.
     */
    fun openBenefit(view: View, detail: BenefitDetail) {
        ExecutorFactory.create(view.context, detail.landingUrl).execute(view.context)
        bindActionButton(detail.tracking, view)
    }
}
