package com.ebay.kr.auction.vip.original

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ralmelix.gds.databinding.CustomDialogBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The update popup an item that needs a newer app opens from its item page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipUpdateRequestActivityTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun open(intent: Intent): Pair<VipUpdateRequestActivity, CustomDialogBinding?> {
        val screen = Robolectric.buildActivity(VipUpdateRequestActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("GDSDialogFragment") as? DialogFragment
        return screen to dialog?.view?.let { DataBindingUtil.getBinding<CustomDialogBinding>(it) }
    }

    private fun popup(updateType: String) = Intent().putExtra(
        VipUpdateRequestActivity.POPUP_STRING_INFO,
        """{"Title":"Update","PopupInfo":{"UpdateType":"$updateType","ButtonInfo":{"ButtonText":"Update"},"CloseButtonInfo":{"ButtonText":"Later"}}}""",
    )

    @Test
    fun itemThatNeedsANewerAppOpensTheUpdatePopupWhoseButtonsGoToTheStoreOrBack() {
        // A400000003 needs app 9.9.0: its item page's detail tab opens the update screen with the
        // stand-in's popup, whose update button opens this app's store page and stays.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "auction://item?itemno=A400000003").execute(caller)
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        var started: Intent? = null
        waitFor {
            started = generateSequence { shadowOf(vip).nextStartedActivity }
                .firstOrNull { it.component?.className == VipUpdateRequestActivity::class.java.name }
            started != null
        }
        val (screen, binding) = open(started!!)
        assertNotNull(binding)
        assertEquals("Update the app", binding!!.tvTitle.text.toString())
        assertEquals("This item can be bought with app version 9.9.0 or later.", binding.tvDescription.text.toString())
        binding.btnPrimary.performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${screen.packageName}", store.dataString)
        assertFalse(screen.isFinishing)
        // A manual update can be put off: "Later" leaves the screen.
        assertEquals(View.VISIBLE, binding.llCancelContainer.visibility)
        binding.btnCancel.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun forcedUpdateOffersNoWayBackAndNoUpdateTypeShowsNothing() {
        val (forced, binding) = open(popup("Force"))
        assertEquals(View.GONE, binding!!.llCancelContainer.visibility)
        assertFalse((forced.supportFragmentManager.findFragmentByTag("GDSDialogFragment") as DialogFragment).isCancelable)
        assertFalse(forced.isFinishing)
        // An unknown type means no update is needed, and a missing popup has nothing to show.
        assertTrue(open(popup("Later")).first.isFinishing)
        assertTrue(open(Intent()).first.isFinishing)
    }
}
