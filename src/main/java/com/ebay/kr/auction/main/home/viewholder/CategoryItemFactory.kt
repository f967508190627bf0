/*
 * Builds category item holders for the category list adapter: it inflates the item layout, wraps
 * its views in a binding and wires the root click to a DispatchClickListener that carries this
 * holder and the code 16.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.ranking.DispatchClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CategoryItemBinding5

class CategoryItemFactory : (ViewGroup) -> CategoryViewHolder {
    override fun invoke(parent: ViewGroup) =
        CategoryViewHolder(inflateCategoryItem(parent)).apply {
            (binding as CategoryItemBinding5).rlCategoryItemRoot.setOnClickListener(DispatchClickListener(this, 16))
        }
}

private fun inflateCategoryItem(parent: ViewGroup): CategoryItemBinding5 {
    // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
    val root = LayoutInflater.from(parent.context).inflate(R.layout.category_item_5, parent, false) as ConstraintLayout
    return CategoryItemBinding5(root, root.findViewById(R.id.rl_category_item_root), root.findViewById(R.id.tv_category_name), root.findViewById(R.id.vCategoryUnderLine))
}
