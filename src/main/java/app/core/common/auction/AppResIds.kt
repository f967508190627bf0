package app.core.common.auction

import com.ebay.kr.auction.R

/**
 * The view ids the settings and sign-in screens look up, written over R.
 */
object AppResIds {

    object id {
        const val progressBar = R.id.progressBar
        const val root = R.id.root
        const val webview = R.id.webview
    }
}
