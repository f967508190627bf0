/*
 * Runs after an item is added to the wish list: it marks the like button selected, sets the item's
 * favorite flag, notifies the holder and shows a favorite snackbar on the activity's decor view.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.databinding.HomeGroupBinding
import ad.model.ItemVM
import app.review.touch.FavoriteSnackbarHelper

class WishListAddedHandler(
    private val holder: HomeGroupViewHolder,
    private val item: ItemVM
) : () -> Unit {
    override fun invoke() {
        (holder.binding as HomeGroupBinding).ivBtnLike.isSelected = true
        // When additionalInfo is null, the flag is skipped but the button and holder still update.
        item.additionalInfo?.isFavorite = true
        holder.setAddToWishList()

        // No snackbar appears when the holder has no activity or window.
        holder.activity?.window?.decorView?.let {
            FavoriteSnackbarHelper.createFavoriteSnackbar(it, true).show()
        }
    }
}
