package com.ebay.kr.auction.main.home.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.auction.common.toAnnotatedString
import com.ebay.kr.auction.main.home.data.StaticModuleUiHomeNoticeDialogData

/**
 * PreviewParameterProvider supplying sample StaticModuleUiHomeNoticeDialogData objects for previews.
 */
class DeliveryInfoPreviewProvider : PreviewParameterProvider<StaticModuleUiHomeNoticeDialogData> {

    /**
     * Sample dialog data: one with a title and description, one with empty texts and a link.
     */
    override val values = sequenceOf(
        StaticModuleUiHomeNoticeDialogData(
            title = "Title",
            description = "Description",
            onNeutralClick = PreviewNoOpActionA,
            onDismissRequest = PreviewNoOpActionB,
            onNegativeClick = PreviewNoOpActionC,
            positiveText = "확인".toAnnotatedString(),
            neutralText = "자세히 보기".toAnnotatedString(),
            negativeText = "오늘 그만 보기",
            showDialog = true
        ),
        StaticModuleUiHomeNoticeDialogData(
            title = "",
            description = "",
            imageUrl = "https://www.google.com",
            onNeutralClick = PreviewNoOpActionD,
            onDismissRequest = PreviewNoOpActionE,
            onNegativeClick = PreviewNoOpActionF,
            positiveText = "확인".toAnnotatedString(),
            neutralText = "자세히 보기".toAnnotatedString(),
            negativeText = "오늘 그만 보기",
            showDialog = true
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
