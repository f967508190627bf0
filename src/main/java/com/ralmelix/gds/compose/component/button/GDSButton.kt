package com.ralmelix.gds.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.button.style.DefaultButtonData

/**
 * The base of the GDS buttons: a clickable surface in [shape] filled with the container color of
 * [colors], with the content centered inside [padding] in [textStyle] and the content color.
 * Disabled buttons take the disabled colors and ignore clicks.
 */
@Composable
fun GDSButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    shape: RoundedCornerShape,
    colors: ContainerColors,
    padding: PaddingValues,
    textStyle: TextStyle,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    val contentColor = colors.contentColor(enabled).value
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = colors.containerColor(enabled).value,
        contentColor = contentColor,
        border = border,
    ) {
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            LocalTextStyle provides textStyle.copy(color = contentColor),
        ) {
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = DefaultButtonData.defaultMinWidth, minHeight = DefaultButtonData.defaultMinHeight)
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
        }
    }
}
