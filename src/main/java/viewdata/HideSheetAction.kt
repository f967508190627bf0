package viewdata

/**
 * A view whose title can be set from outside.
 */
interface HideSheetAction {
    fun setTitle(title: String)
}
