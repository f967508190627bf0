/*
 * Renders an item's tax information as an accordion. The header row shows an optional 20dp icon
 * and a title. The expandable gray panel lists detail lines, then a divider, then standard
 * entries; each entry has a title and its own column of text lines. Expansion is tracked in local
 * state and reported to the caller through `onToggleExpand`. Every piece of text goes through
 * `toAnnotatedStringList` with an empty title color, `isTabTitle` false and `isOnly` true.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.auction.R
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import app.vip.ItemTaxInfo
import gds.theme.GDSColors
import gds.theme.TextStyleProvider

/**
 * Any field of `data` may be null, and each null part is skipped rather than failing. `modifier`
 * is applied only to the outer accordion; inner rows build their own modifiers.
 */
@Composable
fun VipItemTaxInfoItem(
    data: ItemTaxInfo,
    expanded: Boolean,
    onToggleExpand: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The text style provider is looked up on every recomposition and is used only for the header
    // title's overline style.
    val textStyleProvider = GDSDataFactoryImpl.resolveFactory(TextStyleProvider::class.java)
    val titleInfo = data.titleInfo
    val detailInfoList = data.detailInfoList
    // `standardInfo` holds entries that each carry a `title` and an optional `textList`, which are
    // rendered as label/value rows below.
    val standardInfoList = data.standardInfo


    // Local expanded state, seeded once from the initial value
    var localExpanded by remember { mutableStateOf(expanded) }

    // The accordion cannot expand only when both lists are null or empty. After the first composition
    // it ignores later changes to `expanded`; only arrow clicks change it. Each click updates the
    // local flag before passing the new value to `onToggleExpand`.
    VipAccordion(
        modifier = modifier,
        canExpand = !detailInfoList.isNullOrEmpty() || !standardInfoList.isNullOrEmpty(),
        onExpandedChange = {
            localExpanded = it
            onToggleExpand.invoke(it)
        },
        expanded = localExpanded,
        header = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 40.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `isNullOrEmpty` on the safe-call chain is true when `titleInfo`, its URL or the
                // URL's content is missing, so the image is skipped in all three cases.
                if (!titleInfo?.imageUrl.isNullOrEmpty()) {
                    AsyncImage(
                        titleInfo?.imageUrl,
                        null,
                        Modifier
                            .align(Alignment.CenterVertically)
                            .size(20.dp)
                    )
                }
                // The spacer is drawn even without an icon, so the title starts 16 + 4 = 20dp from
                // the edge in that case, and 16 + 20 + 4 = 40dp when the icon is present.
                Spacer(modifier = Modifier.width(4.dp))
                // When `titleInfo` or its text is null, the header keeps only the spacer (and any
                // icon) but still has a minimum height of 40dp.
                titleInfo?.text?.let {
                    Text(
                        text = it.toAnnotatedStringList(
                            titleFontColor = "",
                            isTabTitle = false,
                            isOnly = true
                        ),
                        style = textStyleProvider.overlineStyle(true)
                    )

                }
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(GDSColors.gray100)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 12.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each detail entry gets its own row with 4dp of top spacing. Its text uses a 20sp
                // line height, so lines wrap evenly.
                detailInfoList?.forEach { data ->
                    Row(
                        modifier = Modifier.padding(
                            top = 4.dp
                        ),
                        verticalAlignment = Alignment.Top
                    ) {

                        Text(
                            text = data.toAnnotatedStringList(
                                titleFontColor = "",
                                isTabTitle = false,
                                isOnly = true
                            ),
                            lineHeight = 20.sp
                        )

                    }
                }
                // The divider is drawn whenever the panel is shown, whichever of the two lists
                // actually hold items.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp),
                    thickness = 1.dp,
                    color = colorResource(
                        R.color.gd_listing_option_line
                    )
                )
                // For each standard entry, the title sits on the left and its values stack in a
                // column placed 12dp to the right, aligned to the top of the title.
                standardInfoList?.forEach { data ->
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The title sets no line height, unlike the value lines beside it, which
                        // use 20sp.
                        Text(
                            text = data.title.toAnnotatedStringList(
                                titleFontColor = "",
                                isTabTitle = false,
                                isOnly = true
                            ),
                        )
                        Column(
                            modifier = Modifier
                                .padding(start = 12.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This `data` shadows the entry of the outer loop. A null `textList`
                            // leaves the column empty while the title still shows, and each line
                            // gets 4dp of bottom spacing.
                            data.textList?.forEach { data ->
                                Text(
                                    text = data.toAnnotatedStringList(
                                        titleFontColor = "",
                                        isTabTitle = false,
                                        isOnly = true
                                    ),
                                    lineHeight = 20.sp,
                                    modifier = Modifier
                                        .padding(bottom = 4.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}
