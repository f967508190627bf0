package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.button.style.ButtonSize
import app.button.style.ButtonStyleProvider
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl

/**
 * Draws an outlined button: shape, padding and text style come from [size], the colors from
 * [colors] or else the outlined defaults, and a [borderWidth] dp outline in [borderColor].
 */
@Composable
fun GDSOutlinedButton(
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.LargeSize,
    enabled: Boolean = true,
    borderWidth: Float = 1f,
    borderColor: Color,
    colors: ContainerColors? = null,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
) {
    val style = GDSDataFactoryImpl.resolveFactory(ButtonStyleProvider::class.java)
    GDSButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = style.getShape(size),
        colors = colors ?: style.getColors(),
        padding = style.getPadding(size),
        textStyle = style.getTextStyle(size),
        border = style.getBorderStroke(enabled, borderColor, borderWidth.dp).value,
    ) {
        label()
    }
}
