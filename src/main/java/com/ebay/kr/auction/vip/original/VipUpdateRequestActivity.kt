/*
 * Transparent activity that parses popup settings from a JSON intent extra and shows a
 * non-cancelable update dialog. It finishes at once when parsing fails or the settings say not to
 * show. The parsed info is wrapped in a popup data object that decides visibility, background
 * dimming, one or two buttons, texts, colors, URLs and tracking. The primary button runs the
 * update URL through an executor, while the secondary one tracks, optionally opens its URL, then
 * backs out.
 */
package com.ebay.kr.auction.vip.original

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.mage.common.extension.findActivity
import com.ralmelix.gds.component.GDSDialog
import gds.viewdata.DialogViewData
import systembar.WindowInsetsHelper.setContentViewWithSystemBarsPadding
import app.vip.VipUpdatePopupData
import app.vip.VipUpdatePopupInfo

class VipUpdateRequestActivity : AuctionBaseActivity() {

    companion object {
        const val POPUP_STRING_INFO = "popupStringInfo"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithSystemBarsPadding(this, R.layout.transparent_layout)

        // Exceptions are caught here, so a missing extra or malformed JSON ends up as null.
        val popupInfo = runCatching {
            VipUpdatePopupInfo.gson.fromJson(
                intent.getStringExtra(POPUP_STRING_INFO),
                VipUpdatePopupInfo::class.java
            )
        }.getOrNull()

        if (popupInfo == null) {
            finish()
            return
        }

        val data = VipUpdatePopupData(this, popupInfo)

        // 인자의 팝업정보를 기준으로 팝업정보 노출 여부 판단
        if (data.needShowPopup.not()) {
            finish()
            return
        }

        if (data.isOpaqueBackground) {
            window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.ma_black_c_opacity_50_alpha_50))
        }

        // A forced update gets a single-button dialog, leaving no close option.
        val type = if (data.isForceUpdate) {
            DialogViewData.DialogType.Button1
        } else {
            DialogViewData.DialogType.Button2
        }

        val title = data.popupTitle
        val content = data.content
        val updateBtnText = data.primaryButtonText
        val closeBtnText = data.secondaryButtonText
        val updateBtnColor = data.updateBtnColor

        // Any dialog already shown under the same tag is dismissed before the new one is shown, so
        // repeated launches don't stack dialogs.
        this.findActivity()?.supportFragmentManager?.let { fm ->
            (fm.findFragmentByTag("GDSDialogFragment") as? DialogFragment)?.dismiss()
            val dialog = GDSDialog()
            val dialogViewData = DialogViewData(type, title, content, updateBtnText, null, closeBtnText, updateBtnColor, false).apply {
                // Tracking is sent only when the button's tracking data has a non-empty area code.
                positiveClick = { v ->
                    if(data.primaryButtonUts?.areaCode.isNullOrEmpty().not()) {
                        v.sendTracking(data.primaryButtonUts)
                    }

                    ExecutorFactory.create(this@VipUpdateRequestActivity, data.updateBtnUrl, true).execute(this@VipUpdateRequestActivity)
                    false
                }
                neutralClick = null
                // The secondary URL is opened only when it is non-empty, and back handling then
                // runs to leave the activity.
                negativeClick = { v ->
                    if(data.secondaryButtonUts?.areaCode.isNullOrEmpty().not()) {
                        v.sendTracking(data.secondaryButtonUts)
                    }
                    data.secondaryButtonUrl.takeUnless { it.isNullOrEmpty() }?.let { url ->
                        ExecutorFactory.create(this@VipUpdateRequestActivity, url, true).execute(this@VipUpdateRequestActivity)
                    }
                    this@VipUpdateRequestActivity.onBackPressedDispatcher.onBackPressed()
                    true
                }
            }
            GDSDialog.setViewData(dialog, dialogViewData)
            // A back press or an outside touch does not dismiss the dialog.
            dialog.isCancelable = false
            dialog.show(fm, "GDSDialogFragment")
        }
    }

}
