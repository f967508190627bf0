/*
 * Integer view-type codes for list rows, all distinct, with the footer set far apart at 1001.
 */
package com.ebay.kr.auction.constant

object ListViewTypeConstant {

    const val FOOTER_VIEW = 1001

    const val BRAND_TITLE_VIEW = 11

    const val BRAND_DEPARTMENT_BANNER_VIEW = 10

    const val BRAND_ITEM_VIEW = 12

    const val BRAND_GATEWAY_ITEM_VIEW = 13

}
