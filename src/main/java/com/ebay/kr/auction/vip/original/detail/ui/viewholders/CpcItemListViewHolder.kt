/*
 * Shows a titled list of recommended items with a shortcut link and a progress bar that tracks how
 * far the list is scrolled. The constructor inflates CpcInfoPopupBinding2, and init wires the
 * divider, the scroll listener and the lazily built adapter once per holder. bindItemOnBinding
 * then resets the layout, fills the title and shortcut, and wraps each raw item with
 * VipDetailBuyTogetherComposeViewData.from. That wrapping lets the single mapper render every item
 * with VipDetailBuyTogetherComposeViewHolder, which receives the constructor's event handler.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding2
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailBuyTogetherComposeViewData
import com.ebay.kr.auction.vip.original.detail.ui.utils.RightEdgeDividerDecoration
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import arch.state.EventHandler
import app.vip.RecommendedItemsSmileDeliveryViewData

/**
 * VIP 상품상세 CPC정보 리스트
 */
class CpcItemListViewHolder(
    parent: ViewGroup,
    eventHandler: EventHandler?
) : BindingViewHolder<RecommendedItemsSmileDeliveryViewData, CpcInfoPopupBinding2>(
    CpcInfoPopupBinding2.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) {
    /**
     * The mapper accepts only VipDetailBuyTogetherComposeViewData, which is why bindItemOnBinding
     * converts items before submitting them.
     */
    private val itemAdapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(Mapper(
                    VipDetailBuyTogetherComposeViewHolder::class,
                    { it is VipDetailBuyTogetherComposeViewData },
                    { VipDetailBuyTogetherComposeViewHolder(it, eventHandler, null) }
                ))
            }
        )
    }

    init {
        with (binding) {
            rvCpcItemList.apply {
                addItemDecoration(
                    RightEdgeDividerDecoration(context)
                )

                // The listener returns early when the adapter or a LinearLayoutManager is absent,
                // leaving the bar unchanged.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        recyclerView.computeVerticalScrollOffset()
                        val itemCount = recyclerView.adapter?.itemCount ?: return
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                        val lastCompleteVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition() + 1
                        // The percentage counts items up to the last fully visible one, e.g. index
                        // 3 of 10 items gives 4 / 10 → 40. When no item is fully visible, the
                        // index is -1 and the result is 0.
                        val scope = (lastCompleteVisiblePos.toFloat() / itemCount * 100).toInt()
                        binding.pbCpcListScrollBar.apply {
                            secondaryProgress = scope
                            // The secondary bar follows the percentage, and the primary bar fills
                            // only once the last item is fully visible.
                            progress = if (scope < 100) 0 else 100
                        }
                    }
                })

                adapter = itemAdapter
            }
        }
    }

    override fun bindItemOnBinding(binding: CpcInfoPopupBinding2, item: RecommendedItemsSmileDeliveryViewData) {
        val recommendedItemsSmileDeliveryViewData = item.data

        // Each bind forces wrap-content height and hides the info container and its toggle button,
        // so this holder never shows them.
        binding.root.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.clCpcInfoContainer.visibility = View.GONE
        binding.ivCpcListInfoShowButton.visibility = View.GONE

        binding.title = recommendedItemsSmileDeliveryViewData.titleArea?.title1
        binding.tvShortcut.apply {
            visibility = View.VISIBLE
            text = recommendedItemsSmileDeliveryViewData.titleArea?.shortcutText
            // The click carries the whole view data and the shortcut view to
            // DispatchClickListener.
            setOnClickListener(
                DispatchClickListener(
                    16,
                    recommendedItemsSmileDeliveryViewData,
                    this
                )
            )
        }

        // A null items list stays null through the safe call and is submitted as null.
        itemAdapter.submitList(
            recommendedItemsSmileDeliveryViewData.items?.map {
                VipDetailBuyTogetherComposeViewData.from(it)
            }
        )
    }
}
