package com.ebay.kr.data.enumerations.smileservice;

/**
 * Maps integer membership codes 0 to 4 to statuses; IntToEnum scans values() in declaration order
 * for a matching Value.
 */
public enum SmileClubMemberStatus {
    NotMember(0),
    FreeTrial(1),
    Paid(2),
    Termination(3),
    Withdrawal(4);

    public int Value;

    SmileClubMemberStatus(int i) {
        this.Value = i;
    }

    public static SmileClubMemberStatus IntToEnum(int i) {
        for (SmileClubMemberStatus smileClubMemberStatus : values()) {
            if (smileClubMemberStatus.Value == i) {
                return smileClubMemberStatus;
            }
        }
        // Any unmatched code, for example -1 or 5, becomes NotMember, the same result as code 0.
        return NotMember;
    }
}
