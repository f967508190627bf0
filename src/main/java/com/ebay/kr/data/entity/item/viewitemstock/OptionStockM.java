/*
 * Describes one option stock entry: label, section, code, price, quantity, stock quantity and
 * stock number, plus change type and display flags.
 */
package com.ebay.kr.data.entity.item.viewitemstock;

import java.io.Serializable;

public class OptionStockM implements Serializable {
    private static final long serialVersionUID = -397463706140113635L;
    public String Text;
    public String Section;
    public String Code;
    public Long Price;              //가격
    public int Quantity;            // 수량
    public int StockQty;            // 재고수량
    public Long StockNo;
    /**
     * ChangeTypeCode has no fields, so this value is only ever present or null.
     */
    public ChangeTypeCode ChangeType;
    public Boolean ChangeTypeSpecified;
    public Boolean IsDisplayable;
}
