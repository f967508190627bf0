/*
 * Implements the dialog's button scope by mapping each of three roles to a GDS button composable:
 * neutral to an outlined button, positive to a solid button and negative to a text button. Each
 * method passes its arguments through by name. The only changes are that a null border colour or a
 * null colour set on the negative button is replaced with a default. The class holds no state.
 */
package com.ralmelix.gds.compose.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.button.style.ButtonSize
import app.button.style.DefaultButtonData
import com.ralmelix.gds.compose.component.button.ButtonColorStyle
import com.ralmelix.gds.compose.component.button.ButtonTrailing
import com.ralmelix.gds.compose.component.button.ContainerColors
import com.ralmelix.gds.compose.component.button.GDSOutlinedButton
import com.ralmelix.gds.compose.component.button.GDSSolidButton
import com.ralmelix.gds.compose.component.button.GDSTextButton
import com.ralmelix.gds.compose.component.dialog.data.DialogScope
import gds.theme.GDSColors

@Immutable
internal class GDSDialogScopeImpl : DialogScope {
    /**
     * @param borderColor 외곽선 색상. null일 경우 GDSColors.gray400가 사용됩니다.
     */
    @Composable
    override fun NeutralButton(
        modifier: Modifier,
        buttonSize: ButtonSize,
        enabled: Boolean,
        borderWidth: Float,
        borderColor: Color?,
        colors: ContainerColors?,
        onClick: () -> Unit,
        label: @Composable () -> Unit
    ) {
        // A null colors value is passed on unchanged, so any default for it is left to
        // GDSOutlinedButton.
        GDSOutlinedButton(
            modifier = modifier,
            size = buttonSize,
            enabled = enabled,
            borderWidth = borderWidth,
            borderColor = borderColor ?: GDSColors.gray400(),
            colors = colors,
            onClick = onClick,
            label = label
        )
    }

    /**
     * Takes no colour or border parameters, so the positive button's look is set only by
     * solidButtonType and buttonSize.
     */
    @Composable
    override fun PositiveButton(
        modifier: Modifier,
        solidButtonType: ButtonColorStyle,
        buttonSize: ButtonSize,
        enabled: Boolean,
        onClick: () -> Unit,
        label: @Composable () -> Unit
    ) {
        GDSSolidButton(
            modifier = modifier,
            solidButtonType = solidButtonType,
            buttonSize = buttonSize,
            enabled = enabled,
            onClick = onClick,
            label = label
        )
    }

    /**
     * Takes no label, and none is passed to GDSTextButton. Colors comes before enabled here, but
     * every call uses named arguments, so the order is safe.
     */
    @Composable
    override fun NegativeButton(
        modifier: Modifier,
        textButtonType: ButtonTrailing,
        buttonSize: ButtonSize,
        colors: ContainerColors?,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // A null colors is replaced here with DefaultButtonData.getDefaultColors(), so
        // GDSTextButton always receives non-null colors, unlike NeutralButton.
        GDSTextButton(
            modifier = modifier,
            textButtonType = textButtonType,
            buttonSize = buttonSize,
            colors = colors ?: DefaultButtonData.defaultColors,
            enabled = enabled,
            onClick = onClick,
        )
    }
}
