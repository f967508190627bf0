package app.main.core.auction.vip.original.detail.ui.viewholder

/**
 * A row that follows the screen's live state while it is on screen: it starts observing when its
 * view is attached and stops when the view is detached.
 */
interface ObservingViewHolder {
    fun startObserving()

    fun stopObserving()
}
