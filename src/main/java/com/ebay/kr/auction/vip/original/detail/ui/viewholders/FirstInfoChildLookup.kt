/*
 * Finds the first child of the first child of rvOnnuriInfoList, returning null whenever either
 * level is missing or the first child is not a ViewGroup.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.ebay.kr.auction.databinding.OnnuriInfoListBinding

class FirstInfoChildLookup(val binding: OnnuriInfoListBinding): () -> View? {
    override fun invoke(): View? {
        val llcontainer = binding.rvOnnuriInfoList.children.firstOrNull() as? ViewGroup ?: return null
        return (llcontainer as ViewGroup).children.firstOrNull()?: return null
    }
}
