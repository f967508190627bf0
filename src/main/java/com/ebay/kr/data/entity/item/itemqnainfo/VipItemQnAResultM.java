package com.ebay.kr.data.entity.item.itemqnainfo;

import com.ebay.kr.auction.data.ItemQATalkInfoT;
import com.ebay.kr.auction.data.ItemQATalkListPageInfo;

import app.core.main.auction.vip.mini.data.DetailFooterData;
import app.list.base.ListItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 상품 Q&A 결과 DataModel
 */
public class VipItemQnAResultM extends ListItem implements Serializable {

	public VipItemQnAResultM() {

	}

	/**
	 * View type ids for the Q&A cells; 3 is not used here.
	 */
	public static final int QUERY_SELECT_CELL = 0; // 온라인 등록 문의 CELL
	public static final int QUERY_LIST_CELL = 1; // 온라인 질의 내역 LIST CELL
	public static final int QUERY_EMPTY_CELL = 2; // 온라인 질의 없을 경우 표출 CELL
	public static final int FOOTER_CELL = 4; // footer CELL
	public static final int EMPTY_FOOTER_CELL = 5; // Empty footer CELL

	public String ItemNo; // Item No
	public String ItemName; // 상품명
	public int SelectedType; // 선택된 문의 타입
	public String SelectedStatus; // 선택된 문의 상태
	public String SellerID; // 셀러 아이디

	public ItemQATalkListPageInfo ItemQnACount; // 페이지 네비게이션 정보(총 페이지 및 아이템 리스트 Count)
	public boolean IsFullLoaded; 					

	public ArrayList<ItemQATalkInfoT> ItemQnAList; 	// 온라인 질의 내역
	public ArrayList<ItemQueryTypeM> StatusList; 	//등록 문의 상태 리스트
	public ArrayList<ItemQueryTypeM> QueryTypeList; //등록 문의 타입 리스트

	// 리스트 셀 데이터로 만들어 반환한다.
	public ArrayList<ListItem> makeDataList() {
		ArrayList<ListItem> list = new ArrayList<>();

		// The select cell always comes first and a footer last, so the list always has at least
		// three cells.
		list.add(getVipItemQaAQuerySelectCellM());

		if (ItemQnAList != null && ItemQnAList.size() > 0) {
			for (ItemQATalkInfoT m : ItemQnAList) {
				// This sets the id on the list's own items, and addAll adds those same objects.
				m.setViewTypeId(QUERY_LIST_CELL);
			}

			list.addAll(ItemQnAList);
		} else {
			list.add(getVipItemQnAEmptyCellM());
		}

		list.add(getVipItemQnaFooterCellM());

		return list;
	}
	
	/**
	 * Same cells as makeDataList, but ends with the empty footer (5) instead of the paging footer.
	 */
	public ArrayList<ListItem> makeDataListWithEmptyFooter() {
		ArrayList<ListItem> list = new ArrayList<>();

		list.add(getVipItemQaAQuerySelectCellM());

		if (ItemQnAList != null && ItemQnAList.size() > 0) {
			for (ItemQATalkInfoT m : ItemQnAList) {
				m.setViewTypeId(QUERY_LIST_CELL);
			}

			list.addAll(ItemQnAList);
		} else {
			list.add(getVipItemQnAEmptyCellM());
		}

		list.add(getEmptyFooterCellM());

		return list;
	}

	public VipItemQaAQuerySelectCellM getVipItemQaAQuerySelectCellM() {
		// The cell keeps the same list references, not copies, so later changes to them show in
		// the cell.
		VipItemQaAQuerySelectCellM vipItemQaAQuerySelectCellM = new VipItemQaAQuerySelectCellM(ItemNo, StatusList, QueryTypeList);
		vipItemQaAQuerySelectCellM.setViewTypeId(QUERY_SELECT_CELL);

		return vipItemQaAQuerySelectCellM;
	}

	public VipItemQnAEmptyCellM getVipItemQnAEmptyCellM() {
		VipItemQnAEmptyCellM vipItemQnAEmptyCellM = new VipItemQnAEmptyCellM();
		vipItemQnAEmptyCellM.setViewTypeId(QUERY_EMPTY_CELL);

		return vipItemQnAEmptyCellM;
	}

	public VipItemQnaFooterCellM getVipItemQnaFooterCellM() {
		// IsFullLoaded becomes the footer's IsLastPage.
		VipItemQnaFooterCellM vipItemQnaFooterCellM = new VipItemQnaFooterCellM(IsFullLoaded);
		vipItemQnaFooterCellM.setViewTypeId(FOOTER_CELL);

		return vipItemQnaFooterCellM;
	}
	
	// 빈 footer 셀을 생성한다.
	public DetailFooterData getEmptyFooterCellM() {
		DetailFooterData emptyFooterCellM = new DetailFooterData();
		emptyFooterCellM.setViewTypeId(EMPTY_FOOTER_CELL);
		
		return emptyFooterCellM;
	}

	/**
	 * Inner cell classes are non-static and hold a reference to the enclosing result; each getter
	 * builds a new cell on every call.
	 */
	public class VipItemQaAQuerySelectCellM extends ListItem {
		public VipItemQaAQuerySelectCellM(String itemNo, ArrayList<ItemQueryTypeM> statusList, ArrayList<ItemQueryTypeM> queryTypeList) {
			ItemNo = itemNo;
			StatusList = statusList;
			QueryTypeList = queryTypeList;
		}

		public String ItemNo;

		// 등록 문의 상태 리스트
		public ArrayList<ItemQueryTypeM> StatusList;

		// 등록 문의 타입 리스트
		public ArrayList<ItemQueryTypeM> QueryTypeList;
	}

	public class VipItemQnAEmptyCellM extends ListItem {
	}

	public class VipItemQnaFooterCellM extends ListItem {
		public boolean IsLastPage;

		public VipItemQnaFooterCellM(boolean isLastPage) {
			IsLastPage = isLastPage;
		}
	}

	private static final long serialVersionUID = -7254768468415471375L;
}
