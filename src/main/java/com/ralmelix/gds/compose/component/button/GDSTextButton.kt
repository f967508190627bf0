/*
 * Renders a text-style button: the size is checked first, then text style, padding, shape, icon
 * resource and icon dimensions come from the resolved ButtonSizeProvider factory. GDSButton
 * receives these with a transparent background, and the content slot picks what to draw from the
 * ButtonTrailing variant: text with an icon, underlined text, or caller-supplied content.
 */
package com.ralmelix.gds.compose.component.button

import android.util.Log
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.style.ButtonSize
import app.button.style.ButtonSizeProvider
import app.button.style.DefaultButtonData
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.common.ImagePosition
import gds.theme.GDSColors

@Composable
fun GDSTextButton(
    modifier: Modifier = Modifier,
    textButtonType: ButtonTrailing,
    buttonSize: ButtonSize = ButtonSize.LargeSize,
    colors: ContainerColors = DefaultButtonData.defaultColors,
    isSystemFont: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Only the Large, Small and Custom sizes pass, and any other ButtonSize subtype counts as
    // unsupported.
    val isNotSupportedSize =
        (
            buttonSize !is ButtonSize.LargeSize &&
                buttonSize !is ButtonSize.SmallSize &&
                buttonSize !is ButtonSize.CustomSize
        )
    if (isNotSupportedSize) {
        Log.d("GDS", "[$buttonSize] Not Supported ButtonSize in TextButton")
        // Returning here emits no composable, so an unsupported size leaves nothing on screen and
        // only a debug log entry.
        return
    }

    val dataFactoryImpl = GDSDataFactoryImpl.resolveFactory(ButtonSizeProvider::class.java)
    val textStyle = dataFactoryImpl.getTextStyle(buttonSize, isSystemFont)
    val padding = dataFactoryImpl.getPadding(buttonSize)
    val shape = dataFactoryImpl.getShape(buttonSize)

    val iconResId: Int? = dataFactoryImpl.getIconResId(textButtonType)
    // Falls back to a 16dp icon when the size has no icon dimensions
    val (iconWidth, iconHeight) = dataFactoryImpl.getSize(buttonSize) ?: Pair(16.dp, 16.dp)

    GDSButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors.copy(containerColor = GDSColors.transparent),
        padding = padding,
        textStyle = textStyle,
    ) {
        // The same ImageData is built for every variant, but only the Right and Down branches use
        // it.
        val imageData = ImageData(
            iconResource = iconResId,
            imageIconContentDescription = null,
            width = iconWidth,
            height = iconHeight,
        )

        when (textButtonType) {
            is ButtonTrailing.Right -> {
                ImageDisplay(
                    text = textButtonType.text,
                    imageData = imageData,
                    imagePosition = ImagePosition.RIGHT
                )
            }

            is ButtonTrailing.Down -> {
                ImageDisplay(
                    text = textButtonType.text,
                    imageData = imageData,
                    imagePosition = ImagePosition.RIGHT
                )
            }

            is ButtonTrailing.UnderLine -> {
                val buttonTrailingText = textButtonType.text
                // The underline goes on a copy of the resolved style, which is applied directly to
                // this Text, and the original textStyle is left as it was.
                val textStyleWithUnderline = textStyle.copy(
                    textDecoration = TextDecoration.Underline
                )
                Text(text = buttonTrailingText, style = textStyleWithUnderline)
            }

            is ButtonTrailing.Custom -> {
                // Custom content is drawn as given, with no icon or text taken from
                // textButtonType.
                val customContent = textButtonType.content
                customContent()
            }
        }
    }
}
