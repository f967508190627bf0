/*
 * Fixed set of section identifiers for the item detail page; their ordinal values follow
 * declaration order, so reordering changes them.
 */
package com.ebay.kr.auction.vip.original.detail.data

enum class DetailSection {
    PhonePriceHelp,
    SmileDeliveryInfo,
    DeliveryInfo,
    DeliveryStatisticsInfo,
    SmileCashbackRewardInfo,
    BenefitInfo,
    CertInfo,
    OfficialNotice,
    BookInfo,
    OnnuriInfo,
    InstantDiscount,
    SsgPointCashBackInfo,
    ItemReturn,
    ItemTaxInfo,
}
