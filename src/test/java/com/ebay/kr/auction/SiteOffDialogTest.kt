package com.ebay.kr.auction

import android.app.Activity
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SiteOffDialogTest {

    @Test
    fun aFirstBackOnlyWarnsAndASecondBackConfirms() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var confirmed = 0
        val dialog = SiteOffDialog(activity).apply {
            setSiteOffDialogListener { confirmed++ }
            show()
        }
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)

        dialog.onKeyUp(KeyEvent.KEYCODE_BACK, back)
        assertEquals(0, confirmed)
        assertEquals("한번 더 뒤로가기를 누르면 종료됩니다.", ShadowToast.getTextOfLatestToast())

        dialog.onKeyUp(KeyEvent.KEYCODE_BACK, back)
        assertEquals(1, confirmed)
    }
}
