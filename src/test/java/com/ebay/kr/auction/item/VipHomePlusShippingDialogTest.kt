package com.ebay.kr.auction.item

import android.app.Activity
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.item.option.viewmodels.PlusShippingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipHomePlusShippingDialogTest {

    private fun open(): Pair<VipHomePlusShippingDialog, PlusShippingViewModel> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = PlusShippingViewModel()
        val dialog = VipHomePlusShippingDialog(activity, viewModel)
        dialog.show()
        return dialog to viewModel
    }

    @Test
    fun goToStoreTurnsPlusShippingOffReloadsAndCloses() {
        val (dialog, viewModel) = open()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_go_store).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(false, viewModel.plusShippingEnabled.value)
        assertEquals(1, viewModel.reloadCount.value)
    }

    @Test
    fun theCloseTextOnlyClosesAndThePanelKeepsTheDialogOpen() {
        val (dialog, viewModel) = open()
        dialog.findViewById<View>(R.id.base_plus_shipping_info_container).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.base_plus_shipping_info_detail_new).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(true, viewModel.plusShippingEnabled.value)
        assertEquals(0, viewModel.reloadCount.value)
    }

    @Test
    fun aFinishingActivityGetsNoDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.finish()
        val dialog = VipHomePlusShippingDialog(activity, PlusShippingViewModel())
        dialog.show()
        assertFalse(dialog.isShowing)
    }
}
