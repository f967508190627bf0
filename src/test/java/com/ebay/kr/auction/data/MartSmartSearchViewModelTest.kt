package com.ebay.kr.auction.data

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MartSmartSearchViewModelTest {

    @Test
    fun aModelWithItsSearchParamSerializes() {
        val model = MartSmartSearchViewModel()
        model.param = MartSmartParam().apply { CategoryCode = "00000000" }

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(model) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as MartSmartSearchViewModel

        assertEquals("00000000", read.param.CategoryCode)
    }
}
