/*
 * Previews eight chip variants in one horizontally scrolling LazyRow. It shows single-line
 * BasicChipFill and BasicChipLabel, then two-line TwoLineChipFill and TwoLineChipLabel, each first
 * unselected and then selected. The label text of each chip names its variant, so they can be told
 * apart in the preview.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The canvas is 960 dp wide and 2400 dp tall on a white background, wide enough for several chips
 * before scrolling.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    heightDp = 2400,
    widthDp = 960
)
@Composable
fun BasicChipLabelContentLazyRowPreview() {
    // The row has 6 dp of outer padding and 4 dp between chips.
    LazyRow(
        modifier = Modifier
            .padding(6.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The single-line chips pass selected explicitly, false here and true in the third and
        // fourth items.
        item {
            BasicChipFill(
                text = "BasicChipFill",
                selected = false,
            )
        }
        item {
            BasicChipLabel(
                text = "BasicChipLabel",
                selected = false,
            )
        }
        item {
            BasicChipFill(
                text = "BasicChipFillSelected",
                selected = true,
            )
        }
        item {
            BasicChipLabel(
                text = "BasicChipLabelSelected",
                selected = true,
            )
        }

        // The unselected two-line chips omit selected, so they use the functions' default value,
        // and they share one subtitle with the selected ones.
        item {
            TwoLineChipFill(
                chipTitle = "TwoLineChipFill",
                chipSubTitle = "사용 가능한 혜택 보기",
            )
        }

        item {
            TwoLineChipLabel(
                chipTitle = "TwoLineChipLabel",
                chipSubTitle = "사용 가능한 혜택 보기",
            )
        }

        item {
            TwoLineChipFill(
                chipTitle = "TwoLineChipFillSelected",
                chipSubTitle = "사용 가능한 혜택 보기",
                selected = true,
            )
        }

        item {
            TwoLineChipLabel(
                chipTitle = "TwoLineChipLabelSelected",
                chipSubTitle = "사용 가능한 혜택 보기",
                selected = true,
            )
        }

    }
}
