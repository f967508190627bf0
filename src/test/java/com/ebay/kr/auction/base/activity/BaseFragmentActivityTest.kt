package com.ebay.kr.auction.base.activity

import android.os.Bundle
import android.os.Looper.getMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseFragmentActivityTest {

    @Test
    fun anArmedBackWarnsFirstQuitsOnTheSecondPressAndTheWarningLapsesAfterThreeSeconds() {
        val screen = Robolectric.buildActivity(BaseFragmentActivity::class.java).setup().get()
        screen.armBackExit()

        screen.onBackPressed()
        assertEquals("한번더 뒤로가기를 누르면 종료됩니다.", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        ShadowToast.reset()
        screen.onBackPressed()
        assertEquals("한번더 뒤로가기를 누르면 종료됩니다.", ShadowToast.getTextOfLatestToast())

        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theAnimationTypeIsKeptAcrossARestore() {
        val screen = Robolectric.buildActivity(BaseFragmentActivity::class.java).setup().get()
        screen.applyAnimType(screen, "ANIM_TYPE_POP")
        val saved = Bundle()
        screen.onSaveInstanceState(saved)

        val restored = Robolectric.buildActivity(BaseFragmentActivity::class.java).create(saved).get()
        assertEquals("ANIM_TYPE_POP", restored.mAnimType)
        assertEquals(com.ebay.kr.auction.R.anim.anim_pop_close_enter, restored.mAnimIn)
    }
}
