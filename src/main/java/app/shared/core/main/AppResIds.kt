package app.shared.core.main

import com.ebay.kr.auction.R

/**
 * The view ids the review-completed screen looks up, written over R.
 */
object AppResIds {

    object id {
        const val sceneRoot = R.id.sceneRoot
        const val registerGroup = R.id.registerGroup
        const val modifiedGroup = R.id.modifiedGroup
        const val itemText = R.id.itemText
        const val pointText = R.id.pointText
        const val modifiedTitleText = R.id.modifiedTitleText
        const val modifiedOkButton = R.id.modifiedOkButton
        const val confirmButton = R.id.confirmButton
        const val pointContainerClick = R.id.pointContainerClick
    }
}
