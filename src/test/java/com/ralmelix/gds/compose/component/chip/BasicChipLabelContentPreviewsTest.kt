package com.ralmelix.gds.compose.component.chip

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasicChipLabelContentPreviewsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun chipLabelPreviewTogglesSelectedOnClick() {
        rule.setContent { BasicChipLabelContentPreview3() }
        val chip = rule.onNode(hasClickAction())
        chip.assertIsNotSelected()
        chip.performClick()
        chip.assertIsSelected()
        chip.performClick()
        chip.assertIsNotSelected()
    }
}
