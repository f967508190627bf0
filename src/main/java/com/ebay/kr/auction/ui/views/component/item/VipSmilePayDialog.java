/*
 * Dialog that explains Smile Pay and offers a close button and a registration button. onCreate
 * builds a dimmed, centered window 310 dp wide. It fills the information text from an HTML string
 * resource and wires both buttons to VipSmilePayDialogClickListener, with ids 0 and 1. The
 * registration path opens the stored URL in WebBrowserActivity and then dismisses the dialog.
 */
package com.ebay.kr.auction.ui.views.component.item;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionTextUtils;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;

public class VipSmilePayDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The registration page URL from the constructor, passed unchanged to the browser builder.
     */
    private String mSmilePayRegistrationUrl;

    public VipSmilePayDialog(Context context, String str) {
        super(context);
        this.mSmilePayRegistrationUrl = str;
    }

    public static void openRegistrationPage(VipSmilePayDialog vipSmilePayDialog) {
        // Acts only while the dialog is showing, and the dismiss at the end makes a later tap do
        // nothing.
        if (vipSmilePayDialog.isShowing()) {
            Context context = vipSmilePayDialog.getContext();
            WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
            // The browser opens with a hybrid header titled from a string resource and uses the
            // auction cookies.
            builder.setHeaderTitle(vipSmilePayDialog.getContext().getString(2131887194));
            builder.setHeaderType(WebBrowserActivityExtraData.HeaderType.HYBRID);
            builder.setUrl(vipSmilePayDialog.mSmilePayRegistrationUrl);
            builder.setUseAuctionCookie(true);
            WebBrowserActivity.Companion.open(context, builder.build());
            vipSmilePayDialog.dismiss();
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.45f;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().windowAnimations = 2131951946;
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
        setContentView(2131493474);
        // The width is set after setContentView, on the attributes applied above; 310 dp becomes
        // 620 px at a density of 2.
        getWindow().getAttributes().width = AuctionTextUtils.dpToPx(getContext(), 310.0f);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.smile_pay_information_text)).setText(Html.fromHtml(getContext().getString(2131886576)));
        findViewById(R.id.smile_pay_information_close).setOnClickListener(new VipSmilePayDialogClickListener(this, 0));
        findViewById(R.id.smile_pay_information_registration).setOnClickListener(new VipSmilePayDialogClickListener(this, 1));
    }
}
