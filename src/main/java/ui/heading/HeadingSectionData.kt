/*
 * Holds the title and shortcut content of a heading section: text, colors, images and their alt
 * texts. Every field may be null, and @Immutable lets Compose treat instances as stable.
 */
package ui.heading

import androidx.compose.runtime.Immutable

@Immutable
data class HeadingSectionData(
    val mainTitle: String? = null,
    val subTitle: String? = null,
    val titleTextColor: String? = null,
    val additionalText: String? = null,
    val titleImageUrl: String? = null,
    val titleImageAltText: String? = null,
    val shortCutText: String? = null,
    val shortcutTextColor: String? = null,
    val imageShortCutUrl: String? = null,
    val shortcutImageAltText: String? = null
)
