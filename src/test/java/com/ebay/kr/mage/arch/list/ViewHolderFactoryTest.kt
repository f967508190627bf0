package com.ebay.kr.mage.arch.list

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewHolderFactoryTest {

    private data class Text(val text: String) : DiffItem<Text> {
        override fun isItemsSame(item: Text) = text == item.text
        override fun isContentsSame(item: Text) = this == item
    }

    private class Other : DiffItem<Other> {
        override fun isItemsSame(item: Other) = true
        override fun isContentsSame(item: Other) = true
    }

    private class EmptyTextHolder(view: View) : BaseViewHolder<Text>(view) {
        override fun bindItem(item: Text) {}
    }

    private class TextHolder(view: View) : BaseViewHolder<Text>(view) {
        var bound: Text? = null
        override fun bindItem(item: Text) {
            bound = item
        }
    }

    private val parent = FrameLayout(ApplicationProvider.getApplicationContext())

    private fun factory() = ViewHolderFactory().apply {
        map<Text, EmptyTextHolder>({ it.text.isEmpty() }) { EmptyTextHolder(View(it.context)) }
        map<Text, TextHolder> { TextHolder(View(it.context)) }
    }

    @Test
    fun viewTypeIsIndexOfFirstMapperThatAcceptsTheItem() {
        val factory = factory()

        assertEquals(0, factory.getViewType(Text("")))
        assertEquals(1, factory.getViewType(Text("a")))
        assertEquals(TextHolder::class, factory.getViewHolderClass(1))
    }

    @Test
    fun itemWithoutMapperGetsMinusOne() {
        assertEquals(-1, factory().getViewType(Other()))
        assertEquals(-1, factory().getViewType(null))
    }

    @Test
    fun createdHolderBindsItemsAndSkipsNull() {
        val holder = factory().createViewHolder(1, parent)
        assertTrue(holder is TextHolder)

        holder.bindItemNullable(null)
        assertEquals(null, (holder as TextHolder).bound)
        holder.bindItemNullable(Text("a"))
        assertEquals(Text("a"), holder.bound)
    }
}
