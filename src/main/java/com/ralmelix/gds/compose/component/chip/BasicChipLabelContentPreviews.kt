/*
 * Renders eight design-time previews of a GDSChip of the BasicThumbnail variant, each with a
 * BasicChipLabelContent label. The first four use the Basic size token and leave enabled unset.
 * The last four repeat the same label combinations with the Large size token and enabled set to
 * false. Within each group, the label goes from text only, to text plus a thumbnail URL, to
 * thumbnail plus an end icon, and finally to a long text with both. Every preview keeps its own
 * remembered selected flag, which the chip's onClick flips.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.compose.common.ImageData

/**
 * Basic size, text-only case. tabImageUrl is null and endIconImageData is not passed, so the
 * label's own default for that parameter applies.
 */
@Preview
@Composable
fun BasicChipLabelContentPreview() {
    // remember keeps this MutableState across recompositions; without it the flag would be
    // recreated as false on every recomposition and a toggle would be lost. The chip reads
    // checked.value for selected and onClick writes its negation, so the first click turns false
    // into true and the second click turns it back to false.
    val checked = remember { mutableStateOf(false) }

    val basicChipLabel = BasicChipLabelContent(
        text = "추천 탭",
        tabImageUrl = null,
    )

    // The Row holds a single chip, placed at its start and top.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // colors and borders are null here and in every other preview. Only the size token,
        // enabled and the label change between previews.
        GDSChip(
            type = ChipStyle.ChipVariant.BasicThumbnail(
                optionChipSizeToken = ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize.Basic, colors = null, borders = null,
            ),
            selected = checked.value,
            label = basicChipLabel,
            onClick = {
                checked.value = !checked.value
            },
        )
    }
}

/**
 * Basic size with a thumbnail URL and endIconImageData explicitly null. This shows the thumbnail
 * without the end icon.
 */
@Preview
@Composable
fun BasicChipLabelContentPreview2() {
    val checked = remember { mutableStateOf(false) }

    val basicChipLabel = BasicChipLabelContent(
        text = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = null,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = ChipStyle.ChipVariant.BasicThumbnail(
                optionChipSizeToken = ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize.Basic, colors = null, borders = null,
            ),
            selected = checked.value,
            label = basicChipLabel,
            onClick = {
                checked.value = !checked.value
            },
        )
    }
}

/**
 * Basic size with both a thumbnail URL and an end icon built from the gds_x drawable resource.
 */
@Preview
@Composable
fun BasicChipLabelContentPreview3() {
    val checked = remember { mutableStateOf(false) }

    val basicChipLabel = BasicChipLabelContent(
        text = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ImageData(iconResource = GdsResources.DrawableRes2.gds_x),
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = ChipStyle.ChipVariant.BasicThumbnail(
                optionChipSizeToken = ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize.Basic, colors = null, borders = null,
            ),
            selected = checked.value,
            label = basicChipLabel,
            onClick = {
                checked.value = !checked.value
            },
        )
    }
}

@Preview
@Composable
fun BasicChipLabelContentPreview4() {
    val checked = remember { mutableStateOf(false) }

    // The short label repeated nine times makes a text far wider than in the other previews. It
    // shows how the chip lays out long text next to the thumbnail and the end icon.
    val basicChipLabel = BasicChipLabelContent(
        text = "추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ImageData(iconResource = GdsResources.DrawableRes2.gds_x),
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = ChipStyle.ChipVariant.BasicThumbnail(
                optionChipSizeToken = ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize.Basic, colors = null, borders = null,
            ),
            selected = checked.value,
            label = basicChipLabel,
            onClick = {
                checked.value = !checked.value
            },
        )
    }
}

/**
 * Large-size counterpart of the first preview. From here on, each preview passes enabled = false
 * but keeps the same onClick toggle.
 */
@Preview
@Composable
fun BasicChipLabelContentPreview5() {
    val checked = remember { mutableStateOf(false) }

    val basicChipLabel = BasicChipLabelContent(
        text = "추천 탭",
        tabImageUrl = null,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Against the Basic previews, only the size token differs inside the type: Large instead
        // of Basic.
        GDSChip(
            type = ChipStyle.ChipVariant.BasicThumbnail(
                optionChipSizeToken = ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize.Large, colors = null, borders = null,
            ),
            selected = checked.value,
            enabled = false,
            label = basicChipLabel,
            onClick = {
                checked.value = !checked.value
            },
        )
    }
}

/**
 * Large, disabled counterpart of the second preview: a thumbnail URL with endIconImageData set to
 * null.
 */
@Preview
@Composable
fun BasicChipLabelContentPreview6() {
    val checked = remember { mutableStateOf(false) }

    val basicChipLabel = BasicChipLabelContent(
        text = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = null,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = ChipStyle.ChipVariant.BasicThumbnail(
                optionChipSizeToken = ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize.Large, colors = null, borders = null,
            ),
            selected = checked.value,
            enabled = false,
            label = basicChipLabel,
            onClick = {
                checked.value = !checked.value
            },
        )
    }
}

/**
 * Large, disabled counterpart of the third preview: a thumbnail plus the gds_x end icon.
 */
@Preview
@Composable
fun BasicChipLabelContentPreview7() {
    val checked = remember { mutableStateOf(false) }

    val basicChipLabel = BasicChipLabelContent(
        text = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ImageData(iconResource = GdsResources.DrawableRes2.gds_x),
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = ChipStyle.ChipVariant.BasicThumbnail(
                optionChipSizeToken = ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize.Large, colors = null, borders = null,
            ),
            selected = checked.value,
            enabled = false,
            label = basicChipLabel,
            onClick = {
                checked.value = !checked.value
            },
        )
    }
}

/**
 * Large, disabled counterpart of the fourth preview. It combines the nine-times-repeated text with
 * the thumbnail and the end icon.
 */
@Preview
@Composable
fun BasicChipLabelContentPreview8() {
    val checked = remember { mutableStateOf(false) }

    val basicChipLabel = BasicChipLabelContent(
        text = "추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ImageData(iconResource = GdsResources.DrawableRes2.gds_x),
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = ChipStyle.ChipVariant.BasicThumbnail(
                optionChipSizeToken = ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize.Large, colors = null, borders = null,
            ),
            selected = checked.value,
            enabled = false,
            label = basicChipLabel,
            onClick = {
                checked.value = !checked.value
            },
        )
    }
}
