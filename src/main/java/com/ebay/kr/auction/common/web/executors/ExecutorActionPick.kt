/*
 * Lets a web page pick a phone contact. The executor first passes the page's callback JavaScript
 * value to the caller's action, then opens the system contact picker. The user's consent is asked
 * for once and remembered in app preferences. The picker is started with the contact request code,
 * so its result can be matched to this request.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.constant.TotalConstant
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import permission.PermissionDialogHelper

class ExecutorActionPick(uri: Uri) : AuctionUrlViewActionExecutor(uri) {
	override var needCallerAction: Boolean = true

	override fun executeAction(context: Context): Boolean {
		// Runs before any picker or dialog appears and passes the callbackjavascript query value,
		// which may be null; if no action is set, nothing is invoked.
		action?.invoke(uri.getQueryParameterValue("callbackjavascript"))

		// Once KEY_IS_CONTACT_ACCESS_AGREE is true, later calls skip the dialog and open the
		// picker directly.
		if (AppPreferences.getPrefs().getBoolean("KEY_IS_CONTACT_ACCESS_AGREE", false)) {
			openContact(context)
		} else {
			// The flag is written only in this listener, so each call shows the dialog again until
			// the user agrees; on agreement the flag is saved before the picker opens.
			PermissionDialogHelper.showContactAccessAgreeDialog(context, R.string.str_contact_allow_for_input, { _, _ ->
				AppPreferences.getPrefs().edit().putBoolean("KEY_IS_CONTACT_ACCESS_AGREE", true).apply()
				openContact(context)
			})
		}

		// Returns true at once, whether the picker opened directly or is still waiting on the
		// dialog.
		return true
	}

	private fun openContact(context: Context) {
		// Picking from the phone-number table makes the picker return one number row rather than a
		// whole contact.
		val pickIntent = Intent(Intent.ACTION_PICK).apply {
			data = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
		}
		this.safeStartActivity(context, pickIntent, null, TotalConstant.REQUEST_CODE_CONTACT)
	}

	companion object: AuctionExecutorInfo {
		override val priority: Int
			get() = 0

		override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
			return isAuctionSchemeWithSpecificPart(uri, scheme, "//getcontact?")
		}

		override fun createExecutor(uri: Uri): ExecutorActionPick {
			return ExecutorActionPick(uri)
		}
	}

}
