package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;

// PET PLUS 첫 화면에 출석 여부를 알기 위한 클래스
public class PetHomeFunction implements Serializable {

    private static final long serialVersionUID = 6977704618687615320L;

    /**
     * loadPetMemberInfo builds this by hand from PetInfoList.IsAttendance rather than parsing it.
     */
    public boolean IsAttendance; // 출석 여부를 담기 위한 변수 : 출석을 했다면 true / 출석을 하지 않았다면 false

}
