/*
 * Builds a preview sample of TabListRowContent with three tabs, Tab1 to Tab3. Each tab is given
 * the same default, selected, border and indicator colors. The row is placed inside a padded green
 * column so its own gray background stands out. Some colors are parsed from hex strings through
 * ColorParser and the rest come from GDSColors theme functions. The click handler is empty, so the
 * preview only shows the layout.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.home.data.TabListRowData
import com.ebay.kr.auction.ui.common.data.TabListRowInnerItemData
import kotlinx.collections.immutable.persistentListOf
import gds.theme.GDSColors
import uiutil.ColorParser

/**
 * Takes no parameters; all sample data is built inline on each composition.
 */
@Composable
fun TabListRowPreview() {
    // The 16 dp padding is applied after the green background, so the green fills the padded area
    // around the row.
    Column(
        modifier = Modifier
            .background(GDSColors.green50())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // defaultSelectedIndex is 1, so the preview shows one of the three tabs already selected.
        // The items are passed as a persistentListOf list, which cannot be modified.
        TabListRowContent(
            tabListData = TabListRowData(
                items = persistentListOf(
                    TabListRowInnerItemData(
                        tabTitle = "Tab1",
                        defaultBackgroundColor = ColorParser.parseToComposeLong("#FFFFFF"),
                        defaultTextColor = GDSColors.gray900(),
                        selectedBackgroundColor = ColorParser.parseToComposeLong("#7130F3"),
                        selectedTextColor = GDSColors.white(),
                        borderColor = GDSColors.gray300(),
                        indicatorColor = ColorParser.parseToComposeLong("#7130F3")
                    ),
                    TabListRowInnerItemData(
                        tabTitle = "Tab2",
                        defaultBackgroundColor = ColorParser.parseToComposeLong("#FFFFFF"),
                        defaultTextColor = GDSColors.gray900(),
                        selectedBackgroundColor = ColorParser.parseToComposeLong("#7130F3"),
                        selectedTextColor = GDSColors.white(),
                        borderColor = GDSColors.gray300(),
                        indicatorColor = ColorParser.parseToComposeLong("#7130F3")
                    ),
                    TabListRowInnerItemData(
                        tabTitle = "Tab3",
                        defaultBackgroundColor = ColorParser.parseToComposeLong("#FFFFFF"),
                        defaultTextColor = GDSColors.gray900(),
                        selectedBackgroundColor = ColorParser.parseToComposeLong("#7130F3"),
                        selectedTextColor = GDSColors.white(),
                        borderColor = GDSColors.gray300(),
                        indicatorColor = ColorParser.parseToComposeLong("#7130F3")
                    )
                ),
                onClick = {},
                defaultSelectedIndex = 1
            ),
            modifier = Modifier.background(GDSColors.gray200())
        )
    }
}
