/*
 * Keeps saved search favorites in a static in-memory list. The list is filled from a string loaded
 * through AdultCertManager. After every add or remove, the whole list is serialized and saved back
 * through the same manager. getInstance creates one shared instance lazily, and the constructor
 * loads the stored favorites. New entries go to the front with a fresh timestamp, and duplicates
 * are found by comparing fields.
 */
package com.ebay.kr.auction.data;

import android.content.Context;
import android.text.format.Time;

import java.util.ArrayList;

import util.DisplayUtils;
import util.AdultCertManager;

public class MyFavoriteListManager 
{
	private Context mContext = null;
	private static MyFavoriteListManager _instance = null;
	public static ArrayList<MyFavoriteListT> mMyFavoriteList = new ArrayList<MyFavoriteListT>();
	
	public static String MyFavoriteTitle = "TYPE";
	public static String SRP = "검색결과";
	public static String CLP = "카테고리";
	public static String BCLP = "옥션 베스트";
	public static String SOI = "셀러 상품";
	
	/**
	 * The context from the first call is kept; later calls ignore their argument and return the
	 * same instance.
	 */
	public static MyFavoriteListManager getInstance(Context context)
	{
		if (_instance == null)
		{
			_instance = new MyFavoriteListManager(context);
		}
		return _instance;
	}
	
	public MyFavoriteListManager(Context context)
	{
		mContext = context;
		loadMyFavoriteList();
	}

	/**
	 * Splits the stored text into records on ';' and each record into fields on ','. The first
	 * nine fields are required, and fields ten to twelve default to an empty string when absent.
	 */
	private void loadMyFavoriteList()
	{	
		AdultCertManager certManager = AdultCertManager.getInstance(mContext);
		String strMyFavoriteList;
		strMyFavoriteList = certManager.loadFavoriteString();
		
		// Null or empty stored text leaves the list unchanged.
		if (strMyFavoriteList == null) return;
		if (strMyFavoriteList.equals("")) return;
		
		String[] aStrMyFavoriteList = strMyFavoriteList.split(";");
		
		int len = aStrMyFavoriteList.length;
		
		for(int i = 0; i < len; i++)
		{
			// split() drops trailing empty fields, so the reserved fields may be missing
			String[] strTmp = aStrMyFavoriteList[i].split(",");
			// Example: the record "A,b,c,d,-1,-1,e,f,t,,," splits into nine parts, so all three
			// reserved fields become empty strings. A record with fewer than nine parts throws
			// ArrayIndexOutOfBoundsException.
			mMyFavoriteList.add(new MyFavoriteListT(strTmp[0], strTmp[1], strTmp[2], strTmp[3], strTmp[4], strTmp[5], strTmp[6], strTmp[7], strTmp[8], ((strTmp.length > 9) ? strTmp[9] : ""), ((strTmp.length > 10) ? strTmp[10] : ""), ((strTmp.length > 11) ? strTmp[11] : "")));	
		}
	}
	
	/**
	 * Rebuilds the whole string in list order: twelve comma-joined fields per entry, each ending
	 * with ';'. An empty list saves an empty string. The field order must match the indexes read
	 * in loadMyFavoriteList, so change both together.
	 */
	private void saveMyFavoriteList()
	{
		String strMyFavoriteList = "";
		
		for(MyFavoriteListT item : mMyFavoriteList)
		{
			String tempStr = item.type + "," + item.searchKeyword + "," + item.categoryID + "," + item.categoryName + "," + item.minPrice + "," + item.maxPrice + "," + item.itemCondition + "," + item.itemOrder + "," + item.dateTime + "," + item.reservedField_1 + "," + item.reservedField_2 + "," + item.reservedField_3 + ";";
			strMyFavoriteList += tempStr;
		}
		
		AdultCertManager certManager = AdultCertManager.getInstance(mContext);
		certManager.saveFavoriteString(strMyFavoriteList);

	}
	
	/**
	 * A duplicate returns without saving. Otherwise the item's dateTime is overwritten with the
	 * current time and the item is inserted at index 0, so the list runs newest first.
	 */
	public void addToMyFavoriteList(MyFavoriteListT item)
	{
		if (isAlreadyExist(item) == true) return;

		Time time = new Time();
		time.setToNow();

		item.dateTime = DisplayUtils.formatDateTime(time.toMillis(true));
				
		mMyFavoriteList.add(0, item);		
		
		saveMyFavoriteList();
	}
	
	/**
	 * Finds the first entry that matches on the eight search fields; unlike isAlreadyExist, it
	 * does not compare reserved fields. If count reaches the list size there is no match, so
	 * nothing is removed or saved.
	 */
	public void removeFromMyFavoriteList(MyFavoriteListT item)
	{
		if  (mMyFavoriteList.size() == 0) return;
		
		int count = 0;
		int index = 0;
		for (MyFavoriteListT tmpFavoriteT : mMyFavoriteList)
		{
			index = count;
			
			if (tmpFavoriteT.type.equals(item.type) &&
				tmpFavoriteT.searchKeyword.equals(item.searchKeyword) &&
				tmpFavoriteT.categoryID.equals(item.categoryID) &&
				tmpFavoriteT.categoryName.equals(item.categoryName) &&
				tmpFavoriteT.minPrice.equals(item.minPrice) &&
				tmpFavoriteT.maxPrice.equals(item.maxPrice) &&
				tmpFavoriteT.itemCondition.equals(item.itemCondition) &&
				tmpFavoriteT.itemOrder.equals(item.itemOrder))
				break;
			
			count++;
		}
		
		if (count == mMyFavoriteList.size()) return;
		
		// index holds the position where the loop broke, because it is updated before each
		// comparison.
		mMyFavoriteList.remove(index);
		saveMyFavoriteList();
	}
	
	/**
	 * Compares the eight search fields plus the first two reserved fields. dateTime and
	 * reservedField_3 are ignored, so the same search saved at another time still counts as a
	 * duplicate.
	 */
	public boolean isAlreadyExist(MyFavoriteListT item)
	{
		boolean bRet = false;
		
		if (mMyFavoriteList.size() == 0) return false; 
		
		for (MyFavoriteListT tmpFavoriteT : mMyFavoriteList)
		{
			if (tmpFavoriteT.type.equals(item.type) &&
					tmpFavoriteT.searchKeyword.equals(item.searchKeyword) &&
					tmpFavoriteT.categoryID.equals(item.categoryID) &&
					tmpFavoriteT.categoryName.equals(item.categoryName) &&
					tmpFavoriteT.minPrice.equals(item.minPrice) &&
					tmpFavoriteT.maxPrice.equals(item.maxPrice) &&
					tmpFavoriteT.itemCondition.equals(item.itemCondition) &&
					tmpFavoriteT.itemOrder.equals(item.itemOrder) &&
					tmpFavoriteT.reservedField_1.equals(item.reservedField_1) &&
					tmpFavoriteT.reservedField_2.equals(item.reservedField_2))
			{
				bRet = true;
				break;
			}
		}
		
		return bRet;
	}
	
	/**
	 * Returns the live static list. Changes made through it are written to storage only on the
	 * next add or remove.
	 */
	public static ArrayList<MyFavoriteListT> getMyFavoriteList()
	{
		return mMyFavoriteList;
	}

	 
}
