/*
 * Draws a vertical stack of labels from data.list and trims it from the end until it fits a 50dp
 * height. Runs of consecutive labels with the same isSingleLine flag form one group. Single-line
 * groups are stacked directly in the Column, and other groups wrap inside a FlowRow. After each
 * layout, onGloballyPositioned records the column height together with the list that produced it.
 * The LaunchedEffect then compares that height with the limit and shrinks currentList, which
 * drives the next recomposition.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.ui.common.data.LmoLabelDataBase
import com.ebay.kr.auction.ui.common.data.LmoLabelData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Preview(widthDp = 60, showBackground = true)
@Preview(widthDp = 120, showBackground = true)
@Preview(widthDp = 240, showBackground = true)
@Preview(widthDp = 320, showBackground = true)
@Preview(widthDp = 480, showBackground = true)
@Preview(widthDp = 720, showBackground = true)
@Composable
fun LmoLabelList(
    @PreviewParameter(LmoLabelDataBaseProvider::class) data: LmoLabelDataBase,
    modifier: Modifier = Modifier,
) {
    // An empty list returns before any state is remembered, so nothing is drawn.
    if (data.list.isEmpty()) return
    val maxHeight = 50.dp
    // Keyed on data, so a new data object starts again from the full list and drops any earlier
    // trimming.
    var currentList: ImmutableList<LmoLabelData> by remember(data) {
        mutableStateOf(data.list)
    }

    var columnHeight by remember { mutableStateOf(0.dp) }
    // Holds the list that the recorded height belongs to, so a height left over from a longer list
    // cannot cause an extra removal.
    var measuredList: ImmutableList<LmoLabelData>? by remember { mutableStateOf(null) }
    val density = LocalDensity.current

    Column(
        modifier = modifier.onGloballyPositioned {
            // Converts the pixel height to dp so it can be compared with maxHeight.
            columnHeight = with(density) { it.size.height.toDp() }
            measuredList = currentList
        },
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 그룹핑: 연속된 같은 속성끼리 묶기
        val groupedLabels = currentList.fold(mutableListOf<MutableList<LmoLabelData>>()) { acc, lmoLabelData ->
            when {
                acc.isEmpty() -> {
                    acc.add(mutableListOf(lmoLabelData))
                    acc
                }
                // Example: flags true, true, false, true give the groups [t,t], [f], [t].
                acc.last().last().isSingleLine == lmoLabelData.isSingleLine -> {
                    acc.last().add(lmoLabelData)
                    acc
                }
                else -> {
                    acc.add(mutableListOf(lmoLabelData))
                    acc
                }
            }
        }

        // 렌더링: 싱글라인은 Column으로, 멀티라인은 FlowRow로
        groupedLabels.forEach { labelGroup ->
            when {
                // first() cannot throw here because a group is only ever created with one label in
                // it.
                labelGroup.first().isSingleLine -> {
                    labelGroup.forEach { LmoLabel(lmoLabelData = it) }
                }
                else -> {
                    // Multi-line labels wrap across rows, with a 2dp gap between items in both
                    // directions.
                    FlowRow(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        labelGroup.forEach { LmoLabel(lmoLabelData = it) }
                    }
                }
            }
        }
    }
    
    // 부모 높이가 최대 높이를 넘으면 뒤에서부터 지워 한줄 내에 노출 되도록
    LaunchedEffect(columnHeight, measuredList) {
        // Each removal recomposes and, once the shorter list is measured, restarts this effect, so labels
        // drop one at a time from the end until the column fits within 50dp or the list is empty.
        if (measuredList == currentList && columnHeight > maxHeight && currentList.isNotEmpty()) {
            // Building a new ImmutableList changes the state value, which triggers the
            // recomposition and re-measure that the loop depends on.
            currentList = currentList.toMutableList().also {
                it.removeAt(it.lastIndex)
            }.toImmutableList()
        }
    }
}
