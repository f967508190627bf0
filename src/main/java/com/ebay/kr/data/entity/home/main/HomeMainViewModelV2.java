/*
 * Holds the home screen response and turns it into an ordered list of cells in makeHomeListData,
 * tagging each cell with a view type id. Sections with missing data are skipped. The method also
 * changes the models it adds: it sets their view type ids, rebuilds totalGateWay and copies
 * SpecialBannerLastHeight into the special banner.
 */
package com.ebay.kr.data.entity.home.main;

import com.ebay.kr.auction.data.FloatingBannerInfoM;
import com.ebay.kr.auction.data.HomeMainServiceList;
import com.ebay.kr.auction.data.LgUplusPopupInfo;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.auction.data.SpecialBannerInfoM;
import com.ebay.kr.auction.data.allkill.AllKillDealDataM;
import com.ebay.kr.auction.data.allkill.AllKillListDataM;
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoM;

import app.list.base.ListItem;
import app.client.base.feature.search.keyword.PopularKeywordData;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeMainViewModelV2 implements Serializable{

	public ArrayList<HomeMainServiceList.HomeMainService> ServiceList; 	// 쇼핑 서비스 리스트
	public HomeMainServiceBandBannerM BandBannerInfo; 		// 띠배너 정보
	public ArrayList<MobileMainBanner> BannerList; 			// 상단 배너 리스트
	public SmileClubMemberInfoM SmileClubBasicInfo; 		// 스마일클럽 기본 정보
	public AllKillListDataM AllKillList; 					// 올킬 딜 데이터
	public PopularKeywordData PopularKeywordInfo; 			// 파워 검색 키워드
	public FloatingBannerInfoM FloatingBannerInfo; 					// Floating 배너 데이터
	public FloatingBannerInfoM FloatingBannerMegaSponsorInfo; 		// MegaSponsor Floating 배너 데이터
	public SpecialBannerInfoM SpecialBannerInfo;
	public LgUplusPopupInfo LgUplusPopupInfo;				// LGU+ 팝업 (older home tab)
	/**
	 * Rebuilt by makeHomeListData whenever ServiceList is non-null; otherwise it keeps its
	 * previous value.
	 */
	public TotalGateWay totalGateWay;
	public int ListViewLastOffset; 		//상단 리스트의 현재 마지막 y 좌표
	/**
	 * Only a value above zero is copied to the special banner's saved sliding frame height, so 0
	 * leaves the banner's own value in place.
	 */
	public int SpecialBannerLastHeight;


	// 홈 리스트 셀 데이터를 뷰 타입 id와 함께 구성한다.
	public ArrayList<ListItem> makeHomeListData(){
		ArrayList<ListItem> list = new ArrayList<ListItem>();

		// Only null skips the top banner cell; an empty list is still wrapped with view type 1.
		if(BannerList!=null)
			list.add(ListItem.wrap(1, BannerList));

		if(ServiceList != null){
			totalGateWay = new TotalGateWay();
			totalGateWay.ServiceList = ServiceList;
			// Without band banner info the gateway cell is still added, with bandBannerM left
			// null.
			if(BandBannerInfo != null){
				totalGateWay.bandBannerM = BandBannerInfo;
			}
			totalGateWay.setViewTypeId(2);
			list.add(totalGateWay);
		}

		if(PopularKeywordInfo != null && PopularKeywordInfo.getKeywords() != null && PopularKeywordInfo.getKeywords().size() > 0){
			PopularKeywordInfo.setViewTypeId(10);
			list.add(PopularKeywordInfo);
		}

		if(SpecialBannerInfo != null){
			if(SpecialBannerLastHeight > 0){
				SpecialBannerInfo.SlidingFrameSavedHeight = SpecialBannerLastHeight;
			}
			SpecialBannerInfo.setViewTypeId(8);
			list.add(SpecialBannerInfo);
		}

		if(AllKillList != null) {
			if (AllKillList.LargeCategories != null && AllKillList.LargeCategories.size() > 0) {
				list.add(ListItem.wrap(3, AllKillList.LargeCategories));
			}

			if( AllKillList.AllKillMainDeals != null && AllKillList.AllKillMainDeals.size() > 0) {
				// Each deal is mapped by Type: 0 with an item gives view type 5 for grid items or
				// 6 otherwise, 1 with a bundle banner gives 4, and 2 with an ad banner list adds
				// the deal itself as 11. Any other deal is dropped.
				for (int i=0; i<AllKillList.AllKillMainDeals.size(); i++) {
					AllKillDealDataM item = AllKillList.AllKillMainDeals.get(i);
					if(item != null){
						//일반 올킬 상품
						if ( item.Type == 0 && item.Item != null ) {
							if(item.Item.isGridItem()){
								item.Item.setViewTypeId(5);
							}else{
								item.Item.setViewTypeId(6);
							}
							item.Item.setAreaCode(item.AreaCode);
							list.add(item.Item);
						}else{
							if(item.Type == 1 && item.BundleDealBanner != null) {
								item.BundleDealBanner.setViewTypeId(4);
								// True only at index 0 of AllKillMainDeals, so a bundle at index 2
								// behind two items is not marked first.
								item.BundleDealBanner.IsSectionFirstView = i == 0;
								item.BundleDealBanner.AreaCode = item.AreaCode;
								list.add(item.BundleDealBanner);
							}else {
							//업체 광고 상품
								if(item.Type == 2){
									if(item.AllKillAdBannerList != null) {
										item.setViewTypeId(11);
										list.add(item);
									}
								}
							}
						}
					}
				}
			}
		}

		//last footer
		ListItem footer = new ListItem();
		// The footer is always added, so the returned list has at least one cell.
		footer.setViewTypeId(9);
		list.add(footer);

		return list;
	}
	
	private static final long serialVersionUID = 8086343211108244681L;

}
