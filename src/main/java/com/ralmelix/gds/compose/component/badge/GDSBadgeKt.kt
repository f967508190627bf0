/*
 * GDSBadge hands drawing to BadgeData, passing itself and a modifier merged by combineModifier.
 */
package com.ralmelix.gds.compose.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun GDSBadge(data: BadgeData, modifier: Modifier = Modifier) {
    data.DrawContent(data, modifier = data.combineModifier(modifier))
}
