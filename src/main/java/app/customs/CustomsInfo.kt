package app.customs

import androidx.compose.runtime.Immutable
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * 통관 안내 문구와 툴팁 문구
 */
@Immutable
data class CustomsInfo(
    val infoText: DisplayText?,
    val tooltipTitleText: List<DisplayText>?,
    val tooltipContentText: List<DisplayText>?
)
