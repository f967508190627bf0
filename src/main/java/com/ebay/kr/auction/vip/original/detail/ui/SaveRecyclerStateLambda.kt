/*
 * Stores the detail list's layout manager state and the given expand flag on the fragment, where
 * RestoreRecyclerStateLambda reads them later.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.os.Parcelable

internal class SaveRecyclerStateLambda(
    private val `this$0`: VipDetailFragment,
) : Function1<Boolean, Unit> {
    override operator fun invoke(isTopModuleInfoGroupExpand: Boolean) {
        var state: Parcelable? = null
        val binding = `this$0`.viewBinding
        val rvItemDetailRecyclerView = binding?.rvItemDetailRecyclerView
        val layoutManager = rvItemDetailRecyclerView?.layoutManager
        if (binding != null && rvItemDetailRecyclerView != null && layoutManager != null) {
            state = layoutManager.onSaveInstanceState()
        }
        // When the list is unavailable, null overwrites any earlier state, so a later restore does
        // nothing instead of applying an old position. The flag is stored either way.
        `this$0`.recyclerViewState = state
        `this$0`.isGroupItemExpand = isTopModuleInfoGroupExpand
    }
}
