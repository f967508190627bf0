/*
 * Holds an empty grid cell that the bottom category grid adds to fill out its last row; it binds
 * no data, so the inflated layout shows unchanged.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.CategoryBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import app.department.SingletonListItem

class BlankItemViewHolder(private val parent: ViewGroup)
    : BindingViewHolder<SingletonListItem, CategoryBinding>(CategoryBinding.inflate(LayoutInflater.from(parent.context), parent))
