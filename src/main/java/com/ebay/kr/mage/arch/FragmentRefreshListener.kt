/*
 * Turns a refresh gesture into a forced refresh, refresh(true), of the hosting fragment's view
 * model. The type given at construction decides which fragment class the held fragment is cast to.
 */
package com.ebay.kr.mage.arch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.mage.arch.viewmodel.ObservableViewModel
import com.ebay.kr.mage.widget.PullRefreshLayout

@Suppress("UNCHECKED_CAST")
class FragmentRefreshListener(
        private val fragment: Fragment,
        private val type: Int
) : SwipeRefreshLayout.OnRefreshListener, PullRefreshLayout.PullRefreshListener {

    // 0 and 1 refresh a MageFragment, any other type a MageDialogFragment
    override fun onRefresh() {
        // The held fragment must really be of the class its type implies, or the cast throws
        // ClassCastException. For a MageFragment, a null observableViewModel makes the refresh a
        // no-op.
        when (type) {
            0 -> {
                (fragment as MageFragment<ViewModel>).observableViewModel?.refresh(true)
            }
            1 -> {
                (fragment as MageFragment<ViewModel>).observableViewModel?.refresh(true)
            }
            else -> {
                (fragment as MageDialogFragment<ObservableViewModel<*, *>>).viewModel.refresh(true)
            }
        }
    }
}
