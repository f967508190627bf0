package com.ebay.kr.auction.data;

public class PushServiceMessageT {

	/**
	 * -1 marks a sequence number that has not been set; real numbers are expected to be
	 * non-negative.
	 */
	public long SeqNo = -1;					// 시퀀스 번호
	public String SendDate = null;			// 발송일시 yyyy-MM-dd HH:mm
	public String ItemNo = null;			// 상품번호
	public int OrderNo = 0;					// 주문번호
	public String Message = null;			// 푸시메시지내용(1000자내외)
	public String ReadDate = null;			// 최종읽은일시(값이 없으면 읽지 않음)
	public boolean IsRead = false;			// 읽음 여부 (읽었으면 true, 없으면 false)
	public int ProcessCode = 0;				// 처리코드
	public int ServiceCode = 0;
	public String ProcessType = null;
	/**
	 * Uses the same -1 sentinel as SeqNo.
	 */
	public long EventNoticeSeqNo = -1;		// 이벤트공지시퀀스번호 (EventNoticeSeqNo)
	public String LinkUrl = null;			// 이동URL(PC)

}
