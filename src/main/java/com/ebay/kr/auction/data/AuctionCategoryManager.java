/*
 * Loads the category tree from a downloaded text file and answers queries about it. ReNewCategory
 * fetches the file into a cache folder when needed, remembers its name in shared preferences, and
 * parses it into mAuctionCategories and the ID-to-name map, which the lookup methods then read.
 * Category IDs are eight characters in four two-character depths, L, M, S and D, where a trailing
 * 00 pair means that depth is unset, so levels and parent links come from the digits. One instance
 * is shared through getInstance, and loading and list reads lock on it.
 */
package com.ebay.kr.auction.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import util.CategoryData;
import util.DisplayUtils;
import util.Logger;

public class AuctionCategoryManager
{
	final String TAG = this.getClass().getSimpleName();
	
	private static AuctionCategoryManager _instance;
	/**
	 * ReNewCategory and clear reset both fields to null, so anything built from an earlier
	 * category file is dropped.
	 */
	public CategoryData gnbCategory;
	public CategoryData bestCategory;
	
	static boolean mbGotFullNameInfo = false;
	ArrayList<fullNameInfo> mFullNameInfo = new ArrayList<fullNameInfo>();
	/**
	 * Maps each loaded ID to its name. It is cleared once the file opens and refilled as records
	 * are read, and GetCategoryName reads it.
	 */
	HashMap<String, String> mIDNameHashMap = new HashMap<String, String>();
	
	/**
	 * Stays null until a category file is first opened. Each reload assigns a new list rather than
	 * emptying the old one, so a list already returned by getAuctionCategories keeps its contents.
	 */
	ArrayList<AuctionCategoryInfoT> mAuctionCategories = null;
	
	final static String[] hiddenCategory = new String[]{
		"24410000"
		};
	
	public SharedPreferences mPref;
	
	
	private AuctionCategoryManager(Context context)
	{
		mPref = context.getSharedPreferences("setting_preference", Context.MODE_PRIVATE);
	}
	
	/**
	 * Lazily creates the single instance; the context matters only on the first call, and later
	 * contexts are ignored.
	 */
	public static synchronized AuctionCategoryManager getInstance(Context context)
	{
		if(_instance == null)
			_instance = new AuctionCategoryManager(context);
		return _instance;
	}
	
	public String getLastCategoryFile() {
		return mPref.getString("last_category_filename", "");
	}
	
	/**
	 * Empty names are ignored, so the previously saved name is kept; commit writes synchronously.
	 */
	public void saveLastCategoryFile(String fileName) {
		if ( TextUtils.isEmpty(fileName) == false ) {
			mPref.edit().putString("last_category_filename", fileName).commit();
		}
	}
	
	/**
	 * GNB/베스트 카테고리 데이터를 비운다.
	 */
	public void clear()
	{
		// Clears each holder's items before dropping the reference, so code still holding the old
		// object sees it empty.
		if ( gnbCategory != null ) {
			gnbCategory.getItems().clear();
			gnbCategory = null;
		}
		
		if ( bestCategory != null ) {
			bestCategory.getItems().clear();
			bestCategory = null;
		}
	}
	
