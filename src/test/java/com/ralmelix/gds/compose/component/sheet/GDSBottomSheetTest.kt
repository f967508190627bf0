package com.ralmelix.gds.compose.component.sheet

import androidx.compose.material3.Text
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import display.DraggableHeader
import display.SheetContent
import display.Snippet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GDSBottomSheetTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun fixedSheetShowsTitleAndContentAndCloseHidesThenDismisses() {
        var dismissed = 0
        rule.setContent {
            GDSBottomSheet(
                sheetType = SheetContent.SheetHeader.FixedSheet(titleHeaderType = Snippet.Default("배송지 선택")),
                onDismiss = { dismissed++ }
            ) { Text("본문") }
        }
        rule.onNodeWithText("배송지 선택").assertIsDisplayed()
        rule.onNodeWithText("본문").assertIsDisplayed()
        rule.onNodeWithContentDescription("시트 닫기").performClick()
        rule.waitForIdle()
        assertEquals(1, dismissed)
    }

    @Test
    fun draggableSheetHasNoCloseButtonAndShowsItsTitle() {
        rule.setContent {
            GDSBottomSheet(
                sheetType = SheetContent.SheetHeader.DraggableSheet(DraggableHeader.Draggable(Snippet.Default("옵션"))),
                onDismiss = {}
            ) { Text("본문") }
        }
        rule.onNodeWithText("옵션").assertIsDisplayed()
        rule.onAllNodesWithContentDescription("시트 닫기").assertCountEquals(0)
    }

    @Test
    fun bodySheetShowsTitleDescriptionAndOnlyButtonsWithText() {
        var clicks = 0
        rule.setContent {
            GDSBottomSheet(
                sheetType = SheetContent.SheetBody.Default(
                    title = "알림 받기",
                    description = "혜택 소식을 알려드려요",
                    primaryButton = display.NudgingButtonData("확인") { clicks++ },
                    secondaryButton = display.NudgingButtonData("") { clicks += 10 },
                ),
                onDismiss = {}
            ) {}
        }
        rule.onNodeWithText("알림 받기").assertIsDisplayed()
        rule.onNodeWithText("혜택 소식을 알려드려요").assertIsDisplayed()
        rule.onNodeWithText("확인").performClick()
        assertEquals(1, clicks)
    }
}
