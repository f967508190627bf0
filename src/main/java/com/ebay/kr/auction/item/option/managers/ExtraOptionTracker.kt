/*
 * Reports clicks on extra option controls to the shared Tracker instance. The page path given at
 * construction goes with every event, and each ExtraOptionButton is turned into its PDS code
 * through a fixed lookup table.
 */
package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.mage.core.tracker.Tracker

class ExtraOptionTracker(private val pdsPagePath: String) {

    fun sendPdsEvent(button: ExtraOptionButton) {
        // All seven buttons are in the table, so this lookup never yields null.
        val pdsEvent = EXTRA_OPTION_PDS_MAPPINGS[button]
        Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", pdsEvent, "utility", null)
    }

    companion object {
        // PDS codes sent for each extra option button
        private val EXTRA_OPTION_PDS_MAPPINGS = mapOf(
            ExtraOptionButton.EXTRA_OPTION_BUTTON to "100001375",
            ExtraOptionButton.EXTRA_OPTION_DELETE to "100001376",
            ExtraOptionButton.EXTRA_OPTION_OPTION to "100001377",
            ExtraOptionButton.EXTRA_OPTION_QUANTITY_MINUS to "100001378",
            ExtraOptionButton.EXTRA_OPTION_QUANTITY_PLUS to "100001379",
            ExtraOptionButton.EXTRA_OPTION_APPLY to "100001380",
            ExtraOptionButton.EXTRA_OPTION_CANCEL to "100001381",
        )
    }
}
