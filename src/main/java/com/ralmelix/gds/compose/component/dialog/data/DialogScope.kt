/*
 * Declares the button members a dialog implementation must provide. The DialogScope extension
 * functions fill in defaults, add fillMaxWidth to the modifier and then call these members.
 */
package com.ralmelix.gds.compose.component.dialog.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.button.style.ButtonSize
import com.ralmelix.gds.compose.component.button.ButtonColorStyle
import com.ralmelix.gds.compose.component.button.ButtonTrailing
import com.ralmelix.gds.compose.component.button.ContainerColors

@Immutable
interface DialogScope {

    /**
     * borderWidth arrives as a plain Float because the extension passes Dp.value, so 1.dp becomes
     * 1f.
     */
    @Composable
    fun NeutralButton(
        modifier: Modifier,
        buttonSize: ButtonSize,
        enabled: Boolean,
        borderWidth: Float,
        borderColor: Color?,
        colors: ContainerColors?,
        onClick: () -> Unit,
        label: @Composable() () -> Unit
    )


    /**
     * Has no colors parameter; solidButtonType sets the fill.
     */
    @Composable
    fun PositiveButton(
        modifier: Modifier,
        solidButtonType: ButtonColorStyle,
        buttonSize: ButtonSize,
        enabled: Boolean,
        onClick: () -> Unit,
        label: @Composable() () -> Unit
    )

    /**
     * There is no label slot, so the text comes through textButtonType. The extension never passes
     * null colors and uses DefaultButtonData.defaultColors instead.
     */
    @Composable
    fun NegativeButton(
        modifier: Modifier,
        textButtonType: ButtonTrailing,
        buttonSize: ButtonSize,
        colors: ContainerColors?,
        enabled: Boolean,
        onClick: () -> Unit
    )
}
