/*
 * Shows an instant-discount section with a title that expands or collapses it and a nested list of
 * discount details. The expanded flag is kept in DetailViewModel under
 * DetailSection.InstantDiscount: bindItem and isExpanded read it there, and a title click writes
 * it. Clicks reach onViewCreated, which tells the title from the landing link by comparing the
 * view with binding fields. Both paths send tracking tagged with the item number.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.decoration.MarginItemDecoration
import app.vip.VipInstantDiscountInfoData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.databinding.ExpandableItemBindingBase
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.montelena.util.sendTracking

internal class ExpandableSectionViewHolder(
    parent: ViewGroup,
    private val viewModel: DetailViewModel,
    private val binding: ExpandableItemBindingBase = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.vip_instant_discount_cell,
        parent,
        false,
    ),
) : TrackingViewHolder<VipInstantDiscountInfoData, ViewDataBinding>(binding.root), ExpandableState {

    /**
     * Lazy, first touched in init when it is set as rvContentList's adapter; its factory holds a
     * single mapper.
     */
    private val contentAdapter: ListAdapter2 by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                this.addMapper(Mapper(TitleViewHolder2::class, ListItemTypePredicate(), ContentViewHolderCreator()))
            },
        )
    }

    init {
        binding.module = this
        binding.rvContentList.apply {
            adapter = contentAdapter
            // Spacing is 14 dp converted to pixels with the system density and truncated: density
            // 2.625 gives 36.75, so 36 px.
            addItemDecoration(
                MarginItemDecoration(
                    (14 * Resources.getSystem().displayMetrics.density).toInt(),
                ),
            )
        }
    }

    fun getBinding(): ViewDataBinding = binding

    fun getExpandableBinding(): ExpandableItemBindingBase = binding

    /**
     * Expanded state comes from the view model, not from the views, so a recycled holder shows the
     * state stored for the section; the details list is resubmitted on every bind.
     */
    override fun bindItem(item: VipInstantDiscountInfoData) {
        val info = item as VipInstantDiscountInfoData
        binding.data = info
        binding.expanded = this.isExpanded()

        val viewHolderList = info.instantDiscountList.instantDiscountDetailList
        contentAdapter.submitList(viewHolderList)
    }

    override fun isExpanded(): Boolean = viewModel.isDetailInfoExpanded(DetailSection.InstantDiscount)
    override fun onViewCreated(view: View) {
        if (view == binding.clTitle) {
            // The new state inverts the title's selected flag: unselected gives true, which is
            // stored and then applied to the binding at once by executePendingBindings, before
            // tracking and focus run.
            val toBeExpanded = !binding.clTitle.isSelected
            viewModel.setDetailInfoExpanded(toBeExpanded, DetailSection.InstantDiscount)
            binding.expanded = toBeExpanded
            binding.executePendingBindings()

            if (toBeExpanded) {
                val dataItem = item as VipInstantDiscountInfoData
                // Tracking is sent only when expanding; areaCode is the text of a one-entry map,
                // so itemNo 123 becomes "{itemno=123}".
                dataItem.instantDiscountList.instantDiscountTitle?.tracking?.let {
                    binding.root.sendTracking(
                        it.copy(
                            areaCode = hashMapOf("itemno" to (item as VipInstantDiscountInfoData).itemNo).toString(),
                        ),
                    )
                }
                // With touch exploration on, getFirstChild runs from a zero-delay post, after the
                // messages already queued on the main thread.
                if (view.isTouchExplorationEnabled2) {
                    binding.root.postDelayed(
                        {
                            getFirstChild(this)
                        },
                        0,
                    )
                }
            }
        } else if (view == binding.tvLanding) {
            val info = item as VipInstantDiscountInfoData

            // Without landing data nothing happens; missing tracking skips only the tracking call,
            // and the page still opens.
            info.instantDiscountList.instantDiscountLanding?.let { landing ->
                landing.tracking?.let {
                    binding.tvLanding.sendTracking(
                        it.copy(
                            areaCode = hashMapOf("itemno" to (item as VipInstantDiscountInfoData).itemNo).toString(),
                        ),
                    )
                }
                // The title is the first landingTextList entry, or auto_update_close_message when
                // that entry is null or empty; only the exact type HEADER_TYPE_SIMPLE selects the
                // simple header.
                WebBrowserActivity.open(
                    itemView.context,
                    WebBrowserActivityExtraData(
                        landing.landingUrl,
                        true,
                        (if (TextUtils.isEmpty(landing.landingTextList?.getOrNull(0))) itemView.context.getString(R.string.auto_update_close_message) else landing.landingTextList?.getOrNull(0)),
                        if (landing.landingHeaderType == "HEADER_TYPE_SIMPLE") {
                            WebBrowserActivityExtraData.HeaderType.SIMPLE
                        } else {
                            null
                        },
                    ),
                )
            }
        }
    }
}
