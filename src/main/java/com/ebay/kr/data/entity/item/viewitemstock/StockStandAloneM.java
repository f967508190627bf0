/*
 * Describes one stand-alone option entry: option text, seller stock code, price, stock quantity,
 * sold-out and use flags, object option class number and an image with its size.
 */
package com.ebay.kr.data.entity.item.viewitemstock;

import java.io.Serializable;

public class StockStandAloneM implements Serializable {
    private static final long serialVersionUID = 3957678608336347215L;
    public Long ItemStockStandAloneNo;                   // 아이템재고단독번호
    public String Text;                         //구매옵션값명  단품규격
    public String SellerStockCode;                      //판매자재고코드
    public Long Price;
    public int StockQty;
    /**
     * IsSoldOut and UseYN are boxed Boolean, so they can be null; unboxing a null throws
     * NullPointerException.
     */
    public Boolean IsSoldOut;
    public Boolean UseYN;
    public ChangeTypeCode ChangeType;
    public Boolean ChangeTypeSpecified;
    public Long ObjOptClaseNo;                   // 개체옵션클래스번호
    public String Section;
    public String ImageUrl;
    public int ImageWidth;
    public int ImageHeight;
    public Long SkuMatchingVerNo;// 스톡넘, 스톡마스터시퀀스와 함께 사용
    public Long StockMasterSeqNo; // 서비스에서 사용

}
