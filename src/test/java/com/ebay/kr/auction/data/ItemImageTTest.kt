package com.ebay.kr.auction.data

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemImageTTest {

    @Test
    fun imageUrlsWithoutJpgGetOneJpgAndBigImageComesFromImage1() {
        val image = ItemImageT(JSONObject("""{"image1":"img/abc","image2":"img/abc.jpg","image3":null}"""))

        assertEquals("img/abc1.jpg", image.bigImage)
        assertEquals("img/abc1.jpg", image.image1)
        assertEquals("img/abc.jpg", image.image2)
        assertNull(image.image3)
        assertNull(image.bmBigImage)
    }
}
