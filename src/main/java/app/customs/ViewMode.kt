/*
 * Maps each of the two item layouts, grid and list, to thumbnail, badge, item-info and cart-button
 * dimensions. Every property is a computed getter that switches on this, so a new constant must be
 * handled in each getter.
 */
package app.customs

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
@Suppress("MagicNumber")
enum class ViewMode {
    GRID,
    LIST;

    val thumbnailModifier: Modifier
        get() = when (this) {
            // The bare Modifier adds no size constraint, so in grid mode the thumbnail's size
            // comes from its surrounding layout.
            GRID -> Modifier
            LIST -> Modifier.size(126.dp)
        }

    val rootBottomPadding: Dp
        get() = when (this) {
            GRID -> 6.dp
            LIST -> 8.dp
        }

    val badgeSize: Dp
        get() = when (this) {
            GRID -> 54.dp
            LIST -> 48.dp
        }

    val lmoItemPadding: Dp
        get() = when (this) {
            GRID -> 2.dp
            LIST -> 4.dp
        }

    val listTypeItemCardPadding: Dp
        get() = when (this) {
            GRID -> 0.dp
            LIST -> 12.dp
        }

    val itemInfoStartPadding: Dp
        get() = when (this) {
            GRID -> 10.dp
            LIST -> 12.dp
        }

    /**
     * List mode sets end, top and bottom info padding to zero and keeps only the 12 dp start
     * padding.
     */
    val itemInfoEndPadding: Dp
        get() = when (this) {
            GRID -> 8.dp
            LIST -> 0.dp
        }

    val itemInfoTopPadding: Dp
        get() = when (this) {
            GRID -> 8.dp
            LIST -> 0.dp
        }

    val itemInfoBottomPadding: Dp
        get() = when (this) {
            GRID -> 10.dp
            LIST -> 0.dp
        }

    val titleTextSpaceBetweenCartButton: Dp
        get() = when (this) {
            GRID -> 0.dp
            LIST -> 40.dp
        }

    val cartButtonSize: Dp
        get() = when (this) {
            GRID -> 30.dp
            LIST -> 32.dp
        }

    val cartButtonMarginBottom: Dp
        get() = when (this) {
            GRID -> 6.dp
            LIST -> 0.dp
        }

    val cartButtonMarginEnd: Dp
        get() = when (this) {
            GRID -> 5.5.dp
            LIST -> 0.dp
        }

    /**
     * This returns a plain Int rather than a Dp, so the font unit is applied where the value is
     * used.
     */
    val eventTagFontSize: Int
        get() = when (this) {
            GRID -> 12
            LIST -> 11
        }
}
