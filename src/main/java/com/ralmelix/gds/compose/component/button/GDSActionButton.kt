/*
 * Draws an outlined button whose inner content is chosen by an ActionButtonType. Shape, padding,
 * text style and fallback colours come from a ButtonStyleProvider resolved through
 * GDSDataFactoryImpl. A caller-supplied ContainerColors replaces only the colours. The text
 * variants render through ImageDisplay with a chevron icon whose drawable depends on the button
 * size, while Custom runs the caller's own composable. A button size outside the handled cases
 * only logs a debug message and draws nothing.
 */
package com.ralmelix.gds.compose.component.button

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.button.style.ButtonSize
import app.button.style.ButtonStyleProvider
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import gds.theme.GDSColors

/**
 * The border always uses borderColor and borderWidth, whether or not the button is enabled, and
 * onClick goes straight to OutlinedButton.
 */
@Composable
fun GDSActionButton(
    modifier: Modifier = Modifier,
    actionButtonType: ActionButtonType,
    buttonSize: ButtonSize = ButtonSize.LargeSize,
    enabled: Boolean = true,
    borderColor: Color = GDSColors.gray300,
    borderWidth: Dp = 1.dp,
    colors: ContainerColors? = null,
    onClick: () -> Unit
) {
    // LargeSize, SmallSize and every CustomSize share one path; any other ButtonSize value falls
    // through to the logging branch.
    when (buttonSize) {
        ButtonSize.LargeSize, ButtonSize.SmallSize, is ButtonSize.CustomSize -> {
            // The text style, shape, padding and default colours come from the registered outlined
            // ButtonStyleProvider
            val style = GDSDataFactoryImpl.resolveFactory(ButtonStyleProvider::class.java)
            // The provider is asked per size, so a SmallSize and a LargeSize button can get
            // different text styles, shapes and paddings.
            val textStyle = style.getTextStyle(buttonSize)
            // With colors = null the provider's ContainerColors are used; passing any
            // ContainerColors overrides all four colours at once.
            val buttonColors = colors ?: style.getColors()
            // Both container colours are resolved up front because outlinedButtonColors needs the
            // enabled and disabled values, and OutlinedButton then picks one from enabled.
            val enableColor = buttonColors.containerColor(true)
            val disableColor = buttonColors.containerColor(false)
            // The content colour is resolved for the current enabled state and fed into both
            // content slots, so with enabled = false both slots get disabledContentColor.
            val contentColor = buttonColors.contentColor(enabled)
            // SmallSize takes gds_chevron_right_12 from GdsResources.drawable; LargeSize and any
            // CustomSize take gds_chevron_right from GdsResources.DrawableRes.
            val iconRes = if (buttonSize == ButtonSize.SmallSize) GdsResources.drawable.gds_chevron_right_12
                else GdsResources.DrawableRes.gds_chevron_right

            // Text composed inside the button, including ImageDisplay's text, uses the
            // size-specific style as its default.
            ProvideTextStyle(textStyle) {
                OutlinedButton(
                    onClick = onClick,
                    modifier = modifier,
                    shape = style.getShape(buttonSize),
                    contentPadding = style.getPadding(buttonSize),
                    border = BorderStroke(borderWidth, borderColor),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = enableColor.value,
                        contentColor = contentColor.value,
                        disabledContainerColor = disableColor.value,
                        disabledContentColor = contentColor.value,
                    ),
                    enabled = enabled,
                ) {
                    // All text variants share the chevron chosen in iconRes and differ only in the
                    // fields they pass to ImageDisplay.
                    when (actionButtonType) {
                        is ActionButtonType.Action -> {
                            val type = actionButtonType as ActionButtonType.Action
                            // String and AnnotatedString text go to ImageDisplay; any other CharSequence shows nothing.
                            when (type.text) {
                                is String -> {
                                    // A plain String goes to the String form of ImageDisplay; the
                                    // AnnotatedString branch below keeps span styling.
                                    ImageDisplay(
                                        text = type.text as String,
                                        imageData = ImageData(iconResource = iconRes),
                                        imagePosition = type.imagePosition,
                                    )
                                }

                                is AnnotatedString -> {
                                    ImageDisplay(
                                        text = type.text as AnnotatedString,
                                        imageData = ImageData(iconResource = iconRes),
                                        imagePosition = type.imagePosition,
                                    )
                                }

                                else -> {}
                            }
                        }

                        is ActionButtonType.Expand -> {
                            val type = actionButtonType as ActionButtonType.Expand
                            // Same dispatch as Action: only String or AnnotatedString text is
                            // rendered, with the same chevron and image position.
                            when (type.text) {
                                is String -> {
                                    ImageDisplay(
                                        text = type.text as String,
                                        imageData = ImageData(iconResource = iconRes),
                                        imagePosition = type.imagePosition,
                                    )
                                }

                                is AnnotatedString -> {
                                    ImageDisplay(
                                        text = type.text as AnnotatedString,
                                        imageData = ImageData(iconResource = iconRes),
                                        imagePosition = type.imagePosition,
                                    )
                                }

                                else -> {}
                            }
                        }

                        is ActionButtonType.Refresh -> {
                            val type = actionButtonType as ActionButtonType.Refresh
                            // Refresh differs from Action only in turning on icon rotation through
                            // isRotationAnimate when isAnimate is true.
                            when (type.text) {
                                is String -> {
                                    ImageDisplay(
                                        text = type.text as String,
                                        imageData = ImageData(iconResource = iconRes,isRotationAnimate = type.isAnimate),
                                        imagePosition = type.imagePosition,
                                    )
                                }

                                is AnnotatedString -> {
                                    ImageDisplay(
                                        text = type.text as AnnotatedString,
                                        imageData = ImageData(iconResource = iconRes,isRotationAnimate = type.isAnimate),
                                        imagePosition = type.imagePosition,
                                    )
                                }

                                else -> {}
                            }
                        }

                        is ActionButtonType.Custom -> {
                            val type = actionButtonType as ActionButtonType.Custom
                            // The caller's lambda draws the whole button content itself, inside
                            // the provided text style and the button's content colour.
                            type.content()
                        }

                        else -> {

                        }
                    }
                }
            }
        }

        else -> {
            // No button is drawn in this case, so onClick can never fire.
            Log.d("GDS", "[$buttonSize] Not Supported ButtonSize in ActionButton")
        }
    }
}
