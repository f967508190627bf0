/*
 * Draws a white delivery-info block with an optional address row and an optional centred banner
 * under it. The address row has a tappable icon, text and arrow group for onClickAddress and, when
 * settingText is non-empty, an underlined link for onClickSetting. The link sits inside the
 * address branch, so it never shows without addressText. The banner's top gap depends on whether
 * the address row is drawn.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.R
import gds.theme.GDSColors

@Composable
fun ModuleUiDeliveryInfoA(
    modifier: Modifier = Modifier,
    addressText: AnnotatedString? = null,
    settingText: AnnotatedString? = null,
    subText: AnnotatedString? = null,
    subBackgroundColor: Color = GDSColors.gray400(),
    onClickAddress: () -> Unit = {},
    onClickSetting: () -> Unit = {},
) {
    // Padding comes before background, so the bottom 1dp stays outside the white area and shows
    // what lies behind it, while the 16dp and 12dp insets fall inside the white.
    Column(
        modifier = modifier
            .padding(bottom = 1.dp)
            .background(GDSColors.white())
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        if (addressText != null) {
            // The location group has weight 1f and the setting text has none, so the Row measures
            // the setting text first and gives the location the rest: in a 300dp row with a 60dp
            // setting text, the location gets 240dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                //location
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // Only this inner group is clickable, so the tap target covers the icon, text
                    // and arrow but not the empty space the weight leaves.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .clickable(onClick = onClickAddress)
                            .semantics {
                                // Marks the group as a button for accessibility services.
                                role = Role.Button
                            }
                    ) {
                        Image(
                            colorFilter = ColorFilter.tint(GDSColors.red500()),
                            painter = painterResource(R.drawable.shipping),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp),
                        )

                        // Kept to one ellipsized line, so a long address is cut off within the
                        // width the weight allows instead of wrapping.
                        Text(
                            text = addressText!!,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.padding(start = 4.dp)
                        )

                        Image(
                            painter = painterResource(R.drawable.right),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp),
                        )
                    }
                }
                //setting
                if (!settingText.isNullOrEmpty()) {
                    // Checked with isNullOrEmpty, so an empty setting string hides the link, while
                    // the address row only needs addressText to be non-null.
                    Text(
                        text = settingText!!,
                        style = TextStyle(textDecoration = TextDecoration.Underline),
                        maxLines = 1,
                        modifier = Modifier
                            .clickable { onClickSetting() }
                            .semantics {
                                role = Role.Button
                            },
                    )
                }
            }
        }
        if (subText != null) {
            // Top padding comes before background, so the 6dp gap above the banner stays
            // uncoloured; the 7dp vertical padding comes after it, inside the coloured band.
            Text(
                text = subText!!,
                modifier = Modifier
                    .padding(top = if (addressText != null) 6.dp else 0.dp)
                    .background(subBackgroundColor)
                    .fillMaxWidth()
                    .padding(vertical = 7.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}
