/*
 * Draws a bordered row that is clickable and announced to accessibility as a button. On the left,
 * a weighted column stacks the main and sub text. A vertical divider separates that column from an
 * optional icon on the right. All content, colors, the icon and the click handler come from the
 * single data object, and a null border or divider color falls back to gray300.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.common.toAnnotatedString
import com.ebay.kr.auction.common.composable.VectorIconCompat
import com.ebay.kr.auction.main.home.data.InnerItemActionButtonListAData
import gds.theme.GDSColors

@Composable
fun InnerItemActionButtonList(
    modifier: Modifier = Modifier,
    data: InnerItemActionButtonListAData,
) {
    // Resolved during composition and captured by the drawBehind lambda below, which runs at draw
    // time.
    val defaultDividerColor = GDSColors.gray300()
    Row(
        modifier = modifier
            .background(GDSColors.white())
            .border(width = 1.dp, color = data.borderColor ?: GDSColors.gray300())
            .clickable(onClick = data.onClick)
            .semantics {
                // Marks the whole row, not just the icon, as one button for accessibility
                // services.
                role = Role.Button
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives this column all the width the icon leaves. Modifier order sets the
        // divider's extent: drawBehind comes after the start, top and bottom padding, so the
        // divider is inset 16dp from the row's top and bottom. It also comes before the end
        // padding, so the line sits at the column's far right edge, 16dp past the text.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                .weight(1F)
                // vertical divider along the right edge of the text column
                .drawBehind {
                    // One dp in pixels for the current density, e.g. 3px at density 3.
                    val strokeWidth = 1.dp.toPx()
                    val dividerColor = data.dividerColor ?: defaultDividerColor
                    // The x position is pulled in by half the stroke so the whole line stays
                    // inside the column instead of straddling its edge; a 3px stroke on a
                    // 300px-wide column is centred at x=298.5.
                    drawLine(
                        color = dividerColor,
                        start = Offset(this.size.width - (strokeWidth / 2), 0f),
                        end = Offset(this.size.width - (strokeWidth / 2), this.size.height),
                        strokeWidth = strokeWidth
                    )
                }
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = data.mainText.toAnnotatedString())
            Text(text = data.subText.toAnnotatedString())
        }
        // With no icon resource the row holds only the text column, which still draws its divider
        // at the right edge.
        data.buttonIconResId?.let {
            // Fixed at 56x20dp with 10dp vertical padding, so the icon adds at least 40dp of row
            // height.
            VectorIconCompat(
                resId = it,
                contentDescription = data.contentDescription,
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .size(width = 56.dp, height = 20.dp),
            )
        }
    }
}
