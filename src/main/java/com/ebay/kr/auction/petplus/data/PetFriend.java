/*
 * Holds one friend entry: pet sequence number, pet name and a new-entry flag.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;

// 친구 목록을 담기 위한 클래스
public class PetFriend implements Serializable {

    private static final long serialVersionUID = 7580045430161939242L;

    public long PetSeqNo;
    public String PetName;
    public boolean IsNew;


}
