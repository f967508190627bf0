package collections.readonly

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadOnlyListTest {

    @Test
    fun showsChangesOfTheWrappedListAndWrapsSlices() {
        val source = mutableListOf("a", "b", "c")
        val list = ReadOnlyList(source)
        source.add("d")

        assertEquals(4, list.size)
        assertEquals(listOf("a", "b", "c", "d"), list)
        val slice = list.subList(1, 3)
        assertTrue(slice is ReadOnlyList)
        assertEquals(listOf("b", "c"), slice)
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun indexOutsideTheListThrows() {
        ReadOnlyList(listOf(1))[1]
    }
}