	/**
	 * An empty name falls back to the last saved one, and the file is downloaded only when it is
	 * missing locally or isForce is set. Example: with A saved and a request for B, a failed
	 * download parses A instead, while a successful one saves B and parses it. IOExceptions are
	 * printed and swallowed; a file that cannot be opened leaves the previous list and map
	 * untouched.
	 */
	public void ReNewCategory(String categoryFileName, boolean isForce)
	{
		String categoryFileNameCache = getLastCategoryFile();
		try
		{
			if (TextUtils.isEmpty(categoryFileName)) {
				categoryFileName = categoryFileNameCache;
			}
			
			if ( updateCategoryFile(categoryFileName, isForce) == false ) { // 다운이 안된 경우.
				categoryFileName = categoryFileNameCache;
			} else {							// 받았으면 등록.
				saveLastCategoryFile(categoryFileName);
			}
			
			if (TextUtils.isEmpty(categoryFileName)) {
				return;
			}
			
			InputStream is = new FileInputStream(new File(getCategoryCacheDir(), DisplayUtils.getLocalFileName(categoryFileName)));
			
			// Locks on this, as getAuctionCategories and GetChildCategoryList do, while the list
			// is replaced and refilled.
			synchronized (this) {
				mAuctionCategories = new ArrayList<AuctionCategoryInfoT>();
				mIDNameHashMap.clear();
				
				if (is != null)
				{
					BufferedReader buf = new BufferedReader(new InputStreamReader(is, "euc-kr"));
	
					// 파일 앞 128자는 건너뛴다.
					char[] buff = new char[128 + 2];
					buf.read(buff, 0, 128);
					
					while(true)
					{
						// Each record is four consecutive lines: ID, name, level and leaf flag.
						// ParentID is not read and stays null, and a null ID line ends the loop.
						AuctionCategoryInfoT tmp = new AuctionCategoryInfoT();
						
						tmp.ID = buf.readLine();
						if (tmp.ID == null)
							break;
						tmp.Name = buf.readLine();
						tmp.Level = buf.readLine();
						tmp.IsLeaf = buf.readLine();
						
						// Records with any of the four fields missing or empty, such as a
						// truncated final record, are dropped.
						if (AuctionCategoryInfoT.validateInfo(tmp)) {
							if (!isHiddenCategory(tmp)) {
								mAuctionCategories.add(tmp);
								mIDNameHashMap.put(tmp.ID, tmp.Name);
							}
						}
					}
					buf.close();
				}
			}
			// 카테고리 변경시 갱신
			gnbCategory = null;
			bestCategory = null;
			
			is.close();
		}
		catch(IOException e) 
		{
			e.printStackTrace();
		}
	}
	
	public boolean isHiddenCategory(AuctionCategoryInfoT tmp) {
		return false;
	}
	
	/**
	 * Returns the current list itself, not a copy, or null before any file has been opened.
	 */
	public ArrayList<AuctionCategoryInfoT> getAuctionCategories()
	{
		synchronized (this) {
			return mAuctionCategories;
		}
	}
	
	private File getCategoryCacheDir() {
		// 외부 저장소의 앱 cache 디렉토리
		File dir = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.ebay.kr.auction/cache/");
		dir.mkdirs();
		
		return dir;
	}
	
	/**
	 * Returns true without downloading when the file exists and isForce is false. Otherwise it
	 * downloads to a .tmp sibling and only then deletes the old file and renames the temp file
	 * into place, so a failed download leaves the old copy intact; the result is the outcome of
	 * the rename.
	 */
	private boolean updateCategoryFile(final String categoryFileName, boolean isForce) {
		boolean ret = true;
		
		File categoryPath = getCategoryCacheDir();
		File categoryFile = new File(categoryPath, DisplayUtils.getLocalFileName(categoryFileName));
		File categoryFileTemp = new File(categoryPath, DisplayUtils.getLocalFileName(categoryFileName)+".tmp");
		
		// 파일이 없거나 강제 받아야 할 경우.
		if ( !categoryFile.exists() || isForce ) {
			try {
				// 임시 파일로 받은 뒤 이름을 바꾼다.
				ret = DisplayUtils.downloadFile(categoryFileName, categoryFileTemp.getAbsolutePath());
				if (!ret) {
					return ret;
				}
				
				// 기존에 파일 있었다면 지운다.
				if (categoryFile.exists()) {
					categoryFile.delete();
				}
				
				ret = categoryFileTemp.renameTo(categoryFile);
			} catch (IOException e) {
				e.printStackTrace();
				ret = false;
			} finally {
				// Runs on every download attempt, including the early return on failure.
				String eventName = "[Category Download]";
				Logger.log(eventName + " : " + categoryFileName);
			}
		}
		
		return ret;
	}
	
