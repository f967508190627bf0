/*
 * Holds seller profile data in two sets of fields. The capitalized fields are set here only by the
 * copy constructor. The lowercase fields and feedbackPoint are filled from JSON. The JSON
 * constructor reads each key with a default when it is missing, and turns each recentfeedbacks
 * element into a FeedbackPointT.
 */
package com.ebay.kr.auction.data;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**************************************************
 * 판매자 정보
 **************************************************/

public class SellerInfoT {

	public String SatisfactionStar;
	public String Grade;
	public String NickName;
	public String CorpType;
	public String PresidentName;
	
   	public String CorpName;
   	public String PhoneNo;
   	public String Email;
   	public String Address;
   	public String CorpNo;
   	public String OnlineSellerNo;
   	public String ShippingGreatYN;
   	
  public String FeedbackGreatYN;
  public String CustomerResponseGreatYN;
  public String TopSellerYN;
 
  /**
   * Starts as an empty list in the no-argument and JSON constructors. Only the recentfeedbacks
   * array adds entries.
   */
  public ArrayList<FeedbackPointT> feedbackPoint;
  
	public String nickname;
	public String sellerid;
	public int feedbackrate;
	public boolean ispowerseller;
	public boolean istrustseller;
	public int grade;
	public String sellerregno;
	public String corptype;
	public String MainNumber;
	public String DisplayPhoneNumber;
	
	
	public SellerInfoT() {
		this.feedbackPoint = new ArrayList<FeedbackPointT>();
	}
	
	/**
	 * Keeps the raw recentfeedbacks array after parsing. It is null when the key is absent or JSON
	 * null, and the copy constructor does not copy it.
	 */
	public JSONArray temp;
	
	/**
	 * A null source returns before any assignment, so every field, including feedbackPoint, stays
	 * null. Otherwise the scalar fields are copied, but feedbackPoint is a new empty list, so the
	 * source's feedback entries are not carried over.
	 */
	public SellerInfoT(SellerInfoT targetObject) {
		if(null == targetObject) {
			return;
		}
		
		this.SatisfactionStar = targetObject.SatisfactionStar;
		this.Grade = targetObject.Grade;
		this.NickName = targetObject.NickName;
		this.CorpType = targetObject.CorpType;
		this.PresidentName = targetObject.PresidentName;

	   	this.CorpName = targetObject.CorpName;
	   	this.PhoneNo = targetObject.PhoneNo;
	   	this.Email = targetObject.Email;
	   	this.Address = targetObject.Address;
	   	this.CorpNo = targetObject.CorpNo;
	   	this.OnlineSellerNo = targetObject.OnlineSellerNo;
	   	this.ShippingGreatYN = targetObject.ShippingGreatYN;
	   	
	  	this.FeedbackGreatYN = targetObject.FeedbackGreatYN;
	  	this.CustomerResponseGreatYN = targetObject.CustomerResponseGreatYN;
	  	this.TopSellerYN = targetObject.TopSellerYN;
	 
	  	this.feedbackPoint = new ArrayList<FeedbackPointT>();
	  	
	  	this.nickname = targetObject.nickname;
	  	this.sellerid = targetObject.sellerid;
	  	this.feedbackrate = targetObject.feedbackrate;
	  	this.ispowerseller = targetObject.ispowerseller;
	  	this.istrustseller = targetObject.istrustseller;
	  	this.grade = targetObject.grade;
	  	this.sellerregno = targetObject.sellerregno;
	  	this.corptype = targetObject.corptype;
	     this.MainNumber = targetObject.MainNumber;
	     this.DisplayPhoneNumber = targetObject.DisplayPhoneNumber;
	}

	/**
	 * Delegates with a null Context. The two-argument constructor does not read the context.
	 */
	public SellerInfoT(JSONObject objSeller) throws JSONException {
		this(objSeller, null);
	}

	/**
	 * Calling this() first makes feedbackPoint a non-null empty list, even when objSeller is null.
	 */
	public SellerInfoT(JSONObject objSeller, Context context) throws JSONException {
		this();
		if (null == objSeller) {
			return;
		}

		// A string field needs the key to be present and not JSON null; otherwise it is set to
		// null.
		this.nickname = (true == objSeller.has("nickname") &&
				false == objSeller.isNull("nickname")) ? objSeller.getString("nickname") : null;

		this.sellerid = (true == objSeller.has("sellerid") &&
				false == objSeller.isNull("sellerid")) ? objSeller.getString("sellerid") : null;

		// Numbers and booleans only check that the key exists. A missing key gives 0 or false, but
		// a JSON null or wrong type makes the getter throw JSONException.
		this.feedbackrate = (true == objSeller.has("feedbackrate")) ? objSeller.getInt("feedbackrate") : 0;
		this.grade = (true == objSeller.has("grade")) ? objSeller.getInt("grade") : 0;

		this.ispowerseller = (true == objSeller.has("ispowerseller")) ? objSeller.getBoolean("ispowerseller"): false;
		this.istrustseller = (true == objSeller.has("istrustseller")) ? objSeller.getBoolean("istrustseller"): false;

		// The JSON key "regno" fills the field sellerregno.
		this.sellerregno = (true == objSeller.has("regno") &&
				false == objSeller.isNull("regno")) ? objSeller.getString("regno") : null;

		this.corptype = (true == objSeller.has("corptype") &&
				false == objSeller.isNull("corptype")) ? objSeller.getString("corptype") : null;

		this.temp = (true == objSeller.has("recentfeedbacks") && 
				false == objSeller.isNull("recentfeedbacks")) ? objSeller.getJSONArray("recentfeedbacks") : null;

		// Elements are appended in array order. An element that is not an object makes
		// getJSONObject throw JSONException, which ends the constructor.
		if (null != this.temp) {
			for(int nFor = 0; nFor < this.temp.length(); ++nFor) {
				this.feedbackPoint.add(new FeedbackPointT(temp.getJSONObject(nFor)));
			}
		}

	}	
  
}
