package com.ebay.kr.mage.arch.list

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ItemDiffCallbackTest {

    private open class Row(val id: Int, val label: String) : DiffItem<Any> {
        override fun isItemsSame(item: Any) = item is Row && item.id == id
        override fun isContentsSame(item: Any) = item is Row && item.label == label
    }

    private class OtherRow(id: Int, label: String) : Row(id, label)

    @Suppress("UNCHECKED_CAST")
    private fun Row.asItem() = this as DiffItem<Any>

    private val callback = ItemDiffCallback()

    @Test
    fun sameClassComparesIdentityThenContents() {
        assertTrue(callback.areItemsTheSame(Row(1, "a").asItem(), Row(1, "b").asItem()))
        assertFalse(callback.areItemsTheSame(Row(1, "a").asItem(), Row(2, "a").asItem()))
        assertFalse(callback.areContentsTheSame(Row(1, "a").asItem(), Row(1, "b").asItem()))
    }

    @Test
    fun differentClassesNeverMatch() {
        assertFalse(callback.areItemsTheSame(Row(1, "a").asItem(), OtherRow(1, "a").asItem()))
        assertFalse(callback.areContentsTheSame(Row(1, "a").asItem(), OtherRow(1, "a").asItem()))
    }
}
