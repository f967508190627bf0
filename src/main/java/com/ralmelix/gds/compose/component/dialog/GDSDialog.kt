/*
 * Shows a modal dialog 280dp wide on a white background. It stacks an optional top slot, a
 * centered title and description, then the caller's content in a DialogScope. The shape and height
 * cap come from a DialogStyle resolved through GDSDataFactoryImpl, and the text styles from a
 * TextStyleProvider; all are read before the Dialog opens. The top slot is drawn only when both
 * title and description are null, and in that case it also removes the 32dp top padding.
 */
package com.ralmelix.gds.compose.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.component.dialog.data.DialogScope
import com.ralmelix.gds.compose.component.dialog.data.DialogStyle
import gds.theme.GDSColors
import gds.theme.TextStyleProvider

@Composable
fun GDSDialog(
    title: CharSequence?,
    description: CharSequence?,
    onDismissRequest: () -> Unit,
    content: @Composable DialogScope.() -> Unit,
    topContent: @Composable (() -> Unit)? = null

) {
    val shape = GDSDataFactoryImpl.resolveFactory(DialogStyle::class.java).radius()
    val textColor = GDSColors.gray900()
    val captionStyle = GDSDataFactoryImpl.resolveFactory(TextStyleProvider::class.java).captionStyle(true)
    val overlineStyle = GDSDataFactoryImpl.resolveFactory(TextStyleProvider::class.java).overlineStyle(true)

    // When true, the outer column is held to at most 360dp tall below.
    val isMaxHeightLimit = GDSDataFactoryImpl.resolveFactory(DialogStyle::class.java).isMaxHeightLimit

    // For example, title = null, description = null and topContent given gives true; any non-null
    // title or description gives false, and topContent is then ignored even if passed.
    val isTopContent = title == null && description == null && topContent != null

    Dialog(onDismissRequest = onDismissRequest) {
        // A required width overrides the constraints the Dialog window passes in.
        var modifier = Modifier.requiredWidth(280.dp)
        if (isMaxHeightLimit) {
            modifier = modifier.requiredHeightIn(max = 360.dp)
        }
        Column(
            modifier = modifier
                .background(color = GDSColors.white(), shape = shape),
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {
            if (isTopContent) {
                topContent?.invoke()
            }
            // The inner column repeats the 280dp width, and 16dp padding on each side leaves 248dp
            // for text.
            Column(
                modifier = Modifier
                    .requiredWidth(280.dp)
                    .padding(start = 16.dp, top = if (isTopContent) 0.dp else 32.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title accepts any CharSequence, but only String and AnnotatedString are
                // drawn; other types draw nothing, yet the 8dp spacer still appears.
                if (title != null) {
                    when (title) {
                        is String -> Text(
                            text = title,
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = captionStyle
                        )

                        is AnnotatedString -> Text(
                            text = title,
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = captionStyle
                        )

                        else -> Unit
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // Uses the same type split as the title, with the overline style, and the 32dp
                // spacer separates the text from the content block.
                if (description != null) {
                    when (description) {
                        is String -> Text(
                            text = description,
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = overlineStyle
                        )
                        is AnnotatedString -> Text(
                            text = description,
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = overlineStyle
                        )

                        else -> Unit
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                }

                // Content children are start-aligned with 12dp gaps, unlike the centered text
                // above.
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ){
                    // A new GDSDialogScopeImpl is created on each recomposition and serves as the
                    // receiver for content.
                    GDSDialogScopeImpl().content()
                }
            }

        }
    }
}
