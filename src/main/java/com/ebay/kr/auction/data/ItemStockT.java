/*
 * Converts a ViewItemStockM response into the stock choices a buyer can make. Strings that act as
 * codes become int or boolean values, and each stock list is filtered by its display or use flags.
 * The constructor sets type and optVerType first because the order-stock and stand-alone filters
 * read them. IsEmpty then tells whether any choosable stock remains, and the no-argument
 * constructor leaves every list empty.
 */
package com.ebay.kr.auction.data;

import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.data.entity.item.viewitemstock.OptionStockM;
import com.ebay.kr.data.entity.item.viewitemstock.StockCalculationM;
import com.ebay.kr.data.entity.item.viewitemstock.StockM;
import com.ebay.kr.data.entity.item.viewitemstock.StockStandAloneM;
import com.ebay.kr.data.entity.item.viewitemstock.StockTextM;
import com.ebay.kr.data.entity.item.viewitemstock.ViewItemStockM;

import java.util.ArrayList;
import java.util.List;

/**
 * 아이템 재고 데이터 항목
 */
public class ItemStockT
{
	/**
	 * 아이템번호
	 */	
	public String itemID;
	
	/**
	 * 재고 계산형 데이터 정보
	 */
	public StockCalculationM stockCalculation;
		
	/**
	 * 재고타입
	 */
	public int type;
	
	/**
	 * 재고 입력 기타 사항
	 */
	public String buyerDescriptiveText;
	
	/**
	 * 옵션 재고 유형
	 */
	public int optionStockType;
	
	/**
	 * 재고 수량 관리 여부
	 */
	public boolean useOptionBuyQty;
	
	/**
	 * 재고 변형 여부
	 */
	public boolean optVerType;

	/**
	 * 판매자 아이디
	 */
	public String memberID;
	
	/**
	 * 이미지매칭완료여부
	 */
	public boolean imageMatchingFinishYN;
	
	/**
	 * 대표 옵션 유형
	 */
	public short optRepImageLevel;
	
	/**
	 * 상세 옵션 유형
	 */
	public short optDetailImageLevel;
	
	/**
	 * 재고 수량 관리 여부
	 */
	public boolean isStockQtyMng;
	
	/**
	 * 선택 조합
	 */
	public OptionObjectNameT optionObjectName = new OptionObjectNameT();
	
	/**
	 * 구매자 선택 재고 정보 (AB나 ABC)
	 */
	public ArrayList<StockT> orderStocks = new ArrayList<StockT>();
	
	/**
	 * 구매자 기타 재고 (cd별 재고)
	 */
	public ArrayList<StockT> optionStocks = new ArrayList<StockT>();
		
	/**
	 * 구매자 입력 정보
	 */
	public ArrayList<StockTextT> stockTexts = new ArrayList<StockTextT>();
	
	/**
	 * 독립 옵션 정보
	 */
	public ArrayList<StockStandAloneT> stockStandAlones = new ArrayList<StockStandAloneT>();	
	
	/**
	 * Leaves the lists empty and stockCalculation null; callers fill the fields directly.
	 */
	public ItemStockT(){
	}
	
	/**
	 * A null list, calculation block or Seller in vis throws NullPointerException, since each one
	 * is used without a check.
	 */
	public ItemStockT(ViewItemStockM vis){
		
		this.itemID = vis.ItemNo;
		this.type= change_Type(vis.Type);
		this.buyerDescriptiveText = vis.BuyerDescriptiveText;
		this.optionStockType = change_StockType(vis.OptionStockType);
		this.useOptionBuyQty = vis.UseOptionBuyQty;
		this.optVerType = change_optVerType(vis.OptVerType);
		this.imageMatchingFinishYN = vis.ImageMatchingFinishYN;
		this.optRepImageLevel = vis.OptRepImageLevel;
		this.optDetailImageLevel = vis.OptDetailImageLevel;
		this.isStockQtyMng = vis.IsStockQtyMng;
		this.memberID = vis.Seller.MemberID;
		// Keeps the reference from vis and replaces the instance created at the declaration.
		this.optionObjectName = vis.OptionObjectName;
		
		//재고 order 정보
		change_orderStock(vis.OrderStock);

		// 재고 option 정보
		change_optionStock(vis.OptionStock);

		// 서술용 형 관련
		chage_stockText(vis.StockText);

		// 단독 스톡형 관련
		change_stocStandAlone(vis.StockStandAlone);

		// 가격 계산형 관련
		change_stockCalculation(vis.StockCalculation);
	}
	
