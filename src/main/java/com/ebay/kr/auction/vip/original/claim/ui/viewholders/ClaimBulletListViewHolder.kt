/*
 * Renders a bullet-list claim section. The holder binds the section data into its layout and gives
 * the section's list to a nested adapter, which shows each entry with ClaimDetailViewHolder. The
 * binding is lazy but is forced in init, so the module and adapter are wired once before any bind.
 * onViewCreated sends the section button's tracking and opens a web page for it. Recycling empties
 * the nested list.
 */
package com.ebay.kr.auction.vip.original.claim.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.content.model.BulletListInfoSectionData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.databinding.ClaimListBinding
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.auction.vip.original.claim.ui.viewholders.item.ClaimDetailViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class ClaimBulletListViewHolder(group: ViewGroup) : TrackingViewHolder<BulletListInfoSectionData, ViewDataBinding>(group, R.layout.rv_vip_holder_claim_bullet_list) {
    /**
     * Every later use reads this through ?., so a null binding turns those steps into no-ops
     * instead of failures.
     */
    private val binding = lazy { DataBindingUtil.bind<ClaimListBinding>(itemView) }
    private val childAdapter: ListAdapter2 =
        ListAdapter2(ViewHolderFactory().apply {
            // The predicate accepts any DiffItem, so every child row uses ClaimDetailViewHolder.
            map<DiffItem<*>, ClaimDetailViewHolder>({ item -> item is DiffItem<*> }) {
                ClaimDetailViewHolder(it)
            }
        })

    /**
     * Reading binding.value here performs the bind at construction time, so setModule and the
     * adapter assignment run once per holder.
     */
    init {
        binding.value?.apply {
            setModule(this@ClaimBulletListViewHolder)
            rvClaim.adapter = childAdapter
        }
    }

    override fun bindItem(item: BulletListInfoSectionData) {
        val data = item as BulletListInfoSectionData
        binding.value?.let { viewBinding ->
            viewBinding.data = data.data
            // The nested adapter receives the wrapper's list, while the layout variable receives
            // the inner data object.
            childAdapter.submitList(data.list)
        }
    }

    fun getBinding(): ViewDataBinding? = binding.value

    override fun onRecycled() {
        super.onRecycled()
        // Clearing the list stops a reused holder from briefly showing the previous section's rows
        // before its next bind.
        childAdapter.submitList(null)
    }

    override fun onViewCreated(view: View) {
        // If the button is null, no tracking is sent and no page opens. Otherwise the button's
        // text becomes the browser header title.
        getItem().data.button?.let { button ->
            view.sendTracking(button.tracking)
            WebBrowserActivity.open(
                itemView.context,
                WebBrowserActivityExtraData(
                    url = button.landingUrl,
                    headerTitle = button.text
                )
            )
        }
    }
}
