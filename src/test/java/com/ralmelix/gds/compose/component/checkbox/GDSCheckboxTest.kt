package com.ralmelix.gds.compose.component.checkbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import checkboxstyle.CheckboxType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GDSCheckboxTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun tappingTheBoxTogglesAndLabelIsShown() {
        rule.setContent {
            var checked by remember { mutableStateOf(false) }
            GDSCheckbox(checked = checked, onCheckedChange = { checked = it }, type = CheckboxType.Default, label = "동의")
        }
        rule.onNodeWithText("동의").assertIsDisplayed()
        rule.onNode(isToggleable()).assertIsOff().performClick()
        rule.onNode(isToggleable()).assertIsOn().performClick()
        rule.onNode(isToggleable()).assertIsOff()
    }

    @Test
    fun disabledCheckboxIgnoresTaps() {
        val changes = mutableListOf<Boolean>()
        rule.setContent {
            GDSCheckbox(checked = true, onCheckedChange = { changes += it }, type = CheckboxType.Default, enabled = false)
        }
        rule.onNode(isToggleable()).assertIsOn().performClick()
        assertEquals(emptyList<Boolean>(), changes)
    }
}
