package com.ebay.kr.mage.common

import com.ebay.kr.mage.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppEnvironmentTest {

    @Test
    fun deviceIdIsMadeOnceAndStaysTheSame() {
        val first = AppEnvironment.deviceId
        val second = AppEnvironment.deviceId

        assertTrue(first, first.matches(Regex("[0-9a-f]{32}")))
        assertEquals(first, second)
    }
}