	public boolean IsEmpty(){
		
		// Order stocks need more than one entry to count. With exactly one order stock and the
		// other three lists empty, the result is still true. stockCalculation is not consulted.
		if( orderStocks.size() > 1 )
			return false;
		else if( optionStocks.size() > 0 )
			return false;		
		else if( stockTexts.size() > 0 )
			return false;		
		else if( stockStandAlones.size() > 0 )
			return false;
		else 
			return true;		
	}
	
	//문자열 유형을 int형 멤버로 변환
	//type
	private int change_Type(String type){
		// Matching is exact and case-sensitive. Null or any string not listed falls back to
		// TYPE_NOT_AVAILABLE, which the order-stock filter treats as header-only.
		if(type != null){
			if(type.equals("NotAvailable")){
				return TotalConstant.TYPE_NOT_AVAILABLE;
			} else if(type.equals("BuyerSelective")){
				return TotalConstant.TYPE_BUYER_SELECTIVE;
			} else if(type.equals("BuyerDescriptive")){
				return TotalConstant.TYPE_BUYER_DESCRIPTIVE;
			} else if(type.equals("Mixed")){
				return TotalConstant.TYPE_MIXED;
			} else if(type.equals("StandAlone")){
				return TotalConstant.TYPE_STAND_ALONE;
			} else if(type.equals("StandAloneMixed")){
				return TotalConstant.TYPE_STAND_ALONE_MIXED;
			} else if(type.equals("Calculation")){
				return TotalConstant.TYPE_CALCULATION;
			} else if(type.equals("StandAloneCalculation")){
				return TotalConstant.TYPE_STAND_ALONE_CALCULATION;
			} else if(type.equals("ThreeCombination")){
				return TotalConstant.TYPE_THREE_COMBINATION;
			} else if(type.equals("ThreeCombinationMixed")){
				return TotalConstant.TYPE_THREE_COMBINATION_MIXED;
			} else if(type.equals("Ignore")){
				return TotalConstant.TYPE_IGNORE;
			} else{
				return TotalConstant.TYPE_NOT_AVAILABLE;
			}
		}else{
			return TotalConstant.TYPE_NOT_AVAILABLE;
		}
	}
	
	//StockType
	private int change_StockType(String stockType){
		// Maps NotAvailable, Available and AvailableLimitedStock to 0, 1 and 2; null or anything
		// else gives 0.
		if(stockType != null){
			if(stockType.equals("NotAvailable")){
				return 0;
			} else if(stockType.equals("Available")){
				return 1;
			} else if(stockType.equals("AvailableLimitedStock")){
				return 2;
			}else{
				return 0;
			}
		}else{
			return 0;
		}
	}

