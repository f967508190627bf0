package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.search.model.ItemSize
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoLabelsComposeTest {
    @get:Rule
    val rule = createComposeRule()

    private fun style(list: ImmutableList<ImageDisplayContent>?) = object : InfoLabelsStyle {
        override val size: ItemSize? = null
        override val labels = list
        override val maxCount = 2
        override val isVisible = true
    }

    @Test
    fun labelsShowTheirTextsSpacedOnEachSide() {
        val labels = persistentListOf(
            ImageDisplayContent(text = listOf(DisplayText(text = "오늘출발", color = "#067DFD"), DisplayText(text = "오후 3시 전 주문시"))),
            ImageDisplayContent(text = listOf(DisplayText(text = "무료배송")), backgroundColor = "not a color", imageRatio = 0f),
        )
        rule.setContent { InfoLabelsCompose(style(labels)) }

        // The flow row composes each label once to measure it and once to place it.
        rule.onAllNodesWithText(" 오늘출발  오후 3시 전 주문시 ")[0].assertExists()
        rule.onAllNodesWithText(" 무료배송 ")[0].assertExists()
    }

    @Test
    fun noLabelsShowNothing() {
        rule.setContent { InfoLabelsCompose(style(null)) }
        rule.onAllNodesWithText("", substring = true).assertCountEquals(0)
    }
}
