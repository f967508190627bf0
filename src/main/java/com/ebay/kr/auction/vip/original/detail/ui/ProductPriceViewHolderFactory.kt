/*
 * Creates a ProductPriceViewHolder by passing the parent ViewGroup straight to its constructor,
 * with no inflation done here.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ProductPriceViewHolder

class ProductPriceViewHolderFactory : Function1<ViewGroup, ProductPriceViewHolder> {
  override fun invoke(p1: ViewGroup): ProductPriceViewHolder {
    return ProductPriceViewHolder(p1)
  }
}
