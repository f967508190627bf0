/*
 * Shows a non-cancelable loading dialog with a transparent window. While it is showing, it ties
 * itself to the lifecycle manager of the hosting activity when that activity is an
 * AuctionBaseActivity. show() registers it and dismiss() unregisters it. The manager's onDestroy
 * callback dismisses the dialog, so it does not outlive its activity.
 */
package com.ebay.kr.auction.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.mage.lifecycle.LifecycleListener
import java.lang.ref.WeakReference

class CustomProgressDialog constructor(context: Context) : Dialog(context), LifecycleListener {

	/**
	 * Holding the activity weakly means the dialog does not keep a destroyed activity in memory.
	 * It stays null when the context is not an Activity.
	 */
	private var mActivityWeak: WeakReference<Activity>? = null

	init {
		setCancelable(false)
		if (context is Activity)
			mActivityWeak = WeakReference(context)
	}

	fun registerToActivity(isReg: Boolean) {
		val activity = mActivityWeak?.get()
		if (activity is AuctionBaseActivity) {
			// With no lifecycle manager, neither registration nor removal happens.
			val lifeCycleManager = activity.lifeCycleManager ?: return
			if (isReg) {
				lifeCycleManager.addListener(this)
			} else {
				lifeCycleManager.removeListener(this)
			}
		}
	}

	final override fun dismiss() {
		// The isShowing guard makes a second dismiss, such as onDestroy after a manual dismiss, a
		// no-op.
		if (isShowing) {
			registerToActivity(false)
			super.dismiss()
		}
	}

	public final override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		setContentView(R.layout.progress_loading_view)
	}

	override fun onDestroy() {
		dismiss()
	}

	override fun onResume() {}
	override fun onPause() {}
	override fun onStop() {}

	override fun onStart() {
		super.onStart()
	}

	final override fun show() {
		// Returns without showing when the context was not an Activity or the activity has been
		// collected. It also skips a finishing activity, where a dialog window cannot be added.
		val activity = mActivityWeak?.get() ?: return
		if (!activity.isFinishing) {
			registerToActivity(true)
			super.show()
		}
	}
}
