/*
 * Draws a single row with an info icon and a text, both tinted with the same color. The caller
 * sets the icon size and the gap before the text, so the spacing is fixed only by its arguments.
 */
package com.ralmelix.gds.compose.component.infobox.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.GdsResources
import uiutil.pxToSpTextUnit

/**
 * primaryColor both tints the icon and colors the text, so one value sets the whole box's tone.
 * The modifier applies only to the outer Column, not to the row inside it.
 */
@Composable
internal fun BasicInfoBox(
    modifier: Modifier = Modifier,
    primaryColor: Color,
    iconSize: Dp,
    space: Dp,
    text: AnnotatedString
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon, so the text
            // alone carries the meaning.
            Image(
                painter = painterResource(id = GdsResources.drawable.gds_info),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                colorFilter = ColorFilter.tint(primaryColor)
            )

            Spacer(
                modifier = Modifier.width(space)
            )

            // The font size uses the same 12.pxToSpTextUnit() call as TextButtonInfoBox, so both
            // boxes size their message text alike.
            Text(
                text = text,
                color = primaryColor,
                fontSize = 12.pxToSpTextUnit()
            )
        }
    }
}
