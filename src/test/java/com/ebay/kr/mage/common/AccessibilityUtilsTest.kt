package com.ebay.kr.mage.common

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessibilityUtilsTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun buttonClickGoesToTheWorkaround() {
        val view = View(context)
        val clicked = mutableListOf<View>()
        view.setAsButton { clicked += it }

        assertTrue(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
        assertEquals(listOf(view), clicked)
        assertEquals("android.widget.Button", view.createAccessibilityNodeInfo().className)
    }

    @Test
    fun seekBarScrollActionsChangeTheValue() {
        val view = View(context)
        var value = 5
        view.setAsCustomSeekBar("수량", { value++ }, { value-- })

        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null)
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null)
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null)

        assertEquals(6, value)
        assertEquals("수량", view.createAccessibilityNodeInfo().contentDescription)
    }

    @Test
    fun groupReadsTitleAndVisibleChildrenAsOne() {
        val group = LinearLayout(context).apply {
            addView(TextView(context).apply { text = "3,000원" })
            addView(TextView(context).apply { text = "숨김"; visibility = View.GONE })
            addView(View(context).apply { contentDescription = "무료배송" })
        }

        group.setContentDescriptionIncludeChildren("가격", combineByParent = true)
        assertEquals("가격, 3,000원, 무료배송", group.createAccessibilityNodeInfo().contentDescription)
        assertFalse(group.getChildAt(0).isImportantForAccessibility)

        group.setContentDescriptionIncludeChildren("가격")
        assertEquals("가격", group.createAccessibilityNodeInfo().contentDescription)
    }
}
