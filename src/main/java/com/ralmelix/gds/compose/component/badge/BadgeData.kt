package com.ralmelix.gds.compose.component.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * What a [GDSBadge] shows: a filled label, a caller's own image, or a dot.
 */
sealed interface BadgeData {
    /**
     * The badge's own size and padding go before the caller's modifier.
     */
    fun combineModifier(modifier: Modifier): Modifier

    @Composable
    fun DrawContent(data: BadgeData, modifier: Modifier)

    /**
     * Fill and text style come from [type]; a badge without text is a plain filled box.
     */
    data class BasicBadge(val type: BadgeType.BasicType, val text: String? = null) : BadgeData {
        override fun combineModifier(modifier: Modifier): Modifier = modifier

        @Composable
        override fun DrawContent(data: BadgeData, modifier: Modifier) {
            Box(
                modifier = modifier
                    .background(type.color(), RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp)
            ) {
                Text(text = text.orEmpty(), style = type.textStyle())
            }
        }
    }

    data class CustomizedBadge(@DrawableRes val iconRes: Int) : BadgeData {
        override fun combineModifier(modifier: Modifier): Modifier = modifier

        @Composable
        override fun DrawContent(data: BadgeData, modifier: Modifier) {
            Image(painter = painterResource(iconRes), contentDescription = null, modifier = modifier)
        }
    }

    /**
     * A 6dp dot of the type's colour with a 1dp stroke of its secondary colour.
     */
    data class DotBadge(val type: BadgeType.DotType = BadgeType.DotType.Basic(null, null)) : BadgeData {
        override fun combineModifier(modifier: Modifier): Modifier = Modifier.size(6.dp).then(modifier)

        @Composable
        override fun DrawContent(data: BadgeData, modifier: Modifier) {
            Box(
                modifier = modifier
                    .border(1.dp, type.secondaryColor(), CircleShape)
                    .background(type.color(), CircleShape)
            )
        }
    }
}
