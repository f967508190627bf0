/*
 * Shows a progress row in the ixroria list whose visibility follows the view model's
 * isWithProgress LiveData; the holder adds a 4dp top margin once at creation and starts observing
 * on its first bind.
 */
package com.ebay.kr.auction.main.ixroria.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.databinding.MainProgressBinding
import com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.common.extension.setTopMargin
import mart.food.IxroRiaPlaceholderItem

class IxroRiaLoadingViewHolder(private val parent: ViewGroup, private val viewModel: IxroRiaViewModel, private val lifecycleOwner: LifecycleOwner) : BindingViewHolder<IxroRiaPlaceholderItem, MainProgressBinding>(MainProgressBinding.inflate(LayoutInflater.from(parent.context), parent)) {

    init {
        // The margin uses the system display density, so a density of 2.0 gives 8 pixels.
        withBinding {
            // 4dp top margin
            root.setTopMargin((4 * Resources.getSystem().displayMetrics.density).toInt())
        }
    }

    /**
     * Guards bindItem so that rebinding the same holder does not register another observer on
     * isWithProgress.
     */
    private var isObserving = false

    override fun bindItem(item: IxroRiaPlaceholderItem) {
        if (isObserving) return
        isObserving = true
        withBinding {
            viewModel.isWithProgress.observe(lifecycleOwner) {
                // The observer stays tied to lifecycleOwner rather than to the bound item, so
                // later binds keep reusing it.
                layoutProgress.llProgressBarLayout.visibility = if (it.content) View.VISIBLE else View.GONE
            }
        }

    }

}
