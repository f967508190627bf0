package app.main.core.common.smilepay.res

import com.ebay.kr.auction.R

/**
 * The layouts the card scan screen inflates, written over R.
 */
object LayoutIds {
    const val bankcard_scan_layout = R.layout.bankcard_scan_layout
}
