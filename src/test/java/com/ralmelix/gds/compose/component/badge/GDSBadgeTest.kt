package com.ralmelix.gds.compose.component.badge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import gds.theme.GDSColors
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GDSBadgeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun basicBadgeShowsItsTextAndSampleComposes() {
        rule.setContent {
            GDSBadge(BadgeData.BasicBadge(BadgeType.BasicType.Primary(), "NEW"))
            BadgeSample()
        }
        rule.onNodeWithText("NEW").assertIsDisplayed()
    }

    @Test
    fun typeChoosesItsColoursWithThemeFallbacks() {
        val seen = mutableListOf<Pair<Color, Color>>()
        val expected = mutableListOf<Pair<Color, Color>>()
        rule.setContent {
            val dot = BadgeType.DotType.Basic(null, null)
            seen += dot.color() to dot.secondaryColor()
            expected += GDSColors.red500 to GDSColors.white
            val given = BadgeType.DotType.Basic(Color.Green, Color.Blue)
            seen += given.color() to given.secondaryColor()
            expected += Color.Green to Color.Blue
            val primary = BadgeType.BasicType.Primary()
            seen += primary.color() to primary.secondaryColor()
            expected += GDSColors.green500 to GDSColors.green500
            val cta = BadgeType.BasicType.CTA()
            seen += cta.color() to cta.secondaryColor()
            expected += GDSColors.cta to GDSColors.cta
        }
        rule.waitForIdle()
        assertEquals(expected.take(4), seen.take(4))
    }
}
