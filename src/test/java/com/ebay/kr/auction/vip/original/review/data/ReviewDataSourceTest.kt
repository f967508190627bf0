package com.ebay.kr.auction.vip.original.review.data

import backend.BackendServer
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.await

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ReviewDataSourceTest {

    /** The imapi envelope as the back-end stand-in sends it. */
    class ImapiEnvelope<T>(@SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer
    private lateinit var source: ReviewDataSource

    @Before
    fun start() {
        server = BackendServer(0).start()
        val api = apiService<ImapiEnvelope<*>, ReviewApiService> {
            baseUrl = server.url() + "/api/Review/"
            config.responseParser = { it.data ?: Unit }
        }
        source = ReviewDataSource(api)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun reviewsLoadAndALikeCountsOnce() = runBlocking {
        val data = source.fetchData(ReviewFetchParams("A100000001"), false)!!
        val first = data.reviewResponse!!.reviews!!.first()
        assertTrue(data.reviewTotalCount > 0)
        // Popular order without a rating filter also loads the photo reviews.
        assertNotNull(data.reviewImagesResponse)

        val liked = source.likeReview(first.reviewId, true).await()
        assertEquals(first.likeCount + 1, liked)
        assertEquals(liked, source.likeReview(first.reviewId, true).await())
        assertEquals(first.likeCount, source.likeReview(first.reviewId, false).await())
    }

    @Test
    fun aRatingFilterLeavesOutThePhotoReviews() = runBlocking {
        val data = source.fetchData(ReviewFetchParams("A100000001", filteredRating = 5), false)!!
        assertNull(data.reviewImagesResponse)
        assertTrue(data.reviewResponse!!.reviews!!.all { it.rating == 5 })
    }
}
