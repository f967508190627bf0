package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.thumbnail.style.ThumbnailShapeType
import com.ebay.kr.auction.main.home.data.ModuleUiThumbnailBItem
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail

/**
 * One cell of the thumbnail B grid: the icon above its label; the whole cell is the tap target.
 */
internal fun ThumbnailItemBuilder(
    itemList: List<ModuleUiThumbnailBItem>,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val item = itemList[index]
    Column(
        modifier = Modifier
            .clickable(onClick = item.onClick)
            .semantics { role = Role.Button },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GDSThumbnail(
            type = ThumbnailShapeType.Circle,
            imageUrl = item.imageUrl,
            contentDescription = item.imageAltText,
        )
        item.labelText?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 6.dp),
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