	// optVerType
	private boolean change_optVerType(String optVerType){
		// Only the exact string New gives true; null or any other value gives false.
		if(optVerType != null){
			if(optVerType.equals("New")){
				return true;
			} else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	// Stock
	private void change_orderStock(List<StockM>  stockMLit){
		// Each StockM becomes a StockT, with the stock number stored as its string form, and is
		// added to the existing orderStocks entries.
		for(StockM item : stockMLit){
			StockT stockt = new StockT();
			stockt.stockNo = String.valueOf(item.StockNo);
			stockt.section = item.Section;
			stockt.text = item.Text;
			stockt.text2 = item.Text2;
			stockt.code = item.Code;
			stockt.quantity = item.Quantity;
			// Price is narrowed to int with intValue; a null Price throws NullPointerException.
			stockt.price = item.Price.intValue();
			stockt.imageUrl = item.ImageUrl;
			stockt.isDisplayable = item.IsDisplayable;
			stockt.stockQty = item.StockQty;
						
			// For old-version options, header-only items keep every stock whatever IsDisplayable
			// says. For example, type NotAvailable with three stocks, one of them hidden, keeps
			// all three, while type Mixed keeps two. New-version options always filter by
			// IsDisplayable.
			if(this.optVerType == false){
				// Old일 때 (Header단독이면 isDisplayable 값은 무시한다.)
				if(this.type == TotalConstant.TYPE_NOT_AVAILABLE){  //Header단독일 때
					orderStocks.add(stockt);
				} else{  //Header단독 아닐때
					if(stockt.isDisplayable){  //IsDisplayable이 true일 때
						orderStocks.add(stockt);
					}
					else{ //IsDisplayable이 false일 때
						//nothing (null이나 false값이 전달 됬을시에 스킵)
					}
				}
			} else{
				// New일 때
				if(stockt.isDisplayable){  //IsDisplayable이 true일 때
					orderStocks.add(stockt);
				}
				else { //IsDisplayable이 null,false일 때
					//nothing (null이나 false값이 전달 됬을시에 스킵)
				}
			}
		}
	}
	
	// OptionStock
	private void change_optionStock(List<OptionStockM>  stockMLit){
		for(OptionStockM item : stockMLit){
			StockT stockt = new StockT();
			stockt.stockNo = String.valueOf(item.StockNo);
			stockt.section = item.Section;
			stockt.text = item.Text;
			stockt.code = item.Code;
			stockt.quantity = item.Quantity;
			stockt.price = item.Price.intValue();
			// A null IsDisplayable leaves the StockT's own default in place instead of unboxing
			// null.
			if(item.IsDisplayable != null){
				stockt.isDisplayable = item.IsDisplayable;
			}
			stockt.stockQty = item.StockQty;
			
			// Only displayable option stocks are kept, whatever the option version.
			if(stockt.isDisplayable){  //IsDisplayable이 true일 때
				optionStocks.add(stockt);
			} else{ //IsDisplayable이 null,false일 때
				
			}
		}
	}
	
	// StockText
	private void chage_stockText(List<StockTextM> stockTextMLit){
		for(StockTextM item : stockTextMLit){
			StockTextT stockt = new StockTextT();
			stockt.itemStockTextNo = String.valueOf(item.ItemStockTextNo);
			stockt.descriptiveText = item.DescriptiveText;
			if(item.IsDisplayable != null){
				stockt.isDisplayable = item.IsDisplayable;
			}
			
			// Add, Update and Remove map to 0, 1 and 2; null or any other value leaves changeType
			// at its default.
			String dgType = item.ChangeType;
			if(dgType != null){
				if(dgType.equals("Add")){
					stockt.changeType = 0;
				} else if(dgType.equals("Update")){
					stockt.changeType = 1;
				} else if(dgType.equals("Remove")){
					stockt.changeType = 2;
				}
			}
			
			// Applies the same display filter as for option stocks.
			if(stockt.isDisplayable){  //IsDisplayable이 true일 때
				stockTexts.add(stockt);
			} else{ //IsDisplayable이 null,false일 때
				
			}
		}
	}
	
	// stocStandAlone
	private void change_stocStandAlone(List<StockStandAloneM> stockStandAloneMLit){
		for(StockStandAloneM item : stockStandAloneMLit){
			StockStandAloneT sasT = new StockStandAloneT();
			// Identifier fields go through String.valueOf, so they are stored as strings.
			sasT.itemStockStandAloneNo = String.valueOf(item.ItemStockStandAloneNo);
			sasT.section = item.Section;
			sasT.text = item.Text;
			sasT.objOptClaseNo = String.valueOf(item.ObjOptClaseNo);
			sasT.price = item.Price.intValue();
			sasT.sellerStockCode = item.SellerStockCode;
			// A null IsSoldOut or UseYN leaves the StockStandAloneT default untouched.
			if(item.IsSoldOut != null){
				sasT.isSoldOut = item.IsSoldOut;
			}
			sasT.stockQty = item.StockQty;
			if(item.UseYN != null){
				sasT.useYN = item.UseYN;
			}
			sasT.imageUrl = item.ImageUrl;
			sasT.stockMasterSeqNo = String.valueOf(item.StockMasterSeqNo);

			// New-version options keep only the entries in use; old-version options keep every
			// entry and ignore UseYN.
			if(this.optVerType){
				if(sasT.useYN == true){
					stockStandAlones.add(sasT);
				} else{
					//nothing (null이나 false값이 전달 됬을시에 스킵)
				}
			}else{
				stockStandAlones.add(sasT);
			}
		}
	}
	
	// StockCalculation
	private void change_stockCalculation(StockCalculationM stockCalculationM){
		// Builds a new StockCalculationM and copies the listed fields, so later changes to the
		// response object do not reach this copy. A null stockCalculationM throws at the first
		// copy.
		stockCalculation = new StockCalculationM();
		stockCalculation.ItemStockCalcNo = stockCalculationM.ItemStockCalcNo;
		stockCalculation.UnitPrice = stockCalculationM.UnitPrice;
		stockCalculation.ClaseName1 = stockCalculationM.ClaseName1;
		stockCalculation.SellRangeMinValue1 = stockCalculationM.SellRangeMinValue1;
		stockCalculation.SellRangeMaxValue1 = stockCalculationM.SellRangeMaxValue1;
		stockCalculation.ClaseName2 = stockCalculationM.ClaseName2;
		stockCalculation.SellRangeMinValue2 = stockCalculationM.SellRangeMinValue2;
		stockCalculation.SellRangeMaxValue2 = stockCalculationM.SellRangeMaxValue2;
		stockCalculation.SellUnitType = stockCalculationM.SellUnitType;
		stockCalculation.SellUnitValue = stockCalculationM.SellUnitValue;
		stockCalculation.MinSellQty = stockCalculationM.MinSellQty;
		stockCalculation.MinSellAmnt = stockCalculationM.MinSellAmnt;
	}	
}
