/*
 * List item that carries three service lists for a navigation menu: category children, home
 * services and app services.
 */
package com.ebay.kr.auction.gnb.ui.navi.data;

import com.ebay.kr.auction.gnb.ui.navi.category.data.Childs;

import java.util.ArrayList;

import app.list.base.ListItem;

public class LeftClassModel extends ListItem {

	/**
	 * Each list stays null until its setter or a direct field write fills it. Setters store the
	 * caller's list itself rather than a copy, so later changes to that list show through the
	 * getter.
	 */
	public ArrayList<Childs> mobileAuctionCategoryService;
	public ArrayList<MobileAuctionHomeService> mobileAuctionHomeService;
    public ArrayList<MobileAuctionAppService> mobileAuctionAppService;
	
	public LeftClassModel() {
	    // empty
	}
	
	/* toString */
	@Override
	public String toString() {
		// Returns a fixed label and prints none of the lists.
		return "GetLeftServices ";
	}
	
	public ArrayList<Childs> getMobileAuctionCategoryService() {
	    return mobileAuctionCategoryService;
	}
	public void setMobileAuctionCategoryService(ArrayList<Childs> mobileAuctionCategoryService) {
	    this.mobileAuctionCategoryService = mobileAuctionCategoryService;
	}
	public ArrayList<MobileAuctionHomeService> getMobileAuctionHomeService() {
	    return mobileAuctionHomeService;
	}
	public void setMobileAuctionHomeService(ArrayList<MobileAuctionHomeService> mobileAuctionHomeService) {
	    this.mobileAuctionHomeService = mobileAuctionHomeService;
	}
	public ArrayList<MobileAuctionAppService> getMobileAuctionAppService() {
	    return mobileAuctionAppService;
	}
	public void setMobileAuctionAppService(ArrayList<MobileAuctionAppService> mobileAuctionAppService) {
	    this.mobileAuctionAppService = mobileAuctionAppService;
	}

}
