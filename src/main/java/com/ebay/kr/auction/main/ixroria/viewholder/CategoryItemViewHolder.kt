/*
 * Binds one selectable chip in the category strip. Binding shows the name and marks the chip
 * selected when its code equals the view model's current category code. A click first sends the
 * tracking event, if there is one. It then asks the view model to load that category and reports
 * the row's position back to the list holder through saveScrollState.
 */
package com.ebay.kr.auction.main.ixroria.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ebay.kr.auction.databinding.IxroRiaCategoryBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.core.tracker.Tracker
import mart.food.IxroRiaCategoryItem
import mart.food.IxroRiaQuery

class CategoryItemViewHolder(
	private val parent: ViewGroup,
	private val viewModel: IxroRiaViewModel,
	private val binding: IxroRiaCategoryBinding = IxroRiaCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
	private val saveScrollState: (Int) -> Unit,
) : TrackingViewHolder<DiffItem<*>, ViewDataBinding>(binding.root) {

	companion object {
		/**
		 * A category with no code still sends tracking, but it changes neither the query nor the
		 * stored position.
		 */
		fun onCategoryClick(item: IxroRiaCategoryItem, holder: CategoryItemViewHolder) {
			item.category.pdsTracking?.run {
				Tracker.getInstance().sendTrackEvent(path, action, aCode, aType, aValue)
			}
			item.category.categoryCode?.let {
				holder.viewModel.setHomeIxroRiaEvent(Event(IxroRiaQuery.QueryParams(it)))
				holder.saveScrollState(holder.absoluteAdapterPosition)
			}
		}
	}

	fun getBinding(): ViewDataBinding = binding

	override fun bindItem(item: DiffItem<*>) {
		val category = item as IxroRiaCategoryItem

		binding.tvIxroRiaCategoryName.text = category.category.categoryName
		// The highlight follows viewModel.categoryCode, not the position the list holder stores.
		binding.selected = category.category.categoryCode == viewModel.categoryCode
		binding.root.setOnClickListener { onCategoryClick(category, this@CategoryItemViewHolder) }
		// Applies the data-binding changes now rather than on the next frame, so the reused view
		// shows the new name and selection before it is drawn.
		binding.executePendingBindings()
	}
}
