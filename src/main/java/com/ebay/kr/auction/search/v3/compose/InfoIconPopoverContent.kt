/*
 * Shows a label followed by a small question-mark icon, and tapping the icon opens or closes a
 * popover with its own title and body text. One remembered PopoverVisibility object holds whether
 * the popover is open. The icon's click handler and the popover's dismiss callback both write to
 * it.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.R
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverVariant
import com.ralmelix.gds.compose.component.popover.PopoverVisibility
import gds.theme.GDSColors

@Composable
fun InfoIconPopoverContent(
    infoText: AnnotatedString,
    title: AnnotatedString,
    content: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // remember keeps this same state object across recompositions, so the open or closed
        // choice survives them; the popover starts hidden.
        val state = remember { PopoverVisibility(false) }

        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(infoText)
            Icon(
                painter = painterResource(R.drawable.ic_gds_question),
                contentDescription = stringResource(R.string.cd_more_information, infoText),
                modifier = Modifier
                    .clickable {
                        // This flips the flag, so a second tap on the icon closes a popover that
                        // is already open.
                        state.isVisible = state.isVisible.not()
                    }
                    .align(Alignment.CenterVertically)
                    .size(12.dp),
                tint = GDSColors.gray400(),
            )
        }
        GDSPopover(
            popoverState = state,
            type = PopoverVariant.WithTitle,
            title = title,
            onDismiss = { state.isVisible = false },
            offset = DpOffset(0.dp, 4.dp),
        ) {
            Text(content)
        }
    }
}
