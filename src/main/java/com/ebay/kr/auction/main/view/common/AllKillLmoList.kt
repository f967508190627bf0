/*
 * Builds a list adapter whose only view holder shows AllKillLmoData through an LmoBinding. The
 * create factory registers one mapper that pairs AllKillViewHolder with AllKillLmoMatcher and
 * passes the factory to the private constructor, so instances come only from create. Each holder
 * binds its layout lazily on its first bindItem call.
 */
package com.ebay.kr.auction.main.view.common

import android.content.res.Resources
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.allkill.AllKillLmoData
import com.ebay.kr.auction.databinding.LmoBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class AllKillLmoList private constructor(
    viewHolderFactory: ViewHolderFactory,
    vararg pagingHelpers: PagingHelper,
) : ListAdapter2(viewHolderFactory, *pagingHelpers) {
    companion object {
        /**
         * The mapper's lambda captures isGallery, so every holder this adapter creates gets the
         * same gallery choice.
         */
        fun create(isGallery: Boolean = false): AllKillLmoList {
            val viewHolderFactory = ViewHolderFactory()
            viewHolderFactory.addMapper(
                viewHolderFactory.Mapper(
                    AllKillViewHolder::class,
                    AllKillLmoMatcher()
                ) { viewGroup -> AllKillViewHolder(viewGroup, isGallery) }
            )
            return AllKillLmoList(viewHolderFactory)
        }
    }

    class AllKillViewHolder(group: ViewGroup, isGallery: Boolean) :
        BaseViewHolder<DiffItem<*>>(
            group,
            R.layout.root_deal_lmo_cell
        ) {
        /**
         * Bound once per holder, on first access. In gallery mode the root gets margins of 2dp on
         * all sides; for example, density 2.75 gives 5.5, which truncates to 5 px. The root's
         * layout params must be MarginLayoutParams, or the cast throws.
         */
        private val binding: LmoBinding by lazy {
            LmoBinding.bind(itemView).apply {
                if (isGallery) {
                    val layoutParams =
                        (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            val offset = (Resources.getSystem().displayMetrics.density * 2).toInt()
                            setMargins(offset, offset, offset, offset)
                        }
                    root.layoutParams = layoutParams
                }
            }
        }

        override fun bindItem(item: DiffItem<*>) {
            // Items routed here must be AllKillLmoData; any other type throws ClassCastException.
            binding.setLmoData(item as AllKillLmoData)
        }
    }
}
