package com.ebay.kr.auction.vip.original.detail.ui.viewholders

/**
 * Marks the holders of the detail tab's plain item rows.
 */
interface DetailItemViewHolder
