package com.ebay.kr.auction.benchmarkable.vip.viewholder

import android.view.View
import app.recentview.ui.DetachableViewBinder
import com.ebay.kr.mage.arch.list.BaseViewHolder

/**
 * Base view holder for the vip list items.
 */
abstract class VipBaseViewHolder<T : VipListItem<*>>(
    view: View
) : BaseViewHolder<T>(view),
    DetachableViewBinder
