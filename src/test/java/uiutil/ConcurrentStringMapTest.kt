package uiutil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConcurrentStringMapTest {

    @Test
    fun valuesAreTrimmedOnEveryWrite() {
        val map = ConcurrentStringMap<Int>()
        map[1] = " a "
        map.putAll(mapOf(2 to "\tb\n"))

        assertEquals("a", map[1])
        assertEquals("b", map[2])
    }

    @Test
    fun aValueIsRemovedByTheValueItWasPutWith() {
        val map = ConcurrentStringMap<Int>()
        map[1] = " a "

        assertTrue(map.remove(1, " a "))
        assertNull(map[1])
    }
}
