package com.ebay.kr.auction.petplus.home.ui.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.petplus.home.data.PetHomeData
import com.ebay.kr.mage.arch.list.BaseViewHolder

/**
 * The row of a [PetHomeData] card in the pet-plus lists; no list gives such a row yet, so it binds
 * nothing of its own.
 */
class HomeCardViewHolder(
    parent: ViewGroup,
    @Suppress("unused") private val activity: FragmentActivity,
    @Suppress("unused") private val viewModel: ViewModel? = null,
) : BaseViewHolder<PetHomeData>(FrameLayout(parent.context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    visibility = View.GONE
}) {
    override fun bindItem(item: PetHomeData) {}
}
