package com.ralmelix.gds.compose.component.review

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GDSReviewTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun variantsReadOutOnlyTheFiguresTheirDataHolds() {
        rule.setContent {
            GDSReviewLarge()
            GDSReviewMediumOnlyScore()
            GDSReviewMediumOnlyPayCount()
        }
        rule.onAllNodesWithContentDescription("4.3 (278) 구매 258").assertCountEquals(1)
        rule.onAllNodesWithContentDescription("4.3 (278)").assertCountEquals(1)
        rule.onAllNodesWithContentDescription("구매 258").assertCountEquals(1)
    }
}
