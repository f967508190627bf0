package com.ebay.kr.auction.review

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.review.adapter.viewholder.ReviewItemViewHolder
import com.ebay.kr.auction.review.fragment.ReviewCompletedFragment
import com.ebay.kr.auction.review.fragment.ReviewWriteFragment
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import app.review.ImageViewData

@RunWith(RobolectricTestRunner::class)
class ReviewWriteActivityTest {

    @Before
    fun signIn() {
        LoginManager.setLoginCookies("signed-in")
        SignInManager2.setAccessToken("token")
    }

    @After
    fun signOut() {
        LoginManager.setLoginCookies("")
        SignInManager2.setAccessToken("")
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.height / 2f, 0))
    }

    @Test
    fun aReviewWithRatingTextAndAPictureIsPostedAndTheCompletionPageShows() {
        // The order's review link opens the write screen, which loads the order's item.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val link = "https://m.shop.example/review/reviewmobile/registreviewmobile?orderno=5000002"
        assertTrue(ExecutorFactory.create(caller, link).execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(ReviewWriteActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(ReviewWriteActivity::class.java, started).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ReviewWriteFragment>().single()
        waitFor { fragment.viewModel.data.value != null }
        val binding = fragment.getTypedBinding()!!

        // five stars, then the text
        val star = binding.ivStar4
        touch(binding.rlStarTouchArea, MotionEvent.ACTION_DOWN, (star.left + star.right) / 2f)
        touch(binding.rlStarTouchArea, MotionEvent.ACTION_UP, (star.left + star.right) / 2f)
        waitFor { fragment.viewModel.ratingStarData.value == 4 }
        // a text of 1 to 9 characters is refused with its own message
        binding.etInputText.setText("Too short")
        binding.tvBtnSubmit.performClick()
        assertEquals(screen.getString(R.string.review_write_min_length), ShadowToast.getTextOfLatestToast())
        binding.etInputText.setText("Sweet and juicy, well packed")

        // The camera button opens the picture bridge, whose picks come back.
        binding.btnCamera.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PictureBridgeActivity::class.java.name, picker.intent.component!!.className)
        val picture = File.createTempFile("review", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(
            picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("CROP_FILE_PATH", arrayListOf(picture.path))
        )
        waitFor { fragment.viewModel.imageAndMessageList.value?.size == 1 }

        binding.tvBtnSubmit.performClick()
        waitFor { screen.supportFragmentManager.fragments.any { it is ReviewCompletedFragment } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is ReviewCompletedFragment })

        // the stand-in now holds the review of that order
        val order = URL(System.getProperty("backend.url") + "/hermes/flux/v1/review/order/5000002").readText()
        assertTrue(order, order.contains("\"itemScore\":5") && order.contains("Sweet and juicy, well packed"))
    }

    @Test
    fun aReviewWithARatingAloneIsPostedToo() {
        // no text and no picture: the form lets it through, and the stand-in keeps it like any other
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "https://m.shop.example/review/reviewmobile/registreviewmobile?orderno=5000001").execute(caller)
        val screen = Robolectric.buildActivity(ReviewWriteActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ReviewWriteFragment>().single()
        waitFor { fragment.viewModel.data.value != null }
        val binding = fragment.getTypedBinding()!!
        touch(binding.rlStarTouchArea, MotionEvent.ACTION_DOWN, (binding.ivStar2.left + binding.ivStar2.right) / 2f)
        touch(binding.rlStarTouchArea, MotionEvent.ACTION_UP, (binding.ivStar2.left + binding.ivStar2.right) / 2f)
        waitFor { fragment.viewModel.ratingStarData.value == 2 }
        binding.tvBtnSubmit.performClick()
        waitFor { screen.supportFragmentManager.fragments.any { it is ReviewCompletedFragment } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is ReviewCompletedFragment })
    }

    @Test
    fun aPictureMadeRepresentativeIsListedFirst() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val link = "https://m.shop.example/review/reviewmobile/registreviewmobile?orderno=5000002"
        assertTrue(ExecutorFactory.create(caller, link).execute(caller))
        val screen = Robolectric.buildActivity(ReviewWriteActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ReviewWriteFragment>().single()
        waitFor { fragment.viewModel.data.value != null }
        fragment.viewModel.addImages(arrayListOf("/first.jpg", "/second.jpg"))
        waitFor { fragment.reviewImageAdapter.items.size == 2 }

        // the second picture's menu: make it the representative picture
        val list = fragment.getTypedBinding()!!.rvcList
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        val second = list.findViewHolderForAdapterPosition(1) as ReviewItemViewHolder
        second.onMenuItemClick(RoboMenuItem(R.id.menu_bind_image))
        waitFor { (fragment.reviewImageAdapter.items.first() as ImageViewData).url == "/second.jpg" }
        assertEquals(listOf("/second.jpg", "/first.jpg"), fragment.reviewImageAdapter.items.map { (it as ImageViewData).url })
    }
}
