/*
 * Base for search page cells: viewModel returns the one set on the cell, otherwise the adapter's
 * view model cast to VM.
 */
package com.ebay.kr.auction.search.page.cell

import android.content.Context
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell

abstract class PageCell<T, VM> : BaseRecyclerViewCell<T> {

    constructor(context: Context) : super(context)

    private var innerViewModel: VM? = null

    var viewModel: VM?
        set(value) {
            innerViewModel = value
        }
        get() {
            // Null when there is no adapter or the as? cast fails; assigning null brings the
            // fallback back.
            return innerViewModel ?: (getMvvmAdapter()?.getViewModel() as? VM)
        }
}
