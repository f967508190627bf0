/*
 * Popover settings whose defaults give a touch-modal Default popover with no title.
 */
package gds.viewdata

data class PopoverViewData(
    val type: PopoverType = PopoverType.Default,
    val isTouchModal: Boolean = true,
    val title: String? = null
) {

    enum class PopoverType {
        Default,
        WithTitle
    }
}
