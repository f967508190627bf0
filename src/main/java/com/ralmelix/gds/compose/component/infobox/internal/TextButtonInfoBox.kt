/*
 * Shows a tinted info icon beside a column that holds the message text and, below it, a gray label
 * with a right chevron that calls onClick when tapped. The icon size and the gaps are fixed at
 * 20dp, 8dp and 4dp, whereas BasicInfoBox takes its size and spacing from the caller. Only the
 * label row responds to taps; the icon and the message do not.
 */
package com.ralmelix.gds.compose.component.infobox.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.GdsResources
import gds.theme.GDSColors
import uiutil.pxToSpTextUnit

/**
 * onClick defaults to an empty lambda, so the label row still takes taps without a handler but
 * does nothing with them.
 */
@Composable
internal fun TextButtonInfoBox(
    modifier: Modifier = Modifier,
    primaryColor: Color,
    text: AnnotatedString,
    label: AnnotatedString,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // CenterVertically centers the icon against the whole two-line column. The icon therefore
        // sits midway between the message and the label, not beside the first line.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = GdsResources.drawable.gds_info),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(primaryColor)
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = text,
                    color = primaryColor,
                    fontSize = 12.pxToSpTextUnit()
                )

                Spacer(modifier = Modifier.height(4.dp))

                // clickable is placed on the Row, so the label and the chevron form one tap target
                // that is exactly the row's size.
                Row(
                    modifier = Modifier.clickable { onClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label and the chevron use GDSColors.gray600 instead of primaryColor, so
                    // the action stays gray whatever tone the message has.
                    Text(
                        text = label,
                        color = GDSColors.gray600,
                        fontSize = 12.pxToSpTextUnit()
                    )

                    // With no size modifier, the chevron is drawn at its painter's intrinsic size.
                    Image(
                        painter = painterResource(id = GdsResources.drawable.gds_chevron_right_12),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(GDSColors.gray600)
                    )
                }
            }

        }
    }
}
