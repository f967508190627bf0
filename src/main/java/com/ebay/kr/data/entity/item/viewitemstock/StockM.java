/*
 * Describes one orderable stock line: option text, single option and up to three object option
 * class numbers, price, quantities, stock number, an image with its size, and how a purchase slot
 * changes.
 */
package com.ebay.kr.data.entity.item.viewitemstock;

import com.ebay.kr.data.enumerations.item.itemdetailinfo.ItemLocationChangeType;

import java.io.Serializable;

public class StockM implements Serializable {
    private static final long serialVersionUID = 7024793626704993625L;
    public String Text;                         //구매옵션값명  기본규격
    public Long SingleOptSeqNo;                   // 단일옵션시퀀스번호
    public Long ObjOptClaseNo1;                   // 첫번째개체옵션클래스번호
    public Long ObjOptClaseNo2;                   // 두번째개체옵션클래스번호
    public Long ObjOptClaseNo3;                   // 세번째개체옵션클래스번호
    public String Section;
    public String Code;
    public Long Price;
    public int Quantity;
    public int StockQty;
    public Long StockNo;
    /**
     * Unlike OptionStockM, the change type here is ItemLocationChangeType, whose add, update and
     * remove constants name the kind of slot change.
     */
    public ItemLocationChangeType ChangeType;
    public Boolean ChangeTypeSpecified;
    public Boolean IsDisplayable;

    public String ImageUrl;
    public int ImageWidth;
    public int ImageHeight;

    public String Text2;

    /**
     * Boxed Long fields may be null, so read them without unboxing first.
     */
    public Long SkuMatchingVerNo;// 스톡넘, 스톡마스터시퀀스와 함께 사용
    public Long StockMasterSeqNo; // 서비스에서 사용
    public String StandAloneStockSeqNo;// 단독옵션재고시퀀스번호
}
