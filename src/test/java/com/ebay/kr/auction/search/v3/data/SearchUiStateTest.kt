package com.ebay.kr.auction.search.v3.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchUiStateTest {

    @Test
    fun filterGroupsToggleOpenAndStayExpandedUntilCleared() {
        val state = SearchUiState()

        state.toggleOpenGroup("brand")
        state.addMoreGroup("brand")
        assertTrue(state.hasOpenGroup("brand"))
        assertTrue(state.hasMoreGroup("brand"))
        assertFalse(state.hasOpenGroup("price"))

        state.toggleOpenGroup("brand")
        assertFalse(state.hasOpenGroup("brand"))
        assertTrue(state.hasMoreGroup("brand"))

        state.clearGroupInfo()
        assertFalse(state.hasMoreGroup("brand"))
    }

    @Test
    fun nudgingFlagsAreKeptPerNameAndPlacement() {
        val shown = NestedFlagMap()

        shown.putFlag("smile", "DefaultCell")
        shown.putFlag("smile", "FromHeader")
        shown.putFlag("dawn", "DefaultCell")

        assertEquals(mapOf("DefaultCell" to true, "FromHeader" to true), shown["smile"])
        assertEquals(mapOf("DefaultCell" to true), shown["dawn"])
    }
}
