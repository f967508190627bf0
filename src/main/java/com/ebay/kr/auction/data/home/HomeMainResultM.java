/*
 * Holds the home screen result (services, banners, all-kill deal data) and flattens it into one
 * ordered list of ListItem rows. makeHomeListData wraps the banner and service lists as single
 * rows, then appends each all-kill deal object directly after setting its view type id and
 * section-first flag. The deal objects are changed in place, so a second call rewrites those
 * values.
 */
package com.ebay.kr.auction.data.home;

import com.ebay.kr.auction.data.HomeMainServiceList;
import com.ebay.kr.auction.data.LgUplusPopupInfo;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.auction.data.allkill.AllKillDealDataM;
import com.ebay.kr.auction.data.allkill.AllKillListDataM;

import java.util.ArrayList;

import app.list.base.ListItem;

/**
 * data : 홈화면 리스트
 */
public class HomeMainResultM extends ListItem
{
    /**
     * service
     */
    public ArrayList<HomeMainServiceList.HomeMainService> ServiceList;
    /**
     * 배너 리스트
     */
    public ArrayList<MobileMainBanner> BannerList;
    /**
     * 올킬딜 리스트
     */
    public AllKillListDataM AllKillList;

    public LgUplusPopupInfo LgUplusPopupInfo;

    /**
     * 홈화면 리스트
     */
    public ArrayList<ListItem> makeHomeListData()
    {
        // Row order is fixed: banners, services, large categories, then deals in list order.
        ArrayList<ListItem> homeMainlist = new ArrayList<ListItem>();

        // Banner and service lists are added whenever non-null, even if empty, while the category
        // and deal lists below also need at least one element.
        if (BannerList != null) {
            homeMainlist.add(  ListItem.wrap (1, BannerList ) );
        }
        if (ServiceList != null) {
            homeMainlist.add(  ListItem.wrap  (2, ServiceList ) );
        }
        if (AllKillList != null) {
            if (AllKillList.LargeCategories != null && AllKillList.LargeCategories.size() > 0) {
                homeMainlist.add( ListItem.wrap  (3, AllKillList.LargeCategories ) );
            }

            if (AllKillList.AllKillMainDeals != null && AllKillList.AllKillMainDeals.size() > 0) {
                for (int i = 0; i < AllKillList.AllKillMainDeals.size(); i++) {
                    AllKillDealDataM data = AllKillList.AllKillMainDeals.get(i);

                    if (data != null) {
                        // Type picks which field becomes the row: 0 the item (view id 5 if wide,
                        // else 6), 1 the bundle banner (4), 2 the ad banner (7); any other type or
                        // a null field adds nothing.
                        if (data.Type == 0 && data.Item != null) {
                            if (data.Item.IsWideType){
                                data.Item.setViewTypeId(  5);
                            } else {
                                data.Item.setViewTypeId(  6);
                            }
                            // Only index 0 is flagged; if that entry is null or skipped, no row
                            // gets the flag, e.g. deals [null, item] leave the item false.
                            if (i == 0) {
                                data.Item.IsSectionFirstView = true;
                            } else {
                                data.Item.IsSectionFirstView = false;
                            }
                            homeMainlist.add(data.Item) ;
                        } else if (data.Type == 1 && data.BundleDealBanner != null) {
                            data.BundleDealBanner.setViewTypeId(  4);
                            if (i == 0) {
                                data.BundleDealBanner.IsSectionFirstView = true;
                            } else {
                                data.BundleDealBanner.IsSectionFirstView = false;
                            }
                            homeMainlist.add(data.BundleDealBanner) ;
                        } else if (data.Type == 2 && data.AllKillAdBanner != null) {
                            data.AllKillAdBanner.setViewTypeId(  7);
                            if (i == 0) {
                                data.AllKillAdBanner.IsSectionFirstView = true;
                            } else {
                                data.AllKillAdBanner.IsSectionFirstView = false;
                            }
                            homeMainlist.add(data.AllKillAdBanner) ;
                        }
                    }
                }
            }
        }

        // Never null; empty when every field is null.
        return homeMainlist;
    }
}
