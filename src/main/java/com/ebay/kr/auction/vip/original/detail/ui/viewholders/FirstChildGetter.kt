/*
 * Returns the first child view currently in the outer holder's content list, or null when it has
 * none.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import androidx.core.view.children

internal class FirstChildGetter(private val outer: ExpandableSectionViewHolder) : () -> View? {
    override fun invoke(): View? {
        return Unit.let {
            outer.getExpandableBinding().rvContentList.children.firstOrNull()
        }
    }
}
