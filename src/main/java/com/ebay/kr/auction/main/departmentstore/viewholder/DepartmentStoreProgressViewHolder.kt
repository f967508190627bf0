/*
 * Shows a loading bar as a spacer row in the department store list, driven by the view model's
 * fetch event. init sets a 4dp top margin once. The first bind registers an observer on fetchEvent
 * under the given lifecycle owner. The observer shows the progress layout while loading and hides
 * it on success or failure.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import androidx.viewbinding.ViewBinding
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.department.DepartmentStoreSpacerItem
import com.ebay.kr.auction.databinding.MainProgressBinding
import com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModel
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.event.LoadStatus
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setTopMargin

class DepartmentStoreProgressViewHolder(
    parent: ViewGroup,
    private val viewModel: DepartmentStoreViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : BindingViewHolder<DiffItem<*>, MainProgressBinding>(MainProgressBinding.inflate(LayoutInflater.from(parent.context), parent)) {

    init {
        withBinding {
            // The margin uses the system density, so at density 2.0 it is 8px.
            root.setTopMargin((4 * Resources.getSystem().displayMetrics.density).toInt())
        }
    }

    /**
     * Kept per holder, so each holder instance registers at most one observer.
     */
    private var isObservingFetchEvent = false

    override fun bindItem(diffItem: DiffItem<*>) {
        // The bound item must be a DepartmentStoreSpacerItem; the cast throws for any other type.
        with(diffItem as DepartmentStoreSpacerItem) {
            withBinding {
                // The observer is tied to lifecycleOwner, not to this holder,
                // so it is registered only on the first bind.
                if (!isObservingFetchEvent) {
                    isObservingFetchEvent = true
                    viewModel.fetchEvent.observe(lifecycleOwner) { event ->
                        layoutProgress.llProgressBarLayout.visibility = when (event.content) {
                            LoadStatus.LOADING -> View.VISIBLE
                            LoadStatus.FAILED, LoadStatus.SUCCESS -> View.GONE
                        }
                    }
                }
            }
        }
    }
}
