package com.ebay.kr.auction;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.ebay.kr.auction.common.VerifyIdentityActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.item.ItemOrderActivity;
import com.ebay.kr.auction.signin.LoginActivity;
import com.ebay.kr.auction.vip.original.fragment.GroupItemDetailFragment;

/**
 * Dialog button listener that resolves a WebView JavaScript dialog. type selects both the chrome
 * client whose static field is read and whether the dialog is confirmed or cancelled.
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final JsResult result;

    /**
     * type is fixed at construction, so one instance always gives the same outcome whichever
     * button it is attached to.
     */
    public JsResultClickListener(JsResult jsResult, int type) {
        this.type = type;
        result = jsResult;
    }

    /**
     * which is ignored; the outcome depends only on type. The page's script stays blocked until
     * confirm or cancel is called on the result.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Each case reads its chrome client's static field before resolving the dialog result.
        int holderValue;
        JsResult jsResult;
        int holderValue2;
        int holderValue3;
        JsResult jsResult2;

        // Cases come in threes per chrome client: 0-2, 3-5, 6-8, 9-11, 12-14, and 15-16 with
        // default. Each triple is confirm, cancel, confirm, except 3-5, which is confirm, confirm,
        // cancel.
        switch(type){
            case 0: {
                holderValue = PopupNoticeActivity.PopupChromeClient.defaultValue;
                jsResult = result;
                if(jsResult != null) {
                    jsResult.confirm();
                }
                return;
            }
            case 1: {
                holderValue2 = PopupNoticeActivity.PopupChromeClient.defaultValue;
                jsResult2 = result;
                if(jsResult2 != null) {
                    jsResult2.cancel();
                }
                return;
            }
            case 2: {
                holderValue3 = PopupNoticeActivity.PopupChromeClient.defaultValue;
                jsResult = result;
                if(jsResult != null){
                    jsResult.confirm();
                }
                return;
            }
            // Cases 3 to 5 and 9 to 14 call result without a null check, so they need a non-null
            // result or throw NullPointerException.
            case 3: {
                holderValue = VerifyIdentityActivity.ChromeClient.defaultFlag;
                result.confirm();
                return;
            }
            case 4: {
                holderValue2 = VerifyIdentityActivity.ChromeClient.defaultFlag;
                result.confirm();
                return;
            }
            case 5: {
                holderValue3 = VerifyIdentityActivity.ChromeClient.defaultFlag;
                result.cancel();
                return;
            }
            case 6: {
                holderValue = WebBrowserActivity.ChromeClient.INDEX_DEFAULT;
                jsResult = result;
                if(jsResult != null) {
                    jsResult.confirm();
                }
                return;
            }
            case 7: {
                holderValue2 = WebBrowserActivity.ChromeClient.INDEX_DEFAULT;
                jsResult2 = result;
                if(jsResult2 != null) {
                    jsResult2.cancel();
                }
                return;
            }
            case 8: {
                holderValue3 = WebBrowserActivity.ChromeClient.INDEX_DEFAULT;
                jsResult = result;
                if(jsResult != null){
                    jsResult.confirm();
                }
                return;
            }
            case 9: {
                holderValue = ItemOrderActivity.ItemOrderChromeClient.INITIAL_INDEX;
                result.confirm();
                return;
            }
            case 10: {
                holderValue2 = ItemOrderActivity.ItemOrderChromeClient.INITIAL_INDEX;
                result.cancel();
                return;
            }
            case 11: {
                holderValue3 = ItemOrderActivity.ItemOrderChromeClient.INITIAL_INDEX;
                result.confirm();
                return;
            }
            case 12: {
                holderValue = LoginActivity.LoginChromeClient.clientVersion;
                result.confirm();
                return;
            }
            case 13: {
                holderValue2 = LoginActivity.LoginChromeClient.clientVersion;
                result.cancel();
                return;
            }
            case 14: {
                holderValue3 = LoginActivity.LoginChromeClient.clientVersion;
                result.confirm();
                return;
            }
            case 15: {
                holderValue = GroupItemDetailFragment.ItemPagerAdapter.PagerWebChromeClient.code;
                jsResult = result;
                if(jsResult != null) {
                    jsResult.confirm();
                }
                return;
            }
            case 16: {
                holderValue2 = GroupItemDetailFragment.ItemPagerAdapter.PagerWebChromeClient.code;
                jsResult2 = result;
                if(jsResult2 != null) {
                    jsResult2.cancel();
                }
                return;
            }
            // Any type above 16 or below 0 lands here and confirms.
            default: {
                holderValue3 = GroupItemDetailFragment.ItemPagerAdapter.PagerWebChromeClient.code;
                jsResult = result;
                if(jsResult != null) {
                    jsResult.confirm();
                }
                return;
            }
        }
    }
}
