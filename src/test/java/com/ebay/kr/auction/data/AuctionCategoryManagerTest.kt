package com.ebay.kr.auction.data

import android.content.Context
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.charset.Charset

/** The old category list's categories: the cached category file's records and each level's children. */
@RunWith(RobolectricTestRunner::class)
class AuctionCategoryManagerTest {

    @Test
    fun categoryFileRecordsGiveEachLevelItsDirectChildren() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dir = File(Environment.getExternalStorageDirectory(), "Android/data/com.ebay.kr.auction/cache/").apply { mkdirs() }
        val records = listOf(
            "12000000", "패션", "L", "F",
            "12340000", "신발", "M", "F",
            "12345600", "운동화", "S", "T",
            "13000000", "도서", "L", "T",
            "12350000", "", "M", "T" // no name: not a valid record
        )
        File(dir, "category.dat").writeText(" ".repeat(128) + records.joinToString("\n") + "\n", Charset.forName("EUC-KR"))

        val manager = AuctionCategoryManager.getInstance(context)
        manager.ReNewCategory("category.dat", false)

        assertEquals(listOf("00000000", "12000000", "13000000"), manager.GetChildCategoryList("00000000", 0).map { it.ID })
        assertEquals(listOf("12000000", "13000000"), manager.GetChildCategoryList("00000000", 3).map { it.ID })
        assertEquals(listOf("12340000"), manager.GetChildCategoryList("12000000", 0).map { it.ID })
        assertEquals(listOf("12345600"), manager.GetChildCategoryList("12340000", 0).map { it.ID })
        assertEquals("(중)신발", manager.GetCategoryLevel("12340000") + manager.GetCategoryName("12340000"))
    }
}
