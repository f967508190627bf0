package app.item.order

import app.calculation.option.ItemOrderOption

/**
 * 주문 데이터의 출처를 정의하는 인터페이스.
 *
 * 구현체:
 *   - ItemInfo
 */
interface OrderDataSource {

    /**
     * 주문 옵션 스펙 반환.
     * ItemOrderInfo가 이를 기반으로 OptionSelector/OrderOptionSelector를 생성한다.
     * null을 반환하면 loadOrderData가 조기 종료한다.
     */
    fun getOrderOptions(): ItemOrderOption?

    /** 현재가격 */
    fun getPrice(): Long

    /** 주문 가능한 최대 수량 */
    fun getMaxBuyableQuantity(): Int

    /** 아이템 번호 */
    fun getItemNo(): String?

    /** 추가 옵션 수량 지정 가능 여부 */
    fun isExtraOptionQuantityEnabled(): Boolean
}
