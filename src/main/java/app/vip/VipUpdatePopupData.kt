/*
 * Turns server update-popup info into values ready for display: whether to show or force the
 * popup, the background style, the content text, and the primary button's colour and URL. Those
 * values are computed once at construction, using the context for resources and the package name.
 * The title, button texts and tracking data are getters that read the info on each access.
 */
package app.vip

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.manager.UpdatePopup
import com.ebay.kr.mage.ui.common.toCharSequence
import uiutil.ColorParser

data class VipUpdatePopupData(
    private val context: Context,
    private val updatePopupInfo: VipUpdatePopupInfo
) {
    enum class PopupBackgroundType(val type: String) {
        DIMMED("Dimmed"),
        OPAQUE("Opaque")
    }

    private val updateType: UpdatePopup.UpdateType =
        UpdatePopup.UpdateType.fromType(updatePopupInfo.popupInfo?.updateType)
    val isForceUpdate: Boolean = updateType == UpdatePopup.UpdateType.FORCE
    /**
     * The popup is shown only for FORCE or MANUAL. The `when` covers every update type, so a new
     * type will not compile until it is handled here.
     */
    val needShowPopup: Boolean = when (updateType) {
        UpdatePopup.UpdateType.FORCE,
        UpdatePopup.UpdateType.MANUAL ->
            true
        UpdatePopup.UpdateType.NONE -> false
    }
    /**
     * A missing or unrecognised background type falls back to DIMMED, so only an exact,
     * case-sensitive "Opaque" gives true.
     */
    val isOpaqueBackground: Boolean = (
            PopupBackgroundType.values().find {
                it.type == updatePopupInfo.popupInfo?.backGroundType
            } ?: PopupBackgroundType.DIMMED
            ) == PopupBackgroundType.OPAQUE
    val content = updatePopupInfo.popupInfo?.popupContent?.toCharSequence(context)
    @ColorInt
    val updateBtnColor = updatePopupInfo.popupInfo?.buttonInfo?.buttonColor?.let {
        ColorParser.parseHexColorOrNull(it)
    } ?: ContextCompat.getColor(context, R.color.bg_update_round)
    /**
     * A missing or empty URL falls back to a market link built from this app's package name.
     */
    val updateBtnUrl = updatePopupInfo.popupInfo?.buttonInfo?.buttonUrl?.takeIf {
        it.isNotEmpty()
    } ?: "market://details?id=${context.packageName}"

    /**
     * Missing text becomes an empty string, while the URL and tracking getters below stay
     * nullable.
     */
    val secondaryButtonText: String get() = updatePopupInfo.popupInfo?.closeButtonInfo?.buttonText.orEmpty()

    val secondaryButtonUrl: String? get() = updatePopupInfo.popupInfo?.closeButtonInfo?.buttonUrl

    val secondaryButtonUts: UtsTrackingData? get() = updatePopupInfo.popupInfo?.closeButtonInfo?.uts

    val popupTitle: String? get() = updatePopupInfo.title

    val primaryButtonText: String get() = updatePopupInfo.popupInfo?.buttonInfo?.buttonText.orEmpty()

    val primaryButtonUts: UtsTrackingData? get() = updatePopupInfo.popupInfo?.buttonInfo?.uts
}
