package com.ebay.kr.auction.data;

/**
 * 스마일 고객 혜택을 가져오기 위한 결과 값
 */
public class GetMyAuctionInfoByMemberIDResponseT {
	/**
	 * There is no constructor, so an unset count reads as 0, the same as a real zero, and names
	 * start null.
	 */
	public String MemberID;
	public String MemberName;
	/**
	 * Amounts are int, so nothing above 2,147,483,647 can be held.
	 */
	public int EmoneyBalance;	// 에스크로 잔액
	public int PointAmount;	// 사용 가능한 포인트(구매)
	public int CountQnANewReply;	// 답변이 도착한 1:1 상담
	public int CountWritableFeedback;	// 거래 후기 작성
	public int CountDeliveryTicket;	// 구매 시작 목록
	public int CountReturnDeliveryTicket;
	public int CountCartItem;	// 장바구니
	public int CountFavoriteV3;	// 찜하기 V3 상품 마스터 수
	
	public int CountBuyInProgressBeforeDecision;	// 구매결정 대기(기준정보가 아닌 카운트)
	public int CountBuyInProgressAfterPayment;	// 결제 완료 --> 상품 준비 중
	public int CountBuyInProgressBeforeShipment;
	public int CountBuyInProgressAfterShipment;	// 배송 시작 --> 배송 중
	public int CountBuyInProgressCompleteShipment;	// 배송 완료
	public int CountBuyInProgressCancelRequest;	// 취소 중
	public int CountBuyInProgressCheckingReceipt;	// 반품 수락 대기 중 --> 반품 접수
	public int CountBuyInProgressReturnItemPostpone;	// 반품 배송반 결제 후 수거 대기중 --> 반품 완료
	public int CountBuyInProgressReturnItemRequest;	// 반품 배송비 결제 대기 중 --> 반품 수락
	public int CountBuyInProgressExchangeRequest;	// 교환 요청
	
	public int SmilePoint;	// 스마일 포인트
	public int SmileCash;	// 스마일 캐시
	public int BookCash;	// 책 캐시
	public int BuyerEmoneyBalance;	// 일반회원 E-money
	/**
	 * An absent grade leaves the int default 0, which by the comment means no grade.
	 */
	public int BuyGradeType;	// 구매등급(1:1등급, 2:2등급, 3:3등급 값이 없을 경우 구매등급 없음)
	
	public int DownloadCoupon;	// 다운로드 쿠폰 수
	public int UsableCoupon;	// 사용 가능 쿠폰 수
	public int CountExpected7ExpireCoupon;	// 7일 내 소멸
	
	public int ExpirePointAmount;	// 이달 소멸 예정 포인트
	
	public int CountQnA;	// 1:1 상담 내역
}
