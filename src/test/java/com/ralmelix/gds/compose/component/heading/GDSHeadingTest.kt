package com.ralmelix.gds.compose.component.heading

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.heading.HeadingSectionData
import ui.heading.HeadingSize

@RunWith(RobolectricTestRunner::class)
class GDSHeadingTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun headingShowsTitlesAndShortcutWithTheirClicks() {
        val clicks = mutableListOf<String>()
        rule.setContent {
            GDSHeading(
                HeadingSectionData(mainTitle = "오늘의 특가", subTitle = "매일 새로", shortCutText = "전체보기"),
                headingSize = HeadingSize.LARGE,
                onHeaderClick = { clicks += "header" },
                onShortCutClick = { clicks += "shortcut" },
            )
        }
        rule.onNodeWithText("오늘의 특가").assertIsDisplayed()
        rule.onNodeWithText("매일 새로").assertIsDisplayed()
        rule.onNodeWithText("전체보기").performClick()
        assertEquals(listOf("shortcut"), clicks)
    }
}
