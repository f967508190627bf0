/*
 * Renders a horizontally scrolling row of chips, one per entry in rowData.lists, spaced 4dp apart.
 * Each chip takes its colors from its own entry. A chip is selected only when its position equals
 * rowData.selectedIndex. Taps pass that position to rowData.onTabClicked. The row never changes
 * the selection itself, so a new selectedIndex has to arrive through a new rowData.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.home.data.TabListRowData
import com.ralmelix.gds.compose.component.chip.BasicChipLabelContent
import com.ralmelix.gds.compose.component.chip.ChipBorder
import com.ralmelix.gds.compose.component.chip.ChipColors
import com.ralmelix.gds.compose.component.chip.ChipStyle
import com.ralmelix.gds.compose.component.chip.GDSChip
import gds.theme.GDSColors

/**
 * Disabled chips reuse the entry's normal background and label colors at 0.4 alpha, and the
 * disabled border is gray300 at the same alpha.
 */
@Composable
fun TabListRowContent(
    rowData: TabListRowData,
    modifier: Modifier = Modifier,
) {
    // Unselected chips get a 0dp border in the entry's selected background color, and the selected
    // chip gets a 1dp gray300 border. The label passes titleText for both BasicChipLabelContent
    // arguments. Positions are zero-based, so the third chip is tagged TabListRowChip2. A
    // selectedIndex outside the list leaves every chip unselected.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        content = {
            itemsIndexed(rowData.lists) { index, root ->
                GDSChip(
                    modifier = Modifier.testTag("TabListRowChip$index"),
                    type =
                        ChipStyle.ChipVariant.BasicThumbnail(
                            optionChipSizeToken = ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize.Basic,
                            colors =
                                ChipColors(
                                    containerColor = root.backgroundColor,
                                    selectedContainerColor = root.selectedBackgroundColor,
                                    disabledContainerColor = root.backgroundColor.copy(0.4f),
                                    labelColor = root.labelColor,
                                    selectedLabelColor = root.selectedTextColor,
                                    disabledLabelColor = root.labelColor.copy(0.4f),
                                ),
                            borders =
                                ChipBorder(
                                    selectedBorderColor = GDSColors.gray300,
                                    borderColor = root.selectedBackgroundColor,
                                    disabledBorderColor = GDSColors.gray300.copy(0.4f),
                                    selectedBorderWidth = 1.dp,
                                    borderWidth = 0.dp,
                                ),
                        ),
                    selected = index == rowData.selectedIndex,
                    label =
                        BasicChipLabelContent(
                            root.titleText,
                            root.titleText,
                        ),
                    onClick = {
                        rowData.onTabClicked(index)
                    },
                )
            }
        },
    )
}
