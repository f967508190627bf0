package com.ebay.kr.data.entity.smileservice

/**
 * 스마일 클럽 회원 가입 상태 값
 */
enum class SmileClubMemberStatus(val value: Int) {
    /**
     * Each value equals its entry's ordinal, running 0 to 4.
     */
    NotMember(0),
    FreeTrial(1),
    Paid(2),
    Termination(3),
    Withdrawal(4)
}
