package listener

import request.GroupItem
import tracking.GroupItemExtra

/**
 * The screen that opens the group-item sheet of a smile-delivery list and closes it again.
 */
interface FilterToolListener {
    fun showGroupItemDialog(groupItem: GroupItem, groupItemExtra: GroupItemExtra?)

    fun dismissGroupItemDialog()

    /**
     * The sheet's close button and its teardown close it through the screen.
     */
    fun onClosed() {
        dismissGroupItemDialog()
    }
}
