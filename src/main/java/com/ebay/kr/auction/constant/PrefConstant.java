package com.ebay.kr.auction.constant;

/**
 * SharedPreference를 사용할때 key값을 관리한다.
 */
public class PrefConstant {
    /**
     * 현재 로그인 된 cguid Shared Preference 이름
     */
    public static final String CGUID_PREF = "cguid_preference";
    /**
     * 비회원일 때의 cguid가 있으면 사용하기위한 Prference 정보의 이름 키
     */
    public static final String NON_MEMBER_CGUID = "non_member_cguid";
}
