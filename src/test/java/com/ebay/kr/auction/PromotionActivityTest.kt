package com.ebay.kr.auction

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PromotionActivityTest {

    private fun shownFor(duration: Int?): Long {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("setting_preference", Context.MODE_PRIVATE)
        prefs.edit().apply { if (duration == null) remove("IntroDuration") else putInt("IntroDuration", duration) }.commit()
        val activity = Robolectric.buildActivity(PromotionActivity::class.java).setup().get()
        var shown = 0L
        while (!activity.isFinishing && shown < 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown += 100
        }
        return shown
    }

    @Test
    fun theSplashStaysForTheStoredDurationOrOneSecond() {
        assertEquals(2500L, shownFor(2500))
        assertEquals(1000L, shownFor(null))
        assertEquals(1000L, shownFor(-5))
    }
}