	// 바로 아래 단계의 카테고리인지 검사.
	public boolean IsSubCategory(String strTarget, String strParentID, String strParentLevel)
	{
		// strParentLevel is the depth of the candidate, not of the parent, as computed by
		// GetChildCategoryList. Example: parent 12000000 with level M accepts 12340000 but rejects
		// 12345600 (digits 4 to 7 are not zero) and 13340000 (prefix differs). The parent itself
		// also passes, so callers exclude it. IDs shorter than eight characters are rejected.
		if(strTarget.length() < 8)
			return false;
		
		if(strParentLevel.equals("L"))
		{
			if(strTarget.charAt(2) != '0') return false;
			if(strTarget.charAt(3) != '0') return false;
			if(strTarget.charAt(4) != '0') return false;
			if(strTarget.charAt(5) != '0') return false;
			if(strTarget.charAt(6) != '0') return false;
			if(strTarget.charAt(7) != '0') return false;
		}
		
		if(strParentLevel.equals("M"))
		{
			if(strTarget.charAt(0) != strParentID.charAt(0)) return false;
			if(strTarget.charAt(1) != strParentID.charAt(1)) return false;
			if(strTarget.charAt(4) != '0') return false;
			if(strTarget.charAt(5) != '0') return false;
			if(strTarget.charAt(6) != '0') return false;
			if(strTarget.charAt(7) != '0') return false;
		}
		
		if(strParentLevel.equals("S"))
		{
			if(strTarget.charAt(0) != strParentID.charAt(0)) return false;
			if(strTarget.charAt(1) != strParentID.charAt(1)) return false;
			if(strTarget.charAt(2) != strParentID.charAt(2)) return false;
			if(strTarget.charAt(3) != strParentID.charAt(3)) return false;
			if(strTarget.charAt(6) != '0') return false;
			if(strTarget.charAt(7) != '0') return false;
		}
		
		if(strParentLevel.equals("D"))
		{
			if(strTarget.charAt(0) != strParentID.charAt(0)) return false;
			if(strTarget.charAt(1) != strParentID.charAt(1)) return false;
			if(strTarget.charAt(2) != strParentID.charAt(2)) return false;
			if(strTarget.charAt(3) != strParentID.charAt(3)) return false;
			if(strTarget.charAt(4) != strParentID.charAt(4)) return false;
			if(strTarget.charAt(5) != strParentID.charAt(5)) return false;
		}
		
		return true;
	}

	// 하위 카테고리.
	public boolean IsChildCategory(String strTarget, String strParentID)
	{
		// Compares the prefix fixed by the parent's own level: two characters for L, four for M,
		// six for S and all eight for D. Example: parent 12340000 is M, so both 12345678 and
		// 12349900 match at any depth. A D parent matches only itself; the root 00000000 gets an
		// empty level, so only the length check applies.
		if(strTarget.length() < 8)
			return false;
		
		String strParentLevel = GetCategoryLevelEng(strParentID);
		
		if(strParentLevel.equals("L"))
		{
			if(strTarget.charAt(0) != strParentID.charAt(0)) return false;
			if(strTarget.charAt(1) != strParentID.charAt(1)) return false;
		}
		
		if(strParentLevel.equals("M"))
		{
			if(strTarget.charAt(0) != strParentID.charAt(0)) return false;
			if(strTarget.charAt(1) != strParentID.charAt(1)) return false;
			if(strTarget.charAt(2) != strParentID.charAt(2)) return false;
			if(strTarget.charAt(3) != strParentID.charAt(3)) return false;
		}
		
		if(strParentLevel.equals("S"))
		{
			if(strTarget.charAt(0) != strParentID.charAt(0)) return false;
			if(strTarget.charAt(1) != strParentID.charAt(1)) return false;
			if(strTarget.charAt(2) != strParentID.charAt(2)) return false;
			if(strTarget.charAt(3) != strParentID.charAt(3)) return false;
			if(strTarget.charAt(4) != strParentID.charAt(4)) return false;
			if(strTarget.charAt(5) != strParentID.charAt(5)) return false;
		}
		
		if(strParentLevel.equals("D"))
		{
			if(strTarget.charAt(0) != strParentID.charAt(0)) return false;
			if(strTarget.charAt(1) != strParentID.charAt(1)) return false;
			if(strTarget.charAt(2) != strParentID.charAt(2)) return false;
			if(strTarget.charAt(3) != strParentID.charAt(3)) return false;
			if(strTarget.charAt(4) != strParentID.charAt(4)) return false;
			if(strTarget.charAt(5) != strParentID.charAt(5)) return false;
			if(strTarget.charAt(6) != strParentID.charAt(6)) return false;
			if(strTarget.charAt(7) != strParentID.charAt(7)) return false;
		}
		
		return true;
	}
	
