package com.ralmelix.gds.compose.component.heading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.common.extension.isNonEmpty
import ui.heading.HeadingSectionData
import ui.heading.HeadingSize

@Composable
fun GDSHeading(
    headingSectionData: HeadingSectionData,
    modifier: Modifier = Modifier,
    headingSize: HeadingSize = HeadingSize.SMALL,
    onHeaderClick: (() -> Unit)? = null,
    onTitleImageClick: (() -> Unit)? = null,
    onShortCutClick: (() -> Unit)? = null,
) {
    val hasTitle = headingSectionData.getMainTitle().isNonEmpty()
    val hasSubTitle = headingSectionData.getSubTitle().isNonEmpty()
    val hasBoth = hasTitle && hasSubTitle
    val hasAny = hasTitle || hasSubTitle

    Row(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp)
            .clickable(onHeaderClick != null) {
                // The click is disabled without a callback, so the row gives no click feedback.
                onHeaderClick?.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The title image fills the remaining width only when there is no title text
        titleImage(
            weightModifier = if (hasAny) {
                Modifier
            } else {
                Modifier
                    .weight(1f)
            },
            headingSectionData.getTitleImageUrl(),
            headingSectionData.getTitleImageAltText(),
            isTitleExist = hasAny, onTitleImageClick
        )

        // Only one child gets weight(1f): the title section when any text exists, otherwise the
        // title image. This keeps the shortcut at the end.
        if (hasAny) {
            titleSection(modifier = Modifier.weight(1f), headingSectionData, headingSize)
        }

        // This 24dp gap stays even without any title text.
        Spacer(modifier = Modifier.width(24.dp))

        shortCutSection(
            Modifier
                .align(
                    when {
                        // With both title and subtitle, the shortcut sits at the row's bottom,
                        // raised 3dp by the padding below; otherwise it is centred.
                        hasBoth -> Alignment.Bottom
                        else -> Alignment.CenterVertically
                    }
                )
                .padding(bottom = if (hasBoth) 3.dp else 0.dp)
                .clickable(onShortCutClick != null) {
                    onShortCutClick?.invoke()
                }, headingSectionData
        )
    }
}
