package shared;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ebay.kr.auction.constant.AuctionUrlConstants;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInManager;

/**
 * Asks a signed-out member to sign in; confirming opens the sign-in screen, with automatic sign-in
 * when the caller asked for it. Opened from the menu, the member comes back to My Auction after
 * signing in.
 */
public class LoginRequiredDialog extends AlertDialog {

    private boolean fromMenu;
    private boolean autoLogin;

    public LoginRequiredDialog(final Context context) {
        super(context);
        setMessage("로그인이 필요합니다. 로그인하시겠습니까?");
        setButton(BUTTON_POSITIVE, "로그인", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (loginListener != null) {
                    loginListener.onLogin();
                }
                LoginManager.INSTANCE.setAutoLogin(autoLogin);
                SignInManager.startLoginActivity(context, fromMenu ? AuctionUrlConstants.INSTANCE.getURL_MY_A_HOME() : "");
            }
        });
        setButton(BUTTON_NEGATIVE, "취소", (OnClickListener) null);
    }

    public void setFromMenu(boolean fromMenu) {
        this.fromMenu = fromMenu;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    /** A page that cannot go on without sign-in: the prompt is answered, not dismissed by back. */
    public void setRequireLogin(boolean requireLogin) {
        setCancelable(!requireLogin);
    }

    // The old item page's prompt
    /** Told when the member takes the prompt to sign in. */
    public interface Listener {
        void onLogin();
    }

    private Listener loginListener;

    public void setLoginListener(Listener loginListener) {
        this.loginListener = loginListener;
    }

    /** Asked by a web page: after signing in the member comes back to the page, not to My Auction. */
    public void setFromWebView(boolean fromWebView) {
        if (fromWebView) {
            fromMenu = false;
        }
    }
}
