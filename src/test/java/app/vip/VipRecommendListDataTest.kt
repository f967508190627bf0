package app.vip

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VipRecommendListDataTest {

    private val recommended = Gson().fromJson(
        """{"Tabs":[
            {"Header":{"Text":"best"},"ItemList":[{"ItemNo":"A1"}]},
            {"Header":{"Text":"new"},"ItemList":[{"ItemNo":"B1"},{"ItemNo":"B2"}]}
        ]}""",
        RecommendedItemsBsd::class.java
    )

    @Test
    fun choosingATabMarksItAndShowsItsItemsUntilAnotherIsChosen() {
        val list = VipRecommendListData(recommended)

        assertEquals(listOf(true, false), list.getTabList()!!.map { it.isSelected })
        assertEquals(listOf(false, true), list.getTabList(1)!!.map { it.isSelected })
        assertEquals(listOf("B1", "B2"), list.selectedItems!!.map { it.itemNo })
        assertEquals(listOf(false, true), list.getTabList()!!.map { it.isSelected })
        assertEquals(listOf("best", "new"), list.getTabList()!!.map { it.data?.title })
    }

    @Test
    fun aTabPastTheEndLeavesNoItems() {
        val list = VipRecommendListData(recommended)

        list.getTabList(5)

        assertNull(list.selectedItems)
    }
}
