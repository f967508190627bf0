package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.ranking.DispatchClickListener
import com.ebay.kr.auction.databinding.CategoryItemBinding

class CategoryItemFactory : (ViewGroup) -> RecyclerView.ViewHolder {
    override fun invoke(parent: ViewGroup) =
        CategoryViewHolder(
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            // Set once at creation rather than per bind, so a recycled holder keeps a single
            // listener dispatching through itself.
            binding.rlCategoryItemRoot.setOnClickListener(DispatchClickListener(this, 16))
        }
}
