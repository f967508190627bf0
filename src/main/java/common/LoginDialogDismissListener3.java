package common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ebay.kr.auction.main.view.allkill.AllKillAdBannerCell;

import util.LoginManager;

/**
 * Closing the sign-in prompt of an all-kill ad banner: a member who is signed in by then goes on
 * to the banner's app link.
 */
public class LoginDialogDismissListener3 implements DialogInterface.OnDismissListener {
    private final AllKillAdBannerCell cell;

    public LoginDialogDismissListener3(AllKillAdBannerCell cell) {
        this.cell = cell;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!LoginManager.getInstance().isLoggedIn() || cell.getData() == null || TextUtils.isEmpty(cell.getData().EventURL)) {
            return;
        }
        cell.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cell.getData().EventURL)));
    }
}
