package app.main.core.common.smilepay.res

import com.ebay.kr.auction.R

/**
 * The views of bankcard_scan_layout the card scan screen looks up, written over R.
 */
object ViewIds {
    const val card_manual_regist = R.id.card_manual_regist
    const val img_btn_back_only_title = R.id.img_btn_back_only_title
    const val input_cardnumber_text = R.id.input_cardnumber_text
    const val preview_card_frame = R.id.preview_card_frame
    const val preview_layout = R.id.preview_layout
    const val preview_title = R.id.preview_title
    const val rpreview = R.id.rpreview
    const val rtitle = R.id.rtitle
    const val scan_result_container = R.id.scan_result_container
    const val surface_view_for_ocr = R.id.surface_view_for_ocr
    const val tv_card_number = R.id.tv_card_number
    const val tv_valid_through = R.id.tv_valid_through
}
