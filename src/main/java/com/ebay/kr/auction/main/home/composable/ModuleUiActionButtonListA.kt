/*
 * Lays out a home module in a white column padded 16dp at the sides and 24dp at top and bottom: a
 * title header, an optional clickable thumbnail, then one action button row for each entry of
 * data.buttonList. The thumbnail appears only when thumbnailImageUrl is non-null, and tapping it
 * calls data.onThumbnailClick. As a preview, its sample data comes from
 * MainHomeItemPreviewProvider.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.home.data.ModuleUiActionButtonListAData
import com.ebay.kr.auction.ui.common.compose.ModuleTitleHeader
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.ContentScale
import com.ebay.kr.mage.ui.common.CoilNetworkImage
import gds.theme.GDSColors

/**
 * 홈 모듈 - 액션 버튼 리스트 UI A type
 *
 * @param data data 정보
 * @param modifier modifier
 */
@Composable
@Preview
fun ModuleUiActionButtonListA(
    @PreviewParameter(
        provider = MainHomeItemPreviewProvider::class,
    ) data: ModuleUiActionButtonListAData,
    modifier: Modifier = Modifier,
){
    Column(
        modifier = modifier
            .background(GDSColors.white())
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ModuleTitleHeader(data = data.moduleTitleHeaderData)
        // A null URL drops the whole Box, so no empty space or click target is left for the
        // thumbnail.
        data.thumbnailImageUrl?.let {
            // The thumbnailBox test tag lets UI tests find the box, and the Button role tells
            // accessibility services that it is clickable.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable(onClick = data.onThumbnailClick)
                    .testTag("thumbnailBox")
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.TopStart,
            ) {
                // Height follows width at 328:182, so a 328dp-wide image is 182dp tall; Crop fills
                // that area and trims the overflow.
                CoilNetworkImage(
                    url = it,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(328f / 182f),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(top = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row adds 8dp top padding to the column's 4dp, so the first row sits 12dp below
            // the thumbnail or header; an empty list draws nothing.
            data.buttonList.forEach { item ->
                InnerItemActionButtonList(
                    modifier = Modifier.padding(top = 8.dp),
                    data = item,
                )
            }
        }
    }
}
