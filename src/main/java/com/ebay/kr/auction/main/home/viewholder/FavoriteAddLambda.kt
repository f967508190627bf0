/*
 * Callable object that asks the holder to add a favorite for the wrapped view.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View

internal class FavoriteAddLambda(
    private val holder: HomeGroupViewHolder,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        holder.addFavoriteItem(view)
    }
}
