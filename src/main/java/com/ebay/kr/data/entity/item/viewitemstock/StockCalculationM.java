package com.ebay.kr.data.entity.item.viewitemstock;

import java.io.Serializable;

public class StockCalculationM implements Serializable {
    private static final long serialVersionUID = -8864040647548575612L;
    public Long ItemStockCalcNo;                   // 계산형재고번호
    /**
     * Expected to be "W" or "Q", compared as strings.
     */
    public String SellUnitType;                 // 판매단위타입(무게= W, 수량= Q)
    public int SellUnitValue;                 // 판매단위
    public float MinSellAmnt;                // 최소판매량
    public int MinSellQty;                // 최소판매수량
    /**
     * The range bounds are ints, while MinSellAmnt and UnitPrice are floats. Mixing them in
     * arithmetic promotes the result to float.
     */
    public int SellRangeMinValue1;           // 기본판매 범위 최소값
    public int SellRangeMinValue2;           // 소진임박 범위 최소값
    public int SellRangeMaxValue1;           // 소진임박 범위 최대값
    public int SellRangeMaxValue2;           // 매진 범위 최대값
    public String ClaseName1;               // 첫번째개체옵션클래스명
    public String ClaseName2;               // 두번째개체옵션클래스명
    public float UnitPrice;              //판매단위가격(기본판매단위)

}