	/**
	 * Returns the categories exactly one depth below strCategoryID, in file order. For the root
	 * 00000000 with nCategoryCode 0, a synthetic entry named 전체 with level R and leaf flag T comes
	 * first.
	 */
	public ArrayList<AuctionCategoryInfoT> GetChildCategoryList(String strCategoryID, int nCategoryCode)
	{
		ArrayList<AuctionCategoryInfoT> tmpAuctionCategoryList = new ArrayList<AuctionCategoryInfoT>();
		
		String strParentLevel = "";
		// The first 00 pair marks the depth the children occupy. Example: 12340000 first has 00 at
		// index 4, giving S, so children such as 12345600 match; the root gives L.
		for(int i = 0; i <= 6; i += 2)
		{
			if(strCategoryID.charAt(i) == '0' && strCategoryID.charAt(i+1) == '0')
			{
				switch(i)
				{
				case 0:
					strParentLevel = "L"; break;
				case 2:
					strParentLevel = "M"; break;
				case 4:
					strParentLevel = "S"; break;
				case 6:
					strParentLevel = "D"; break;
				}
				
				break;
			}
		}
		
		if (strCategoryID.equals("00000000") && nCategoryCode == 0) {
			AuctionCategoryInfoT newICategoryInfo = new AuctionCategoryInfoT();
			newICategoryInfo.ID = "00000000";
			newICategoryInfo.Name = "전체";
			newICategoryInfo.Level = "R";
			newICategoryInfo.IsLeaf = "T";
			tmpAuctionCategoryList.add(newICategoryInfo);
		}
		
		synchronized (this) {
		if (mAuctionCategories != null) {
			// IsSubCategory also accepts the parent ID itself, which the equality check removes;
			// entries with empty names are skipped too.
			for(AuctionCategoryInfoT tmp : mAuctionCategories)
			{
				if(tmp == null) continue;
				
				// 바로 아래 단계 카테고리인 것들만 리스트에 넣고 리턴한다. 
				if(IsSubCategory(tmp.ID, strCategoryID, strParentLevel) && !strCategoryID.equals(tmp.ID))
				{
					if(tmp.Name != null && tmp.Name.length() > 0)
					{
						tmpAuctionCategoryList.add(tmp);
					}
				}
			}
		}
		}
		
		return tmpAuctionCategoryList;
	}
	
	//categoryID로 HashMap에서 CategoryName을 얻어온다.
	public String GetCategoryName(String categoryID)
	{
		//NullPointer 방지를 위한 방어적인 if문.
		if(categoryID == null) return null;
		if(categoryID.equals("")) return null;
		
		// The root ID is answered without the map; any other ID that was not loaded yields null.
		if(categoryID.equals("00000000"))
			return "전체";
		else
		{
			return mIDNameHashMap.get(categoryID);
		}
	}
	
