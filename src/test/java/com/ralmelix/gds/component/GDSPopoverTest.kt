package com.ralmelix.gds.component

import androidx.appcompat.app.AppCompatActivity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import gds.viewdata.PopoverViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GDSPopoverTest {

    @Test
    fun popoverShowsItsContentAtTheAnchor() {
        // The popover's frame is the design system's gds_popover layout, bound through the app's mapper.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val anchor = View(activity).also { activity.setContentView(it) }
        val content = TextView(activity).apply { text = "info" }
        val popover = GDSPopover(activity, PopoverViewData(PopoverViewData.PopoverType.Default), content, true, null)

        popover.showWithOffset(8, anchor)
        shadowOf(getMainLooper()).idle()

        assertTrue(popover.isShowing)
        assertSame(popover.contentView, (content.parent as View).parent)
        assertEquals(1f, popover.contentView.alpha)
    }
}
