package com.ralmelix.gds.component

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ebay.kr.auction.R
import com.ralmelix.gds.BR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewdata.IconTitleItemViewData
import viewdata.LabelViewData

@RunWith(RobolectricTestRunner::class)
class GDSLabelTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun labelShowsTitleAndIconAndHidesTheIconWithoutOne() {
        // The label inflates gds_label through the design system's mapper on first use of its binding.
        val label = GDSLabel(activity)
        label.setTitle("before data")
        assertNull(label.binding.data)

        val data = LabelViewData(IconTitleItemViewData.IconType.BASIC, Color.BLACK, Color.RED, 24f, 12.7f)
        label.binding.lifecycleOwner = activity
        label.binding.setVariable(BR.data, data)
        label.setTitle("오늘출발")
        data.iconRes.value = R.drawable.gds_info
        label.binding.executePendingBindings()

        assertEquals("오늘출발", label.binding.tvTitle.text.toString())
        assertEquals(24f, label.binding.tvTitle.textSize)
        assertEquals(View.VISIBLE, label.binding.ivIcon.visibility)
        // The end padding takes the spacing, cut to whole pixels.
        assertEquals(12, label.binding.vEndPadding.layoutParams.width)

        data.iconRes.value = 0
        label.binding.executePendingBindings()
        assertEquals(View.GONE, label.binding.ivIcon.visibility)
    }
}
