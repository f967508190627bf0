/*
 * Renders a filled button by pulling colors, text style, padding and shape from the resolved
 * ButtonStyleSource factory and handing them, with the caller's modifier, enabled flag, click
 * handler and label, to GDSButton.
 */
package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.style.ButtonSize
import app.button.style.ButtonStyleSource
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl

@Composable
fun GDSSolidButton(
    modifier: Modifier = Modifier,
    solidButtonType: ButtonColorStyle,
    buttonSize: ButtonSize = ButtonSize.LargeSize,
    enabled: Boolean = true,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
){
    val factoryImplImpl = GDSDataFactoryImpl.resolveFactory(ButtonStyleSource::class.java)
    // Colors depend only on solidButtonType, while text style, padding and shape depend only on
    // buttonSize, so buttons of one size share the same geometry.
    val colorData = factoryImplImpl.getColors(solidButtonType)
    val textStyle = factoryImplImpl.getTextStyle(buttonSize)
    val padding = factoryImplImpl.getPadding(buttonSize)
    val shape = factoryImplImpl.getShape(buttonSize)
    GDSButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = colorData,
        padding = padding,
        textStyle = textStyle,
    ) {
        label()
    }
}
