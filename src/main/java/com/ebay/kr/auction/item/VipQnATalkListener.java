/*
 * One callback object for the QnA talk screen that serves as a Volley success listener and error
 * listener, and as the listener for the write type dialog and the message removal dialog. In
 * onResponse, types 1, 3 and 5 pick the talk loading, message sending and page appending handlers,
 * and any other type goes to talk info loading. In onErrorResponse, types 2, 4 and 6 reset loading
 * and show a toast, and any other type also finishes the activity. Every branch hands the result
 * to the activity and keeps no state of its own.
 */
package com.ebay.kr.auction.item;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;

import org.json.JSONObject;

public final class VipQnATalkListener implements VipQnAWriteTypeSelectDialog.TypeSelectedListener, Response.Listener<JSONObject>, Response.ErrorListener, VipQnaMessageRemoveDialog.RemoveListener {
    // Selects which request or dialog callback this listener handles.
    public final int type;
    public final VipQnATalkActivity activity;

    public VipQnATalkListener(VipQnATalkActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // com.ebay.kr.auction.item.VipQnaMessageRemoveDialog.RemoveListener
    public void onRemove(int seqNo, int qnaNo) {
        // Removal requests go straight to the activity's deleteTalk with the sequence and QnA
        // numbers; the type value plays no part here.
        VipQnATalkActivity.deleteTalk(this.activity, seqNo, qnaNo);
    }

    @Override // com.ebay.kr.auction.item.VipQnAWriteTypeSelectDialog.TypeSelectedListener
    public void onTypeSelected(int i) {
        VipQnATalkActivity.setQueryType(this.activity, i);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        VipQnATalkActivity activity = this.activity;
        switch (this.type) {
            case 2:
                // Each error branch checks isFinishing first, so no toast or loading change is
                // attempted on an activity that is closing.
                if (!activity.isFinishing()) {
                    activity.setLoading(false, true);
                    Toast.makeText(activity, R.string.vip_common_error_retry5, Toast.LENGTH_LONG).show();
                }
                return;
            case 4:
                if (!activity.isFinishing()) {
                    activity.setLoading(false, true);
                    Toast.makeText(activity, R.string.vip_common_error_retry5, Toast.LENGTH_LONG).show();
                }
                return;
            case 6:
                if (!activity.isFinishing()) {
                    // Type 6 passes false as the second loading flag, while types 2 and 4 pass
                    // true.
                    activity.setLoading(false, false);
                    Toast.makeText(activity, R.string.vip_common_error_retry5, Toast.LENGTH_LONG).show();
                }
                return;
            default:
                // Any other type treats the error as fatal for the screen: after the toast, the
                // activity is finished.
                if (!activity.isFinishing()) {
                    activity.setLoading(false, true);
                    Toast.makeText(activity, R.string.vip_common_error_retry5, Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(JSONObject obj) {
        VipQnATalkActivity activity = this.activity;
        int type = this.type;
        JSONObject response = obj;
        switch (type) {
            case 1:
                VipQnATalkActivity.onTalkLoaded(activity, response);
                return;
            case 3:
                VipQnATalkActivity.onMessageSent(activity, response);
                return;
            case 5:
                try {
                    if (!activity.isFinishing()) {
                        // Type 5 posts the page append to the main looper with a 500 ms delay and
                        // skips it entirely if the activity is already finishing.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> VipQnATalkActivity.Companion.onPageAppended(activity, response), 500L);
                    }
                } catch (Exception exception) {
                    // If scheduling throws, both loading flags are cleared so the indicator does
                    // not stay on.
                    activity.setLoading(false, false);
                }
                return;
            default:
                // Any type other than 1, 3 and 5, including the values used only for errors, is
                // handled here as talk info.
                VipQnATalkActivity.onTalkInfoLoaded(activity, response);
                return;
        }
    }
}
