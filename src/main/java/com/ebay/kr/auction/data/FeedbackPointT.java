package com.ebay.kr.auction.data;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 셀러 피드백 점수 표시 int 생성자
 *
 */
public class FeedbackPointT {
	public int term;
	public int positivepoint;
	public int normalpoint;
	public int negativepoint;
	
	/**
	 * 기본 생성자
	 */
	public FeedbackPointT() {
		term = 0;
		positivepoint = 0;
		normalpoint = 0;
		negativepoint = 0;
	}
	
	/**
	 * 전체 기간 피드백 점수("p", "s1", "s2", "s3")를 읽는다.
	 * @param joFeedbackInfo	피드백 정보 JSON
	 * @throws JSONException 
	 */
	public FeedbackPointT(JSONObject joFeedbackInfo) throws JSONException
	{
		this(joFeedbackInfo, null);
	}
	
	/**
	 * The one-argument constructor delegates here with a null ctx.
	 */
	public FeedbackPointT(JSONObject joFeedbackInfo, Context ctx) throws JSONException
	{
		this();
		
		// A null object leaves all four values at the 0 set by this().
		if (null == joFeedbackInfo)
			return;
		
		// A missing key gives 0, but a present non-integer value makes getInt throw JSONException.
		term = joFeedbackInfo.has("p") == true ? 
				joFeedbackInfo.getInt("p") : 0;
		
		positivepoint = joFeedbackInfo.has("s1") == true ? 
				joFeedbackInfo.getInt("s1") : 0;
		
		normalpoint = joFeedbackInfo.has("s2") == true ? 
				joFeedbackInfo.getInt("s2") : 0;
		
		negativepoint = joFeedbackInfo.has("s3") == true ? 
				joFeedbackInfo.getInt("s3") : 0;
	}
}
