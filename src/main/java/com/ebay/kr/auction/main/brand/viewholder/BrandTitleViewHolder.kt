/*
 * Binds a full-width section title row in the parent staggered grid, with an 8dp top padding and
 * the text from getViewTitle.
 */
package com.ebay.kr.auction.main.brand.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.data.CommonListBaseM
import com.ebay.kr.auction.databinding.TitleBinding2
import com.ebay.kr.auction.view.viewholder.FadeImageViewHolder

class BrandTitleViewHolder(private val binding: TitleBinding2) : FadeImageViewHolder(binding.root) {
    /**
     * Converted from dp once per holder on first use, then reused on each bind.
     */
    private val mValue8dp by lazy { AuctionTextUtils.dpToPx(binding.root.context, 8f) }

    fun bindItem(m: CommonListBaseM?) {
        // A null model leaves the row as it was last bound.
        if (m == null) return

        // 부모 Layout manager가 StaggeredGridLayoutMAnager이기때문에 LayoutParams를 변경
        val layoutParams = binding.root.layoutParams
        var targetLayoutParam = layoutParams as? StaggeredGridLayoutManager.LayoutParams

        if (targetLayoutParam == null) {
            targetLayoutParam = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        targetLayoutParam.isFullSpan = true
        binding.root.layoutParams = targetLayoutParam
        binding.root.setPadding(0, mValue8dp, 0, 0)

        // Any CommonListBaseM works here, since only its getViewTitle is read.
        binding.tvTitle.text = m.getViewTitle()
    }
}
