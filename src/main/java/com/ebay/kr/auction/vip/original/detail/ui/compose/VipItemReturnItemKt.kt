/*
 * Renders an ItemReturnInfo as an accordion. The header row holds an optional 20dp icon and
 * underlined title text, and the body is a gray panel listing each detail line after a small dot.
 * Expansion lives in local state that remember seeds from the expanded parameter only once, so
 * later changes to that parameter do not reset it. Each toggle updates that state and then reports
 * the new value through onToggleExpand. Expanding is only possible when the detail list is
 * non-empty.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.auction.R
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import gds.theme.GDSColors
import app.vip.ItemReturnInfo

@Composable
fun VipItemReturnItem(
    data: ItemReturnInfo,
    expanded: Boolean,
    onToggleExpand: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val title = data.titleInfo
    val items = data.detailInfoList
    // A null list and an empty list both count as having no items, and that turns off expanding.
    val hasItems = !items.isNullOrEmpty()

    // Local copy of the expanded flag, updated before the caller is notified.
    var expandedState by remember { mutableStateOf(expanded) }
    // The lambda is keyed on onToggleExpand, so a new callback rebuilds it instead of the old
    // callback being kept.
    val toggle = remember(onToggleExpand) {
        { next: Boolean ->
            expandedState = next
            onToggleExpand(next)
        }
    }

    // The accordion receives the local state, not the expanded parameter, so its open state
    // follows the toggle lambda.
    VipAccordion(
        modifier = modifier,
        canExpand = hasItems,
        expanded = expandedState,
        onExpandedChange = toggle,
        header = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 40.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                val imageUrl = title?.imageUrl
                // A null or empty URL skips the icon, but the 4dp spacer below is still added, so
                // the text keeps a small start gap.
                if (!imageUrl.isNullOrEmpty()) {
                    AsyncImage(imageUrl, null, Modifier.size(20.dp))
                }
                Spacer(modifier = Modifier.width(4.dp))
                // If the title info or its text is null, the header shows only the spacer inside
                // its 40dp minimum height.
                title?.text?.let { text ->
                    Text(
                        text = text.toAnnotatedStringList(dividerMargin = "", bold = false, underline = true)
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
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
            ) {
                // Adds one row per detail entry, and a null list leaves the padded gray panel
                // empty.
                items?.forEach { currentItems ->
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The dot sits centered in a box 20dp tall, matching the 20sp line height.
                        // With top alignment this keeps the dot level with the first text line
                        // even when the text wraps.
                        Box(
                            modifier = Modifier.width(2.dp).height(20.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.vip_item_detail_dot),
                                contentDescription = null,
                                modifier = Modifier.size(2.dp)
                            )
                        }
                        // Each detail line uses the same annotated-string conversion as the title,
                        // placed 4dp after the dot column.
                        Text(
                            text = currentItems.toAnnotatedStringList(dividerMargin = "", bold = false, underline = true),
                            lineHeight = 20.sp,
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }
                }
            }
        }
    )
}
