/*
 * Draws a tappable search bar: a white 64dp-high row holding an inset bordered box with
 * placeholder text and a trailing search icon. The caller supplies the text, the border colour and
 * the click handler. The whole inset box is the click target and is announced as a button.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.composable.VectorIconCompat
import com.ebay.kr.auction.common.toAnnotatedString
import gds.theme.GDSColors
import uiutil.pxToSpTextUnit

/**
 * 서치바 UI case A.
 *
 * @param text 검색창 텍스트.
 * @param borderColor 테두리 색상.
 * @param modifier Modifier.
 * @param onClick 클릭 이벤트 리스너.
 */
@Composable
fun ModuleUiSearchBarA(
    text: CharSequence,
    borderColor: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    // Modifier order matters here. Background comes before padding, so white fills the full 64dp.
    // Border and clickable come after padding, so both cover only the inset box: 64 minus the 16
    // bottom padding gives a box 48dp tall, 16dp in from each side.
    Row(
        modifier
            .height(64.dp)
            .background(color = GDSColors.white())
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .border(1.dp, borderColor, RectangleShape)
            .clickable(onClick = onClick)
            .semantics {
                // Gives accessibility services a button role, which the clickable above does not
                // set because it is called without a role.
                role = Role.Button
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the text take all the width the icon leaves, which keeps the icon at the
        // end.
        Text(
            text = text.toAnnotatedString(),
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            color = GDSColors.gray600(),
            fontSize = pxToSpTextUnit(px = 14),
        )
        VectorIconCompat(
            resId = R.drawable.ico_search_b_new,
            contentDescription = stringResource(R.string.search_all_area),
            modifier = Modifier
                .padding(end = 13.dp)
                .size(18.dp),
        )
    }
}
