/*
 * Process-wide holder for the best-100 item list, reached through a lazily created singleton.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;

public class Best100DataManager {

	private static Best100DataManager _instance = null;
	ArrayList<ItemListT> mBest100ItemLists = new ArrayList<ItemListT>();
	
	private Best100DataManager() {
	}
	
	public static Best100DataManager getInstance() {
		if(_instance == null) 
			_instance = new Best100DataManager();
		
		return _instance;
	}
	
	public boolean bSet() {
		if(mBest100ItemLists.size() > 0) 
			return true;
		else 
			return false;
	}
	
	/**
	 * Copies the references into its own list, so later changes to the caller's list do not show
	 * here; GetData returns that internal list itself.
	 */
	public void SetData(ArrayList<ItemListT> itemlist) {
		mBest100ItemLists.clear();
		mBest100ItemLists.addAll(itemlist);
	}
	
	public ArrayList<ItemListT> GetData() {
		return mBest100ItemLists;
	}
}
