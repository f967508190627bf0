/*
 * A non-cancelable progress dialog that follows its host activity's lifecycle. show displays it
 * only while the activity is still referenced and not finishing. At that point it registers with
 * the activity's LifecycleManager when the host is an AuctionBaseActivity. dismiss unregisters it,
 * and onDestroy from the manager dismisses it, so the dialog closes along with its activity.
 */
package com.ebay.kr.auction.search.v2.page;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.mage.lifecycle.LifecycleListener;
import com.ebay.kr.mage.lifecycle.LifecycleManager;

import java.lang.ref.WeakReference;

public class CustomProgressDialog extends ProgressDialog implements LifecycleListener {
    /**
     * The activity is held weakly so the dialog does not keep it in memory. This field is null
     * when the context was not an Activity.
     */
    private WeakReference<Activity> mActivityWeak;

    public CustomProgressDialog(Context context) {
        super(context, 2131886507);
        setCancelable(false);

        if (context instanceof Activity) {
            mActivityWeak = new WeakReference<>((Activity)context);
        }
    }

    /**
     * A true flag adds this dialog as a listener and false removes it. It does nothing when the
     * activity has been collected, is not an AuctionBaseActivity, or has no manager.
     */
    public final void registerLifecycle(boolean flag){
        LifecycleManager manager = null;
        Activity activity = mActivityWeak.get();

        if (activity instanceof AuctionBaseActivity) {
            manager = ((AuctionBaseActivity)activity).getLifeCycleManager();
        }

        if (manager == null)
            return;

        if (flag)
            manager.addListener(this);
        else
            manager.removeListener(this);
    }

    @Override
    public final void dismiss() {
        // Only a showing dialog unregisters and dismisses, so a repeated dismiss, such as the one
        // from onDestroy, does nothing.
        if (isShowing()) {
            registerLifecycle(false);
            super.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493290);
    }

    @Override
    public void onDestroy() {
        dismiss();
    }

    /**
     * The other lifecycle callbacks need no action.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void show() {
        // Showing over a finishing or collected activity is skipped. Registration happens before
        // the window appears so the manager can dismiss it later.
        if (mActivityWeak != null &&
                mActivityWeak.get() != null && !mActivityWeak.get().isFinishing()) {
            registerLifecycle(true);
            super.show();
        }
    }
}
