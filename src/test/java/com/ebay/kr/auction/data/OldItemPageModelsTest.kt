package com.ebay.kr.auction.data

import app.qna.QnaTalkPageInfo
import com.ebay.kr.auction.constant.TotalConstant
import com.ebay.kr.data.entity.item.viewitemstock.ViewItemStockM
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The old item page's models: its stock, its Q&A talk and its images. */
@RunWith(RobolectricTestRunner::class)
class OldItemPageModelsTest {

    private fun stock(type: String?, optVerType: String, vararg displayable: Boolean): ItemStockT {
        val orderStock = displayable.mapIndexed { i, shown ->
            """{"StockNo":${100 + i},"Section":"Size","Text":"2${i}0","Price":${i * 1000},"IsDisplayable":$shown}"""
        }.joinToString(",")
        val json = """{"ItemNo":"A100000001","Type":${type?.let { "\"$it\"" }},"OptionStockType":"AvailableLimitedStock",
            "OptVerType":"$optVerType","IsStockQtyMng":true,"UseOptionBuyQty":false,"ImageMatchingFinishYN":false,
            "Seller":{"MemberID":"strideshop"},"OrderStock":[$orderStock],"OptionStock":[],"StockText":[],"StockStandAlone":[],"StockCalculation":{"ItemStockCalcNo":5}}"""
        return ItemStockT(Gson().fromJson(json, ViewItemStockM::class.java))
    }

    @Test
    fun stockTypesAndTheStocksTheOldAndNewFormatsKeep() {
        val calculation = stock("StandAloneCalculation", "New", true)
        assertEquals(TotalConstant.TYPE_STAND_ALONE_CALCULATION, calculation.type)
        assertEquals(2, calculation.optionStockType)
        assertTrue(calculation.optVerType)
        assertEquals("strideshop", calculation.memberID)
        // one order stock alone is still an empty stock
        assertTrue(calculation.IsEmpty())

        assertEquals(TotalConstant.TYPE_NOT_AVAILABLE, stock("standalone", "Old").type)
        assertEquals(TotalConstant.TYPE_NOT_AVAILABLE, stock(null, "Old").type)

        // the old format keeps hidden stocks only for a header-only (not available) item
        assertEquals(listOf("100", "101"), stock("NotAvailable", "Old", true, false).orderStocks.map { it.stockNo })
        assertEquals(listOf("100"), stock("BuyerSelective", "Old", true, false).orderStocks.map { it.stockNo })
        assertEquals(listOf("101"), stock("NotAvailable", "New", false, true).orderStocks.map { it.stockNo })
        assertEquals(1000, stock("Mixed", "New", false, true).orderStocks[0].price)
    }

    @Test
    fun aTalkCopyHasItsOwnCountsAndTheSameMessages() {
        val talk = ItemQATalkM().apply {
            ItemNo = "A100000001"
            SellerID = "strideshop"
            IsMine = true
            ItemQnACount = QnaTalkPageInfo(2, 20, 35, 2)
            ItemQnADetailList = arrayListOf(ItemQATalkMessageT())
        }
        val copy = ItemQATalkM(talk)
        assertEquals("strideshop", copy.SellerID)
        assertTrue(copy.IsMine)
        assertNull(copy.ItemNo)
        assertEquals(listOf(2, 20, 35, 2), copy.ItemQnACount.let { listOf(it.pageNo, it.pageSize, it.totalArticleCount, it.totalPageCount) })
        assertNotSame(talk.ItemQnACount, copy.ItemQnACount)
        assertTrue(copy.ItemQnADetailList[0] === talk.ItemQnADetailList[0])

        talk.ItemQnACount.totalArticleCount = 36
        assertEquals(35, copy.ItemQnACount.totalArticleCount)
        // no source: every field stays at its default
        assertNull(ItemQATalkM(null).ItemQnACount)
    }

    @Test
    fun imageAddressesWithoutAJpgNameGetTheFirstPicture() {
        val images = ItemImageT(JSONObject("""{"image1":"http://img.shop.example/A1/","image2":"http://img.shop.example/A1/2.jpg","image3":null}"""))
        assertEquals("http://img.shop.example/A1/1.jpg", images.bigImage)
        assertEquals("http://img.shop.example/A1/1.jpg", images.image1)
        assertEquals("http://img.shop.example/A1/2.jpg", images.image2)
        assertNull(images.image3)
        // without a context no picture is fetched
        assertNull(images.bmImage1)
    }
}
