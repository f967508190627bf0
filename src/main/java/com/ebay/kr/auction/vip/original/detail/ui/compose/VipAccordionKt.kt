/*
 * A composable accordion: a full-width column whose clickable header row toggles the content shown
 * below it. The caller owns the expanded state. A click only reports the inverted value through
 * onExpandedChange, so the view changes only when the caller passes the new value back in.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.R

@Composable
fun VipAccordion(
    modifier: Modifier = Modifier,
    canExpand: Boolean = true,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When canExpand is false the row is not clickable, so this row never calls
        // onExpandedChange.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = canExpand,
                    onClick = { onExpandedChange(!expanded) }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the header all the width the arrow icon leaves free.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                header()
            }
            // The arrow points up when expanded and down when collapsed, and it is left out
            // entirely when the section cannot expand.
            if (canExpand) {
                Image(
                    painter = painterResource(if (expanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow),
                    contentDescription = stringResource(id = R.string.talkback_view_details),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(20.dp)
                )
            }
        }
        // With canExpand false the content is never shown, even if expanded is true.
        if (canExpand && expanded) content()
    }
}
