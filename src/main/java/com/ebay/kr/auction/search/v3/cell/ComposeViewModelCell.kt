/*
 * Compose counterpart of BindingViewModelCell with the same view model lookup, explicit value
 * first and then the adapter's, plus a receiver that subclasses must supply for dispatched events.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import arch.state.EventHandler

abstract class ComposeViewModelCell<T : Any, VM> (context: Context): BaseRecyclerComposeCell<T>(context) {
    private var innerViewModel: VM? = null
    var viewModel: VM?
        get() = run {
            innerViewModel ?: (getMvvmAdapter()?.getViewModel() as? VM) ?: null
        }
        set(value) { innerViewModel = value }

    abstract override val receiver: EventHandler?
}
