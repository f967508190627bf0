package com.ebay.kr.auction.data;

import app.list.base.ListItem;

public class SmileDeliveryLoadFailureM extends ListItem {
    public String CustomMessage;                //기본으로 출력된 레이아웃의 인터넷 체크 하라는 메시지를 지정할 메시지
    public String CustomActionMessage;          //기본으로 출렷된 레이아웃의 버튼에 대한 메시지
    public int CustomDrawableResourceID;        //기본으로 출력된 레이아웃에서 인터넷 체크 하라는 이미지를 지정할 리소스ID
    public boolean IsUseDefaultLayout;          //기본 레이아웃을 출력할 것인가
    public boolean IsShowActionBtn;             //기본 레이아웃에서 버튼을 출력할 것인가
    /**
     * Inside this class the field name hides the ErrorCode class, so refer to its constants by
     * their full name.
     */
    public int ErrorCode;
}
