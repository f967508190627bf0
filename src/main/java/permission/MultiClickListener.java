package permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.SslErrorHandler;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ebay.kr.auction.AuctionApplication;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.GeolocationPermissionCallback;
import com.ebay.kr.auction.settings.ui.SettingsFragment;
import com.ebay.kr.mage.webkit.SafeWebViewClient;

/**
 * Dialog click listener with three behaviours picked by kind. Kind 0 opens the app's system
 * settings page and then reports geolocation as allowed. Kind 1 clears the application cache and
 * shows a confirmation toast. Any other kind hands the click to SafeWebViewClient to continue past
 * an SSL error.
 */
public final class MultiClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object param1;
    public final Object param;

    public MultiClickListener(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.param1 = obj;
        this.param = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The constructor's first object is stored in param1 and read here as obj2, while the
        // second object is param, read as obj. A new call site must pass its arguments in that
        // order.
        Object obj = this.param;
        Object obj2 = this.param1;
        switch (this.kind) {
            case 0:
                Context context = (Context) obj2;
                try {
                    // The intent opens the settings details page for this package.
                    // FLAG_ACTIVITY_NEW_TASK lets the screen start from a context that is not an
                    // activity.
                    context.startActivity(new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable ignored) {
                    // Failures to open the app settings screen are ignored
                }
                // Geolocation is reported as allowed even when the settings screen failed to open.
                // A null callback is skipped.
                GeolocationPermissionCallback geolocationPermissionCallback = (GeolocationPermissionCallback) obj;
                if (geolocationPermissionCallback != null) {
                    geolocationPermissionCallback.allowGeolocation();
                    return;
                }
                return;
            case 1:
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                AuctionApplication.Companion.getClass();
                AuctionApplication.Companion.getInstance().clearCache();
                // Kind 1 expects the first object to be a FragmentActivity, used for the toast,
                // and the second to be a SettingsFragment, which supplies the message text.
                Toast.makeText((FragmentActivity) obj2, ((SettingsFragment) obj).getString(R.string.auction_cache_complete_msg), Toast.LENGTH_SHORT).show();
                return;
            default:
                // The default branch expects an SslErrorHandler first and a SafeWebViewClient
                // second.
                SafeWebViewClient.proceedOnSslError((SslErrorHandler) obj2, (SafeWebViewClient) obj, dialogInterface, which);
                return;
        }
    }
}
