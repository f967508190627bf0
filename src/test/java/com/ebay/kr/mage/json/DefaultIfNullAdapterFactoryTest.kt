package com.ebay.kr.mage.json

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class DefaultIfNullAdapterFactoryTest {

    @DefaultIfNull
    data class Item(val title: String = "none", val count: Int = 1, val tag: String?)

    data class Plain(val title: String = "none")

    private val gson = GsonBuilder().registerTypeAdapterFactory(DefaultIfNullAdapterFactory()).create()

    @Test
    fun missingOrNullValuesTakeTheConstructorDefaults() {
        assertEquals(Item("none", 1, null), gson.fromJson("""{"title":null}""", Item::class.java))
        assertEquals(Item("a", 3, "t"), gson.fromJson("""{"title":"a","count":3,"tag":"t"}""", Item::class.java))
        assertEquals("""{"title":"a","count":3,"tag":"t"}""", gson.toJson(Item("a", 3, "t")))
    }

    @Test
    fun classesWithoutTheAnnotationKeepGsonsBehaviour() {
        assertNull(gson.fromJson("""{"title":null}""", Plain::class.java).title)
    }

    @Test
    fun aNullElementOfAnnotatedTypeReadsAsNull() {
        val type = object : TypeToken<List<Item?>>() {}.type
        assertEquals(listOf(Item("a", 1, null), null), gson.fromJson<List<Item?>>("""[{"title":"a"},null]""", type))
    }

    @Test
    fun annotatedClassesNeedAJsonObject() {
        assertThrows(JsonParseException::class.java) { gson.fromJson("[1]", Item::class.java) }
    }
}
