/*
 * Returns a factory lambda that builds a new AddressViewHolder from the parent ViewGroup it is
 * given.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.AddressViewHolder

fun AddressViewHolderFactory(): (ViewGroup) -> AddressViewHolder = { AddressViewHolder(it) }
