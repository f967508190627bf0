package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

// 친구 목록을 담기 위한 클래스, 이 클래스로 파싱하면 Data 안에 있는 값들이 있어야 됨.
public class PetFriendList implements Serializable {

    private static final long serialVersionUID = 7580045430161939241L;

    /**
     * Stays null when the response has no Data key, so check before iterating.
     */
    public List<PetFriend> Data;


}
