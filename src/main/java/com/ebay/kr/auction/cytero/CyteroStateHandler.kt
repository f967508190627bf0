/*
 * Renders each CyteroState for the owner fragment onto its views, adapter and view model, keeping
 * no state of its own. Idle shows a spinner, and result states hide every spinner. A list success
 * fills the adapter, expands every group and may scroll to an order number held by the parent
 * activity. Resend results open an alert dialog, and Pending starts a refresh. Use-type states
 * change views only while the fragment is attached.
 */
package com.ebay.kr.auction.cytero

import android.view.View
import com.ebay.kr.auction.R
import auction.cytero.CyteroState

internal class CyteroStateHandler(
    private val owner: AuctionCyteroFragment
) : (CyteroState?, String?) -> Unit {
    override fun invoke(state: CyteroState?, method: String?) {
        when(state) {
            is CyteroState.Idle -> {
                // The first page shows the full-screen progress bar; later pages show only the
                // footer, so the rows already loaded stay visible.
                if (owner.viewModel.isFirstPage) {
                    owner.requireBinding.progressBar.visibility = View.VISIBLE
                } else {
                    owner.progressFooter.visibility = View.VISIBLE
                }
            }
            is CyteroState.ResultState -> {
                owner.requireBinding.progressBar.visibility = View.GONE
                owner.progressFooter.visibility = View.GONE

                when(state) {
                    is CyteroState.ResultState.CyteroListSuccess -> {
                        state.data?.let { data ->
                            owner.viewModel.setTotalPage(data.totalPage)

                            // A null flag leaves the empty view as it was; the use type is passed
                            // on only when the view is shown.
                            data.isEmptyViewVisible?.let { visible ->
                                owner.emptyItemView.visibility = if (visible) View.VISIBLE else View.GONE
                                if (visible) {
                                    owner.emptyItemView.updateStatus(data.useType)
                                }
                            }

                            // Null entries are dropped, so adapter positions can differ from
                            // indices in cyteroOrderDataList.
                            val mallList = data.cyteroOrderDataList.orEmpty().filterNotNull()
                            owner.listAdapter.setItemList(mallList)

                            // Expansion is posted to the view's queue, so it runs after this
                            // handler returns and the adapter holds the new groups.
                            owner.requireBinding.expandableListView.post {
                                for (index in mallList.indices) {
                                    owner.requireBinding.expandableListView.expandGroup(index)
                                }
                            }

                            // Jump to the group of the order number handed to the activity, then clear it
                            owner._parentActivity?.let { activity ->
                                if (activity.viewPager.currentItem == owner.viewModel.currentViewPosition) {
                                    val orderNo = activity.viewModel.orderNo
                                    if (orderNo > 0L) {
                                        val size = mallList.size
                                        // The flat row index counts every header and every detail
                                        // row, since all groups are expanded. It starts at 1, and
                                        // each earlier group adds its detail count plus one for
                                        // its header. For groups with 2 and 3 details, where the
                                        // match is the second, the result is 1 + 3 = 4. If no
                                        // order matches, the last pass sets it to 0.
                                        var selectIndex = 1
                                        for (index in 0 until size) {
                                            val item = mallList[index]
                                            if (item.orderNo == orderNo) {
                                                break
                                            }
                                            selectIndex += (mallList[index].cyteroDetailDataCount ?: 0) + 1
                                            if (index == size - 1) {
                                                selectIndex = 0
                                            }
                                        }
                                        owner.requireBinding.expandableListView.setSelection(selectIndex)
                                        // The number is cleared once it is used, so later list
                                        // loads do not jump back to the same order.
                                        activity.viewModel.resetOrderNo()
                                    }
                                }
                            }
                            owner.requireBinding.swipeRefreshWidget.isRefreshing = false
                        }
                    }

                    is CyteroState.ResultState.ResendSuccess -> {
                        val message = if(state.resultSuccess) {
                            owner.getString(R.string.cytero_resend_success_message)
                        } else {
                            owner.getString(R.string.cytero_resend_fail_message)
                        }
                        MyCyteroAlertDialog(owner.requireContext()).apply {
                            show()
                            setContent(message)
                        }
                    }

                    is CyteroState.ResultState.Pending -> {
                        owner.onRefresh()
                    }

                    else -> {}
                }
                // List success with data handles the refresh indicator inside its own branch, and
                // every other result, including list success without data, stops it here.
                if (state !is CyteroState.ResultState.CyteroListSuccess || state.data == null) {
                    owner.requireBinding.swipeRefreshWidget.isRefreshing = false
                }
            }

            is CyteroState.UseTypeState -> {
                // Views and bindings are touched only while the fragment is attached; a state that
                // arrives after detach is dropped.
                if (owner.isAdded) {
                    if (state is CyteroState.UseTypeState.EmptyData) {
                        owner.emptyItemView.updateStatus(state.useType)
                        owner.emptyItemView.visibility = View.VISIBLE
                    }
                    owner.requireBinding.swipeRefreshWidget.isRefreshing = false
                    owner.requireBinding.progressBar.visibility = View.GONE
                    owner.progressFooter.visibility = View.GONE
                }
            }

            else -> {}
        }
    }
}
