/*
 * Builds the title row at the top of a bottom sheet from a SheetModel. BasicBottomSheetTitleHeader
 * unwraps a DraggableHeader to its base Snippet and puts a drag handle above the row; a plain
 * Snippet gets a close button at the trailing end instead. The Snippet then goes to TitleContent,
 * which picks the title layout by its subtype. A 1dp divider always ends the header.
 */
package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.common.ImagePosition
import display.DraggableHeader
import display.SheetModel
import display.Snippet
import gds.theme.GDSColors
import gds.theme.TextStyleProvider
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicBottomSheetTitleHeader(
    sheetState: SheetState? = null,
    titleType: SheetModel,
    onDismiss: (()-> Unit)? = null,
    onTitleLinkClick: (()-> Unit)? = null
) {
    // Coroutines launched from this scope are cancelled when the header leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Draggable headers show a handle instead of the close button
    val isDragable = titleType is DraggableHeader
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if(isDragable) {
            BottomSheetHandle()
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(GDSColors.white),
            contentAlignment = Alignment.Center
        ) {
            // This `when` has no else branch, so it compiles only while DraggableHeader and
            // Snippet cover every SheetModel.
            TitleContent(
                titleType = when(titleType) {
                    is DraggableHeader -> titleType.baseHeader
                    is Snippet -> titleType
                },
                onTitleLinkClick = onTitleLinkClick
            )

            if (isDragable.not()) {
                CloseButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClick = { coroutineScope.launch {
                        // sheetState and onDismiss may be null and are passed on unchanged.
                        HideSheetAndDismiss(sheetState = sheetState, onDismiss = onDismiss)
                    } }
                )
            }
        }
        Divider(thickness = 1.dp, color = GDSColors.gray100)
    }
}

@Composable
fun BottomSheetHandle() {
    // The pill's 2dp corner radius is half its 4dp height, so both ends are fully rounded.
    Box(
        modifier = Modifier.fillMaxWidth().height(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(width = 36.dp, height = 4.dp)
                .background(color = GDSColors.gray300, shape = RoundedCornerShape(2.dp)),
        )
    }
}

@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Padding comes before size, so the image takes 8 + 32 + 8 = 48dp, which fills the 48dp title
    // row. The click area is only the inner 32dp.
    Image(
        painter = painterResource(GdsResources.DrawableRes2.gds_x),
        contentDescription = stringResource(GdsResources.GDSLabelResources.gds_accessibility_sheet_close),
        modifier = modifier
            .padding(8.dp)
            .size(32.dp)
            .clickable(onClick = onClick),
        colorFilter = ColorFilter.tint(GDSColors.black)
    )
}

@Composable
fun TitleContent(titleType: Snippet, onTitleLinkClick: (()-> Unit)?) {

    // The style provider is looked up each time TitleContent composes.
    val textStyles = GDSDataFactoryImpl.resolveFactory(TextStyleProvider::class.java)
    // Any Snippet subtype not matched here falls to the else branch and draws nothing. A null
    // title draws nothing for Default and Count.
    when(titleType)  {
        is Snippet.Default -> titleType.title?.let { Text(text = it, style = textStyles.subtitleStyle()) }
        is Snippet.Count -> {
            titleType.title?.let { title ->
                val style = textStyles.subtitleStyle()
                // Only color, size and weight are copied from the subtitle style. Other TextStyle
                // attributes, such as font family or line height, come from the ambient text style
                // instead.
                val annotatedString = buildAnnotatedString {
                    withStyle(style = SpanStyle(
                        color = style.color,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight)
                    ) {
                        append(title)
                    }
                    // The leading space goes inside this span, so it takes the blue style too. For
                    // example, title "Items" with count 3 gives "Items" in the subtitle style,
                    // followed by " 3" in blue at 18sp.
                    withStyle(style = SpanStyle(
                        color = GDSColors.blue500,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(400))
                    ) {
                        append(" ")
                        append(titleType.count.toString())
                    }
                }

                Text(text = annotatedString)
            }

        }
        is Snippet.Link ->  {
            // The whole row stays clickable even when the title is null, and the 8dp padding sits
            // inside the click area. If onTitleLinkClick is null, a tap does nothing.
            Box(
                modifier = Modifier.fillMaxSize().clickable { onTitleLinkClick?.invoke() }.padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                titleType.title?.let { title ->
                    val style = textStyles.subtitleStyle()
                    // The title text is followed by a 16dp right chevron.
                    ImageDisplay(
                        title,
                        style,
                        ImageData(
                            iconResource = GdsResources.DrawableRes2.gds_chevron_right,
                            width = 16.dp,
                            height = 16.dp
                        ),
                        imagePosition = ImagePosition.RIGHT
                    )
                }
            }

        }
        else -> { /* do nothing */ }
    }
}
