/*
 * GDSChip turns a chip style type into concrete visuals and hands them to a selectable surface. It
 * looks up a ChipStyleData from GDSDataFactoryImpl by class, then asks it for text style, shape,
 * colors, border, minimum height and padding for the same type. SelectableChip draws a Material3
 * selectable Surface whose container color and border depend on the enabled and selected flags.
 * LabelContent then lays out the label slot, which also receives the type, with a state-dependent
 * label color.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import chipdata.ChipStyleData

/**
 * GDS Chip 컴포저블.
 *
 * @param type 칩의 스타일 타입.
 * @param selected 칩의 선택 상태.
 * @param enabled 칩의 활성화 상태.
 * @param label 라벨 콘텐츠 슬롯.
 * @param onClick 클릭 콜백.
 */
@Composable
public fun GDSChip(
    modifier: Modifier = Modifier,
    type: ChipStyle,
    selected: Boolean,
    enabled: Boolean = true,
    label: ChipContentSlot,
    onClick: () -> Unit,
) {
    // The lookup runs each time GDSChip recomposes, and every style query below uses the same
    // type, so all visual parts describe one style.
    val style = GDSDataFactoryImpl.resolveFactory(ChipStyleData::class.java)
    SelectableChip(
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        label = { label.content(type) },
        labelTextStyle = style.textStyle(type),
        shape = style.shape(type),
        colors = style.colors(type),
        border = style.borders(type),
        minHeight = style.minHeight(type),
        paddingValues = style.contentPadding(type)
    )
}

@Composable
fun LabelContent(
    label: @Composable () -> Unit,
    labelTextStyle: TextStyle,
    labelColor: Color,
    minHeight: Dp,
    paddingValues: PaddingValues
) {
    // The label color is supplied twice: as LocalContentColor for non-text content, and copied
    // into the text style so text uses it even if the style carries its own color.
    CompositionLocalProvider(
        LocalContentColor provides labelColor,
        LocalTextStyle provides labelTextStyle.copy(color = labelColor),
    ) {
        // defaultMinSize sits outside padding, so the minimum height counts the padding: a 32dp
        // minimum with 8dp vertical padding on each side leaves at least 16dp for the label.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = minHeight)
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            label()
        }
    }
}

@Composable
fun SelectableChip(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    label: @Composable () -> Unit,
    labelTextStyle: TextStyle,
    shape: RoundedCornerShape,
    colors: ChipColors,
    border: ChipBorder,
    minHeight: Dp,
    paddingValues: PaddingValues,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
) {
    // The colors and border come back as State objects, and their values are read for the current
    // enabled and selected combination.
    Surface(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = colors.containerColor(enabled = enabled, selected = selected).value,
        border = border.borderStroke(enabled = enabled, selected = selected).value,
        interactionSource = interactionSource
    ) {
        LabelContent(
            label = label,
            labelTextStyle = labelTextStyle,
            labelColor = colors.labelColor(enabled, selected).value,
            minHeight = minHeight,
            paddingValues = paddingValues
        )
    }
}