	/**
	 * For 12345600 this joins the names of 12000000, 12340000 and 12345600 with " > ". Each non-00
	 * pair adds its zero-padded ancestor, and names missing from the map are left out. categoryID
	 * needs at least eight characters or subSequence throws.
	 */
	public String GetCategoryFullName(String categoryID)
	{
		//categoryID 를 잘라준다.
		String depth1 = categoryID.subSequence(0, 2).toString();
		String depth2 = categoryID.subSequence(2, 4).toString();
		String depth3 = categoryID.subSequence(4, 6).toString();
		String depth4 = categoryID.subSequence(6, 8).toString();
		
		//각 단계가 00이면 null, 아니면 해당 단계까지의 카테고리 이름.
		 String[] array = {
			 depth1.equals("00") ? null : GetCategoryName(depth1+"000000"),
			 depth2.equals("00") ? null : GetCategoryName(depth1+depth2+"0000"),
			 depth3.equals("00") ? null : GetCategoryName(depth1+depth2+depth3+"00"),
			 depth4.equals("00") ? null : GetCategoryName(depth1+depth2+depth3+depth4)
		 };
		 String fullName = "";
		 
		 //null인 놈들은 생략해준다.
		 for(int i = 0; i < 4; ++i)
		 {
			 if(array[i] != null)
			 {
				 if(fullName.length() > 0)
					 fullName += " > ";
				 fullName += array[i];
			 }
		 }
		 
		return fullName.substring(0, fullName.length());
	}
	
	/**
	 * Labels by trailing zero pairs, for example 12340000 gives (중); the root gives an empty
	 * string.
	 */
	public String GetCategoryLevel(String categoryID)
	{
		if(categoryID.equals("00000000"))
			return "";
		
		if(categoryID.charAt(2) == '0' &&
		   categoryID.charAt(3) == '0' &&
		   categoryID.charAt(4) == '0' &&
		   categoryID.charAt(5) == '0' &&
		   categoryID.charAt(6) == '0' &&
		   categoryID.charAt(7) == '0')
			return "(대)";
		else if(categoryID.charAt(4) == '0' &&
				categoryID.charAt(5) == '0' &&
				categoryID.charAt(6) == '0' &&
				categoryID.charAt(7) == '0')
			return "(중)";
		else if(categoryID.charAt(6) == '0' &&
				categoryID.charAt(7) == '0')
			return "(소)";
		else
			return "(세)";
	}	
	
	/**
	 * Same rule with L, M, S, D: 12000000 is L and 12345678 is D. IsChildCategory uses this to
	 * choose the prefix length.
	 */
	public String GetCategoryLevelEng(String categoryID)
	{
		if(categoryID.equals("00000000"))
			return "";
		
		if(categoryID.charAt(2) == '0' &&
		   categoryID.charAt(3) == '0' &&
		   categoryID.charAt(4) == '0' &&
		   categoryID.charAt(5) == '0' &&
		   categoryID.charAt(6) == '0' &&
		   categoryID.charAt(7) == '0')
			return "L";
		else if(categoryID.charAt(4) == '0' &&
				categoryID.charAt(5) == '0' &&
				categoryID.charAt(6) == '0' &&
				categoryID.charAt(7) == '0')
			return "M";
		else if(categoryID.charAt(6) == '0' &&
				categoryID.charAt(7) == '0')
			return "S";
		else
			return "D";
	}
	
	//categoryName을 세부키워드로 갖고있는 categoryInfo를 return한다.
	public ArrayList<AuctionCategoryInfoT> GetSimilarCategoryName(String categoryName)
	{
		// Matches by substring against mFullNameInfo and keeps only entries whose leaf flag is T,
		// ignoring case.
		ArrayList<AuctionCategoryInfoT> ret = new ArrayList<AuctionCategoryInfoT>();
		
		for(fullNameInfo tmp : mFullNameInfo)
		{
			if(tmp.mFullName.contains(categoryName))
			{
				if(tmp.mCategoryInfo.IsLeaf.equalsIgnoreCase("T"))
				{
					ret.add(tmp.mCategoryInfo);
				}
			}
		}
				
		return ret;
	}
	
	class fullNameInfo
	{
		private String mFullName;
		private AuctionCategoryInfoT mCategoryInfo;
		
		public fullNameInfo(String s, AuctionCategoryInfoT info)
		{
			this.mFullName = s;
			this.mCategoryInfo = info;
		}
	}
}
