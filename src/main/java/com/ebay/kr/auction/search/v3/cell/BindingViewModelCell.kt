/*
 * Base for view-binding cells that need a view model: an explicitly set one wins, otherwise the
 * hosting adapter's view model is used.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell

abstract class BindingViewModelCell<T, VM>(context: Context): BaseRecyclerViewCell<T>(context) {
    private var innerViewModel: VM? = null
    var viewModel: VM?
        get() = run {
            innerViewModel ?: (getMvvmAdapter()?.getViewModel() as? VM) ?: null
        }
        set(value) { innerViewModel = value }
}
