/*
 * Full-width clickable banner that shows one remote image centred on a coloured background, with
 * button semantics for accessibility. The caller supplies the URL, description, colour and click
 * handler.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import gds.theme.GDSColors

@Composable
fun ModuleUiBannerD(
    imageUrl: String?,
    contentDescription: String?,
    backgroundColor: Color?,
    onClick: () -> Unit = {},
) {
    // A null URL returns before anything is emitted, so no box, padding or click area appears.
    if (imageUrl == null) {
        return
    }
    // Padding comes before background and clickable, so the 8 dp top gap is neither coloured nor
    // clickable; a null colour falls back to white.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(backgroundColor ?: GDSColors.white())
            .clickable { onClick() }
            .semantics { role = Role.Button },
        contentAlignment = Alignment.Center
    ) {
        // The height is fixed at 82 dp and the image scales to fill it, with its width following
        // the aspect ratio; the test tag lets UI tests find it.
        AsyncImage(
            model = imageUrl,
            contentDescription = contentDescription,
            modifier = Modifier
                .height(82.dp)
                .defaultMinSize(minHeight = 1.dp)
                .testTag("AsyncImage"),
            contentScale = ContentScale.FillHeight,
        )
    }
}
