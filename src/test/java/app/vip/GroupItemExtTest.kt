package app.vip

import org.junit.Assert.assertEquals
import org.junit.Test

/** The group-item tab marks the shown item among its group (GroupItemExt.markSelected). */
class GroupItemExtTest {

    private val group = GroupItemExt(groupItems = listOf(GroupItem(itemNo = "A1"), GroupItem(itemNo = "A2")))

    @Test
    fun marksTheShownItemOrElseTheFirst() {
        assertEquals(listOf(false, true), group.markSelected("A2").map { it.isSelectedItem })
        // an item page outside the group (its main item shown) marks the group's first item
        assertEquals(listOf(true, false), group.markSelected("B9").map { it.isSelectedItem })
        assertEquals(emptyList<GroupItem>(), GroupItemExt().markSelected("A1"))
    }
}
