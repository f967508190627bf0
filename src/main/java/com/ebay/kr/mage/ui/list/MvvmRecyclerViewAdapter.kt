/*
 * Extends the base adapter with a view model held as VM; cells reach it through getMvvmAdapter,
 * and a null argument leaves it null.
 */
package com.ebay.kr.mage.ui.list

import androidx.lifecycle.ViewModel

abstract class MvvmRecyclerViewAdapter<T, VM : ViewModel> @JvmOverloads constructor(viewModel: ViewModel?) :
    BaseRecyclerViewAdapter<T> () {

    val viewModel : VM ?
        @JvmName("viewModel") get

    init {
        this.viewModel = viewModel as? VM
    }

	public fun getViewModel(): VM? {
		return viewModel
	}
}
