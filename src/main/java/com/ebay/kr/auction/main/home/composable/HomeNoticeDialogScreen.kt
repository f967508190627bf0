package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.ebay.kr.auction.main.home.data.StaticModuleUiHomeNoticeDialogData
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ralmelix.gds.compose.component.dialog.GDSDialog
import com.ralmelix.gds.compose.component.dialog.data.NegativeButton
import com.ralmelix.gds.compose.component.dialog.data.NeutralButton
import com.ralmelix.gds.compose.component.dialog.data.PositiveButton

/**
 * Renders nothing unless showDialog is true. Each button appears only when its text is non-empty,
 * and any null callback becomes a no-op, so a button or dismiss never crashes on missing handlers.
 */
@Composable
@Preview
@PreviewFontScale
fun StaticModuleUiHomeNoticeDialog(
    @PreviewParameter(DeliveryInfoPreviewProvider::class) data: StaticModuleUiHomeNoticeDialogData,
) {
    if (data.showDialog) {
        // Title and description are only shown when there is no image
        val title = if (!data.title.isNullOrBlank() && !data.imageUrl.isNonEmpty()) {
            data.title
        } else {
            null
        }
        val description = if (!data.description.isNullOrBlank() && !data.imageUrl.isNonEmpty()) {
            data.description
        } else {
            null
        }
        GDSDialog(
            title = title,
            description = description,
            onDismiss = data.onDismissRequest ?: {},
            button = {
                if (!data.positiveText.isNullOrEmpty()) {
                    PositiveButton(enabled = true, onClick = data.onPositiveClick ?: {}) {
                        BasicText(text = data.positiveText)
                    }
                }
                if (!data.neutralText.isNullOrEmpty()) {
                    NeutralButton(onClick = data.onNeutralClick ?: {}) {
                        BasicText(text = data.neutralText)
                    }
                }
                if (!data.negativeText.isNullOrEmpty()) {
                    NegativeButton(text = data.negativeText, onClick = data.onNegativeClick ?: {})
                }
            },
            content = {
                if (!data.imageUrl.isNullOrBlank()) {
                    // Inspection mode covers previews, where the network image is not loaded, so a
                    // gray box at the image's maximum 280x320 size stands in to keep the layout
                    // comparable.
                    if (LocalInspectionMode.current) {
                        Box(
                            modifier = Modifier.size(280.dp, 320.dp).padding(bottom = 16.dp).background(Color.Gray),
                        )
                    } else {
                        val context = LocalContext.current
                        val imageRequest = ImageRequest.Builder(context).data(data.imageUrl).build()
                        // Width is fixed at 280dp and FillWidth scales the image to that width,
                        // while sizeIn caps its height at 320dp. Padding comes after the size
                        // modifiers, so its 16dp is taken from inside those bounds. The test tag
                        // lets UI tests find the image.
                        Image(
                            modifier =
                                Modifier
                                    .width(280.dp)
                                    .sizeIn(maxHeight = 320.dp)
                                    .padding(bottom = 16.dp)
                                    .testTag("StaticModuleUiHomeNoticeDialogImage"),
                            painter = rememberAsyncImagePainter(imageRequest),
                            contentDescription = data.imageAlternativeText,
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
            },
        )
    }
}
