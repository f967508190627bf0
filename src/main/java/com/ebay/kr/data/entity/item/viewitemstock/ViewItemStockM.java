package com.ebay.kr.data.entity.item.viewitemstock;

import com.ebay.kr.auction.data.OptionObjectNameT;

import java.io.Serializable;
import java.util.List;

public class ViewItemStockM implements Serializable {
    private static final long serialVersionUID = 1076978686281386440L;
    // ViewItemStockM (멤버>SellerInfo, StockText, OrderStock)
    public String ItemNo; // 아이템번호
    public Boolean TypeSpecified;
    public String Type;
    public Boolean OptionStockTypeSpecified;
    /**
     * Pass to ItemStockTypeCode.StringToEnum, which maps null or unknown text to NotAvailable.
     */
    public String OptionStockType; // 스톡타입코드 (ItemStockTypeCode)
    public Boolean OptVerTypeSpecified;
    /**
     * Held as text. Once parsed, VerTypeCode.intToEnum maps 0 and 1 and turns any other number
     * into Old.
     */
    public String OptVerType; // 버전구분값( OptVerTypeCode )0:옛버전(이전버전), 1:신버전
    public short OptRepImageLevel; // 구매옵션대표이미지레벨
    public short OptDetailImageLevel;// 구매옵션이미지레벨
    public Boolean IsStockQtyMng;//재고수량관리여부(true: 사용 false: 미사용) 판매재고관리
    public Boolean UseOptionBuyQty; // 옵션별 구매수량 사용 여부(true=사용가능, false=사용불가)
    public Boolean ImageMatchingFinishYN; // 이미지매칭완료여부
    public SellerInfo Seller; // SellerInfo
    public List<OptionStockM> OptionStock;     // 재고옵션 리스트
    public List<StockTextM> StockText;     // 재고옵션 텍스트 리스트
    /**
     * Typed OptionObjectNameT from another package, not this package's OptionObjectNameM.
     */
    public OptionObjectNameT OptionObjectName;    // 옵션키명
    public List<StockM> OrderStock;     // 재고내역
    public StockCalculationM StockCalculation;     // 계산형타입 기본판매단위
    public List<StockStandAloneM> StockStandAlone;     // 단독형타입
    public String BuyerDescriptiveText;     // 바이어 디스크립티브타입시 타이틀
}
