package com.ebay.kr.auction.lockscreen

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver
import com.ebay.kr.auction.lockscreen.receiver.LockScreenRestartReceiver
import com.ebay.kr.auction.lockscreen.service.LockScreenService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.DisplayUtils

@RunWith(RobolectricTestRunner::class)
class LockScreenServiceTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun afterABootTheRestartReceiverStartsTheServiceOnlyWhileTheLockScreenIsOn() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        LockScreenRestartReceiver().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedService)

        DisplayUtils.setLockScreenEnabled(app, true)
        LockScreenRestartReceiver().onReceive(app, boot)
        assertEquals("com.ebay.kr.auction.lockscreen.START", shadowOf(app).nextStartedService.action)
        assertTrue(DisplayUtils.isServiceEnabled(app))
    }

    @Test
    fun theServiceRegistersTheLockScreenReceiverAndAsksForThePointAds_aStopClearsItsFlagAndTheReceiverGoes() {
        val service = Robolectric.buildService(LockScreenService::class.java).create()
        fun screenReceivers() = shadowOf(app).registeredReceivers.filter {
            it.broadcastReceiver is LockScreenReceiver && it.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)
        }
        assertEquals(1, screenReceivers().size)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.ebay.kr.auction.lockscreen.ACTION_LOCK_SCREEN_DATA_UPDATE" })

        LockScreenService.dispatch(app, "com.ebay.kr.auction.lockscreen.START")
        assertTrue(DisplayUtils.isServiceEnabled(app))
        LockScreenService.dispatch(app, "com.ebay.kr.auction.lockscreen.STOP")
        assertFalse(DisplayUtils.isServiceEnabled(app))
        assertEquals("com.ebay.kr.auction.lockscreen.STOP", shadowOf(app).nextStoppedService.action)
        service.destroy()
        assertTrue(screenReceivers().isEmpty())
    }
}
