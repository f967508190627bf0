/*
 * Returns a module-internal factory lambda that creates a TitleImageViewHolder from the parent
 * ViewGroup.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.TitleImageViewHolder

internal fun TitleImageViewHolderFactory(): (ViewGroup) -> TitleImageViewHolder = { TitleImageViewHolder(it) }
