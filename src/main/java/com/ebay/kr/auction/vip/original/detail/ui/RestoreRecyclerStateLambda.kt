/*
 * Restores the detail list's scroll state that SaveRecyclerStateLambda stored on the fragment. It
 * does so only when the caller passes true and the stored expand flag is also true. The scope
 * argument is not used.
 */
package com.ebay.kr.auction.vip.original.detail.ui

internal class RestoreRecyclerStateLambda(
    private val `this$0`: VipDetailFragment,
) : Function2<Boolean, String, Unit> {
    override operator fun invoke(isTopModuleInfoGroupExpand: Boolean, scope: String) {
        if (isTopModuleInfoGroupExpand && `this$0`.isGroupItemExpand) {
            // If the saved state, binding, list or layout manager is missing, the call ends
            // without doing anything.
            val savedRecyclerViewState = `this$0`.recyclerViewState ?: return
            val binding = `this$0`.viewBinding ?: return
            val rvItemDetailRecyclerView = binding.rvItemDetailRecyclerView ?: return
            val layoutManager = rvItemDetailRecyclerView.layoutManager ?: return
            layoutManager.onRestoreInstanceState(savedRecyclerViewState)
        }
    }
}
