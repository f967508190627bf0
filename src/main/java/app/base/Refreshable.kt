package app.base

/**
 * Every Refreshable is also a HideSheetAction to its callers.
 */
interface Refreshable : HideSheetAction {
    fun refresh()

    /** The holder's item was tapped. */
    fun onItemClick()
}
