/*
 * Returns a factory lambda that builds a SimpleItemViewHolder around the given parent ViewGroup.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.SimpleItemViewHolder

fun SimpleItemViewHolderFactory(): (ViewGroup) -> SimpleItemViewHolder = { SimpleItemViewHolder(it) }
