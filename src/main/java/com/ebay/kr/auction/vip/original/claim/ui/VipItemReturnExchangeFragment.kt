/*
 * Shows an item's return and exchange guidance as a list of sections. When the injected detail
 * view model publishes item data, the fragment builds a ReturnExchangeInfoRequest from that item's
 * number and seller and asks the claim view model to fetch it. The adapter picks a view holder by
 * the runtime type of each section item. ItemSpacingDecoration then sets each row's vertical
 * spacing from that same type.
 */
package com.ebay.kr.auction.vip.original.claim.ui

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.content.model.BulletListInfoSectionData
import app.content.model.ClaimPrecautionViewHolderData
import app.content.model.CustomerServiceInfoSectionData
import app.content.model.NumberListInfoSectionData
import app.content.model.ReturnExchangeInfoRequest
import com.ebay.kr.auction.R
import app.vip.VipStaticListItem
import app.viewmodel.provider.TargetQualifier
import com.ebay.kr.auction.vip.original.claim.ui.viewholders.ClaimBulletListViewHolder
import com.ebay.kr.auction.vip.original.claim.ui.viewholders.ClaimCustomerServiceViewHolder
import com.ebay.kr.auction.vip.original.claim.ui.viewholders.ClaimNumberListViewHolder
import com.ebay.kr.auction.vip.original.claim.ui.viewholders.ClaimPrecautionComposeViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.SpacerViewHolder
import com.ebay.kr.auction.vip.original.fragment.AuctionVipSideMageFragment
import com.ebay.kr.montelena.DataMapProvider
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import javax.inject.Inject

/**
 * 반품/교환 안내
 */
@StabilityInferred(parameters = 0)
class VipItemReturnExchangeFragment : AuctionVipSideMageFragment<ClaimListViewModel>(
    layoutId = R.layout.auction_vip_more_claim,
    recyclerViewId = R.id.recyclerView,
    refreshViewId = R.id.swipeRefreshLayout,
), DataMapProvider {
    @TargetQualifier
    @Inject
    lateinit var claimViewModel: ClaimListViewModel

    @TargetQualifier
    @Inject
    lateinit var detailViewModel: DetailViewModel

    override val params: HashMap<String, Any>
        get() {
            val params = HashMap<String, Any>()
            // Reading a lateinit property before injection would throw, so the isInitialized check
            // yields an empty itemno until the detail view model is set.
            params["itemno"] = if (this::detailViewModel.isInitialized) {
                detailViewModel.data.value?.detail?.itemNo ?: ""
            } else {
                ""
            }
            return params
        }

    init {
        enableSideMenuListeners()
        // The lambda reads detailViewModel only when the share button is clicked, so assigning it
        // in init does not touch the uninitialized property.
        clickFloatingShareBtnAction = {
            detailViewModel.loadGroupDetail(detailViewModel.itemNo.value)
        }
    }

    override fun createAdapter(): ListAdapter2 {
        val viewHolderFactory = ViewHolderFactory().apply {
            // Items are matched by a predicate rather than a concrete class, so any DiffItem that
            // is a ClaimPrecautionViewHolderData uses the Compose holder.
            map<DiffItem<*>, ClaimPrecautionComposeViewHolder>({ it is ClaimPrecautionViewHolderData }) { ClaimPrecautionComposeViewHolder(it, viewModel) }

            map<BulletListInfoSectionData, ClaimBulletListViewHolder> { ClaimBulletListViewHolder(it) }

            // 일련번호 리스트
            map<NumberListInfoSectionData, ClaimNumberListViewHolder> { ClaimNumberListViewHolder(it) }

            map<CustomerServiceInfoSectionData, ClaimCustomerServiceViewHolder> { ClaimCustomerServiceViewHolder(it) }

            map<VipStaticListItem, SpacerViewHolder> { SpacerViewHolder(it) }
        }
        // The vararg receives an empty array, so no paging helpers are passed to the adapter.
        val pagingHelpers: Array<PagingHelper> = emptyArray()

        return ListAdapter2(viewHolderFactory, *pagingHelpers)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { ctx ->
            swipeRefreshLayout?.setColorSchemeColors(
                ContextCompat.getColor(ctx, R.color.color_e32840),
            )
        }

        detailViewModel.data.observe(viewLifecycleOwner) { data ->
            if (savedInstanceState != null && claimViewModel.data.value != null) {
                return@observe
            }
            // Missing detail data falls back to empty strings for both the item number and the
            // seller ID.
            claimViewModel.fetchData(
                ReturnExchangeInfoRequest(
                    itemNo = data?.detail?.itemNo ?: "",
                    sellerID = data?.detail?.sellerId ?: "",
                ),
            )
        }
    }

    override fun onRecyclerViewCreated(view: RecyclerView) {
        super.onRecyclerViewCreated(view)
        view.addItemDecoration(itemDecorator)
    }

    /**
     * The field initializer runs during construction, so the decorator exists before
     * onRecyclerViewCreated adds it.
     */
    private val itemDecorator = ItemSpacingDecoration()

    /**
     * 아이템에 따라 다른 간격을 주기 위한 데코레이터
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        // The spacing is converted with the system density, so at density 2.75 it becomes 22 px.
        private val dp8 = (8f * Resources.getSystem().displayMetrics.density).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            // A view without an adapter position, such as one being removed, gets no offsets.
            if (position < 0) return

            // Only the first row gets top spacing, which separates the list from its top edge.
            outRect.top = if (position == 0) dp8 else 0

            val item = (parent.adapter as ListAdapter2).items?.get(position) as DiffItem?
            if (item == null) return
            // This compares exact runtime classes, so a subclass of a listed type falls into the
            // else branch and gets no bottom spacing.
            when (item::class) {
                CustomerServiceInfoSectionData::class -> {
                    // The customer service section gets 14dp below it, which is 42 px at density
                    // 3.
                    outRect.bottom = (14f * Resources.getSystem().displayMetrics.density).toInt()
                }

                ClaimPrecautionViewHolderData::class,
                BulletListInfoSectionData::class,
                NumberListInfoSectionData::class,
                 -> {
                    outRect.bottom = dp8
                }

                else -> {
                    outRect.bottom = 0
                }
            }
        }
    }
}
