package com.ebay.kr.auction.main.home.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.auction.common.toAnnotatedString
import com.ebay.kr.auction.main.home.data.HomeNoticeDialogData2

/**
 * PreviewParameterProvider supplying sample HomeNoticeDialogData2 objects for previews.
 */
class DeliveryInfoPreviewProvider : PreviewParameterProvider<HomeNoticeDialogData2> {

    /**
     * Sample dialog data: one with a title and description, one with empty texts and a link.
     */
    override val values = sequenceOf(
        HomeNoticeDialogData2(
            title = "Title",
            description = "Description",
            onClickDetailedCheck = PreviewNoOpActionA,
            onCloseAskDialog = PreviewNoOpActionB,
            onStopRemindButtonClick = PreviewNoOpActionC,
            checkTitleButtonText = "확인".toAnnotatedString(),
            detailedCheckButtonText = "자세히 보기".toAnnotatedString(),
            closeButtonText = "오늘 그만 보기",
            showCheckRemindButton = true
        ),
        HomeNoticeDialogData2(
            title = "",
            description = "",
            checkMessage = "https://www.google.com",
            onClickDetailedCheck = PreviewNoOpActionD,
            onCloseAskDialog = PreviewNoOpActionE,
            onStopRemindButtonClick = PreviewNoOpActionF,
            checkTitleButtonText = "확인".toAnnotatedString(),
            detailedCheckButtonText = "자세히 보기".toAnnotatedString(),
            closeButtonText = "오늘 그만 보기",
            showCheckRemindButton = true
        )
    )

    /**
     * An object representing a no-operation action for previews.
     */
    object PreviewNoOpActionA : () -> Unit {
        /**
         * A no-operation invocable that does nothing when invoked.
         */
        override fun invoke() {}
    }

    /**
     * An object representing a no-operation action for previews.
     */
    object PreviewNoOpActionB : () -> Unit {
        /**
         * A no-operation invocable that does nothing when invoked.
         */
        override fun invoke() {}
    }

    /**
     * An object representing a no-operation action for previews.
     */
    object PreviewNoOpActionC : () -> Unit {
        /**
         * A no-operation invocable that does nothing when invoked.
         */
        override fun invoke() {}
    }

    /**
     * An object representing a no-operation action for previews.
     */
    object PreviewNoOpActionD : () -> Unit {
        /**
         * A no-operation invocable that does nothing when invoked.
         */
        override fun invoke() {}
    }

    /**
     * An object representing a no-operation action for previews.
     */
    object PreviewNoOpActionE : () -> Unit {
        /**
         * A no-operation invocable that does nothing when invoked.
         */
        override fun invoke() {}
    }

    /**
     * An object representing a no-operation action for previews.
     */
    object PreviewNoOpActionF : () -> Unit {
        /**
         * A no-operation invocable that does nothing when invoked.
         */
        override fun invoke() {}
    }
}
