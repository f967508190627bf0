package com.ralmelix.gds.compose.component.button

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import app.button.style.ButtonSize
import com.ralmelix.gds.compose.common.ImagePosition
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GDSActionButtonTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun actionAndRefreshButtonsShowTheirTextAndClick() {
        var clicks = 0
        rule.setContent {
            Column {
                GDSActionButton(actionButtonType = ActionButtonType.Action("More", ImagePosition.RIGHT)) { clicks++ }
                GDSActionButton(
                    actionButtonType = ActionButtonType.Refresh(AnnotatedString("Again"), true, ImagePosition.LEFT),
                    buttonSize = ButtonSize.SmallSize,
                ) { clicks += 10 }
            }
        }
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Again").performClick()
        assertEquals(11, clicks)
    }

    @Test
    fun disabledButtonIgnoresClicksAndUnsupportedSizeDrawsNothing() {
        var clicks = 0
        rule.setContent {
            Column {
                GDSActionButton(actionButtonType = ActionButtonType.Action("Off", ImagePosition.LEFT), enabled = false) { clicks++ }
                GDSActionButton(
                    actionButtonType = ActionButtonType.Action("Medium", ImagePosition.LEFT),
                    buttonSize = ButtonSize.MediumSize,
                ) { clicks++ }
            }
        }
        rule.onNodeWithText("Off").performClick()
        rule.onNodeWithText("Medium").assertDoesNotExist()
        assertEquals(0, clicks)
    }
}
