/*
 * Renders price information as a column of rows, one row per entry in the data's row list, top to
 * bottom and start-aligned. Each row's items are drawn in list order, and each item goes to the
 * image, text or text-group composable that matches its type. A row's isFlowRow flag decides
 * whether its items wrap onto new lines (FlowRow) or stay on one vertically centred line (Row).
 * Previews render sample data from CommonPriceRowInfoProvider at several widths and font scales.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData

/**
 * 가격정보 컴포넌트
 *
 * [CommonPriceUiData.CommonPriceUiBaseData]
 * [CommonPriceUiData.CommonPriceRowInfo]
 *
 *
 * @param data 소스 정보
 * @param modifier 레이아웃 모디파이어
 *
 * 가격정보 행단위 출력
 * 정해진 갯수가 없고 행단위로 배열한다.
 * Row, FlowRow 형태로 출력된다.
 *
 * 가격정보 가격단위 출력
 * CommonPriceRowInfo List. 단위로 행단위 출력.
 *
 * [CommonPriceUiData.CommonPriceRowInfo.isFlowRow]에 따라 [Row] 및 [FlowRow]로 변경된다.
 *
 * [CommonPriceImage], [CommonPriceText], [CommonPriceTextGroup]은 입력되는 순서대로 출력된다.
 *
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Preview(
    widthDp = 110,
    showBackground = true
)
/**
 * These previews step the width from 110 to 150 dp, so you can see where a row starts to wrap or
 * run out of room.
 */
@Preview(
    widthDp = 120,
    showBackground = true
)
@Preview(
    widthDp = 130,
    showBackground = true
)
@Preview(
    widthDp = 140,
    showBackground = true
)
@Preview(
    widthDp = 150,
    showBackground = true
)
@Preview(
    widthDp = 136,
    showBackground = true
)@Preview(
    fontScale = 1.0f,
    widthDp = 110,
    showBackground = true
)
/**
 * Each of these previews pairs a larger font scale with a wider width, to check how the text grows
 * against the space it has.
 */
@Preview(
    fontScale = 1.2f,
    widthDp = 120,
    showBackground = true
)
@Preview(
    fontScale = 1.4f,
    widthDp = 130,
    showBackground = true
)
@Preview(
    fontScale = 1.6f,
    widthDp = 140,
    showBackground = true
)
@Preview(
    fontScale = 2.0f,
    widthDp = 150,
    showBackground = true
)
/**
 * Adds one preview per standard font scale on top of the fixed-scale previews above.
 */
@PreviewFontScale
internal fun CommonPriceUi(
    @PreviewParameter(CommonPriceRowInfoProvider::class)
    data: CommonPriceUiData.CommonPriceUiBaseData,
    modifier: Modifier = Modifier,
) {
    // A null row list returns before the Column is emitted, so nothing is composed; an empty list
    // still emits an empty Column.
    if (data.rowList == null) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row builds its content once as a RowScope lambda, so the FlowRow and Row branches
        // below draw exactly the same items.
        data.rowList?.forEach { rowInfo ->
            // 행 내용은 FlowRow와 Row에서 같이 사용한다
            val rowScopeContent: @Composable RowScope.() -> Unit = {
                rowInfo.uiDataList.forEach { uiDataInfo ->
                    when (uiDataInfo) {
                        is CommonPriceUiData.CommonPriceWithCouponsImageInfo -> {
                            // Items of any type other than these three fall through to the empty
                            // else branch and are skipped without taking up space.
                            CommonPriceImage(
                                uiData = uiDataInfo
                            )
                        }

                        is CommonPriceUiData.CommonPriceWithCouponsTextInfo -> {
                            CommonPriceText(
                                textInfo = uiDataInfo
                            )
                        }

                        is CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo -> {
                            CommonPriceTextGroup(
                                textGroupInfo = uiDataInfo
                            )
                        }

                        else -> {}
                    }
                }
            }
            // With isFlowRow true, items that do not fit the width move to the next line;
            // otherwise they stay on one line whatever the width.
            if (rowInfo.isFlowRow) {
                // FlowRow uses its default arrangement here, so unlike the Row branch its items
                // are not centred vertically.
                FlowRow {
                    rowScopeContent()
                }
            }
            else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    rowScopeContent()
                }
            }
        }
    }
}
