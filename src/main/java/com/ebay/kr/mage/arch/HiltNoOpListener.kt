/*
 * A PullRefreshLayout pull listener tied to a MageFragmentHilt whose onPull does nothing.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.ViewModel
import com.ebay.kr.mage.widget.PullRefreshLayout

class HiltNoOpListener(private val fragment: MageFragmentHilt<ViewModel>) : PullRefreshLayout.PullListener {

    override fun onPull() = Unit
}
