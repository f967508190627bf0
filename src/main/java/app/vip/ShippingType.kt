/*
 * Enumerates shipping types, each paired with a fixed integer value.
 */
package app.vip

/**
 * 배송 타입.
 */
enum class ShippingType(val value: Int) {
    Unknown(0), // 알수없음
    OnlySmilePay(1),
    Tpl(2),
    AllKill(3),
    HomePlus(4),
    OverseasDirectPurchase(5),
    SmileClubDeal(6)
}
