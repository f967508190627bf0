/*
 * Shows a favorite snackbar on the activity binding's root view, built from the event's favorite
 * flag.
 */
package com.ebay.kr.auction.vip.original

import app.review.touch.FavoriteSnackbarHelper

internal class PopupShowHandler(
    private val activity: VipActivity
) : Function1<VipFavoriteEvent, Unit> {

    override fun invoke(data: VipFavoriteEvent) {
        val root = activity.binding.root
        FavoriteSnackbarHelper.createFavoriteSnackbar(root, data.isFavorite).show()
    }
}
