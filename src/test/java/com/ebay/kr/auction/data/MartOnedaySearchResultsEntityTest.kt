package com.ebay.kr.auction.data

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MartOnedaySearchResultsEntityTest {

    @Test
    fun resultsWithACategorySerialize() {
        val entity = MartOnedaySearchResultsEntity()
        entity.CategoryList.add(MartOnedayItemCategory().apply { CategoryId = 100; CategoryName = "Fruit" })

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(entity) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as MartOnedaySearchResultsEntity

        assertEquals("Fruit", read.CategoryList[0].CategoryName)
    }
}
