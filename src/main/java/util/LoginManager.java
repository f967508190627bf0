package util;

/**
 * The sign-in state under the name and call form of the older screens
 * (LoginManager.getInstance().isLoggedIn()); the state itself is the app's signin.LoginManager.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    private String memberId;

    /** The signed-in member's id, as the member's info last gave it. */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public boolean isLoggedIn() {
        return com.ebay.kr.auction.signin.LoginManager.INSTANCE.isLoggedIn();
    }
    // legacy push (GCMIntentService)
    private String sessionToken;

    /** The member's id and session token the old push service hands on. */
    public void setSession(String memberId, String sessionToken) {
        this.memberId = memberId;
        this.sessionToken = sessionToken;
    }
}
