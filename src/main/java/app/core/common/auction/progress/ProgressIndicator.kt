package app.core.common.auction.progress

/**
 * A screen that shows and hides its own progress bar.
 */
interface ProgressIndicator {
    fun showProgress()
    fun hideProgress()
    fun isShowing(): Boolean
}
