/*
 * Holds one notification: id, message, insert date, link and two local display flags.
 */
package com.ebay.kr.auction.data;

/****************************************************************************
*   설  명 : 알림 관련 클래스
****************************************************************************/

public class NotificationT
{
	public int NotiID;
	public String Message;
	public String InsDate;
	public String LinkUrl;
	public boolean bRead;		// 로컬에서 사용할 변수
	public boolean bShow;
	
	public NotificationT()
	{
		
	}
	
	/**
	 * Package-private, so only code in this package can call it; bRead is left false.
	 */
	NotificationT(int a_NotiID, String a_Message, String a_LinkUrl, String a_InsDate, boolean a_bShow)
	{
		NotiID = a_NotiID;
		Message = a_Message;
		LinkUrl = a_LinkUrl;
		InsDate = a_InsDate;
		bShow = a_bShow;
	}
}
