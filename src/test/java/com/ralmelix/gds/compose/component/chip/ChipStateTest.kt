package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChipStateTest {
    @get:Rule
    val rule = createComposeRule()

    private val colors = ChipColors(
        Color.White, Color.Green, Color.LightGray,
        Color.Black, Color.Blue, Color.Gray
    )
    private val border = ChipBorder(Color.Gray, Color.Green, Color.LightGray, 1.dp, 2.dp)

    @Test
    fun disabledWinsOverSelectionForColours() {
        val seen = mutableListOf<Pair<Color, Color>>()
        rule.setContent {
            for ((enabled, selected) in listOf(true to false, true to true, false to true, false to false)) {
                seen += colors.containerColor(enabled, selected).value to colors.labelColor(enabled, selected).value
            }
        }
        rule.waitForIdle()
        assertEquals(
            listOf(
                Color.White to Color.Black,
                Color.Green to Color.Blue,
                Color.LightGray to Color.Gray,
                Color.LightGray to Color.Gray
            ),
            seen.take(4)
        )
    }

    @Test
    fun borderWidthFollowsSelectionAndColourFollowsDisabledFirst() {
        val seen = mutableListOf<BorderStroke>()
        rule.setContent {
            for ((enabled, selected) in listOf(true to false, true to true, false to true)) {
                seen += border.borderStroke(enabled, selected).value
            }
        }
        rule.waitForIdle()
        assertEquals(
            listOf(
                BorderStroke(1.dp, Color.Gray),
                BorderStroke(2.dp, Color.Green),
                BorderStroke(2.dp, Color.LightGray)
            ),
            seen.take(3)
        )
    }

    @Test
    fun toggleFlipsSelectionAndTwoCallsRestoreIt() {
        val selected = mutableStateOf(false)
        val toggle = ToggleSelectedOne(selected)
        toggle()
        assertEquals(true, selected.value)
        toggle()
        assertEquals(false, selected.value)
    }
}
