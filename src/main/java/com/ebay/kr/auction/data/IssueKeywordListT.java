/*
 * Caches issue keywords with one expiry time for the whole list. Callers check isExpire to decide
 * whether to refetch, call setExpireTime after loading, and draw a keyword with getRandomItem,
 * which can also drop keywords outside their own time window.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class IssueKeywordListT{
	public ArrayList<IssueKeywordItemT> items = new ArrayList<IssueKeywordItemT>();
	/**
	 * Starts at 0, so isExpire reports true until setExpireTime has run.
	 */
	public long validateTime;

	public IssueKeywordListT(){
		reset();
	}

	/**
	 * 구조체를 리셋한다.
	 */
	public void reset(){
		if (null != items)
			items.clear();
		else
			items = new ArrayList<IssueKeywordItemT>();
	}

	/**
	 * 만료여부를 확인한다.
	 */
	public boolean isExpire(){
		long crtTime = Calendar.getInstance().getTimeInMillis();

		if (validateTime < crtTime)
			return true;

		return false;
	}

	/**
	 * An empty list retries sooner. Starting from 14:37:25.500, an empty list expires at
	 * 14:47:00.000 and a filled one expires at 15:01:00.000.
	 */
	public void setExpireTime(){
		if (null == items || 0 == items.size()){
			setExpireTime(Calendar.MINUTE, 10);
		}else{
			setExpireTime(Calendar.HOUR_OF_DAY, 1);
		}
	}
	
	private void setExpireTime(int unit, int term){
		Calendar crtCal = Calendar.getInstance();

		// For hour steps the minute is pinned to 1 before the hour is added, so the expiry lands
		// just after the next hour boundary.
		if (Calendar.HOUR_OF_DAY == unit || Calendar.HOUR == unit)
			crtCal.set(
					Calendar.MINUTE,
					1);

		crtCal.set(
				Calendar.SECOND,
				0);

		crtCal.set(
				Calendar.MILLISECOND,
				0);
		crtCal.add( unit, term );
		
		validateTime = crtCal.getTimeInMillis();
	}
	
	/**
	 * 아이템의 개수를 반환한다.
	 */
	public int getKeywordCount(){
		return null!=items ? items.size() : 0;
	}

	public IssueKeywordItemT getRandomItem(boolean isFilterExpireKeyword){
		if (null == items || 0 == items.size())
			return null;
		int index = 0;

		if (isFilterExpireKeyword){
			//현재 시간으로 만료된 아이템을 구분해서 리스트에서 지워준다.
			if (null != items && 0 != items.size()){
				// Walks backwards so that removing an entry does not shift the indices still to be
				// visited.
				for( int i = items.size()-1; i >= 0; i-- ){
					if (items.get(i).isExpire()){
						items.remove(i);
					}					
				}
				
				//모든 아이템이 만료되었다면 시간을 초기화 해 준다.
				if (0 == items.size()){
					// Sets the short ten-minute expiry because the list is now empty, then reports
					// that there is no keyword.
					setExpireTime();
	
					return null;
				}
			}
		}
		Random random = new Random();
		index = random.nextInt(items.size());

		return items.get(index);
	}
	
	/**
	 * 이슈키워드
	 */
	public static class IssueKeywordItemT {
		
		/**
		 * 이슈키워드
		 */
		public String keyword;

		/**
		 * 이슈키워드 URL
		 */
		public String url;

		/**
		 * 이슈키워드 사용여부
		 * 
		 * true - 사용
		 * false - 미사용
		 */
		public boolean useYN;		

		/**
		 * 오픈시각
		 */
		public long startTime;

		/**
		 * 만료시각
		 */
		public long endTime;
		
		/**
		 * 만료된 아이템인지 판별한다.
		 */
		public boolean isExpire(){
			long time = Calendar.getInstance().getTimeInMillis();
			
			// A zero start or end time means the keyword never expires; otherwise both bounds
			// count as valid.
			if (startTime == 0 || endTime == 0)
				return false;
			
			if (time < startTime || time > endTime) {
				return true;
			}
			
			return false;
		}
	}
}
