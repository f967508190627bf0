/*
 * Each invoke builds a new ListAdapter2 with a single mapper. The mapper sends items that
 * CategoryItemFilter accepts to CategoryViewHolder instances from CategoryViewHolderFactory, and
 * those holders share the grid holder's view model.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class CategoryAdapterProvider(private val holder: TourGridViewHolder) : Function0<ListAdapter2> {
    override fun invoke(): ListAdapter2 {
        return ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(
                    Mapper(
                        CategoryViewHolder::class,
                        CategoryItemFilter(),
                        CategoryViewHolderFactory(holder)
                    )
                )
            }
        )
    }

}
