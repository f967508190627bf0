/*
 * Draws a clickable "more" tile: a gray circle holding an arrow icon, with a one-line centered
 * label below it. A tap anywhere on the tile calls onClick. The label defaults to a string
 * resource. The label's plain text also becomes the icon's accessibility description when no
 * contentDescription is given.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.composable.VectorIconCompat
import gds.theme.GDSColors
import uiutil.pxToSpTextUnit

/**
 * Every parameter has a default, so the preview annotations can render it without arguments. The
 * default text is resolved through stringResource, so it needs a composable context.
 */
@Composable
@Preview(showBackground = true)
@PreviewFontScale
internal fun InnerItemThumbnailMore(
    modifier: Modifier = Modifier,
    description: String = "",
    contentDescription: String? = null,
    text: AnnotatedString = AnnotatedString(stringResource(R.string.main_home_item_more_button_label)),
    onClick: () -> Unit = {},
) {
    // Width, click handling and the button role sit on the whole column, so the icon and label
    // form one tap target that accessibility services announce as a button.
    Column(
        modifier = modifier
            .width(59.dp)
            .clickable { onClick() }
            .semantics {
                this.role = Role.Button
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size, so the box is 3.5 + 52 + 3.5 = 59dp tall, matching the column
        // width. The background follows size, so only the 52dp circle is painted.
        Box(
            modifier = Modifier
                .padding(top = 3.5.dp, bottom = 3.5.dp)
                .size(52.dp)
                .background(
                    color = GDSColors.gray100(),
                    shape = CircleShape
                )
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart,
        ) {
            // When contentDescription is null, the label's plain text is used instead. The icon's
            // own Center alignment overrides the box's TopStart default.
            VectorIconCompat(
                resId = R.drawable.icon_arrow_up_right_lg_line_24,
                contentDescription = contentDescription ?: text.text,
                modifier = Modifier.Companion.align(Alignment.Companion.Center),
                tint = Color(0xFF7130F3)
            )
        }

        // The fixed 14dp height and maxLines = 1 keep the label to a single line. The size is 11
        // px, converted by pxToSpTextUnit.
        Text(
            text = text,
            modifier = Modifier
                .height(14.dp)
                .widthIn(min = 66.dp),
            color = GDSColors.gray900(),
            fontSize = pxToSpTextUnit(
                px = 11,
            ),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
