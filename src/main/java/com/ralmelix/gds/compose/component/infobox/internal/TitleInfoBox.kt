/*
 * Draws an information box whose header row is a 20dp info icon followed by the title, then a gray
 * divider, then the body text, all left-aligned in one column. The caller's primaryColor tints
 * both the icon and the body text, so the two always match. The title style comes from the
 * TextStyleProvider resolved through GDSDataFactoryImpl, while the body text sets its color and
 * size directly with no shared style.
 */
package com.ralmelix.gds.compose.component.infobox.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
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
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import gds.theme.GDSColors
import gds.theme.TextStyleProvider
import uiutil.pxToSpTextUnit

@Composable
internal fun TitleInfoBox(
    modifier: Modifier = Modifier,
    primaryColor: Color,
    title: AnnotatedString,
    text: AnnotatedString,
) {
    // Resolved again on every recomposition of this function, since it is not remembered; only the
    // title Text uses this style.
    val titleStyle = GDSDataFactoryImpl.resolveFactory(TextStyleProvider::class.java).titleStyle()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the title.
            Image(
                painterResource(id = GdsResources.DrawableRes2.gds_info),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(primaryColor)
            )
            // Fixed 8dp gap between the icon and the title.
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = title, style = titleStyle)
        }

        // The vertical padding puts 8dp above and 8dp below the 1dp line, so 17dp separate the
        // header row from the body.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            thickness = 1.dp,
            color = GDSColors.gray300(),
        )

        // The size is 12 passed through pxToSpTextUnit, and the color is primaryColor rather than
        // anything from titleStyle.
        Text(
            text = text,
            color = primaryColor,
            fontSize = 12.pxToSpTextUnit()
        )
    }
}
