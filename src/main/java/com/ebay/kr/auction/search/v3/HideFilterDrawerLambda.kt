/*
 * Shows a favourite snackbar over the search activity's root view, created with the flag false.
 */
package com.ebay.kr.auction.search.v3

import app.review.touch.FavoriteSnackbarHelper

internal class HideFilterDrawerLambda(private val activity: SearchResultActivity) : () -> Unit {
    override fun invoke() {
        FavoriteSnackbarHelper.createFavoriteSnackbar(activity.binding.root, false).show()
    }
}
