/*
 * Draws a bordered, full-width info box and picks its inner layout from the content variant. The
 * caller's modifier is combined with a shared frame of border, background and padding, and the
 * colors and layout come from the passed data. The frame is then handed to one of three internal
 * composables, each receiving the text color.
 */
package com.ralmelix.gds.compose.component.infobox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.infobox.InfoBoxData.InfoBoxContent
import com.ralmelix.gds.compose.component.infobox.internal.BasicInfoBox
import com.ralmelix.gds.compose.component.infobox.internal.TextButtonInfoBox
import com.ralmelix.gds.compose.component.infobox.internal.TitleInfoBox

/**
 * INFO BOX Component Base는 각 Info Box 내부 Component들을 연결하는 Component입니다.
 * [InfoBoxData.InfoBoxContent]에 따라 각각의 Content가 호출됩니다.
 * @see InfoBoxData.InfoBoxContent.Icon
 * @see InfoBoxData.InfoBoxContent.Text
 * @see InfoBoxData.InfoBoxContent.NoIcon
 * INFO BOX Component Base는 [BasicInfoBox], [TextButtonInfoBox], [TitleInfoBox]을 포함합니다.
 * @see [BasicInfoBox]
 * @see [TextButtonInfoBox]
 * @see [TitleInfoBox]
 */
@Composable
fun GDSInfoBox(
    modifier: Modifier = Modifier,
    infoBox: InfoBoxData,
    onClick: () -> Unit = {}
) {
    // The same shape is passed to both border and background, so the fill and outline follow one
    // outline.
    val shape = InfoBoxDataImpl.shape()
    // The caller's modifier comes first, so its constraints apply outside the frame, while padding
    // is last and insets only the content.
    val boxModifier = modifier.then(
        Modifier
            .fillMaxWidth()
            .border(1.dp, infoBox.colors.borderColor(), shape)
            .background(infoBox.colors.backgroundColor(), shape)
            .padding(infoBox.layout.padding)
    )
    // Any content subtype other than the three handled draws nothing.
    when (val content = infoBox.content) {
        is InfoBoxContent.Icon -> BasicInfoBox(
            boxModifier,
            infoBox.colors.textColor(),
            infoBox.layout.iconSize,
            infoBox.layout.space,
            content.icon
        )

        is InfoBoxContent.Text -> {
            // Only this variant receives onClick; the others ignore it.
            TextButtonInfoBox(
                boxModifier,
                infoBox.colors.textColor(),
                content.text,
                content.buttonText,
                onClick
            )
        }

        is InfoBoxContent.NoIcon -> {
            TitleInfoBox(
                boxModifier,
                infoBox.colors.textColor(),
                content.title,
                content.subtitle
            )
        }

        else -> {}
    }
}
