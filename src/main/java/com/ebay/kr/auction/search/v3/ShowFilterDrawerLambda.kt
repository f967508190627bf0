package com.ebay.kr.auction.search.v3

import app.review.touch.FavoriteSnackbarHelper

internal class ShowFilterDrawerLambda(private val activity: SearchResultActivity) : () -> Unit {
    override fun invoke() {
        // Shows the favorite snackbar on the activity's root with the flag set to true.
        FavoriteSnackbarHelper.createFavoriteSnackbar(activity.binding.root, true).show()
    }
}
