package com.ralmelix.gds.compose.component.infobox

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One info box: what it shows ([content]) and its style ([type]); its colours come from [colors].
 */
data class InfoBoxData(
    val content: InfoBoxContent,
    val type: InfoBoxType = InfoBoxType.Empty,
    val layout: InfoBoxLayout = InfoBoxLayout(),
) {
    sealed class InfoBoxContent {
        data class Icon(val text: AnnotatedString) : InfoBoxContent() {
            val icon: AnnotatedString get() = text
        }

        data class Text(val text: AnnotatedString, val buttonText: AnnotatedString) : InfoBoxContent()

        data class NoIcon(val title: AnnotatedString, val subtitle: AnnotatedString) : InfoBoxContent()
    }

    /**
     * Empty and Info use the basic and highlight colours, Warning the warning colours; Link takes
     * its three colours as "#RRGGBB" strings.
     */
    sealed class InfoBoxType {
        object Empty : InfoBoxType()
        object Info : InfoBoxType()
        object Warning : InfoBoxType()
        data class Link(val linkColor: String, val backgroundColor: String, val textColor: String) : InfoBoxType()
    }

    data class InfoBoxLayout(val padding: Dp = 12.dp, val iconSize: Dp = 16.dp, val space: Dp = 4.dp)
}
