package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.composable.VectorIconCompat
import com.ebay.kr.auction.common.toAnnotatedString
import com.ebay.kr.auction.main.home.data.ModuleUiGroupItemGalleryABData
import text.TextFormatter
import gds.theme.GDSColors
import util.pxToSp

/**
 * Draws the refresh button as one row: an optional icon, then the label, the current page and the
 * total page count.
 */
internal class RefreshButtonContent(
        private val data: ModuleUiGroupItemGalleryABData,
    ) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val url = data.buttonImageUrl
            // The icon appears only for a non-null, non-empty URL. Otherwise the label starts at
            // the row's edge.
            if (url?.isNotEmpty() == true) {
                // Previews load no remote images, so a bundled drawable stands in at the same 16dp
                // size and end padding.
                if (LocalInspectionMode.current) {
                    VectorIconCompat(
                        resId = R.drawable.search_icon,
                        contentDescription = null,
                        modifier = Modifier.padding(end = 4.dp).size(16.dp))
                } else {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current).data(url).build()
                        ),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 4.dp).size(16.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = data.refreshButtonText.toAnnotatedString())
                // The current page uses gray900 and the total uses gray500, so the current page
                // reads darker.
                Text(
                    text = TextFormatter.format(data.currentPage, " "),
                    color = GDSColors.gray900(),
                    fontSize = 14.pxToSp(),
                )
                Text(
                    text = TextFormatter.format(data.totalPageCount, "/"),
                    color = GDSColors.gray500(),
                    fontSize = 14.pxToSp(),
                )
            }
        }
    }
}
