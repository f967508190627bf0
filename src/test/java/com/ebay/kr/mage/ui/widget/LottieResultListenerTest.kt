package com.ebay.kr.mage.ui.widget

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LottieResultListenerTest {

    @Test
    fun aLoadedAnimationReportsSuccessAFailedLoadFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LottieAnimationViewEx(activity)
        val calls = mutableListOf<String>()
        val callback = object : LottieAnimationViewEx.ResultCallback {
            override fun onSuccess() { calls += "success" }
            override fun onFailure() { calls += "failure" }
        }

        // Kind 0 is the load's result listener (no composition still counts as loaded), kind 1 its failure listener.
        LottieResultListener(view, callback, 0).onResult(null)
        LottieResultListener(view, callback, 1).onResult(IllegalStateException("no animation"))

        assertEquals(listOf("success", "failure"), calls)
    }
}
