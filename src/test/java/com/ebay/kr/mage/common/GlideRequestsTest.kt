package com.ebay.kr.mage.common

import com.bumptech.glide.Glide
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerTreeNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlideRequestsTest {

    @Test
    fun aSizeOverridesBothSidesAndALockedOptionsClonesUnlocked() {
        val options = MageRequestOptions().override(200).centerCrop().lock()

        assertEquals(200, options.overrideWidth)
        assertEquals(200, options.overrideHeight)
        assertTrue(options.isTransformationRequired)
        val copy = options.clone()
        assertFalse(copy.isLocked)
        assertEquals(200, copy.overrideWidth)
    }

    @Test
    fun filesAreFetchedPastTheMemoryCache() {
        val context = RuntimeEnvironment.getApplication()
        val lifecycle = object : Lifecycle {
            override fun addListener(listener: LifecycleListener) = listener.onStart()
            override fun removeListener(listener: LifecycleListener) = Unit
        }
        val requests = GlideRequests(Glide.get(context), lifecycle, RequestManagerTreeNode { emptySet() }, context)

        assertTrue(requests.asFile().isSkipMemoryCacheSet)
        assertFalse(requests.asDrawable().isSkipMemoryCacheSet)
    }
}
