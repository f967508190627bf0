package uiutil

import org.junit.Assert.assertEquals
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
}
