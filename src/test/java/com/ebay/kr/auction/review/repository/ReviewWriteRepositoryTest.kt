package com.ebay.kr.auction.review.repository

import app.review.ImageAndAlt
import backend.BackendServer
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ReviewWriteRepositoryTest {

    /** The stargate and imapi envelopes as the back-end stand-in sends them. */
    class StargateEnvelope<T>(@SerializedName("data") val data: T?)
    class ImapiEnvelope<T>(@SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer
    private lateinit var source: ReviewWriteRepository
    private lateinit var repository: ReviewWriteRepository2

    @Before
    fun start() {
        server = BackendServer(0).start()
        val reviewApi = apiService<StargateEnvelope<*>, ReviewApi> {
            baseUrl = server.url() + "/"
            config.responseParser = { it.data ?: Unit }
        }
        val uploadService = apiService<ImapiEnvelope<*>, ImageUploadService> {
            baseUrl = server.url() + "/"
            config.responseParser = { it.data ?: Unit }
        }
        source = ReviewWriteRepository(reviewApi, uploadService)
        repository = ReviewWriteRepository2(source)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aReviewWithAPictureIsUploadedPostedAndThenShownAsTheOrdersReview() = runBlocking {
        val order = source.fetchData(5000002L, false)!!
        assertNull(order.reviewData)
        val picture = File.createTempFile("review", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val result = repository.registerReviewData(
            order.itemNo!!, 5000002L, 5, "Fits well",
            listOf(ImageAndAlt(0, picture.path, "front", ImageAndAlt.TYPE_FILE))
        )
        assertEquals(true, result.isNew)
        // a review with a picture earns the additional points
        assertEquals(100, result.reward!!.additionalPoint)

        val written = source.fetchData(5000002L, false)!!.reviewData!!
        assertEquals(5, written.starRating)
        assertEquals("Fits well", written.reviewText)
        assertTrue(written.reviewSeq!! > 0)
    }
}
